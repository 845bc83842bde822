/*
 * Assigns Login2Activity's six bound view fields from the inflated layout and clears them in
 * unbind. It attaches no listeners, because the activity wires its clicks and text watchers itself
 * through Rx.
 */
package com.bradatix.zhiyu.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class Login2Activity_ViewBinding implements Unbinder {
  private Login2Activity target;

  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or has an unexpected type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.rtv_get_code = Utils.findRequiredViewAsType(source, R.id.rtv_get_code, "field 'rtv_get_code'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.rtv_login = Utils.findRequiredViewAsType(source, R.id.rtv_login, "field 'rtv_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login2Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws. Once unbind has run, the
    // activity's countdown callbacks see null views and skip their updates.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_phone = null;
    target.rtv_get_code = null;
    target.et_code = null;
    target.rtv_login = null;
  }
}
