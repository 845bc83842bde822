/*
 * Binds MyRelationActivity's four view fields to the views with matching ids and clears them again
 * on unbind. Each lookup fails at bind time if the view is missing or of another type.
 */
package com.bradatix.zhiyu.ui.common.myrelation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;

public class MyRelationActivity_ViewBinding implements Unbinder {
  private MyRelationActivity target;

  @UiThread
  public MyRelationActivity_ViewBinding(MyRelationActivity target) {
    // Looks the views up in the activity's window decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRelationActivity_ViewBinding(MyRelationActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
    target.vp_infos = Utils.findRequiredViewAsType(source, R.id.vp_infos, "field 'vp_infos'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRelationActivity target = this.target;
    // A second unbind fails, since the stored target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.vp_indicator = null;
    target.vp_infos = null;
  }
}
