/*
 * Binds TipTitleDialog's title and message fields and its two RoundTextView button fields from
 * views under a root view, by default the dialog window's decor view, and nulls them on unbind.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class TipTitleDialog_ViewBinding implements Unbinder {
  private TipTitleDialog target;

  @UiThread
  public TipTitleDialog_ViewBinding(TipTitleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipTitleDialog_ViewBinding(TipTitleDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // Both buttons must be RoundTextView instances in the layout. A plain TextView with one of
    // these ids fails the type check and throws.
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
    target.rtv_right_ok = Utils.findRequiredViewAsType(source, R.id.rtv_right_ok, "field 'rtv_right_ok'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipTitleDialog target = this.target;
    // Guards the one-time release: after the first unbind, target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_msg = null;
    target.rtv_cancel = null;
    target.rtv_right_ok = null;
  }
}
