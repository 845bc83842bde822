/*
 * Binds the fragment's list and refresh-layout views from an inflated view tree and releases them
 * again. The constructor looks each view up by id and required type. unbind nulls both fields and
 * the stored target, so a second unbind throws IllegalStateException. Because unbind clears
 * smartrefresh, the fragment's network callbacks check it for null before using it.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MainHotFragment_ViewBinding implements Unbinder {
  private MainHotFragment target;

  @UiThread
  public MainHotFragment_ViewBinding(MainHotFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
  }
}
