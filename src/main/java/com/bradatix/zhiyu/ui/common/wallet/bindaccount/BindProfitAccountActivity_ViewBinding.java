/*
 * Binds the activity's view fields by resource id and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. findRequiredViewAsType fails when a view is missing or has the wrong type, and it names
 * the field in the error. unbind may run only once.
 */
package com.bradatix.zhiyu.ui.common.wallet.bindaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class BindProfitAccountActivity_ViewBinding implements Unbinder {
  private BindProfitAccountActivity target;

  @UiThread
  public BindProfitAccountActivity_ViewBinding(BindProfitAccountActivity target) {
    // The layout must already be inflated into the window, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindProfitAccountActivity_ViewBinding(BindProfitAccountActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_titel_layout = Utils.findRequiredViewAsType(source, R.id.rl_titel_layout, "field 'rl_titel_layout'", RelativeLayout.class);
    target.fet_name = Utils.findRequiredViewAsType(source, R.id.fet_name, "field 'fet_name'", FilterEditText.class);
    target.fet_user_id = Utils.findRequiredViewAsType(source, R.id.fet_user_id, "field 'fet_user_id'", FilterEditText.class);
    target.fet_ali_account = Utils.findRequiredViewAsType(source, R.id.fet_ali_account, "field 'fet_ali_account'", FilterEditText.class);
    target.fet_phone = Utils.findRequiredViewAsType(source, R.id.fet_phone, "field 'fet_phone'", FilterEditText.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", RoundTextView.class);
    target.rtv_to_next = Utils.findRequiredViewAsType(source, R.id.rtv_to_next, "field 'rtv_to_next'", RoundTextView.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindProfitAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the IllegalStateException above
    // instead of running again.
    this.target = null;

    // Each view field set in the constructor is nulled here, which is why activity callbacks that
    // can outlive the layout check tv_get_code for null.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_titel_layout = null;
    target.fet_name = null;
    target.fet_user_id = null;
    target.fet_ali_account = null;
    target.fet_phone = null;
    target.fet_code = null;
    target.tv_get_code = null;
    target.rtv_to_next = null;
    target.tv_problem = null;
  }
}
