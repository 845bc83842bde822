/*
 * Binds MyRewardFragment's three view fields to views found by id under a given root view, and
 * clears them on unbind. findRequiredViewAsType throws if an id is missing or the view has another
 * type, so binding fails at once instead of leaving a null field.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MyRewardFragment_ViewBinding implements Unbinder {
  private MyRewardFragment target;

  @UiThread
  public MyRewardFragment_ViewBinding(MyRewardFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above and does
    // not run the clearing again.
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
    target.tv_count = null;
  }
}
