/*
 * Looks up the six views that MyCarActivity declares and stores them in its fields, using the
 * window decor view as the root when only the activity is given. No click listeners are set here
 * because the activity attaches them itself in initViewsAndEvents. unbind nulls the target first
 * and then each field.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.rtv_commit = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarActivity target = this.target;
    // Target is cleared before the fields, so a second unbind call throws instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.rtv_commit = null;
  }
}
