/*
 * ButterKnife binding for NewEvaluateActivity. The constructor finds each required view by id
 * under the given root, or the decor view, and stores it in its field, failing if an id is absent
 * or the view has another type. unbind nulls the fields and throws if called a second time.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewEvaluateActivity_ViewBinding implements Unbinder {
  private NewEvaluateActivity target;

  @UiThread
  public NewEvaluateActivity_ViewBinding(NewEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEvaluateActivity_ViewBinding(NewEvaluateActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    // Several ids differ from their fields (tag_group, avatar, rb_evaluate); the quoted name in an
    // error message is the field, not the id.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImg'", CircleImageView.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    target.mScaleRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'mScaleRatingBar'", ScaleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the null check above instead of clearing again.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.sure = null;
    target.mTagFlowLayout = null;
    target.avatarImg = null;
    target.tv_length = null;
    target.mScaleRatingBar = null;
  }
}
