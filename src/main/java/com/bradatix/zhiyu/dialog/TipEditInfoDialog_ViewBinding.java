/*
 * Binds TipEditInfoDialog's iv_close and tv_to_edit fields to views by id and releases them on
 * unbind. The short constructor searches under the dialog window's decor view.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class TipEditInfoDialog_ViewBinding implements Unbinder {
  private TipEditInfoDialog target;

  @UiThread
  public TipEditInfoDialog_ViewBinding(TipEditInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipEditInfoDialog_ViewBinding(TipEditInfoDialog target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if either id is absent from the layout or has the
    // wrong view type.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_to_edit = Utils.findRequiredViewAsType(source, R.id.tv_to_edit, "field 'tv_to_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipEditInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with IllegalStateException.
    this.target = null;

    target.iv_close = null;
    target.tv_to_edit = null;
  }
}
