/*
 * ButterKnife binder for SendGiftDialog: it looks up each annotated view by id under a root view
 * and stores it in the matching field. unbind clears those fields again.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.BottomLineTab;

public class SendGiftDialog_ViewBinding implements Unbinder {
  private SendGiftDialog target;

  @UiThread
  public SendGiftDialog_ViewBinding(SendGiftDialog target) {
    // Uses the dialog window's decor view as the search root, so the content layout must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGiftDialog_ViewBinding(SendGiftDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in that error message.
    target.tab_one = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tab_one'", BottomLineTab.class);
    target.tab_two = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tab_two'", BottomLineTab.class);
    target.tab_three = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tab_three'", BottomLineTab.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.rec_gift_list = Utils.findRequiredViewAsType(source, R.id.rec_gift_list, "field 'rec_gift_list'", RecyclerView.class);
    target.tv_baoshi_num = Utils.findRequiredViewAsType(source, R.id.tv_baoshi_num, "field 'tv_baoshi_num'", TextView.class);
    target.tv_chongzhi = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    target.tv_giving = Utils.findRequiredViewAsType(source, R.id.tv_giving, "field 'tv_giving'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftDialog target = this.target;
    // A second unbind call fails here, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views.
    target.tab_one = null;
    target.tab_two = null;
    target.tab_three = null;
    target.tv_tip = null;
    target.rec_gift_list = null;
    target.tv_baoshi_num = null;
    target.tv_chongzhi = null;
    target.tv_giving = null;
  }
}
