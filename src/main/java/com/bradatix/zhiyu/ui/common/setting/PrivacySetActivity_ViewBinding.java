/*
 * Looks up the activity's views by id, stores them in its fields and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup fails if a view with
 * that id is missing or has another type, and the error message names the field.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundRelativeLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;

public class PrivacySetActivity_ViewBinding implements Unbinder {
  private PrivacySetActivity target;

  @UiThread
  public PrivacySetActivity_ViewBinding(PrivacySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySetActivity_ViewBinding(PrivacySetActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_blacklist = Utils.findRequiredViewAsType(source, R.id.rl_blacklist, "field 'rl_blacklist'", RoundRelativeLayout.class);
    target.sb_hide_gift = Utils.findRequiredViewAsType(source, R.id.sb_hide_gift, "field 'sb_hide_gift'", SwitchButton.class);
    target.sb_hide_rank = Utils.findRequiredViewAsType(source, R.id.sb_hide_rank, "field 'sb_hide_rank'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySetActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call; the view fields are
    // then nulled so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rl_blacklist = null;
    target.sb_hide_gift = null;
    target.sb_hide_rank = null;
  }
}
