/*
 * Connects LoadingDialog's tv_loading field to the view with id tv_loading, and disconnects it in
 * unbind(). One binding object serves one dialog.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target) {
    // The single-argument form searches the dialog window's decor view, so the dialog's content
    // must already be set or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialog target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loading = null;
  }
}
