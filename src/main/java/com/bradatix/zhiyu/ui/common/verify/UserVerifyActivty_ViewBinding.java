/*
 * Binds the views of UserVerifyActivty's layout to its fields and clears them again. The
 * two-argument constructor looks up each view id under the given root and assigns it to the
 * matching field of the target. The one-argument constructor uses the activity window's decor view
 * as that root. unbind nulls the stored target first and then every bound field, so each instance
 * can unbind only once and a second call throws.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UserVerifyActivty_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set by the constructor and nulled by unbind, which is how a
   * repeated unbind is detected.
   */
  private UserVerifyActivty target;

  @UiThread
  public UserVerifyActivty_ViewBinding(UserVerifyActivty target) {
    // Searching from the decor view means every id below must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVerifyActivty_ViewBinding(UserVerifyActivty target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // string only describes the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.tv_state1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tv_state1'", TextView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    target.tv_state2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tv_state2'", TextView.class);
    target.iv_icon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'iv_icon3'", ImageView.class);
    target.tv_state3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tv_state3'", TextView.class);
    target.iv_zhiye = Utils.findRequiredViewAsType(source, R.id.iv_zhiye, "field 'iv_zhiye'", ImageView.class);
    target.tv_zhiye_state = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_state, "field 'tv_zhiye_state'", TextView.class);
    target.iv_cheliang_icon = Utils.findRequiredViewAsType(source, R.id.iv_cheliang_icon, "field 'iv_cheliang_icon'", ImageView.class);
    target.tv_cheliang_state = Utils.findRequiredViewAsType(source, R.id.tv_cheliang_state, "field 'tv_cheliang_state'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.img_mobile = Utils.findRequiredViewAsType(source, R.id.img_mobile, "field 'img_mobile'", ImageView.class);
    // The LinearLayout fields are bound the same way as the image and text views; only the
    // expected class differs.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_cheliang = Utils.findRequiredViewAsType(source, R.id.ll_cheliang, "field 'll_cheliang'", LinearLayout.class);
    target.ll_zhiye = Utils.findRequiredViewAsType(source, R.id.ll_zhiye, "field 'll_zhiye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVerifyActivty target = this.target;
    // The target was nulled on the first call, so reuse is reported instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind trips the guard above.
    this.target = null;

    // Drops every view reference so the activity no longer holds the view tree; the list matches
    // the constructor's lookups one for one.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_icon1 = null;
    target.tv_state1 = null;
    target.iv_icon2 = null;
    target.tv_state2 = null;
    target.iv_icon3 = null;
    target.tv_state3 = null;
    target.iv_zhiye = null;
    target.tv_zhiye_state = null;
    target.iv_cheliang_icon = null;
    target.tv_cheliang_state = null;
    target.tv_mobile = null;
    target.img_mobile = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_cheliang = null;
    target.ll_zhiye = null;
  }
}
