/*
 * Looks up the list, empty-state and "see more" views of a LikeBillFragment in a given root view
 * and assigns them to its fields, then sets those fields back to null in unbind. Views must be
 * found before the fragment uses them.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class LikeBillFragment_ViewBinding implements Unbinder {
  private LikeBillFragment target;

  @UiThread
  public LikeBillFragment_ViewBinding(LikeBillFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has a different class,
    // naming the field in the error.
    target.rec_rank = Utils.findRequiredViewAsType(source, R.id.rec_rank, "field 'rec_rank'", RecyclerView.class);
    target.iv_see_gift_null = Utils.findRequiredViewAsType(source, R.id.iv_see_gift_null, "field 'iv_see_gift_null'", ImageView.class);
    target.tv_null_tip = Utils.findRequiredViewAsType(source, R.id.tv_null_tip, "field 'tv_null_tip'", TextView.class);
    target.ll_gidt_see_null = Utils.findRequiredViewAsType(source, R.id.ll_gidt_see_null, "field 'll_gidt_see_null'", LinearLayout.class);
    target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind call fails on the check above instead of
    // clearing twice.
    this.target = null;

    target.rec_rank = null;
    target.iv_see_gift_null = null;
    target.tv_null_tip = null;
    target.ll_gidt_see_null = null;
    target.tv_see_more = null;
  }
}
