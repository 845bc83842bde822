/*
 * Finds the RecyclerView and SmartRefreshLayout by id in the given root and puts them in the
 * fragment's fields. unbind clears those fields. A missing id or a view of the wrong type makes
 * the constructor throw, so the layout must hold both views.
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

public class MainLuHomeV211Fragment_ViewBinding implements Unbinder {
  private MainLuHomeV211Fragment target;

  @UiThread
  public MainLuHomeV211Fragment_ViewBinding(MainLuHomeV211Fragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuHomeV211Fragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
  }
}
