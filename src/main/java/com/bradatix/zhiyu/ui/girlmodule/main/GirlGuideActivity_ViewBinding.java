/*
 * Looks up GirlGuideActivity's banner, back icon and title by id and stores them in its fields;
 * unbind sets them back to null. A missing id or a wrong view type makes findRequiredViewAsType
 * throw an exception naming the field.
 */
package com.bradatix.zhiyu.ui.girlmodule.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bradatix.zhiyu.R;

public class GirlGuideActivity_ViewBinding implements Unbinder {
  private GirlGuideActivity target;

  @UiThread
  public GirlGuideActivity_ViewBinding(GirlGuideActivity target) {
    // Without a source view, lookups search the activity window's decor view, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GirlGuideActivity_ViewBinding(GirlGuideActivity target, View source) {
    this.target = target;

    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner_main_alpha, "field 'bgaBanner'", BGABanner.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlGuideActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
