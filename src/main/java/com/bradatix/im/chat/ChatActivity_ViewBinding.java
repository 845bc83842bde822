/*
 * Looks up eight views in the ChatActivity layout, stores them in the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the search root and hands off to the two-argument one. The binder holds its target until
 * unbind, which may run only once.
 */
package com.bradatix.im.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The decor view is the window's top-level view, so setContentView must already have run for
    // the layout IDs to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class makes
    // findRequiredViewAsType throw, and the quoted field name is used in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_girl_icon = Utils.findRequiredViewAsType(source, R.id.iv_girl_icon, "field 'iv_girl_icon'", CircleImageView.class);
    target.tv_girl_name = Utils.findRequiredViewAsType(source, R.id.tv_girl_name, "field 'tv_girl_name'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.rtv_top = Utils.findRequiredViewAsType(source, R.id.rtv_top, "field 'rtv_top'", RoundTextView.class);
    target.tv_add_friend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'tv_add_friend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its view tree after destruction.
    target.iv_back = null;
    target.iv_girl_icon = null;
    target.tv_girl_name = null;
    target.iv_next = null;
    target.ll_user_info = null;
    target.tv_top = null;
    target.rtv_top = null;
    target.tv_add_friend = null;
  }
}
