/*
 * Butter Knife binding for the activity. Constructing it looks up the six annotated views by id in
 * the given root, or in the window's decor view, and assigns them to the activity's fields;
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind clears those
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.bradatix.im.yaoyuedetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;

public class YaoYueDetailedActivity_ViewBinding implements Unbinder {
  private YaoYueDetailedActivity target;

  @UiThread
  public YaoYueDetailedActivity_ViewBinding(YaoYueDetailedActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoYueDetailedActivity_ViewBinding(YaoYueDetailedActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_girl_icon = Utils.findRequiredViewAsType(source, R.id.iv_girl_icon, "field 'iv_girl_icon'", CircleImageView.class);
    target.tv_girl_name = Utils.findRequiredViewAsType(source, R.id.tv_girl_name, "field 'tv_girl_name'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.lv_msg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lv_msg'", ListView.class);
    target.tv_to_chat = Utils.findRequiredViewAsType(source, R.id.tv_to_chat, "field 'tv_to_chat'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    YaoYueDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_girl_icon = null;
    target.tv_girl_name = null;
    target.iv_next = null;
    target.lv_msg = null;
    target.tv_to_chat = null;
  }
}
