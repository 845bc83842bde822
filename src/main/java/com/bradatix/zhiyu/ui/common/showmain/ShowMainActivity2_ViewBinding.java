/*
 * ButterKnife binding for ShowMainActivity2: construction looks up each view by resource id under
 * a root view and stores it in the matching activity field, and unbind clears those same fields.
 * The two methods must stay in step, because a field added to the lookups but not to unbind keeps
 * its view referenced after unbinding. The activity creates the binding once its layout is set and
 * calls unbind when it is torn down. Right after construction every bound field holds a view,
 * because a failed lookup throws instead of leaving null.
 */
package com.bradatix.zhiyu.ui.common.showmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.banner.BGABanner;
import com.willy.ratingbar.ScaleRatingBar;

public class ShowMainActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; unbind sets this to null so a second unbind can be
   * detected.
   */
  private ShowMainActivity2 target;

  /**
   * Form for an activity that searches the window's decor view, so the content view must already
   * be set or the lookups below find nothing and throw.
   */
  @UiThread
  public ShowMainActivity2_ViewBinding(ShowMainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root whose subtree is searched; each lookup throws if the id is missing or the
   * view is not of the requested class, so a layout change that drops or retypes a view fails here
   * and not later.
   */
  @UiThread
  public ShowMainActivity2_ViewBinding(ShowMainActivity2 target, View source) {
    // Stored before any lookup so that unbind knows which activity to clear.
    this.target = target;

    // The quoted text only describes the field in the error message when a lookup fails.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    // Indicator and pager are bound as separate fields; linking them to each other is left to the
    // activity.
    target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.vp_infos = Utils.findRequiredViewAsType(source, R.id.vp_infos, "field 'vp_infos'", SViewPager.class);
    target.banner_main_alpha = Utils.findRequiredViewAsType(source, R.id.banner_main_alpha, "field 'banner_main_alpha'", BGABanner.class);
    // The toolbar and its title, back, edit and share views come from the same root, so their ids
    // must be unique across the whole searched layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.ivt_share = Utils.findRequiredViewAsType(source, R.id.ivt_share, "field 'ivt_share'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rtv_edit = Utils.findRequiredViewAsType(source, R.id.rtv_edit, "field 'rtv_edit'", RoundTextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.rll_sex = Utils.findRequiredViewAsType(source, R.id.rll_sex, "field 'rll_sex'", LinearLayout.class);
    target.tv_user_age = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tv_user_age'", TextView.class);
    target.rtv_xinzuo = Utils.findRequiredViewAsType(source, R.id.rtv_xinzuo, "field 'rtv_xinzuo'", RoundTextView.class);
    target.rtv_vip = Utils.findRequiredViewAsType(source, R.id.rtv_vip, "field 'rtv_vip'", RoundTextView.class);
    // The field rtv_check is bound as an ImageView, not a RoundTextView like its rtv_ neighbours;
    // the field's declared type must match this class.
    target.rtv_check = Utils.findRequiredViewAsType(source, R.id.rtv_check, "field 'rtv_check'", ImageView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // Field and id names differ here: tv_time is filled from R.id.tv_last_time, so renaming the id
    // in the layout means editing this line, not just the field.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_time'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    target.iv_icon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'iv_icon3'", ImageView.class);
    target.iv_play_video = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'iv_play_video'", ImageView.class);
    target.iv_userpic_null = Utils.findRequiredViewAsType(source, R.id.iv_userpic_null, "field 'iv_userpic_null'", ImageView.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.rrl_follow = Utils.findRequiredViewAsType(source, R.id.rrl_follow, "field 'rrl_follow'", RelativeLayout.class);
    target.iv_follow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rll_tochat = Utils.findRequiredViewAsType(source, R.id.rll_tochat, "field 'rll_tochat'", LinearLayout.class);
    target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.rll_right = Utils.findRequiredViewAsType(source, R.id.rll_right, "field 'rll_right'", LinearLayout.class);
    target.llt_guanzhu = Utils.findRequiredViewAsType(source, R.id.llt_guanzhu, "field 'llt_guanzhu'", LinearLayout.class);
    target.flower_txt = Utils.findRequiredViewAsType(source, R.id.flower_txt, "field 'flower_txt'", TextView.class);
    target.tv_select_right = Utils.findRequiredViewAsType(source, R.id.tv_select_right, "field 'tv_select_right'", TextView.class);
    target.iv_left_img = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'iv_left_img'", ImageView.class);
    // Despite its ll_ prefix this container is looked up as a RelativeLayout; the class passed
    // here decides the cast, not the name.
    target.ll_bottom_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'll_bottom_container'", RelativeLayout.class);
    // The _a views have their own ids, separate from rll_tochat, rll_wechat and ll_gift; both sets
    // are bound, so both must exist in the layout.
    target.rll_tochat_a = Utils.findRequiredViewAsType(source, R.id.rll_tochat_a, "field 'rll_tochat_a'", LinearLayout.class);
    target.rll_wechat_a = Utils.findRequiredViewAsType(source, R.id.rll_wechat_a, "field 'rll_wechat_a'", LinearLayout.class);
    // ll_gift_a is a RelativeLayout, while ll_gift above is a LinearLayout.
    target.ll_gift_a = Utils.findRequiredViewAsType(source, R.id.ll_gift_a, "field 'll_gift_a'", RelativeLayout.class);
    // The layout must declare a CircleImageView or a subclass here for the cast to succeed.
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", CircleImageView.class);
    target.rec_lifes = Utils.findRequiredViewAsType(source, R.id.rec_lifes, "field 'rec_lifes'", RecyclerView.class);
    target.rll_life = Utils.findRequiredViewAsType(source, R.id.rll_life, "field 'rll_life'", RelativeLayout.class);
    target.iv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.ll_voice_click = Utils.findRequiredViewAsType(source, R.id.ll_voice_click, "field 'll_voice_click'", LinearLayout.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    // Another binding whose names differ: mTagFlowLayout is filled from R.id.tag_group.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // The view in the layout must be a ScaleRatingBar or a subclass, or this lookup throws.
    target.rb_evaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'rb_evaluate'", ScaleRatingBar.class);
    target.voice_video_layout = Utils.findRequiredViewAsType(source, R.id.voice_video_layout, "field 'voice_video_layout'", LinearLayout.class);
    target.rll_wechat = Utils.findRequiredViewAsType(source, R.id.rll_wechat, "field 'rll_wechat'", LinearLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.user_info_div = Utils.findRequiredViewAsType(source, R.id.user_info_div, "field 'user_info_div'", LinearLayout.class);
    target.geren_layout = Utils.findRequiredViewAsType(source, R.id.geren_layout, "field 'geren_layout'", LinearLayout.class);
    target.rl_pro_layout = Utils.findRequiredViewAsType(source, R.id.rl_pro_layout, "field 'rl_pro_layout'", RelativeLayout.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    // Last lookup; if rc_user_service is missing, construction throws after all earlier fields
    // have already been written, leaving the activity partly bound.
    target.rc_user_service = Utils.findRequiredViewAsType(source, R.id.rc_user_service, "field 'rc_user_service'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    ShowMainActivity2 target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling releases the activity's hold on the views; after this, any activity code that reads
    // these fields sees null.
    target.appbar = null;
    target.collapsing = null;
    target.vp_indicator = null;
    target.ll_top = null;
    target.vp_infos = null;
    target.banner_main_alpha = null;
    target.toolbar = null;
    target.title_name = null;
    target.iv_back = null;
    target.iv_edit = null;
    target.iv_share = null;
    target.ivt_share = null;
    target.tv_next = null;
    target.rtv_edit = null;
    target.tv_user_name = null;
    target.iv_gender = null;
    target.rll_sex = null;
    target.tv_user_age = null;
    target.rtv_xinzuo = null;
    target.rtv_vip = null;
    target.rtv_check = null;
    target.tv_info = null;
    // Clears the field filled from R.id.tv_last_time; only the field name matters here, not the
    // id.
    target.tv_time = null;
    target.ll_1 = null;
    target.iv_icon1 = null;
    target.iv_icon2 = null;
    target.iv_icon3 = null;
    target.iv_play_video = null;
    target.iv_userpic_null = null;
    target.rl_tips = null;
    target.tv_tips = null;
    target.rrl_follow = null;
    target.iv_follow = null;
    target.tv_follow = null;
    target.ll_bottom = null;
    target.rll_tochat = null;
    target.ll_gift = null;
    target.rll_right = null;
    target.llt_guanzhu = null;
    target.flower_txt = null;
    target.tv_select_right = null;
    target.iv_left_img = null;
    target.ll_bottom_container = null;
    target.rll_tochat_a = null;
    target.rll_wechat_a = null;
    target.ll_gift_a = null;
    target.user_avatar = null;
    target.rec_lifes = null;
    target.rll_life = null;
    target.iv_camera = null;
    target.iv_more = null;
    target.ll_voice_click = null;
    target.tv_voice_time = null;
    // mTagFlowLayout, bound from R.id.tag_group, is cleared by its field name.
    target.mTagFlowLayout = null;
    target.rb_evaluate = null;
    target.voice_video_layout = null;
    target.rll_wechat = null;
    target.tv_sign = null;
    target.user_info_div = null;
    target.geren_layout = null;
    target.rl_pro_layout = null;
    target.tv_pro_name = null;
    // Clearing follows the same order as the constructor, which makes it easy to check that each
    // bound field is cleared exactly once.
    target.rc_user_service = null;
  }
}
