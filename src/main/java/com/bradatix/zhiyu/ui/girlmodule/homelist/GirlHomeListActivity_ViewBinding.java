/*
 * Looks up the six views of GirlHomeListActivity by id and stores each in its matching field;
 * unbind sets them all back to null. findRequiredViewAsType throws an exception naming the field
 * if the layout lacks the id or the view has another type.
 */
package com.bradatix.zhiyu.ui.girlmodule.homelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class GirlHomeListActivity_ViewBinding implements Unbinder {
  private GirlHomeListActivity target;

  @UiThread
  public GirlHomeListActivity_ViewBinding(GirlHomeListActivity target) {
    // With no source view given, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GirlHomeListActivity_ViewBinding(GirlHomeListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mall_num = Utils.findRequiredViewAsType(source, R.id.tv_mall_num, "field 'tv_mall_num'", TextView.class);
    target.rec_home_list = Utils.findRequiredViewAsType(source, R.id.rec_home_list, "field 'rec_home_list'", RecyclerView.class);
    target.tv_build_home = Utils.findRequiredViewAsType(source, R.id.tv_build_home, "field 'tv_build_home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlHomeListActivity target = this.target;
    // Clearing target before the fields makes unbind single-use: a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_data_null = null;
    target.tv_title = null;
    target.tv_mall_num = null;
    target.rec_home_list = null;
    target.tv_build_home = null;
  }
}
