/*
 * Connects ProfitTipDialog's five annotated view fields to views found by id under a source view,
 * and nulls them all in unbind so the dialog stops referencing them.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class ProfitTipDialog_ViewBinding implements Unbinder {
  private ProfitTipDialog target;

  @UiThread
  public ProfitTipDialog_ViewBinding(ProfitTipDialog target) {
    // Defaults the search root to the dialog window's decor view, so the content view must already
    // be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitTipDialog_ViewBinding(ProfitTipDialog target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type raises an exception naming
    // the quoted field.
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", RoundTextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
    target.rtv_right_ok = Utils.findRequiredViewAsType(source, R.id.rtv_right_ok, "field 'rtv_right_ok'", RoundTextView.class);
    target.rll_bottom = Utils.findRequiredViewAsType(source, R.id.rll_bottom, "field 'rll_bottom'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitTipDialog target = this.target;
    // Guards against a second unbind; target is cleared before the fields so the check holds on
    // later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_ok = null;
    target.tv_msg = null;
    target.rtv_cancel = null;
    target.rtv_right_ok = null;
    target.rll_bottom = null;
  }
}
