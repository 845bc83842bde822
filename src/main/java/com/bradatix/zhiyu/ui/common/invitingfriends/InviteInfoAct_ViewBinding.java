/*
 * Finds the back icon, tab indicator and pager by id and stores them in the invite-info activity's
 * fields; unbind nulls them again. No click listeners are set here, because the activity wires the
 * back icon itself through eventClick.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.SimpleViewpagerIndicator;

public class InviteInfoAct_ViewBinding implements Unbinder {
  private InviteInfoAct target;

  @UiThread
  public InviteInfoAct_ViewBinding(InviteInfoAct target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteInfoAct_ViewBinding(InviteInfoAct target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'indicator'", SimpleViewpagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteInfoAct target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
