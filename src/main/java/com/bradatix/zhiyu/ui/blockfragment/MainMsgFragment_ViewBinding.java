/*
 * Binds MainMsgFragment's pager, cursor, two badge images and two tab labels to views found by id
 * in source, and clears them again in unbind. A missing or wrongly typed view makes the
 * constructor throw. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MainMsgFragment_ViewBinding implements Unbinder {
  private MainMsgFragment target;

  @UiThread
  public MainMsgFragment_ViewBinding(MainMsgFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id stops binding and leaves the later
    // fields unset.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_cursor = Utils.findRequiredViewAsType(source, R.id.iv_cursor, "field 'iv_cursor'", ImageView.class);
    target.image_red = Utils.findRequiredViewAsType(source, R.id.image_red, "field 'image_red'", ImageView.class);
    target.image_mg_red = Utils.findRequiredViewAsType(source, R.id.image_mg_red, "field 'image_mg_red'", ImageView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_friend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tv_friend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.viewpager = null;
    target.iv_cursor = null;
    target.image_red = null;
    target.image_mg_red = null;
    target.tv_msg = null;
    target.tv_friend = null;
  }
}
