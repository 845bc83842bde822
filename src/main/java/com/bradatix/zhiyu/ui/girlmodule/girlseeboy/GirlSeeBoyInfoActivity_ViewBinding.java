/*
 * Binds the views of a GirlSeeBoyInfoActivity layout to the activity's fields, and clears them
 * again on unbind. The two-argument constructor looks up each id under the source view with
 * ButterKnife's Utils.findRequiredViewAsType. That call throws if a view is absent or not of the
 * requested class, and it names the field in the message. unbind nulls the stored target first, so
 * the binding can be released only once.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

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

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.MyScrollView;

public class GirlSeeBoyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * treats null as "already unbound".
   */
  private GirlSeeBoyInfoActivity target;

  @UiThread
  public GirlSeeBoyInfoActivity_ViewBinding(GirlSeeBoyInfoActivity target) {
    // Searching from the window's decor view covers the whole window hierarchy, so the activity's
    // layout must already be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Usable with any root view that contains all twenty ids listed below.
   */
  @UiThread
  public GirlSeeBoyInfoActivity_ViewBinding(GirlSeeBoyInfoActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view throws. Fields assigned
    // before it stay set on the activity, while later ones stay unassigned.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.civ_user_icon = Utils.findRequiredViewAsType(source, R.id.civ_user_icon, "field 'civ_user_icon'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.tv_user_age = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tv_user_age'", TextView.class);
    target.tfl_user_tag = Utils.findRequiredViewAsType(source, R.id.tfl_user_tag, "field 'tfl_user_tag'", TagFlowLayout.class);
    target.rec_gift_samll = Utils.findRequiredViewAsType(source, R.id.rec_gift_samll, "field 'rec_gift_samll'", RecyclerView.class);
    // The class passed here is what the layout element must be: ll_user_info has to be a
    // RelativeLayout, even though similar names elsewhere are LinearLayouts.
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", RelativeLayout.class);
    target.ll_small_gift = Utils.findRequiredViewAsType(source, R.id.ll_small_gift, "field 'll_small_gift'", LinearLayout.class);
    target.rtv_select = Utils.findRequiredViewAsType(source, R.id.rtv_select, "field 'rtv_select'", RoundTextView.class);
    target.rll_tochat = Utils.findRequiredViewAsType(source, R.id.rll_tochat, "field 'rll_tochat'", RoundLinearLayout.class);
    target.rtv_xinzuo = Utils.findRequiredViewAsType(source, R.id.rtv_xinzuo, "field 'rtv_xinzuo'", RoundTextView.class);
    target.rtv_vip = Utils.findRequiredViewAsType(source, R.id.rtv_vip, "field 'rtv_vip'", RoundTextView.class);
    target.rtv_check = Utils.findRequiredViewAsType(source, R.id.rtv_check, "field 'rtv_check'", RoundTextView.class);
    target.rll_sex = Utils.findRequiredViewAsType(source, R.id.rll_sex, "field 'rll_sex'", RoundLinearLayout.class);
    target.rll_selct = Utils.findRequiredViewAsType(source, R.id.rll_selct, "field 'rll_selct'", RoundLinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_reminder_tip = Utils.findRequiredViewAsType(source, R.id.tv_reminder_tip, "field 'tv_reminder_tip'", TextView.class);
    target.my_scv_info = Utils.findRequiredViewAsType(source, R.id.my_scv_info, "field 'my_scv_info'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlSeeBoyInfoActivity target = this.target;
    // A second call to unbind arrives here with target already null and throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null, so code that runs after unbind
    // must not touch them.
    target.iv_back = null;
    target.tv_title = null;
    target.civ_user_icon = null;
    target.tv_user_name = null;
    target.iv_user_sex = null;
    target.tv_user_age = null;
    target.tfl_user_tag = null;
    target.rec_gift_samll = null;
    target.ll_user_info = null;
    target.ll_small_gift = null;
    target.rtv_select = null;
    target.rll_tochat = null;
    target.rtv_xinzuo = null;
    target.rtv_vip = null;
    target.rtv_check = null;
    target.rll_sex = null;
    target.rll_selct = null;
    target.ll_select = null;
    target.tv_reminder_tip = null;
    target.my_scv_info = null;
  }
}
