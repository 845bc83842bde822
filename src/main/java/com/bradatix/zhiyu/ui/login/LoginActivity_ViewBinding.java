/*
 * Looks up the nine views of LoginActivity by id and stores them in its fields, and clears them
 * again in unbind. Each lookup requires the view to exist with the stated type. The quoted field
 * name appears in the error when it does not.
 */
package com.bradatix.zhiyu.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // All lookups run under source, so every id must be in the layout that was set.
    target.iv_qq_login = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'iv_qq_login'", ImageView.class);
    target.iv_weixin_login = Utils.findRequiredViewAsType(source, R.id.iv_weixin_login, "field 'iv_weixin_login'", ImageView.class);
    target.iv_weibo_login = Utils.findRequiredViewAsType(source, R.id.iv_weibo_login, "field 'iv_weibo_login'", ImageView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.fet_phone = Utils.findRequiredViewAsType(source, R.id.fet_phone, "field 'fet_phone'", FilterEditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.rtv_login = Utils.findRequiredViewAsType(source, R.id.rtv_login, "field 'rtv_login'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once: target is dropped first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, the activity must not touch its bound views.
    target.iv_qq_login = null;
    target.iv_weixin_login = null;
    target.iv_weibo_login = null;
    target.tv_agreement = null;
    target.fet_phone = null;
    target.tv_get_code = null;
    target.fet_code = null;
    target.rtv_login = null;
    target.img_logo = null;
  }
}
