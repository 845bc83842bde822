/*
 * Binds a RecyclerView and a title TextView from a source view into the dialog's fields, and nulls
 * them on unbind. The single-argument form uses the dialog window's decor view as the source.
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

public class InvitListDialog_ViewBinding implements Unbinder {
  private InvitListDialog target;

  @UiThread
  public InvitListDialog_ViewBinding(InvitListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitListDialog_ViewBinding(InvitListDialog target, View source) {
    this.target = target;

    // Both ids are required, so binding throws if the layout lacks rec_home_list or tv_title or
    // holds another view type under either id.
    target.rec_home_list = Utils.findRequiredViewAsType(source, R.id.rec_home_list, "field 'rec_home_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the null check.
    this.target = null;

    target.rec_home_list = null;
    target.tv_title = null;
  }
}
