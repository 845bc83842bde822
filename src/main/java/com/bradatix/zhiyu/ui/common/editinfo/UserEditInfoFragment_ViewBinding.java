/*
 * Binds the views of the UserEditInfoFragment layout into the fragment's fields with ButterKnife
 * and releases them in unbind. The constructor searches a root view the caller passes in, so it
 * must be the layout already inflated for the fragment; unlike the activity bindings, there is no
 * constructor that defaults to a window's decor view. Each lookup resolves an id and casts it to
 * the field's class. unbind clears the target reference first and then every field, so it can run
 * only once per binding.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;

public class UserEditInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what unbind checks.
   */
  private UserEditInfoFragment target;

  /**
   * Must run on the UI thread, and source must contain every id looked up below, or the first
   * missing one throws IllegalStateException naming its field.
   */
  @UiThread
  public UserEditInfoFragment_ViewBinding(UserEditInfoFragment target, View source) {
    this.target = target;

    // Ids such as tv_nicheng are also bound by the activity binding; this causes no clash because
    // each search is limited to the source view given here.
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    // The ll_ and rl_ fields are cast to RelativeLayout, so the layout must use that class or a
    // subclass for each of them.
    target.ll_nicheng = Utils.findRequiredViewAsType(source, R.id.ll_nicheng, "field 'll_nicheng'", RelativeLayout.class);
    target.tv_xingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tv_xingbie'", TextView.class);
    target.ll_xingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'll_xingbie'", RelativeLayout.class);
    target.tv_shengri = Utils.findRequiredViewAsType(source, R.id.tv_shengri, "field 'tv_shengri'", TextView.class);
    target.ll_shengri = Utils.findRequiredViewAsType(source, R.id.ll_shengri, "field 'll_shengri'", RelativeLayout.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", RelativeLayout.class);
    target.tv_didian = Utils.findRequiredViewAsType(source, R.id.tv_didian, "field 'tv_didian'", TextView.class);
    target.ll_didian = Utils.findRequiredViewAsType(source, R.id.ll_didian, "field 'll_didian'", RelativeLayout.class);
    target.tv_hometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tv_hometown'", TextView.class);
    target.ll_hometown = Utils.findRequiredViewAsType(source, R.id.ll_hometown, "field 'll_hometown'", RelativeLayout.class);
    target.tv_zhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tv_zhiye'", TextView.class);
    target.ll_zhiye = Utils.findRequiredViewAsType(source, R.id.ll_zhiye, "field 'll_zhiye'", RelativeLayout.class);
    target.tv_daxue = Utils.findRequiredViewAsType(source, R.id.tv_daxue, "field 'tv_daxue'", TextView.class);
    target.ll_daxue = Utils.findRequiredViewAsType(source, R.id.ll_daxue, "field 'll_daxue'", RelativeLayout.class);
    target.tv_weixin_num = Utils.findRequiredViewAsType(source, R.id.tv_weixin_num, "field 'tv_weixin_num'", TextView.class);
    target.rl_weixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    // The tfl_ fields are bound as TagFlowLayout, so those ids must be that widget or a subclass
    // in the layout, or the typed lookup throws.
    target.tfl_food_tag = Utils.findRequiredViewAsType(source, R.id.tfl_food_tag, "field 'tfl_food_tag'", TagFlowLayout.class);
    target.tfl_music_tag = Utils.findRequiredViewAsType(source, R.id.tfl_music_tag, "field 'tfl_music_tag'", TagFlowLayout.class);
    target.rll_my_food = Utils.findRequiredViewAsType(source, R.id.rll_my_food, "field 'rll_my_food'", RelativeLayout.class);
    target.rll_my_music = Utils.findRequiredViewAsType(source, R.id.rll_my_music, "field 'rll_my_music'", RelativeLayout.class);
    target.ll_xingzuo = Utils.findRequiredViewAsType(source, R.id.ll_xingzuo, "field 'll_xingzuo'", RelativeLayout.class);
    target.tv_xingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tv_xingzuo'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.rll_introduce = Utils.findRequiredViewAsType(source, R.id.rll_introduce, "field 'rll_introduce'", RelativeLayout.class);
    target.tfl_game_tag = Utils.findRequiredViewAsType(source, R.id.tfl_game_tag, "field 'tfl_game_tag'", TagFlowLayout.class);
    target.rll_my_game = Utils.findRequiredViewAsType(source, R.id.rll_my_game, "field 'rll_my_game'", RelativeLayout.class);
    target.tfl_film_tag = Utils.findRequiredViewAsType(source, R.id.tfl_film_tag, "field 'tfl_film_tag'", TagFlowLayout.class);
    target.rll_my_film = Utils.findRequiredViewAsType(source, R.id.rll_my_film, "field 'rll_my_film'", RelativeLayout.class);
    target.tfl_animal_tag = Utils.findRequiredViewAsType(source, R.id.tfl_animal_tag, "field 'tfl_animal_tag'", TagFlowLayout.class);
    target.rll_animal = Utils.findRequiredViewAsType(source, R.id.rll_animal, "field 'rll_animal'", RelativeLayout.class);
    target.tfl_footprint_tag = Utils.findRequiredViewAsType(source, R.id.tfl_footprint_tag, "field 'tfl_footprint_tag'", TagFlowLayout.class);
    target.rll_footprint = Utils.findRequiredViewAsType(source, R.id.rll_footprint, "field 'rll_footprint'", RelativeLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", RelativeLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.ll_xiangxiang = Utils.findRequiredViewAsType(source, R.id.ll_xiangxiang, "field 'll_xiangxiang'", RelativeLayout.class);
    target.tv_xiangxiang = Utils.findRequiredViewAsType(source, R.id.tv_xiangxiang, "field 'tv_xiangxiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once; a missing target means unbind has already run, and that case throws
    // IllegalStateException.
    UserEditInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any second call fail at the check
    // above.
    this.target = null;

    // Nulls all 38 fields set in the constructor so the fragment holds no views after unbinding;
    // any binding added above needs a matching line here.
    target.tv_nicheng = null;
    target.ll_nicheng = null;
    target.tv_xingbie = null;
    target.ll_xingbie = null;
    target.tv_shengri = null;
    target.ll_shengri = null;
    target.tv_height = null;
    target.ll_height = null;
    target.tv_didian = null;
    target.ll_didian = null;
    target.tv_hometown = null;
    target.ll_hometown = null;
    target.tv_zhiye = null;
    target.ll_zhiye = null;
    target.tv_daxue = null;
    target.ll_daxue = null;
    target.tv_weixin_num = null;
    target.rl_weixin = null;
    // The tag layouts are released along with the text and container views.
    target.tfl_food_tag = null;
    target.tfl_music_tag = null;
    target.rll_my_food = null;
    target.rll_my_music = null;
    target.ll_xingzuo = null;
    target.tv_xingzuo = null;
    target.tv_introduce = null;
    target.rll_introduce = null;
    target.tfl_game_tag = null;
    target.rll_my_game = null;
    target.tfl_film_tag = null;
    target.rll_my_film = null;
    target.tfl_animal_tag = null;
    target.rll_animal = null;
    target.tfl_footprint_tag = null;
    target.rll_footprint = null;
    target.ll_sign = null;
    target.tv_sign = null;
    target.ll_xiangxiang = null;
    target.tv_xiangxiang = null;
  }
}
