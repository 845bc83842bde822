/*
 * Binds the views of a MissSubmitActivity to its fields by id and later clears them. The
 * one-argument constructor searches from the window's decor view, so the activity's content view
 * must already be set. The two-argument constructor looks up each id under the given source view
 * and fails at once if a view is missing or has another type. unbind sets every bound field back
 * to null and may be called only once per binding.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class MissSubmitActivity_ViewBinding implements Unbinder {
  private MissSubmitActivity target;

  @UiThread
  public MissSubmitActivity_ViewBinding(MissSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissSubmitActivity_ViewBinding(MissSubmitActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message raised when this lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.et_complaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'et_complaint'", EditText.class);
    target.tv_text_amount = Utils.findRequiredViewAsType(source, R.id.tv_text_amount, "field 'tv_text_amount'", TextView.class);
    target.rl_edtext = Utils.findRequiredViewAsType(source, R.id.rl_edtext, "field 'rl_edtext'", RelativeLayout.class);
    target.tv_statement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tv_statement'", TextView.class);
    target.tv_data_tip = Utils.findRequiredViewAsType(source, R.id.tv_data_tip, "field 'tv_data_tip'", TextView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.fet_name = Utils.findRequiredViewAsType(source, R.id.fet_name, "field 'fet_name'", FilterEditText.class);
    target.fet_phone = Utils.findRequiredViewAsType(source, R.id.fet_phone, "field 'fet_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissSubmitActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.et_complaint = null;
    target.tv_text_amount = null;
    target.rl_edtext = null;
    target.tv_statement = null;
    target.tv_data_tip = null;
    target.rec_data = null;
    target.fet_name = null;
    target.fet_phone = null;
  }
}
