/*
 * Looks up InvitListActivity's four views by id and assigns them to its fields, then nulls them
 * again in unbind. The one-argument constructor searches the activity's decor view, so it needs
 * the content view to be set first. findRequiredViewAsType fails when a view is missing or has the
 * wrong type, naming the field in its message.
 */
package com.bradatix.im.likeinvit;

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

public class InvitListActivity_ViewBinding implements Unbinder {
  private InvitListActivity target;

  @UiThread
  public InvitListActivity_ViewBinding(InvitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitListActivity_ViewBinding(InvitListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tv_title's id comes from com.zenviren.network.R, unlike the other three views.
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind hit the check above and
    // throw.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rec_data = null;
    target.smartrefresh = null;
  }
}
