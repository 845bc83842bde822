/*
 * Binds the fragment's RecyclerView, SmartRefreshLayout and count TextView by id from a root view
 * the caller passes in, and unbind nulls those three fields.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MyInviteListFragment_ViewBinding implements Unbinder {
  private MyInviteListFragment target;

  /**
   * This is the only constructor, so the caller must pass the fragment's inflated view as source.
   * Each lookup throws if an id is missing or the view has another class.
   */
  @UiThread
  public MyInviteListFragment_ViewBinding(MyInviteListFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteListFragment target = this.target;
    // Unbinding twice throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
    target.tv_count = null;
  }
}
