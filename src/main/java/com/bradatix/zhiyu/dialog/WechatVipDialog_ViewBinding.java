/*
 * Binds WechatVipDialog's three TextViews by resource id, starting from the dialog's decor view or
 * a given root, and clears them on unbind. A second unbind throws.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class WechatVipDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind.
   */
  private WechatVipDialog target;

  @UiThread
  public WechatVipDialog_ViewBinding(WechatVipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatVipDialog_ViewBinding(WechatVipDialog target, View source) {
    this.target = target;

    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // The id tv_cancel is assigned to the rtv_cancel field.
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'rtv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatVipDialog target = this.target;
    // Guards against a double unbind. The target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip = null;
    target.tv_msg = null;
    target.rtv_cancel = null;
  }
}
