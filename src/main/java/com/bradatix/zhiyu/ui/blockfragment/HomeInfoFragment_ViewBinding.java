/*
 * Binds the ten header views of a HomeInfoFragment by id from its inflated layout and releases
 * them in unbind.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.FeelingLayout;

public class HomeInfoFragment_ViewBinding implements Unbinder {
  private HomeInfoFragment target;

  /**
   * Each lookup fails if the view id is missing from the layout or the view is not of the expected
   * class, such as CircleImageView for the avatar or FeelingLayout for the mood panel. The quoted
   * field name goes into the error message.
   */
  @UiThread
  public HomeInfoFragment_ViewBinding(HomeInfoFragment target, View source) {
    this.target = target;

    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", CircleImageView.class);
    target.tv_home_name = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tv_home_name'", TextView.class);
    target.tv_home_tip = Utils.findRequiredViewAsType(source, R.id.tv_home_tip, "field 'tv_home_tip'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_gift_totle = Utils.findRequiredViewAsType(source, R.id.tv_gift_totle, "field 'tv_gift_totle'", TextView.class);
    target.tv_see_gift_totle = Utils.findRequiredViewAsType(source, R.id.tv_see_gift_totle, "field 'tv_see_gift_totle'", TextView.class);
    target.ll_profit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'll_profit'", LinearLayout.class);
    target.tv_yuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tv_yuyin'", TextView.class);
    target.feelinglayout = Utils.findRequiredViewAsType(source, R.id.feelinglayout, "field 'feelinglayout'", FeelingLayout.class);
  }

  /**
   * After unbind, every bound field of the fragment is null, so code that still runs afterwards,
   * such as a late network callback or timer task touching these views, would hit null references.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeInfoFragment target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_info = null;
    target.iv_user_icon = null;
    target.tv_home_name = null;
    target.tv_home_tip = null;
    target.tv_number = null;
    target.tv_gift_totle = null;
    target.tv_see_gift_totle = null;
    target.ll_profit = null;
    target.tv_yuyin = null;
    target.feelinglayout = null;
  }
}
