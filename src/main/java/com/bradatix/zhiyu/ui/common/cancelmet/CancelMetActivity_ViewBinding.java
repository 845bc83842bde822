/*
 * Connects the six view fields of CancelMetActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so the
 * layout must already be set. findRequiredViewAsType fails when an id is missing or the view has
 * another type.
 */
package com.bradatix.zhiyu.ui.common.cancelmet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class CancelMetActivity_ViewBinding implements Unbinder {
  private CancelMetActivity target;

  @UiThread
  public CancelMetActivity_ViewBinding(CancelMetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelMetActivity_ViewBinding(CancelMetActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout returned by getContentViewId, or the lookup fails right
    // here during binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.fet_cancel_msg = Utils.findRequiredViewAsType(source, R.id.fet_cancel_msg, "field 'fet_cancel_msg'", FilterEditText.class);
    target.tv_text_amount = Utils.findRequiredViewAsType(source, R.id.tv_text_amount, "field 'tv_text_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelMetActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.tv_tips = null;
    target.fet_cancel_msg = null;
    target.tv_text_amount = null;
  }
}
