/*
 * ButterKnife binder for ShareInvitDialog: it binds four views by id from the decor view, or from
 * a given root, into the dialog's fields. unbind clears them.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ShareInvitDialog_ViewBinding implements Unbinder {
  private ShareInvitDialog target;

  @UiThread
  public ShareInvitDialog_ViewBinding(ShareInvitDialog target) {
    // The decor view holds the content only after the layout is set, so binding must come after
    // that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInvitDialog_ViewBinding(ShareInvitDialog target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type. The field name is used in the error.
    target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.rec_share = Utils.findRequiredViewAsType(source, R.id.rec_share, "field 'rec_share'", RecyclerView.class);
    target.tv_invite_total = Utils.findRequiredViewAsType(source, R.id.tv_invite_total, "field 'tv_invite_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInvitDialog target = this.target;
    // Unbinding is allowed once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activity_title = null;
    target.tv_activity_time = null;
    target.rec_share = null;
    target.tv_invite_total = null;
  }
}
