/*
 * Looks up five views of an InviteMeetListFragment inside a given root view and stores them in the
 * fragment's fields, then sets those fields back to null in unbind. The constructor must run
 * before unbind, and a binding can be unbound only once.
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

public class InviteMeetListFragment_ViewBinding implements Unbinder {
  private InviteMeetListFragment target;

  @UiThread
  public InviteMeetListFragment_ViewBinding(InviteMeetListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // requested class; the quoted field name is put into that error.
    target.rec_rank = Utils.findRequiredViewAsType(source, R.id.rec_rank, "field 'rec_rank'", RecyclerView.class);
    target.iv_see_gift_null = Utils.findRequiredViewAsType(source, R.id.iv_see_gift_null, "field 'iv_see_gift_null'", ImageView.class);
    target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    target.tv_null_tip = Utils.findRequiredViewAsType(source, R.id.tv_null_tip, "field 'tv_null_tip'", TextView.class);
    target.ll_gidt_see_null = Utils.findRequiredViewAsType(source, R.id.ll_gidt_see_null, "field 'll_gidt_see_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMeetListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind hits the check above
    // and throws instead of clearing again.
    this.target = null;

    target.rec_rank = null;
    target.iv_see_gift_null = null;
    target.tv_see_more = null;
    target.tv_null_tip = null;
    target.ll_gidt_see_null = null;
  }
}
