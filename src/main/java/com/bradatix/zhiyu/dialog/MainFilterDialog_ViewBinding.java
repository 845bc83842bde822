/*
 * Binds the twelve view fields of MainFilterDialog and clears them on unbind. They run from the
 * root layout and close icon, through the age, height, verification switch, address and market
 * rows, to the finish icon. Built with only the dialog, the binding searches the window's decor
 * view; the two-argument form accepts any root view. unbind may run once: it forgets the target
 * first, so a repeated call throws IllegalStateException instead of nulling the fields again.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;

public class MainFilterDialog_ViewBinding implements Unbinder {
  private MainFilterDialog target;

  @UiThread
  public MainFilterDialog_ViewBinding(MainFilterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainFilterDialog_ViewBinding(MainFilterDialog target, View source) {
    this.target = target;

    // rll_root has to be found as well because the dialog passes it to every picker as its decor
    // view. Any missing or mistyped id fails here with the field name in the message.
    target.rll_root = Utils.findRequiredViewAsType(source, R.id.rll_root, "field 'rll_root'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.rll_age = Utils.findRequiredViewAsType(source, R.id.rll_age, "field 'rll_age'", RelativeLayout.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.rll_height = Utils.findRequiredViewAsType(source, R.id.rll_height, "field 'rll_height'", RelativeLayout.class);
    target.sb_video = Utils.findRequiredViewAsType(source, R.id.sb_video, "field 'sb_video'", SwitchButton.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rll_address = Utils.findRequiredViewAsType(source, R.id.rll_address, "field 'rll_address'", RelativeLayout.class);
    target.tv_market = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tv_market'", TextView.class);
    target.rll_market = Utils.findRequiredViewAsType(source, R.id.rll_market, "field 'rll_market'", RelativeLayout.class);
    target.iv_over = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'iv_over'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFilterDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields so that the guard above catches a second call.
    this.target = null;

    target.rll_root = null;
    target.iv_close = null;
    target.tv_age = null;
    target.rll_age = null;
    target.tv_height = null;
    target.rll_height = null;
    target.sb_video = null;
    target.tv_address = null;
    target.rll_address = null;
    target.tv_market = null;
    target.rll_market = null;
    target.iv_over = null;
  }
}
