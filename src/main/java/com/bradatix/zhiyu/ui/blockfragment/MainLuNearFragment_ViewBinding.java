/*
 * Butter Knife binding that finds eight views in the fragment's inflated layout and stores them in
 * its fields, then clears them again on unbind. The constructor needs the already inflated root
 * view as source. unbind may run only once, because the first call clears the target.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MainLuNearFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MainLuNearFragment target;

  @UiThread
  public MainLuNearFragment_ViewBinding(MainLuNearFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type, and the quoted field description is used in that error. So a layout change that drops
    // or retypes any of these ids breaks binding at once, not later on use.
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    target.rec_area_list = Utils.findRequiredViewAsType(source, R.id.rec_area_list, "field 'rec_area_list'", RecyclerView.class);
    target.iv_home_background = Utils.findRequiredViewAsType(source, R.id.iv_home_background, "field 'iv_home_background'", ImageView.class);
    target.rec_girl_list = Utils.findRequiredViewAsType(source, R.id.rec_girl_list, "field 'rec_girl_list'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.dscor_layout = Utils.findRequiredViewAsType(source, R.id.dscor_layout, "field 'dscor_layout'", LinearLayout.class);
    target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    target.rtv_restart = Utils.findRequiredViewAsType(source, R.id.rtv_restart, "field 'rtv_restart'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuNearFragment target = this.target;
    // Reading and nulling the target first means a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view tree be collected while the fragment
    // instance itself lives on.
    target.iv_data_null = null;
    target.rec_area_list = null;
    target.iv_home_background = null;
    target.rec_girl_list = null;
    target.smartrefresh = null;
    target.dscor_layout = null;
    target.ll_error_layout = null;
    target.rtv_restart = null;
  }
}
