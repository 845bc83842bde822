/*
 * Connects the back button, title and list views of PartnerInfoActivity to its fields by id,
 * searching either the window's decor view or a given view. Each lookup fails when a view is
 * missing or has another type. unbind nulls those three fields and throws if the binding was
 * already cleared.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class PartnerInfoActivity_ViewBinding implements Unbinder {
  private PartnerInfoActivity target;

  @UiThread
  public PartnerInfoActivity_ViewBinding(PartnerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerInfoActivity_ViewBinding(PartnerInfoActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.recyclerView = null;
  }
}
