/*
 * Binds LoginBigGiftDialog's five view fields by id and clears them again on unbind. The
 * one-argument constructor looks the views up in the dialog window's decor view, and the
 * two-argument one accepts any root view. unbind drops the target before nulling the fields, so a
 * second unbind throws IllegalStateException.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class LoginBigGiftDialog_ViewBinding implements Unbinder {
  private LoginBigGiftDialog target;

  @UiThread
  public LoginBigGiftDialog_ViewBinding(LoginBigGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBigGiftDialog_ViewBinding(LoginBigGiftDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from source or
    // the view has another type.
    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    target.tv_msg_tip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tv_msg_tip'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBigGiftDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_msg_title = null;
    target.tv_msg_tip = null;
    target.iv_gift = null;
    target.tv_button = null;
    target.iv_close = null;
  }
}
