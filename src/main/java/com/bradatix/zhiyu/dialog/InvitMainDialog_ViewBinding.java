/*
 * Butter Knife binding for InvitMainDialog: it fills the mall list and the title view from the
 * given view, and unbind nulls both fields.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class InvitMainDialog_ViewBinding implements Unbinder {
  private InvitMainDialog target;

  @UiThread
  public InvitMainDialog_ViewBinding(InvitMainDialog target) {
    // Uses the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitMainDialog_ViewBinding(InvitMainDialog target, View source) {
    this.target = target;

    // Throws when either id is missing or of the wrong type, naming the field in the message.
    target.rec_home_list = Utils.findRequiredViewAsType(source, R.id.rec_home_list, "field 'rec_home_list'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitMainDialog target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_home_list = null;
    target.rtv_title = null;
  }
}
