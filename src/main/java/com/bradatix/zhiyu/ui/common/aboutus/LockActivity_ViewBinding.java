/*
 * Binds LockActivity's single lock view from its layout and clears it again on unbind. The lookup
 * throws if the view with that id is missing or is not a LockView.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.LockView;

public class LockActivity_ViewBinding implements Unbinder {
  private LockActivity target;

  @UiThread
  public LockActivity_ViewBinding(LockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockActivity_ViewBinding(LockActivity target, View source) {
    this.target = target;

    target.num_lock = Utils.findRequiredViewAsType(source, R.id.num_lock, "field 'num_lock'", LockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_lock = null;
  }
}
