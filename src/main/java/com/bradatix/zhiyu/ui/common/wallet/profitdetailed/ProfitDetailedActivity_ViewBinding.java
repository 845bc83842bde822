/*
 * ButterKnife binder that looks up ProfitDetailedActivity's back button, title, tab indicator and
 * pager by id, and clears those fields in unbind.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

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

public class ProfitDetailedActivity_ViewBinding implements Unbinder {
  private ProfitDetailedActivity target;

  @UiThread
  public ProfitDetailedActivity_ViewBinding(ProfitDetailedActivity target) {
    // The decor view is the search root, so binding only succeeds after the activity's content
    // layout with these ids is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailedActivity_ViewBinding(ProfitDetailedActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
    target.vp_infos = Utils.findRequiredViewAsType(source, R.id.vp_infos, "field 'vp_infos'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailedActivity target = this.target;
    // The cleared target serves as a guard, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.vp_indicator = null;
    target.vp_infos = null;
  }
}
