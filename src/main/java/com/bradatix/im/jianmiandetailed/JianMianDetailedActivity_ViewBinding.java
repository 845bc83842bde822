/*
 * Looks up the activity's six views by id and assigns them to its fields, and unbind clears those
 * fields again. Each lookup requires the view to exist with the stated type. The message string
 * names the field in any resulting error.
 */
package com.bradatix.im.jianmiandetailed;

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

public class JianMianDetailedActivity_ViewBinding implements Unbinder {
  private JianMianDetailedActivity target;

  @UiThread
  public JianMianDetailedActivity_ViewBinding(JianMianDetailedActivity target) {
    // Uses the window's decor view as the search root, so the content layout has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianMianDetailedActivity_ViewBinding(JianMianDetailedActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_girl_icon = Utils.findRequiredViewAsType(source, R.id.iv_girl_icon, "field 'iv_girl_icon'", CircleImageView.class);
    target.tv_girl_name = Utils.findRequiredViewAsType(source, R.id.tv_girl_name, "field 'tv_girl_name'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.lv_msg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lv_msg'", ListView.class);
    target.tv_to_chat = Utils.findRequiredViewAsType(source, R.id.tv_to_chat, "field 'tv_to_chat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianMianDetailedActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding view references after unbind.
    target.iv_back = null;
    target.iv_girl_icon = null;
    target.tv_girl_name = null;
    target.iv_next = null;
    target.lv_msg = null;
    target.tv_to_chat = null;
  }
}
