/*
 * Butter Knife binding for InvitingQRcodeDialog: it fills the QR image and the close icon from the
 * given view, and unbind nulls them again.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class InvitingQRcodeDialog_ViewBinding implements Unbinder {
  private InvitingQRcodeDialog target;

  @UiThread
  public InvitingQRcodeDialog_ViewBinding(InvitingQRcodeDialog target) {
    // Binds from the decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitingQRcodeDialog_ViewBinding(InvitingQRcodeDialog target, View source) {
    this.target = target;

    // Missing ids or wrong view types make findRequiredViewAsType throw, naming the field.
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingQRcodeDialog target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.iv_close = null;
  }
}
