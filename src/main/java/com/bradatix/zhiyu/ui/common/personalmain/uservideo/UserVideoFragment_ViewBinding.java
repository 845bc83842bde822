/*
 * Binds the fragment's two RecyclerView fields by resource id and clears them on unbind. A missing
 * id or a view of another class makes the constructor throw.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UserVideoFragment_ViewBinding implements Unbinder {
  private UserVideoFragment target;

  @UiThread
  public UserVideoFragment_ViewBinding(UserVideoFragment target, View source) {
    this.target = target;

    target.rec_introduce = Utils.findRequiredViewAsType(source, R.id.rec_introduce, "field 'rec_introduce'", RecyclerView.class);
    target.rec_video_more = Utils.findRequiredViewAsType(source, R.id.rec_video_more, "field 'rec_video_more'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVideoFragment target = this.target;
    // this.target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_introduce = null;
    target.rec_video_more = null;
  }
}
