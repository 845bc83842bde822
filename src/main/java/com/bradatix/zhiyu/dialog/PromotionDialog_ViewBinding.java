/*
 * Connects PromotionDialog's seven annotated view fields to views found by id and clears them on
 * unbind; the fields set here must stay in step with the @BindView fields in PromotionDialog.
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

public class PromotionDialog_ViewBinding implements Unbinder {
  private PromotionDialog target;

  @UiThread
  public PromotionDialog_ViewBinding(PromotionDialog target) {
    // Searches under the dialog window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionDialog_ViewBinding(PromotionDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view cannot be cast
    // to the stated type.
    target.tv_xiaolu = Utils.findRequiredViewAsType(source, R.id.tv_xiaolu, "field 'tv_xiaolu'", TextView.class);
    target.tv_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_baoshi, "field 'tv_baoshi'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_small = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tv_small'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.iv_img_top = Utils.findRequiredViewAsType(source, R.id.iv_img_top, "field 'iv_img_top'", ImageView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDialog target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, PromotionDialog's view fields are null, so its setters must not be called again.
    target.tv_xiaolu = null;
    target.tv_baoshi = null;
    target.tv_tip = null;
    target.tv_small = null;
    target.tv_receive = null;
    target.iv_img_top = null;
    target.ll_left = null;
  }
}
