/*
 * Sets TipTitleTwoDialog's title, content, cancel and confirm fields from views found by id under
 * a root view, by default the dialog window's decor view. unbind nulls all four fields.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class TipTitleTwoDialog_ViewBinding implements Unbinder {
  private TipTitleTwoDialog target;

  @UiThread
  public TipTitleTwoDialog_ViewBinding(TipTitleTwoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipTitleTwoDialog_ViewBinding(TipTitleTwoDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and to be a TextView; otherwise it throws with the
    // field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipTitleTwoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a second unbind throws IllegalStateException instead of touching the
    // dialog again.
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
  }
}
