/*
 * Binds EditEliteInfoFragment's list field to the RecyclerView with id list inside the given view,
 * and nulls it in unbind(). There is no single-argument constructor, so the caller must supply the
 * fragment's root view.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class EditEliteInfoFragment_ViewBinding implements Unbinder {
  private EditEliteInfoFragment target;

  @UiThread
  public EditEliteInfoFragment_ViewBinding(EditEliteInfoFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEliteInfoFragment target = this.target;
    // Guards against a double unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
