/*
 * Binds PeiduiMsgActivity's four view fields by resource id and clears them on unbind, following
 * Butter Knife's Unbinder contract. tv_title is looked up through the network module's R class
 * rather than this app's. unbind nulls the fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.bradatix.im.msgpeidui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class PeiduiMsgActivity_ViewBinding implements Unbinder {
  private PeiduiMsgActivity target;

  @UiThread
  public PeiduiMsgActivity_ViewBinding(PeiduiMsgActivity target) {
    // Searches the whole window, so the layout must be set first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiduiMsgActivity_ViewBinding(PeiduiMsgActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_msg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lv_msg'", ListView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiduiMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.lv_msg = null;
    target.iv_data_null = null;
  }
}
