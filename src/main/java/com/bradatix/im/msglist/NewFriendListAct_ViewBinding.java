/*
 * Finds four views in NewFriendListAct's layout, assigns them to its fields, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup is
 * required, so a missing id or a wrong view type fails when binding. unbind sets the fields and
 * the stored target to null.
 */
package com.bradatix.im.msglist;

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

public class NewFriendListAct_ViewBinding implements Unbinder {
  private NewFriendListAct target;

  @UiThread
  public NewFriendListAct_ViewBinding(NewFriendListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendListAct_ViewBinding(NewFriendListAct target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendListAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.iv_back = null;
    target.tv_title = null;
    target.smartrefresh = null;
  }
}
