/*
 * Connects SeeEvaluateActivity's annotated view fields to views in a layout and later clears them.
 * The one-argument constructor searches the activity's decor view, so it only works once the
 * content view is set. The two-argument form looks up each id under the given root and assigns the
 * cast view to the matching field. unbind drops the target reference and every field reference.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;

public class SeeEvaluateActivity_ViewBinding implements Unbinder {
  private SeeEvaluateActivity target;

  @UiThread
  public SeeEvaluateActivity_ViewBinding(SeeEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeEvaluateActivity_ViewBinding(SeeEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, and names
    // the quoted field in the message. A layout without one of these ids therefore fails here
    // rather than later with a null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.civ_user_icon = Utils.findRequiredViewAsType(source, R.id.civ_user_icon, "field 'civ_user_icon'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.room_ratingbar = Utils.findRequiredViewAsType(source, R.id.room_ratingbar, "field 'room_ratingbar'", RatingBar.class);
    target.tv_quality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tv_quality'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tfl_tags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tfl_tags'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluateActivity target = this.target;
    // target serves as the bound flag: it is nulled on the first unbind, so a second call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.civ_user_icon = null;
    target.tv_user_name = null;
    target.iv_user_sex = null;
    target.room_ratingbar = null;
    target.tv_quality = null;
    target.tv_comment = null;
    target.tfl_tags = null;
  }
}
