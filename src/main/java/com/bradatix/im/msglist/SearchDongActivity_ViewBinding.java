/*
 * Wires SearchDongActivity's five view fields to views found by resource id, and clears them
 * again, following Butter Knife's Unbinder contract. A constructor looks up each view under a
 * source view, which defaults to the activity window's decor view, and stores it in the matching
 * field. unbind then nulls those fields. The binding holds the activity in target between the two
 * calls, so unbind can succeed only once.
 */
package com.bradatix.im.msglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class SearchDongActivity_ViewBinding implements Unbinder {
  private SearchDongActivity target;

  @UiThread
  public SearchDongActivity_ViewBinding(SearchDongActivity target) {
    // Searches the whole window, so the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDongActivity_ViewBinding(SearchDongActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", RelativeLayout.class);
    target.et_dongdong = Utils.findRequiredViewAsType(source, R.id.et_dongdong, "field 'et_dongdong'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDongActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_dongdong = null;
    target.tv_search = null;
    target.iv_data_null = null;
    target.rec_data = null;
  }
}
