/*
 * Binds the fragment's eight view fields from a root view and clears them on unbind: the chance
 * block, its number, title and tip, the avatar, the two rank texts, and the gift list.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class MyRankFragment_ViewBinding implements Unbinder {
  private MyRankFragment target;

  /**
   * Each lookup throws if source has no view with that id or the view has another type, so all
   * eight ids must exist in the layout before the fragment uses these fields.
   */
  @UiThread
  public MyRankFragment_ViewBinding(MyRankFragment target, View source) {
    this.target = target;

    target.ll_chance_layout = Utils.findRequiredViewAsType(source, R.id.ll_chance_layout, "field 'll_chance_layout'", LinearLayout.class);
    target.rtv_chance_num = Utils.findRequiredViewAsType(source, R.id.rtv_chance_num, "field 'rtv_chance_num'", RoundTextView.class);
    target.tv_chance_title = Utils.findRequiredViewAsType(source, R.id.tv_chance_title, "field 'tv_chance_title'", TextView.class);
    target.tv_chance_tip = Utils.findRequiredViewAsType(source, R.id.tv_chance_tip, "field 'tv_chance_tip'", TextView.class);
    target.civ_my_icon = Utils.findRequiredViewAsType(source, R.id.civ_my_icon, "field 'civ_my_icon'", CircleImageView.class);
    target.tv_mingci_tip = Utils.findRequiredViewAsType(source, R.id.tv_mingci_tip, "field 'tv_mingci_tip'", TextView.class);
    target.tv_sender_tip = Utils.findRequiredViewAsType(source, R.id.tv_sender_tip, "field 'tv_sender_tip'", TextView.class);
    target.rec_gift = Utils.findRequiredViewAsType(source, R.id.rec_gift, "field 'rec_gift'", RecyclerView.class);
  }

  /**
   * The target reference is cleared first, so calling unbind twice throws IllegalStateException.
   * Every bound field is then set to null, so any use of these views after unbind fails with a
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_chance_layout = null;
    target.rtv_chance_num = null;
    target.tv_chance_title = null;
    target.tv_chance_tip = null;
    target.civ_my_icon = null;
    target.tv_mingci_tip = null;
    target.tv_sender_tip = null;
    target.rec_gift = null;
  }
}
