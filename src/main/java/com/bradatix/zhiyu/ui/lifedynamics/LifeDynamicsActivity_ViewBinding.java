/*
 * Connects LifeDynamicsActivity's fields to seven views of its layout and releases them in unbind.
 * Without an explicit root, the lookup starts at the activity window's decor view. unbind is
 * single-use: it first drops the stored target, then nulls every bound field.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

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

public class LifeDynamicsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Null after unbind, and that null state makes a second unbind throw.
   */
  private LifeDynamicsActivity target;

  @UiThread
  public LifeDynamicsActivity_ViewBinding(LifeDynamicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeDynamicsActivity_ViewBinding(LifeDynamicsActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so each of these ids must
    // exist in the layout with the listed class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.iv_moment_null = Utils.findRequiredViewAsType(source, R.id.iv_moment_null, "field 'iv_moment_null'", ImageView.class);
    target.iv_release = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'iv_release'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeDynamicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first ensures any later unbind hits the IllegalStateException above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_next = null;
    target.rec_data = null;
    target.smartrefresh = null;
    target.iv_moment_null = null;
    target.iv_release = null;
  }
}
