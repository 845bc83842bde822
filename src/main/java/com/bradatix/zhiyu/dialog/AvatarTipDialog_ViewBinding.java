/*
 * Finds the close ImageView and the OK TextView by id in a source view, assigns them to the
 * dialog, and nulls them on unbind. The one-argument form searches the window's decor view.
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

public class AvatarTipDialog_ViewBinding implements Unbinder {
  private AvatarTipDialog target;

  @UiThread
  public AvatarTipDialog_ViewBinding(AvatarTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarTipDialog_ViewBinding(AvatarTipDialog target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a view of the wrong type makes binding throw.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarTipDialog target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.rtv_ok = null;
  }
}
