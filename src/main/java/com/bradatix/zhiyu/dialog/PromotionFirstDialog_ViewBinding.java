/*
 * Connects PromotionFirstDialog's six annotated view fields to views found by id and nulls them on
 * unbind; it looks up the same ids as PromotionDialog's binding, so both layouts must define them.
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

public class PromotionFirstDialog_ViewBinding implements Unbinder {
  private PromotionFirstDialog target;

  @UiThread
  public PromotionFirstDialog_ViewBinding(PromotionFirstDialog target) {
    // Uses the dialog window's decor view as the search root when no other view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionFirstDialog_ViewBinding(PromotionFirstDialog target, View source) {
    this.target = target;

    // Each lookup is required and throws, naming the quoted field, if the id is missing or the
    // view has another type.
    target.tv_xiaolu = Utils.findRequiredViewAsType(source, R.id.tv_xiaolu, "field 'tv_xiaolu'", TextView.class);
    target.tv_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_baoshi, "field 'tv_baoshi'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_small = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tv_small'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.iv_img_top = Utils.findRequiredViewAsType(source, R.id.iv_img_top, "field 'iv_img_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionFirstDialog target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, setData and the click handler would hit null fields, so unbind must come after
    // the dialog is no longer used.
    target.tv_xiaolu = null;
    target.tv_baoshi = null;
    target.tv_tip = null;
    target.tv_small = null;
    target.tv_receive = null;
    target.iv_img_top = null;
  }
}
