/*
 * Binds MainDynamicsFragment's tab indicator, pager and condition text with ButterKnife, and
 * routes taps on the condition text to ViewClick. The tapped view is kept so that unbind can
 * detach its listener, and unbind may run only once.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

public class MainDynamicsFragment_ViewBinding implements Unbinder {
  private MainDynamicsFragment target;

  private View tvConditionInfoView;

  @UiThread
  public MainDynamicsFragment_ViewBinding(MainDynamicsFragment target, View source) {
    this.target = target;

    target.title_indicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'title_indicator'", TitleIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // One lookup serves both the tv_condition field and the click handler, so the error message
    // for a missing view names both.
    view = Utils.findRequiredView(source, R.id.tv_condition_info, "field 'tv_condition' and method 'ViewClick'");
    target.tv_condition = Utils.castView(view, R.id.tv_condition_info, "field 'tv_condition'", TextView.class);
    tvConditionInfoView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // processed, so a double tap does not open ConditionInfoAct twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDynamicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_indicator = null;
    target.viewpager = null;
    target.tv_condition = null;

    // Removing the listener stops the view from calling ViewClick on a fragment whose views are
    // released.
    tvConditionInfoView.setOnClickListener(null);
    tvConditionInfoView = null;
  }
}
