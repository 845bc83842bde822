/*
 * When constructed, binds the fragment's rec_data RecyclerView and ll_search layout from the given
 * view, failing if either id is missing or has another type. unbind nulls both fields and forgets
 * the fragment, so a second unbind throws IllegalStateException.
 */
package com.bradatix.im.msglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.zenviren.widget.RoundLinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MsgDongFragment_ViewBinding implements Unbinder {
  private MsgDongFragment target;

  @UiThread
  public MsgDongFragment_ViewBinding(MsgDongFragment target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.ll_search = null;
  }
}
