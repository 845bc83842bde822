/*
 * Assigns the tv_baoshi and tv_tip text views of a GirlLoginAnimDialog from a view tree and
 * removes them on unbind. The one-argument constructor searches the dialog window's decor view;
 * the two-argument form accepts any root that contains both ids.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class GirlLoginAnimDialog_ViewBinding implements Unbinder {
  private GirlLoginAnimDialog target;

  @UiThread
  public GirlLoginAnimDialog_ViewBinding(GirlLoginAnimDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GirlLoginAnimDialog_ViewBinding(GirlLoginAnimDialog target, View source) {
    this.target = target;

    target.tv_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_baoshi, "field 'tv_baoshi'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlLoginAnimDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_baoshi = null;
    target.tv_tip = null;
  }
}
