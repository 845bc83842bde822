/*
 * Connects a ShowSexDialog's five view fields to views found by id under a root view, and
 * disconnects them again. The one-argument constructor uses the dialog window's decor view as that
 * root. unbind clears the held target and every field, and it can be called only once.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundLinearLayout;
import com.bradatix.zhiyu.R;

public class ShowSexDialog_ViewBinding implements Unbinder {
  private ShowSexDialog target;

  @UiThread
  public ShowSexDialog_ViewBinding(ShowSexDialog target) {
    // The window must already exist, because getWindow() is dereferenced here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSexDialog_ViewBinding(ShowSexDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain all five ids.
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RoundLinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sex = null;
    target.tv_sex = null;
    target.tv_confirm = null;
    target.ll_top = null;
    target.iv_close = null;
  }
}
