/*
 * Connects SelectDialog's five view fields to views found by id and clears them on unbind. Each
 * lookup uses ButterKnife's required-view helper, which throws if the id is missing or the view
 * has another class. The target reference is dropped on the first unbind, and a second unbind
 * throws.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  @UiThread
  public SelectDialog_ViewBinding(SelectDialog target) {
    // Looks views up from the dialog window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDialog_ViewBinding(SelectDialog target, View source) {
    this.target = target;

    target.rtv_preview_view = Utils.findRequiredViewAsType(source, R.id.rtv_preview_view, "field 'rtv_preview_view'", RoundTextView.class);
    target.ll_preview_lay = Utils.findRequiredViewAsType(source, R.id.ll_preview_lay, "field 'll_preview_lay'", LinearLayout.class);
    target.rtv_select_phone = Utils.findRequiredViewAsType(source, R.id.rtv_select_phone, "field 'rtv_select_phone'", RoundTextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialog target = this.target;
    // A repeated unbind throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_preview_view = null;
    target.ll_preview_lay = null;
    target.rtv_select_phone = null;
    target.ll_delete = null;
    target.rtv_cancel = null;
  }
}
