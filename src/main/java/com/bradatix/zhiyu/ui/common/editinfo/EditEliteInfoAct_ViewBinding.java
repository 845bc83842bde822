/*
 * Links EditEliteInfoAct's view fields to views found under a root view, and clears them again
 * later. The one-argument constructor searches the window's decor view, while the two-argument
 * form searches any given root. Each lookup fails if the id is missing or the view has the wrong
 * type. unbind drops the target reference first, so a second call throws instead of clearing the
 * fields twice.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.SimpleViewpagerIndicator;

public class EditEliteInfoAct_ViewBinding implements Unbinder {
  private EditEliteInfoAct target;

  @UiThread
  public EditEliteInfoAct_ViewBinding(EditEliteInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEliteInfoAct_ViewBinding(EditEliteInfoAct target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'indicator'", SimpleViewpagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEliteInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even while the activity object is still
    // held.
    target.iv_back = null;
    target.tv_title = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
