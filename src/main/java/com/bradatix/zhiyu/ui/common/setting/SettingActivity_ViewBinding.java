/*
 * Connects SettingActivity's view fields to the views in its layout and later releases them.
 * Construction looks up each of the twenty-one ids under a root view and stores the typed view
 * straight into the matching activity field, so those fields can be used only once a binding
 * object exists. unbind must then be called once to drop the references. An id that is missing, or
 * a view of another class, makes the lookup fail while the activity is being bound rather than
 * later when the field is used.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error raised when the view is
    // absent or of the wrong class; the lookups are independent, so their order does not change
    // the result.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.sb_push_tip = Utils.findRequiredViewAsType(source, R.id.sb_push_tip, "field 'sb_push_tip'", SwitchButton.class);
    target.rl_blacklist = Utils.findRequiredViewAsType(source, R.id.rl_blacklist, "field 'rl_blacklist'", RelativeLayout.class);
    target.sb_mail = Utils.findRequiredViewAsType(source, R.id.sb_mail, "field 'sb_mail'", SwitchButton.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.rl_clear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rl_clear'", RelativeLayout.class);
    target.rl_feedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rl_feedback'", RelativeLayout.class);
    target.rl_about_us = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rl_about_us'", RelativeLayout.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.tv_version_tip = Utils.findRequiredViewAsType(source, R.id.tv_version_tip, "field 'tv_version_tip'", TextView.class);
    target.rll_phone_item = Utils.findRequiredViewAsType(source, R.id.rll_phone_item, "field 'rll_phone_item'", RelativeLayout.class);
    target.tv_phone_tip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tv_phone_tip'", TextView.class);
    target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    // The log-out and new-tip entries are bound as RoundTextView rather than TextView, so the
    // layout must declare that widget class for these two ids.
    target.rtv_login_out = Utils.findRequiredViewAsType(source, R.id.rtv_login_out, "field 'rtv_login_out'", RoundTextView.class);
    target.rl_highest_vip = Utils.findRequiredViewAsType(source, R.id.rl_highest_vip, "field 'rl_highest_vip'", RelativeLayout.class);
    target.rl_privacy = Utils.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rl_privacy'", RelativeLayout.class);
    target.rl_problem = Utils.findRequiredViewAsType(source, R.id.rl_problem, "field 'rl_problem'", RelativeLayout.class);
    target.rtv_new_tip = Utils.findRequiredViewAsType(source, R.id.rtv_new_tip, "field 'rtv_new_tip'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind finds null in the check above and throws
    // instead of silently succeeding.
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no view references;
    // dereferencing one after unbinding gives a NullPointerException.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_next = null;
    target.sb_push_tip = null;
    target.rl_blacklist = null;
    target.sb_mail = null;
    target.tv_cache = null;
    target.rl_clear = null;
    target.rl_feedback = null;
    target.rl_about_us = null;
    target.rl_code = null;
    target.tv_version_tip = null;
    target.rll_phone_item = null;
    target.tv_phone_tip = null;
    target.tv_my_phone = null;
    target.rl_version = null;
    target.rtv_login_out = null;
    target.rl_highest_vip = null;
    target.rl_privacy = null;
    target.rl_problem = null;
    target.rtv_new_tip = null;
  }
}
