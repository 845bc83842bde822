/*
 * Binds the views of MainDynamicsChildFragment's layout onto its fields with ButterKnife and
 * releases them again. The constructor looks up each id in the source view. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MainDynamicsChildFragment_ViewBinding implements Unbinder {
  private MainDynamicsChildFragment target;

  @UiThread
  public MainDynamicsChildFragment_ViewBinding(MainDynamicsChildFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view cannot be cast,
    // so a layout lacking any of these five ids fails as soon as the binding is made.
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    // The field iv_moment_null receives the RelativeLayout with id rl_empty, not an ImageView.
    target.iv_moment_null = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'iv_moment_null'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.iv_release = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'iv_release'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDynamicsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.iv_moment_null = null;
    target.tv_empty = null;
    target.smartrefresh = null;
    target.iv_release = null;
  }
}
