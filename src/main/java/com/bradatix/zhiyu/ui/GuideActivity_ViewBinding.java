/*
 * Binds GuideActivity's banner, next text and next panel by id from a source view, by default the
 * window's decor view, and clears them on unbind. Utils.findRequiredViewAsType fails when an id is
 * missing or the view has the wrong type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.bradatix.zhiyu.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.banner_main_alpha = Utils.findRequiredViewAsType(source, R.id.banner_main_alpha, "field 'banner_main_alpha'", BGABanner.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", RoundTextView.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.banner_main_alpha = null;
    target.tv_next = null;
    target.ll_next = null;
  }
}
