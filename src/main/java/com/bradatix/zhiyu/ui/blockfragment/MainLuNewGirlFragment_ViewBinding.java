/*
 * Butter Knife binding that finds the grid list and the refresh layout in the fragment's inflated
 * view and stores them in its fields. unbind clears them and may run only once.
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

public class MainLuNewGirlFragment_ViewBinding implements Unbinder {
  private MainLuNewGirlFragment target;

  @UiThread
  public MainLuNewGirlFragment_ViewBinding(MainLuNewGirlFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail, naming the quoted field.
    target.item_picker = Utils.findRequiredViewAsType(source, R.id.item_picker, "field 'item_picker'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuNewGirlFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_picker = null;
    target.smartrefresh = null;
  }
}
