/*
 * Looks up five views by id in the given root view and stores each one in the matching field of
 * the fragment. unbind clears those same fields again. findRequiredViewAsType stops binding with
 * an exception when an id is missing or the view has another type, so the layout must contain all
 * five views.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class MainLuFuckRankFragment_ViewBinding implements Unbinder {
  private MainLuFuckRankFragment target;

  @UiThread
  public MainLuFuckRankFragment_ViewBinding(MainLuFuckRankFragment target, View source) {
    this.target = target;

    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb_nan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rb_nan'", RadioButton.class);
    target.rb_nv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rb_nv'", RadioButton.class);
    target.rl_ranktop = Utils.findRequiredViewAsType(source, R.id.rl_ranktop, "field 'rl_ranktop'", RelativeLayout.class);
    target.rtv_rule = Utils.findRequiredViewAsType(source, R.id.rtv_rule, "field 'rtv_rule'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLuFuckRankFragment target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so the binding no longer holds on to the
    // fragment.
    this.target = null;

    target.radiogroup = null;
    target.rb_nan = null;
    target.rb_nv = null;
    target.rl_ranktop = null;
    target.rtv_rule = null;
  }
}
