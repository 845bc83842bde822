/*
 * Finds the five views of the chat invitation screen by ID and stores them in the activity's
 * fields, including the RecyclerView that holds the list, and unbind clears them again. The
 * one-argument constructor searches the activity window's decor view, while the other searches any
 * given root. findRequiredViewAsType throws on a missing or wrongly typed view, so the layout must
 * contain all five IDs.
 */
package com.bradatix.im.msgzhuchang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ChatApplyActivity_ViewBinding implements Unbinder {
  private ChatApplyActivity target;

  @UiThread
  public ChatApplyActivity_ViewBinding(ChatApplyActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatApplyActivity_ViewBinding(ChatApplyActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The title ID comes from the network module's R class, not the app's own.
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatApplyActivity target = this.target;
    // unbind works once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.rec_data = null;
    target.iv_data_null = null;
  }
}
