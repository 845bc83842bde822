/*
 * Connects DebugActivity's six view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's window, while the two-argument one looks each
 * id up under the given root view. Every lookup throws if the view is absent or has another type.
 * After unbind the fields are null, and a second unbind throws.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.glomadrian.grav.GravView;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.KeywordsFlow;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // The decor view is used as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    target.sb_vip = Utils.findRequiredViewAsType(source, R.id.sb_vip, "field 'sb_vip'", SwitchButton.class);
    target.sb_lock = Utils.findRequiredViewAsType(source, R.id.sb_lock, "field 'sb_lock'", SwitchButton.class);
    target.sb_ripple = Utils.findRequiredViewAsType(source, R.id.sb_ripple, "field 'sb_ripple'", SwitchButton.class);
    target.sb_water = Utils.findRequiredViewAsType(source, R.id.sb_water, "field 'sb_water'", SwitchButton.class);
    target.gravView = Utils.findRequiredViewAsType(source, R.id.grav, "field 'gravView'", GravView.class);
    target.keywordsflow = Utils.findRequiredViewAsType(source, R.id.keywordsflow, "field 'keywordsflow'", KeywordsFlow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_vip = null;
    target.sb_lock = null;
    target.sb_ripple = null;
    target.sb_water = null;
    target.gravView = null;
    target.keywordsflow = null;
  }
}
