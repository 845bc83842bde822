/*
 * Finds the activity's five views by ID and stores them in its fields, and unbind clears those
 * same fields. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root view it is given. findRequiredViewAsType throws when a view
 * is missing or has the wrong type, so the layout must contain all five IDs with matching widget
 * types.
 */
package com.bradatix.im.msgyaoyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class YaoYueMsgActivity_ViewBinding implements Unbinder {
  private YaoYueMsgActivity target;

  @UiThread
  public YaoYueMsgActivity_ViewBinding(YaoYueMsgActivity target) {
    // Binds against the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoYueMsgActivity_ViewBinding(YaoYueMsgActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The title ID comes from the network module's R class, not the app's, so the layout must use
    // that module's ID.
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.lv_msg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lv_msg'", ListView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoYueMsgActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.lv_msg = null;
    target.iv_data_null = null;
  }
}
