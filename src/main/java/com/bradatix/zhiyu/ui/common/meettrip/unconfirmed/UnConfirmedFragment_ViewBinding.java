/*
 * Connects UnConfirmedFragment's three @BindView fields to views under a root view and clears them
 * again. The constructor assigns smartrefresh, rec_meeting and iv_data_null through
 * findRequiredViewAsType. That call throws when an id is missing or the view has another class.
 * unbind nulls those fields and the stored target.
 */
package com.bradatix.zhiyu.ui.common.meettrip.unconfirmed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class UnConfirmedFragment_ViewBinding implements Unbinder {
  private UnConfirmedFragment target;

  @UiThread
  public UnConfirmedFragment_ViewBinding(UnConfirmedFragment target, View source) {
    this.target = target;

    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.rec_meeting = Utils.findRequiredViewAsType(source, R.id.rec_meeting, "field 'rec_meeting'", RecyclerView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnConfirmedFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefresh = null;
    target.rec_meeting = null;
    target.iv_data_null = null;
  }
}
