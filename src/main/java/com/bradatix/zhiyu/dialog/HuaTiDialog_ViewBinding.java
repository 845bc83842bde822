/*
 * Butter Knife binding for HuaTiDialog: it fills the close icon and the RecyclerView from the
 * given view, and unbind clears them again.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class HuaTiDialog_ViewBinding implements Unbinder {
  private HuaTiDialog target;

  @UiThread
  public HuaTiDialog_ViewBinding(HuaTiDialog target) {
    // Binds against the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaTiDialog_ViewBinding(HuaTiDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, using the quoted
    // field name in its message.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.rec_huati = Utils.findRequiredViewAsType(source, R.id.rec_huati, "field 'rec_huati'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuaTiDialog target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.rec_huati = null;
  }
}
