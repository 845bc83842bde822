/*
 * Binds RedPackageShowAct's six view fields to the views with matching ids and clears them again
 * on unbind.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class RedPackageShowAct_ViewBinding implements Unbinder {
  private RedPackageShowAct target;

  @UiThread
  public RedPackageShowAct_ViewBinding(RedPackageShowAct target) {
    // With no source view given, the search runs over the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageShowAct_ViewBinding(RedPackageShowAct target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field in its message, when the id is missing or the
    // view has another type.
    target.iv_red_content = Utils.findRequiredViewAsType(source, R.id.iv_red_content, "field 'iv_red_content'", ImageView.class);
    target.iv_red_package = Utils.findRequiredViewAsType(source, R.id.iv_red_package, "field 'iv_red_package'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.iv_red_type = Utils.findRequiredViewAsType(source, R.id.iv_red_type, "field 'iv_red_type'", ImageView.class);
    target.tv_red_content = Utils.findRequiredViewAsType(source, R.id.tv_red_content, "field 'tv_red_content'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageShowAct target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_red_content = null;
    target.iv_red_package = null;
    target.ll_content = null;
    target.iv_red_type = null;
    target.tv_red_content = null;
    target.iv_close = null;
  }
}
