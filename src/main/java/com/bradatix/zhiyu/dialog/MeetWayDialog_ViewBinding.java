/*
 * Connects MeetWayDialog's two annotated view fields to views found by id, and clears them again
 * on unbind.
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

public class MeetWayDialog_ViewBinding implements Unbinder {
  private MeetWayDialog target;

  @UiThread
  public MeetWayDialog_ViewBinding(MeetWayDialog target) {
    // With no source view given, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetWayDialog_ViewBinding(MeetWayDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is of another type; the
    // quoted field name is used in that message.
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetWayDialog target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.tv_commit = null;
  }
}
