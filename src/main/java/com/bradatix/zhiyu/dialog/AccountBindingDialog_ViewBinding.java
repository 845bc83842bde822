/*
 * Finds the dialog's three TextViews by id in a source view, assigns them to its fields, and
 * clears them on unbind. The one-argument constructor searches the dialog window's decor view, so
 * the content view must already be set.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class AccountBindingDialog_ViewBinding implements Unbinder {
  private AccountBindingDialog target;

  @UiThread
  public AccountBindingDialog_ViewBinding(AccountBindingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindingDialog_ViewBinding(AccountBindingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain all three TextViews.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", TextView.class);
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindingDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rtv_cancel = null;
    target.rtv_ok = null;
  }
}
