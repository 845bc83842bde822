/*
 * Connects the views of a UserDataFragment's layout to its fields and later clears them again. The
 * constructor looks up each field's view by resource id inside the given root view and casts it to
 * that field's class. unbind drops the stored target and sets every one of those fields back to
 * null. The constructor has to run before the fragment reads any of these fields, and unbind works
 * only once per binding.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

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

import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.FeelingLayout;

public class UserDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. It is set to null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private UserDataFragment target;

  /**
   * Runs on the main thread, as the UiThread annotation asks, because it reads the view tree. Each
   * Utils.findRequiredViewAsType call throws with the quoted field name if the id is missing from
   * source or the view has another class. A layout that drops or retypes one of these views
   * therefore fails here rather than later through a null field.
   */
  @UiThread
  public UserDataFragment_ViewBinding(UserDataFragment target, View source) {
    this.target = target;

    // source must be the inflated root that holds every id below, or the first missing one throws.
    target.tv_university = Utils.findRequiredViewAsType(source, R.id.tv_university, "field 'tv_university'", TextView.class);
    target.tv_occupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tv_occupation'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_dongdong = Utils.findRequiredViewAsType(source, R.id.tv_dongdong, "field 'tv_dongdong'", TextView.class);
    // Containers and the text views inside them are bound as separate fields with separate
    // classes. Changing a view's class in the layout means changing the class argument on its line
    // here as well.
    target.rl_education = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    target.rl_profession = Utils.findRequiredViewAsType(source, R.id.rl_profession, "field 'rl_profession'", RelativeLayout.class);
    target.rl_height = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rl_height'", RelativeLayout.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.rl_hometown = Utils.findRequiredViewAsType(source, R.id.rl_hometown, "field 'rl_hometown'", RelativeLayout.class);
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
    target.rl_xingzuo = Utils.findRequiredViewAsType(source, R.id.rl_xingzuo, "field 'rl_xingzuo'", RelativeLayout.class);
    target.tv_xingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tv_xingzuo'", TextView.class);
    // rll_life is cast to RelativeLayout. The class argument, not the name's prefix, decides the
    // cast.
    target.rll_life = Utils.findRequiredViewAsType(source, R.id.rll_life, "field 'rll_life'", RelativeLayout.class);
    target.iv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    // Only the RecyclerView instances are bound here. Their layout managers and adapters are set
    // elsewhere.
    target.rec_lifes = Utils.findRequiredViewAsType(source, R.id.rec_lifes, "field 'rec_lifes'", RecyclerView.class);
    // ll_seeaddr is cast to LinearLayout, unlike the RelativeLayout rows above it.
    target.ll_seeaddr = Utils.findRequiredViewAsType(source, R.id.ll_seeaddr, "field 'll_seeaddr'", LinearLayout.class);
    target.rcy_homes = Utils.findRequiredViewAsType(source, R.id.rcy_homes, "field 'rcy_homes'", RecyclerView.class);
    target.rv_gift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv_gift'", RecyclerView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.rll_introduce = Utils.findRequiredViewAsType(source, R.id.rll_introduce, "field 'rll_introduce'", RelativeLayout.class);
    // Six TagFlowLayout fields from the com.zenviren flowlayout widget are bound in a row, one per
    // tag group id.
    target.tfl_food_tag = Utils.findRequiredViewAsType(source, R.id.tfl_food_tag, "field 'tfl_food_tag'", TagFlowLayout.class);
    target.tfl_game_tag = Utils.findRequiredViewAsType(source, R.id.tfl_game_tag, "field 'tfl_game_tag'", TagFlowLayout.class);
    target.tfl_music_tag = Utils.findRequiredViewAsType(source, R.id.tfl_music_tag, "field 'tfl_music_tag'", TagFlowLayout.class);
    target.tfl_film_tag = Utils.findRequiredViewAsType(source, R.id.tfl_film_tag, "field 'tfl_film_tag'", TagFlowLayout.class);
    target.tfl_animal_tag = Utils.findRequiredViewAsType(source, R.id.tfl_animal_tag, "field 'tfl_animal_tag'", TagFlowLayout.class);
    target.tfl_footprint_tag = Utils.findRequiredViewAsType(source, R.id.tfl_footprint_tag, "field 'tfl_footprint_tag'", TagFlowLayout.class);
    // FeelingLayout is the app's own widget class. The layout must declare exactly this class at
    // this id, or the cast fails.
    target.feelinglayout = Utils.findRequiredViewAsType(source, R.id.feelinglayout, "field 'feelinglayout'", FeelingLayout.class);
    // ll_voice_has is cast to RelativeLayout, not LinearLayout, so the prefix does not predict the
    // class here. Check the class argument when editing the layout.
    target.ll_voice_has = Utils.findRequiredViewAsType(source, R.id.ll_voice_has, "field 'll_voice_has'", RelativeLayout.class);
    target.rl_gift_has = Utils.findRequiredViewAsType(source, R.id.rl_gift_has, "field 'rl_gift_has'", RelativeLayout.class);
    target.ll_voice_click = Utils.findRequiredViewAsType(source, R.id.ll_voice_click, "field 'll_voice_click'", LinearLayout.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    target.tv_gift_num = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tv_gift_num'", TextView.class);
    // The field and id are both spelled rtv_confrim, and the quoted name must match the field for
    // the error message to point to it.
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", TextView.class);
    target.wechat_txt = Utils.findRequiredViewAsType(source, R.id.wechat_txt, "field 'wechat_txt'", TextView.class);
    // rll_wechat_layout is a LinearLayout, while rll_introduce and rll_life above are
    // RelativeLayout.
    target.rll_wechat_layout = Utils.findRequiredViewAsType(source, R.id.rll_wechat_layout, "field 'rll_wechat_layout'", LinearLayout.class);
    target.micro_video_layout = Utils.findRequiredViewAsType(source, R.id.micro_video_layout, "field 'micro_video_layout'", RelativeLayout.class);
    target.tv_micro_video = Utils.findRequiredViewAsType(source, R.id.tv_micro_video, "field 'tv_micro_video'", TextView.class);
    target.micro_voice_price = Utils.findRequiredViewAsType(source, R.id.micro_voice_price, "field 'micro_voice_price'", RelativeLayout.class);
    target.micro_voice_price_txt = Utils.findRequiredViewAsType(source, R.id.micro_voice_price_txt, "field 'micro_voice_price_txt'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one. The target is copied to a local before
   * this.target is cleared, so the fields below can still be reached. A second call finds
   * this.target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order. A field added to the
    // constructor must also be added here, or the fragment keeps its reference to that view after
    // unbinding.
    target.tv_university = null;
    target.tv_occupation = null;
    target.tv_age = null;
    target.tv_address = null;
    target.tv_dongdong = null;
    target.rl_education = null;
    target.rl_profession = null;
    target.rl_height = null;
    target.tv_height = null;
    target.rl_hometown = null;
    target.tv_hometown = null;
    target.rl_xingzuo = null;
    target.tv_xingzuo = null;
    target.rll_life = null;
    target.iv_camera = null;
    target.iv_more = null;
    target.rec_lifes = null;
    target.ll_seeaddr = null;
    target.rcy_homes = null;
    target.rv_gift = null;
    target.tv_introduce = null;
    target.rll_introduce = null;
    target.tfl_food_tag = null;
    target.tfl_game_tag = null;
    target.tfl_music_tag = null;
    target.tfl_film_tag = null;
    target.tfl_animal_tag = null;
    target.tfl_footprint_tag = null;
    target.feelinglayout = null;
    target.ll_voice_has = null;
    target.rl_gift_has = null;
    target.ll_voice_click = null;
    target.tv_voice_time = null;
    target.tv_gift_num = null;
    target.rtv_confrim = null;
    target.wechat_txt = null;
    target.rll_wechat_layout = null;
    target.micro_video_layout = null;
    target.tv_micro_video = null;
    target.micro_voice_price = null;
    target.micro_voice_price_txt = null;
  }
}
