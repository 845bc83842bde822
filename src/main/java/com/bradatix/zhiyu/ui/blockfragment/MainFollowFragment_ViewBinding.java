/*
 * Binds MainFollowFragment's list, refresh layout, error layout and retry button by id with
 * ButterKnife, and throws if any of them is missing or of the wrong type. unbind nulls the four
 * fields, and a second call throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MainFollowFragment_ViewBinding implements Unbinder {
  private MainFollowFragment target;

  @UiThread
  public MainFollowFragment_ViewBinding(MainFollowFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    target.rtv_restart = Utils.findRequiredViewAsType(source, R.id.rtv_restart, "field 'rtv_restart'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    // Once this runs, pending getFollowList callbacks see smartrefresh as null and skip their view
    // updates.
    target.smartrefresh = null;
    target.ll_error_layout = null;
    target.rtv_restart = null;
  }
}
