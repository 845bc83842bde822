/*
 * Binds MemberActivity's eleven @BindView fields to views found under a root view and clears them
 * on unbind. The one-argument constructor uses the window's decor view as that root, and the
 * two-argument form accepts any root. It keeps the activity as target only so unbind can reach the
 * fields.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.warkiz.widget.IndicatorSeekBar;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // The search starts at the window's decor view. It must run after the content view is set, or
    // the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws an exception whose
    // message names the field given here.
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", IndicatorSeekBar.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_exper = Utils.findRequiredViewAsType(source, R.id.tv_exper, "field 'tv_exper'", TextView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating. The
    // nulled fields then leave the activity with no view references from this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.seekBar = null;
    target.civ = null;
    target.iv_back = null;
    target.tv_next = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_min = null;
    target.tv_max = null;
    target.tv_exper = null;
    target.tv_temp = null;
  }
}
