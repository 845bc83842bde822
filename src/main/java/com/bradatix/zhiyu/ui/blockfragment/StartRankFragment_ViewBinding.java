/*
 * Binds StartRankFragment's list, its refresh layout and the three own-rank views rll, civ_my_icon
 * and tv_my_rank to views found by id in a source view. unbind sets all five fields back to null.
 * Each lookup throws if its id is missing or the view has another class, so the inflated layout
 * must contain all five ids with matching types.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class StartRankFragment_ViewBinding implements Unbinder {
  private StartRankFragment target;

  @UiThread
  public StartRankFragment_ViewBinding(StartRankFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.rll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'rll'", RoundLinearLayout.class);
    target.civ_my_icon = Utils.findRequiredViewAsType(source, R.id.civ_my_icon, "field 'civ_my_icon'", CircleImageView.class);
    target.tv_my_rank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tv_my_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartRankFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
    target.rll = null;
    target.civ_my_icon = null;
    target.tv_my_rank = null;
  }
}
