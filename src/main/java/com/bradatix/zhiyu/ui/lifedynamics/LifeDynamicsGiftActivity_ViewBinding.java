/*
 * Attaches five views of LifeDynamicsGiftActivity's layout to its fields and detaches them in
 * unbind. The default constructor looks up views from the activity window's decor view. unbind may
 * run only once per binding.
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

public class LifeDynamicsGiftActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null once unbind has run.
   */
  private LifeDynamicsGiftActivity target;

  @UiThread
  public LifeDynamicsGiftActivity_ViewBinding(LifeDynamicsGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeDynamicsGiftActivity_ViewBinding(LifeDynamicsGiftActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the listed class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.rec_gift = Utils.findRequiredViewAsType(source, R.id.rec_gift, "field 'rec_gift'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeDynamicsGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw IllegalStateException.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_top = null;
    target.rec_gift = null;
    target.smartrefresh = null;
  }
}
