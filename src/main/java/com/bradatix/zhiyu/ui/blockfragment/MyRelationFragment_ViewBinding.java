/*
 * Binds MyRelationFragment's rec_data and smartrefresh fields to views found by id in a source
 * view, and unbind sets both back to null. Each lookup throws if the id is missing or the view is
 * of another type.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MyRelationFragment_ViewBinding implements Unbinder {
  private MyRelationFragment target;

  @UiThread
  public MyRelationFragment_ViewBinding(MyRelationFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRelationFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
  }
}
