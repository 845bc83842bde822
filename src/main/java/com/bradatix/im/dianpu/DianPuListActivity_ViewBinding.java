/*
 * Looks up each view the activity needs by resource id and stores it in the matching activity
 * field, then nulls those fields again on unbind. The target field doubles as the bound state: it
 * is non-null from construction until the first unbind and null afterwards. All lookups happen
 * once in the constructor, so the activity's content view must already be set when the binding is
 * created, and unbind may run only once.
 */
package com.bradatix.im.dianpu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class DianPuListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private DianPuListActivity target;

  @UiThread
  public DianPuListActivity_ViewBinding(DianPuListActivity target) {
    // Uses the window's decor view as the search root, so each id below is looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianPuListActivity_ViewBinding(DianPuListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source tree or the view
    // is not of the requested class. A layout change therefore fails here rather than as a null
    // field later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rll_search = Utils.findRequiredViewAsType(source, R.id.rll_search, "field 'rll_search'", RoundLinearLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.rec_dianpu_list = Utils.findRequiredViewAsType(source, R.id.rec_dianpu_list, "field 'rec_dianpu_list'", RecyclerView.class);
    target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", RoundTextView.class);
    target.rtv_chanting = Utils.findRequiredViewAsType(source, R.id.rtv_chanting, "field 'rtv_chanting'", RoundTextView.class);
    target.rtv_coffee = Utils.findRequiredViewAsType(source, R.id.rtv_coffee, "field 'rtv_coffee'", RoundTextView.class);
    target.tv_quan_select = Utils.findRequiredViewAsType(source, R.id.tv_quan_select, "field 'tv_quan_select'", TextView.class);
    target.iv_quan_tip = Utils.findRequiredViewAsType(source, R.id.iv_quan_tip, "field 'iv_quan_tip'", ImageView.class);
    target.ll_quan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'll_quan'", LinearLayout.class);
    target.tv_ting_name = Utils.findRequiredViewAsType(source, R.id.tv_ting_name, "field 'tv_ting_name'", TextView.class);
    target.iv_ting_tip = Utils.findRequiredViewAsType(source, R.id.iv_ting_tip, "field 'iv_ting_tip'", ImageView.class);
    target.ll_ting = Utils.findRequiredViewAsType(source, R.id.ll_ting, "field 'll_ting'", LinearLayout.class);
    target.tv_xun_name = Utils.findRequiredViewAsType(source, R.id.tv_xun_name, "field 'tv_xun_name'", TextView.class);
    target.iv_xun_tip = Utils.findRequiredViewAsType(source, R.id.iv_xun_tip, "field 'iv_xun_tip'", ImageView.class);
    target.ll_xun = Utils.findRequiredViewAsType(source, R.id.ll_xun, "field 'll_xun'", LinearLayout.class);
    target.ll_all_clazz = Utils.findRequiredViewAsType(source, R.id.ll_all_clazz, "field 'll_all_clazz'", LinearLayout.class);
    target.tv_beijing = Utils.findRequiredViewAsType(source, R.id.tv_beijing, "field 'tv_beijing'", TextView.class);
    // Only a plain View is required here, so a view of any type under this id is accepted.
    target.v_line_tit = Utils.findRequiredView(source, R.id.v_line_tit, "field 'v_line_tit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuListActivity target = this.target;
    // A second call throws instead of doing nothing, which makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before the activity's view fields are
    // released.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any later use of them in
    // the activity reads null.
    target.iv_back = null;
    target.rll_search = null;
    target.tv_city = null;
    target.rec_dianpu_list = null;
    target.tv_quanbu = null;
    target.rtv_chanting = null;
    target.rtv_coffee = null;
    target.tv_quan_select = null;
    target.iv_quan_tip = null;
    target.ll_quan = null;
    target.tv_ting_name = null;
    target.iv_ting_tip = null;
    target.ll_ting = null;
    target.tv_xun_name = null;
    target.iv_xun_tip = null;
    target.ll_xun = null;
    target.ll_all_clazz = null;
    target.tv_beijing = null;
    target.v_line_tit = null;
  }
}
