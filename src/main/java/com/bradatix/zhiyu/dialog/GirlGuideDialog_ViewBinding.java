/*
 * Binds the single iv_goto image of a GirlGuideDialog, searching the dialog window's decor view by
 * default, and nulls it on unbind.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class GirlGuideDialog_ViewBinding implements Unbinder {
  private GirlGuideDialog target;

  @UiThread
  public GirlGuideDialog_ViewBinding(GirlGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GirlGuideDialog_ViewBinding(GirlGuideDialog target, View source) {
    this.target = target;

    target.iv_goto = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'iv_goto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a repeated unbind throw
    // IllegalStateException instead of nulling the fields twice.
    GirlGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goto = null;
  }
}
