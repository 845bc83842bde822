/*
 * Binds the sixteen views of an EditInfoActivity to its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * looks each id up under a given root view. Each lookup checks that the view exists and casts it,
 * so a missing id or a wrong view type fails at bind time rather than later. unbind nulls every
 * field and the stored target, and works only once per binding.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private EditInfoActivity target;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the whole window's decor view as the search root, so every bound id must already exist
    // in the activity's content, which means its layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that exception's message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_video_pc = Utils.findRequiredViewAsType(source, R.id.iv_video_pc, "field 'iv_video_pc'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_status_video = Utils.findRequiredViewAsType(source, R.id.tv_status_video, "field 'tv_status_video'", RoundTextView.class);
    target.iv_avatar_pc = Utils.findRequiredViewAsType(source, R.id.iv_avatar_pc, "field 'iv_avatar_pc'", ImageView.class);
    target.tv_status_img = Utils.findRequiredViewAsType(source, R.id.tv_status_img, "field 'tv_status_img'", RoundTextView.class);
    target.rec_user_pics = Utils.findRequiredViewAsType(source, R.id.rec_user_pics, "field 'rec_user_pics'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.title_indicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'title_indicator'", TitleIndicator.class);
    target.ll_voice_record = Utils.findRequiredViewAsType(source, R.id.ll_voice_record, "field 'll_voice_record'", LinearLayout.class);
    target.ll_voice_has = Utils.findRequiredViewAsType(source, R.id.ll_voice_has, "field 'll_voice_has'", LinearLayout.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    target.rll_info_tip = Utils.findRequiredViewAsType(source, R.id.rll_info_tip, "field 'rll_info_tip'", RelativeLayout.class);
    target.tv_tip_msg = Utils.findRequiredViewAsType(source, R.id.tv_tip_msg, "field 'tv_tip_msg'", TextView.class);
    target.iv_tip_close = Utils.findRequiredViewAsType(source, R.id.iv_tip_close, "field 'iv_tip_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding itself no longer refers to the
    // activity.
    this.target = null;

    // Nulling each view reference stops the activity object from keeping those views reachable.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_video_pc = null;
    target.iv_play = null;
    target.tv_status_video = null;
    target.iv_avatar_pc = null;
    target.tv_status_img = null;
    target.rec_user_pics = null;
    target.viewPager = null;
    target.title_indicator = null;
    target.ll_voice_record = null;
    target.ll_voice_has = null;
    target.tv_voice_time = null;
    target.rll_info_tip = null;
    target.tv_tip_msg = null;
    target.iv_tip_close = null;
  }
}
