/*
 * Binds seven views of an InvitingFriendsActivity to its fields by resource id when constructed,
 * and unbind nulls the same seven fields. The lookups happen in the constructor, so the content
 * view has to be in place first. After unbind the binding holds no target and cannot be reused.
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

import com.bradatix.zhiyu.R;

public class InvitingFriendsActivity_ViewBinding implements Unbinder {
  private InvitingFriendsActivity target;

  @UiThread
  public InvitingFriendsActivity_ViewBinding(InvitingFriendsActivity target) {
    // The decor view is the window's root, so searching from it covers every view set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitingFriendsActivity_ViewBinding(InvitingFriendsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field name
    // appears in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_activity_img = Utils.findRequiredViewAsType(source, R.id.iv_activity_img, "field 'iv_activity_img'", ImageView.class);
    target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.rec_share = Utils.findRequiredViewAsType(source, R.id.rec_share, "field 'rec_share'", RecyclerView.class);
    target.tv_invite_total = Utils.findRequiredViewAsType(source, R.id.tv_invite_total, "field 'tv_invite_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingFriendsActivity target = this.target;
    // The target reference is cleared before the fields, so a later call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_activity_img = null;
    target.tv_activity_title = null;
    target.tv_activity_time = null;
    target.rec_share = null;
    target.tv_invite_total = null;
  }
}
