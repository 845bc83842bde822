/*
 * Binds MainNearDynamicsChildFragment's list, empty-state layout and text, refresh layout and add
 * image to views looked up by id in source, and sets them back to null in unbind. A missing or
 * wrongly typed view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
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

public class MainNearDynamicsChildFragment_ViewBinding implements Unbinder {
  private MainNearDynamicsChildFragment target;

  @UiThread
  public MainNearDynamicsChildFragment_ViewBinding(MainNearDynamicsChildFragment target,
      View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    // The field iv_moment_null holds the RelativeLayout with id rl_empty, not an image; the quoted
    // text names the field for error messages.
    target.iv_moment_null = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'iv_moment_null'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // Likewise, mIvAdd holds the ImageView whose id is iv_release.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNearDynamicsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.iv_moment_null = null;
    target.tv_empty = null;
    target.smartrefresh = null;
    target.mIvAdd = null;
  }
}
