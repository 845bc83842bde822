/*
 * Binds UpdataDialog's tv_content and progressBar fields to the views with those ids, found by
 * default in the window's decor view. unbind() clears both fields and may run only once.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UpdataDialog_ViewBinding implements Unbinder {
  private UpdataDialog target;

  @UiThread
  public UpdataDialog_ViewBinding(UpdataDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataDialog_ViewBinding(UpdataDialog target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Lookups run in order, so if tv_content is missing the exception is thrown before progressBar
    // is assigned.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind() fails at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.tv_content = null;
    target.progressBar = null;
  }
}
