/*
 * Looks up the fragment's four view fields by id in a root view and clears them again on unbind.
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

public class MainNewPersonFragment_ViewBinding implements Unbinder {
  private MainNewPersonFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view found has another type, so the
   * layout must contain all four views.
   */
  @UiThread
  public MainNewPersonFragment_ViewBinding(MainNewPersonFragment target, View source) {
    this.target = target;

    target.rec_girl_list = Utils.findRequiredViewAsType(source, R.id.rec_girl_list, "field 'rec_girl_list'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    target.rtv_restart = Utils.findRequiredViewAsType(source, R.id.rtv_restart, "field 'rtv_restart'", RoundTextView.class);
  }

  /**
   * The target reference is cleared first, so a second unbind call throws IllegalStateException.
   * The view fields are then set to null so the fragment no longer holds these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainNewPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_girl_list = null;
    target.smartrefresh = null;
    target.ll_error_layout = null;
    target.rtv_restart = null;
  }
}
