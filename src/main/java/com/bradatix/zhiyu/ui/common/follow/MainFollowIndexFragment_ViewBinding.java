/*
 * Binds MainFollowIndexFragment's title_indicator and viewpager to the views with those ids inside
 * the supplied root view. unbind() nulls both and throws if called again.
 */
package com.bradatix.zhiyu.ui.common.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MainFollowIndexFragment_ViewBinding implements Unbinder {
  private MainFollowIndexFragment target;

  @UiThread
  public MainFollowIndexFragment_ViewBinding(MainFollowIndexFragment target, View source) {
    this.target = target;

    // Lookups run in order; a missing title_indicator throws before viewpager is assigned, naming
    // the field in the message.
    target.title_indicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'title_indicator'", TitleIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFollowIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_indicator = null;
    target.viewpager = null;
  }
}
