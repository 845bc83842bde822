/*
 * Looks up five views of an InviteListActivity by resource id and stores them in the activity's
 * fields, and unbind clears those fields again. The lookups run inside the constructor, so the
 * activity's content view must already be set. Each binding can be unbound only once.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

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

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  @UiThread
  public InviteListActivity_ViewBinding(InviteListActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name appears in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_invite_null = Utils.findRequiredViewAsType(source, R.id.iv_invite_null, "field 'iv_invite_null'", ImageView.class);
    target.rec_invitel_list = Utils.findRequiredViewAsType(source, R.id.rec_invitel_list, "field 'rec_invitel_list'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteListActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_invite_null = null;
    target.rec_invitel_list = null;
    target.smartrefresh = null;
  }
}
