/*
 * Binds LuLuAnimDialog's iv_gift field to the R.id.iv_gift view and nulls it again on unbind. The
 * view is searched in the dialog's decor view unless a root view is passed in. The target is
 * cleared on the first unbind, so a second unbind throws IllegalStateException.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class LuLuAnimDialog_ViewBinding implements Unbinder {
  private LuLuAnimDialog target;

  @UiThread
  public LuLuAnimDialog_ViewBinding(LuLuAnimDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuLuAnimDialog_ViewBinding(LuLuAnimDialog target, View source) {
    this.target = target;

    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuLuAnimDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_gift = null;
  }
}
