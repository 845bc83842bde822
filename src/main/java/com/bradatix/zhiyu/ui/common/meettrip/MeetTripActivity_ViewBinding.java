/*
 * Binds MeetTripActivity's five view fields to views found by id, and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. The two-argument constructor searches any root view given to it. A missing id or a
 * wrong view type makes binding throw, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.bradatix.zhiyu.ui.common.meettrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;

public class MeetTripActivity_ViewBinding implements Unbinder {
  private MeetTripActivity target;

  @UiThread
  public MeetTripActivity_ViewBinding(MeetTripActivity target) {
    // Uses the decor view as the root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetTripActivity_ViewBinding(MeetTripActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
    target.vp_infos = Utils.findRequiredViewAsType(source, R.id.vp_infos, "field 'vp_infos'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    // Setting the fields to null removes the activity's references to the bound views.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.vp_indicator = null;
    target.vp_infos = null;
  }
}
