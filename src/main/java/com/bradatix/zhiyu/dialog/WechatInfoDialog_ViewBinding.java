/*
 * Binds WechatInfoDialog's three TextViews by id and nulls them on unbind. It can search from the
 * dialog's decor view or from a given root. Unbinding a second time throws.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class WechatInfoDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the guard in unbind checks.
   */
  private WechatInfoDialog target;

  @UiThread
  public WechatInfoDialog_ViewBinding(WechatInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatInfoDialog_ViewBinding(WechatInfoDialog target, View source) {
    this.target = target;

    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // The layout id tv_cancel fills the field rtv_cancel, and the error text names that field.
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'rtv_cancel'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatInfoDialog target = this.target;
    // Fails on a repeat call. Clearing target before the fields makes any later call hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;
    target.rtv_cancel = null;
    target.tv_content = null;
  }
}
