/*
 * Connects five fields of a SeeGirlListActivity to its layout: the back icon, the empty-data
 * image, the title, the RecyclerView and the refresh layout. The constructor looks each one up by
 * id and type, and unbind nulls them again. A binding can be unbound only once.
 */
package com.bradatix.zhiyu.ui.boymodule.seegirllist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class SeeGirlListActivity_ViewBinding implements Unbinder {
  private SeeGirlListActivity target;

  @UiThread
  public SeeGirlListActivity_ViewBinding(SeeGirlListActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeGirlListActivity_ViewBinding(SeeGirlListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not the requested class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeGirlListActivity target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_data_null = null;
    target.tv_title = null;
    target.rec_data = null;
    target.smartrefresh = null;
  }
}
