/*
 * Binds SendAccostedGiftAct's close button, grid and gift button to their layout ids and clears
 * them on unbind.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class SendAccostedGiftAct_ViewBinding implements Unbinder {
  private SendAccostedGiftAct target;

  @UiThread
  public SendAccostedGiftAct_ViewBinding(SendAccostedGiftAct target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendAccostedGiftAct_ViewBinding(SendAccostedGiftAct target, View source) {
    this.target = target;

    // Each view must exist with the expected type, or the lookup fails naming the field.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_gift_a = Utils.findRequiredViewAsType(source, R.id.ll_gift_a, "field 'll_gift_a'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAccostedGiftAct target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.recyclerView = null;
    target.ll_gift_a = null;
  }
}
