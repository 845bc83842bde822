/*
 * Butter Knife binding that looks up the activity's bottom navigation bar when it is constructed
 * and clears that field again in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.bradatix.zhiyu.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.bradatix.zhiyu.R;

public class MainNewV180Activity_ViewBinding implements Unbinder {
  private MainNewV180Activity target;

  @UiThread
  public MainNewV180Activity_ViewBinding(MainNewV180Activity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNewV180Activity_ViewBinding(MainNewV180Activity target, View source) {
    this.target = target;

    target.bottom_navigation_bar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottom_navigation_bar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewV180Activity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_navigation_bar = null;
  }
}
