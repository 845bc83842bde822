/*
 * Connects six fields of a BoyGuideBoxActivity to its layout: three RelativeLayout boxes and three
 * ImageView icons. It looks each one up by id and type on construction. unbind nulls the fields
 * again and may run only once.
 */
package com.bradatix.zhiyu.ui.boymodule.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class BoyGuideBoxActivity_ViewBinding implements Unbinder {
  private BoyGuideBoxActivity target;

  @UiThread
  public BoyGuideBoxActivity_ViewBinding(BoyGuideBoxActivity target) {
    // When no source view is given, lookups search the window's decor view, which contains the
    // full content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoyGuideBoxActivity_ViewBinding(BoyGuideBoxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong class.
    target.rl_box1 = Utils.findRequiredViewAsType(source, R.id.rl_box1, "field 'rl_box1'", RelativeLayout.class);
    target.rl_box2 = Utils.findRequiredViewAsType(source, R.id.rl_box2, "field 'rl_box2'", RelativeLayout.class);
    target.rl_box3 = Utils.findRequiredViewAsType(source, R.id.rl_box3, "field 'rl_box3'", RelativeLayout.class);
    target.iv_click1 = Utils.findRequiredViewAsType(source, R.id.iv_click1, "field 'iv_click1'", ImageView.class);
    target.iv_click2 = Utils.findRequiredViewAsType(source, R.id.iv_click2, "field 'iv_click2'", ImageView.class);
    target.iv_click3 = Utils.findRequiredViewAsType(source, R.id.iv_click3, "field 'iv_click3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoyGuideBoxActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_box1 = null;
    target.rl_box2 = null;
    target.rl_box3 = null;
    target.iv_click1 = null;
    target.iv_click2 = null;
    target.iv_click3 = null;
  }
}
