/*
 * Binds the fragment's grid and empty-state views from the inflated layout and clears them again
 * on unbind.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ShowVideoFragment_ViewBinding implements Unbinder {
  private ShowVideoFragment target;

  @UiThread
  public ShowVideoFragment_ViewBinding(ShowVideoFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is not a RecyclerView; the error
    // message names the field.
    target.rec_show_video = Utils.findRequiredViewAsType(source, R.id.rec_show_video, "field 'rec_show_video'", RecyclerView.class);
    target.rl_data_null = Utils.findRequiredViewAsType(source, R.id.rl_data_null, "field 'rl_data_null'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowVideoFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_show_video = null;
    target.rl_data_null = null;
  }
}
