/*
 * Looks up every @BindView view of SexActivity in the given root and assigns it to the matching
 * field; unbind sets those fields back to null. The one-argument constructor uses the window's
 * decor view as the root, so it only finds views after the content view is set.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and the quoted
 * field name appears in that error.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class SexActivity_ViewBinding implements Unbinder {
  private SexActivity target;

  @UiThread
  public SexActivity_ViewBinding(SexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexActivity_ViewBinding(SexActivity target, View source) {
    this.target = target;

    target.iv_girl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'iv_girl'", ImageView.class);
    target.tv_girl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tv_girl'", TextView.class);
    target.ll_girl = Utils.findRequiredViewAsType(source, R.id.ll_girl, "field 'll_girl'", LinearLayout.class);
    target.iv_boy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", ImageView.class);
    target.tv_boy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tv_boy'", TextView.class);
    target.ll_boy = Utils.findRequiredViewAsType(source, R.id.ll_boy, "field 'll_boy'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before the fields, so a second unbind call finds null and throws instead
    // of running twice.
    SexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_girl = null;
    target.tv_girl = null;
    target.ll_girl = null;
    target.iv_boy = null;
    target.tv_boy = null;
    target.ll_boy = null;
    target.ll_back = null;
  }
}
