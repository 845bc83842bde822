/*
 * Binds JianMianMsgActivity's four view fields by id from a source view and clears them on unbind.
 * The one-argument constructor uses the activity window's decor view as the source, and
 * findRequiredViewAsType fails if an id is missing or has the wrong view type.
 */
package com.bradatix.im.msgjianmian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class JianMianMsgActivity_ViewBinding implements Unbinder {
  private JianMianMsgActivity target;

  @UiThread
  public JianMianMsgActivity_ViewBinding(JianMianMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianMianMsgActivity_ViewBinding(JianMianMsgActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The title id comes from the network module's R class rather than the app's.
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_msg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lv_msg'", ListView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianMianMsgActivity target = this.target;
    // unbind can succeed only once, because the first call sets target to null and a second call
    // then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.lv_msg = null;
    target.iv_data_null = null;
  }
}
