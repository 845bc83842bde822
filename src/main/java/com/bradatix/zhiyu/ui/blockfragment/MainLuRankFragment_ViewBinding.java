/*
 * Butter Knife binding that finds the tab indicator and the pager in the fragment's inflated view
 * and stores them in its fields. unbind clears them and may run only once.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;

public class MainLuRankFragment_ViewBinding implements Unbinder {
  private MainLuRankFragment target;

  @UiThread
  public MainLuRankFragment_ViewBinding(MainLuRankFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail, naming the quoted field.
    target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
    target.vp_infos = Utils.findRequiredViewAsType(source, R.id.vp_infos, "field 'vp_infos'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuRankFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_indicator = null;
    target.vp_infos = null;
  }
}
