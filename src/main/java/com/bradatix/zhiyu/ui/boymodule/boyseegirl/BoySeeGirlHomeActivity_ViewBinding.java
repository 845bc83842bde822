/*
 * Connects the views of the activity's layout to its fields by resource id and clears them again.
 * The one-argument constructor looks them up in the window's decor view, so the content view must
 * already be set. The two-argument constructor looks them up under any given root view. Each
 * lookup uses findRequiredViewAsType, which throws when the id is missing or the view has another
 * type, so a layout change surfaces at binding time. unbind drops the target and nulls the same
 * fields, and it may run only once per binding.
 */
package com.bradatix.zhiyu.ui.boymodule.boyseegirl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.UPMarqueeView;

public class BoySeeGirlHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private BoySeeGirlHomeActivity target;

  @UiThread
  public BoySeeGirlHomeActivity_ViewBinding(BoySeeGirlHomeActivity target) {
    // Requires setContentView to have run first, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoySeeGirlHomeActivity_ViewBinding(BoySeeGirlHomeActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when this id is missing or mistyped.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.my_scv_info = Utils.findRequiredViewAsType(source, R.id.my_scv_info, "field 'my_scv_info'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
    target.my_upview = Utils.findRequiredViewAsType(source, R.id.my_upview, "field 'my_upview'", UPMarqueeView.class);
    target.rll_tochat = Utils.findRequiredViewAsType(source, R.id.rll_tochat, "field 'rll_tochat'", LinearLayout.class);
    target.ll_selct = Utils.findRequiredViewAsType(source, R.id.ll_selct, "field 'll_selct'", LinearLayout.class);
    target.ll_jiasong = Utils.findRequiredViewAsType(source, R.id.ll_jiasong, "field 'll_jiasong'", LinearLayout.class);
    target.tv_select_she = Utils.findRequiredViewAsType(source, R.id.tv_select_she, "field 'tv_select_she'", TextView.class);
    target.tv_jiasong = Utils.findRequiredViewAsType(source, R.id.tv_jiasong, "field 'tv_jiasong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoySeeGirlHomeActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields of an
    // activity no longer tracked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor so the activity stops holding references to its
    // views.
    target.appbar = null;
    target.my_scv_info = null;
    target.toolbar = null;
    target.title_name = null;
    target.iv_back = null;
    target.iv_edit = null;
    target.iv_share = null;
    target.vp_indicator = null;
    target.my_upview = null;
    target.rll_tochat = null;
    target.ll_selct = null;
    target.ll_jiasong = null;
    target.tv_select_she = null;
    target.tv_jiasong = null;
  }
}
