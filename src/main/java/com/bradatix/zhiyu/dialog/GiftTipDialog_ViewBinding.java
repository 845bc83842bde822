/*
 * Binds the four views of a GiftTipDialog from its window and clears them again through the
 * Unbinder contract. Construction looks up ll_layout, iv_gift, iv_goto_pk and tv_sendmsg by id and
 * assigns them to the dialog's package-visible fields; unbind nulls the same fields.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class GiftTipDialog_ViewBinding implements Unbinder {
  private GiftTipDialog target;

  @UiThread
  public GiftTipDialog_ViewBinding(GiftTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftTipDialog_ViewBinding(GiftTipDialog target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent or the
    // view is not of the requested class.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.iv_goto_pk = Utils.findRequiredViewAsType(source, R.id.iv_goto_pk, "field 'iv_goto_pk'", ImageView.class);
    target.tv_sendmsg = Utils.findRequiredViewAsType(source, R.id.tv_sendmsg, "field 'tv_sendmsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.iv_gift = null;
    target.iv_goto_pk = null;
    target.tv_sendmsg = null;
  }
}
