/*
 * Looks up VisitListActivity's seven views by id and assigns them to its fields, then nulls them
 * all in unbind. The one-argument constructor searches the activity's decor view, so the content
 * view must be set before binding. findRequiredViewAsType fails on a missing or wrongly typed view
 * and puts the field name in its message.
 */
package com.bradatix.im.likeinvit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class VisitListActivity_ViewBinding implements Unbinder {
  private VisitListActivity target;

  @UiThread
  public VisitListActivity_ViewBinding(VisitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitListActivity_ViewBinding(VisitListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tv_title's id comes from com.zenviren.network.R, unlike the other views.
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // These three are required too, so the layout VisitListActivity sets, activity_like_girl, must
    // contain rl_vip, tv_num and rtv_vip or binding fails.
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rtv_vip = Utils.findRequiredViewAsType(source, R.id.rtv_vip, "field 'rtv_vip'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a repeated unbind throws at the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rec_data = null;
    target.smartrefresh = null;
    target.rl_vip = null;
    target.tv_num = null;
    // Every field bound in the constructor is cleared here, including the three visitor-panel
    // views.
    target.rtv_vip = null;
  }
}
