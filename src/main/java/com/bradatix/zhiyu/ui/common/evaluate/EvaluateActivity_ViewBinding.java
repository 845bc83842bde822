/*
 * ButterKnife binding for EvaluateActivity. The constructor looks up each annotated view by id
 * under a root view and assigns it to the matching activity field; unbind clears those fields
 * again. The single-argument constructor uses the window's decor view as root, so it must run
 * after the content view is set. Each lookup is required, so a layout missing an id, or holding a
 * view of another type, fails during binding with the quoted field name in the error.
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
import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; null means the bindings were already
   * cleared.
   */
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // The view types here must match both the layout and the field declarations, e.g.
    // fet_evaluate_msg must be a FilterEditText and tfl_tags a TagFlowLayout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.civ_user_icon = Utils.findRequiredViewAsType(source, R.id.civ_user_icon, "field 'civ_user_icon'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.room_ratingbar = Utils.findRequiredViewAsType(source, R.id.room_ratingbar, "field 'room_ratingbar'", RatingBar.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.fet_evaluate_msg = Utils.findRequiredViewAsType(source, R.id.fet_evaluate_msg, "field 'fet_evaluate_msg'", FilterEditText.class);
    target.tv_text_amount = Utils.findRequiredViewAsType(source, R.id.tv_text_amount, "field 'tv_text_amount'", TextView.class);
    target.tfl_tags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tfl_tags'", TagFlowLayout.class);
    target.iv_grade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'iv_grade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to the views; code running after unbind must
    // not read them.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.civ_user_icon = null;
    target.tv_user_name = null;
    target.iv_user_sex = null;
    target.room_ratingbar = null;
    target.tv_time = null;
    target.fet_evaluate_msg = null;
    target.tv_text_amount = null;
    target.tfl_tags = null;
    target.iv_grade = null;
  }
}
