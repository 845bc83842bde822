/*
 * Connects ReportDialog's nine view fields, covering the report button, the six reason buttons,
 * cancel and the list container, to views found by id in a source view. It sets them back to null
 * on unbind. Each lookup uses ButterKnife's required-view helper, which throws when the id is
 * absent or the view is not of the expected class, and the message names the field. The target is
 * kept only until unbind, which may run once.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target) {
    // The one-argument form looks views up in the dialog window's decor view, which needs the
    // content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    // Lookup order does not matter; each field is assigned independently from the same source
    // view.
    target.rtv_report = Utils.findRequiredViewAsType(source, R.id.rtv_report, "field 'rtv_report'", RoundTextView.class);
    target.rtv_report_1 = Utils.findRequiredViewAsType(source, R.id.rtv_report_1, "field 'rtv_report_1'", RoundTextView.class);
    target.rtv_report_2 = Utils.findRequiredViewAsType(source, R.id.rtv_report_2, "field 'rtv_report_2'", RoundTextView.class);
    target.rtv_report_3 = Utils.findRequiredViewAsType(source, R.id.rtv_report_3, "field 'rtv_report_3'", RoundTextView.class);
    target.rtv_report_4 = Utils.findRequiredViewAsType(source, R.id.rtv_report_4, "field 'rtv_report_4'", RoundTextView.class);
    target.rtv_report_5 = Utils.findRequiredViewAsType(source, R.id.rtv_report_5, "field 'rtv_report_5'", RoundTextView.class);
    target.rtv_report_99 = Utils.findRequiredViewAsType(source, R.id.rtv_report_99, "field 'rtv_report_99'", RoundTextView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
    target.rll_list = Utils.findRequiredViewAsType(source, R.id.rll_list, "field 'rll_list'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // Clearing target first makes any later unbind throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's view references after unbinding.
    target.rtv_report = null;
    target.rtv_report_1 = null;
    target.rtv_report_2 = null;
    target.rtv_report_3 = null;
    target.rtv_report_4 = null;
    target.rtv_report_5 = null;
    target.rtv_report_99 = null;
    target.rtv_cancel = null;
    target.rll_list = null;
  }
}
