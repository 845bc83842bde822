/*
 * Binds the eight views the tabbed fragment uses, from the indicator and pager to the error
 * layout, retry button and title bar, and releases them again. Each lookup requires a view with
 * that id and the declared type, so a layout missing one fails during binding instead of leaving a
 * null field. unbind nulls every field.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.MyViewPager;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

public class MainLuFragment_ViewBinding implements Unbinder {
  private MainLuFragment target;

  @UiThread
  public MainLuFragment_ViewBinding(MainLuFragment target, View source) {
    this.target = target;

    target.title_indicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'title_indicator'", TitleIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.tv_loacation = Utils.findRequiredViewAsType(source, R.id.tv_loacation, "field 'tv_loacation'", ImageView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rtv_restart = Utils.findRequiredViewAsType(source, R.id.rtv_restart, "field 'rtv_restart'", RoundTextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeated call
    // fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled.
    this.target = null;

    target.title_indicator = null;
    target.viewpager = null;
    target.tv_loacation = null;
    target.tv_more = null;
    target.ll_error_layout = null;
    target.ll_content = null;
    target.rtv_restart = null;
    target.ll_title = null;
  }
}
