/*
 * Wires a GiftInfoNumDialog's view fields to the views in its window and later clears them through
 * ButterKnife's Unbinder contract. The one-argument constructor passes the dialog's window decor
 * view to the two-argument one. That constructor looks up five ids and stores each typed view on
 * the target, and unbind nulls the same five fields.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.AddSubUtils;

public class GiftInfoNumDialog_ViewBinding implements Unbinder {
  private GiftInfoNumDialog target;

  @UiThread
  public GiftInfoNumDialog_ViewBinding(GiftInfoNumDialog target) {
    // The decor view is the search root, so the dialog's window must already hold its content
    // layout when this runs, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftInfoNumDialog_ViewBinding(GiftInfoNumDialog target, View source) {
    this.target = target;

    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.addsub = Utils.findRequiredViewAsType(source, R.id.addsub, "field 'addsub'", AddSubUtils.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftInfoNumDialog target = this.target;
    // A second unbind call ends here, because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_send = null;
    target.iv_gift = null;
    target.tv_title = null;
    target.tv_value = null;
    target.addsub = null;
  }
}
