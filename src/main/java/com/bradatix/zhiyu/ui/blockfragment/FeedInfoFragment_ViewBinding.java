/*
 * Binds and clears the view fields of FeedInfoFragment. The constructor looks up every annotated
 * view in the inflated root by its id, checks its type and stores it in the matching field. unbind
 * sets each of those fields back to null and releases the fragment, so a binding object can be
 * cleared exactly once. Code in the fragment that runs after unbind sees null views, which is why
 * the banner page listener checks iv_play_video before using it.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundRelativeLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class FeedInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are being filled; it is set to null once the bindings are cleared.
   */
  private FeedInfoFragment target;

  @UiThread
  public FeedInfoFragment_ViewBinding(FeedInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the field description when an id is
    // missing from the layout or the view has a different type, so a layout edit that drops one of
    // these ids breaks binding here rather than later.
    target.iv_userpic_null = Utils.findRequiredViewAsType(source, R.id.iv_userpic_null, "field 'iv_userpic_null'", ImageView.class);
    target.banner_main_alpha = Utils.findRequiredViewAsType(source, R.id.banner_main_alpha, "field 'banner_main_alpha'", BGABanner.class);
    target.iv_play_video = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'iv_play_video'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.rll_sex = Utils.findRequiredViewAsType(source, R.id.rll_sex, "field 'rll_sex'", RoundLinearLayout.class);
    target.rrl_follow = Utils.findRequiredViewAsType(source, R.id.rrl_follow, "field 'rrl_follow'", RoundRelativeLayout.class);
    target.iv_follow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    target.iv_icon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'iv_icon3'", ImageView.class);
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.tv_user_age = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tv_user_age'", TextView.class);
    target.tv_videos = Utils.findRequiredViewAsType(source, R.id.tv_videos, "field 'tv_videos'", TextView.class);
    target.rec_video = Utils.findRequiredViewAsType(source, R.id.rec_video, "field 'rec_video'", RecyclerView.class);
    target.rll_video = Utils.findRequiredViewAsType(source, R.id.rll_video, "field 'rll_video'", RelativeLayout.class);
    target.rtv_xinzuo = Utils.findRequiredViewAsType(source, R.id.rtv_xinzuo, "field 'rtv_xinzuo'", RoundTextView.class);
    target.rtv_vip = Utils.findRequiredViewAsType(source, R.id.rtv_vip, "field 'rtv_vip'", RoundTextView.class);
    target.rtv_check = Utils.findRequiredViewAsType(source, R.id.rtv_check, "field 'rtv_check'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedInfoFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so this binding keeps no reference to
    // the fragment afterwards.
    this.target = null;

    // Each bound field is cleared here so that the fragment no longer holds the view tree once it
    // is unbound.
    target.iv_userpic_null = null;
    target.banner_main_alpha = null;
    target.iv_play_video = null;
    target.tv_user_name = null;
    target.tv_info = null;
    target.tv_last_time = null;
    target.rll_sex = null;
    target.rrl_follow = null;
    target.iv_follow = null;
    target.tv_follow = null;
    target.ll_1 = null;
    target.iv_icon1 = null;
    target.iv_icon2 = null;
    target.iv_icon3 = null;
    target.iv_gender = null;
    target.tv_user_age = null;
    target.tv_videos = null;
    target.rec_video = null;
    target.rll_video = null;
    target.rtv_xinzuo = null;
    target.rtv_vip = null;
    target.rtv_check = null;
  }
}
