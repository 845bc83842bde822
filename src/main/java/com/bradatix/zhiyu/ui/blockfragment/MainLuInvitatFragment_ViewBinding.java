/*
 * Looks up the fragment's list, refresh layout and empty-state image by id in the given root view
 * and stores them in its fields. unbind clears the same three fields. findRequiredViewAsType
 * throws when a view is missing or has another type.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MainLuInvitatFragment_ViewBinding implements Unbinder {
  private MainLuInvitatFragment target;

  @UiThread
  public MainLuInvitatFragment_ViewBinding(MainLuInvitatFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuInvitatFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
    target.iv_data_null = null;
  }
}
