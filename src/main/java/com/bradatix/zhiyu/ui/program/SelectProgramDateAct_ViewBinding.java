/*
 * Butter Knife binding for the date screen. The constructor finds the two grids and three text
 * views in the given view tree, then attaches a debouncing click listener to five views. Each
 * listener forwards to OnViewClick, which switches on the view id. The clicked views are kept in
 * their own fields so unbind can detach them. unbind nulls the activity's fields and these
 * references, and a second call throws because target is cleared first.
 */
package com.bradatix.zhiyu.ui.program;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class SelectProgramDateAct_ViewBinding implements Unbinder {
  private SelectProgramDateAct target;

  private View tvNoDateView;

  private View tvSureView;

  private View ivBackView;

  private View ivPreView;

  private View ivNextMonthView;

  @UiThread
  public SelectProgramDateAct_ViewBinding(SelectProgramDateAct target) {
    // The decor view is the window's root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProgramDateAct_ViewBinding(final SelectProgramDateAct target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing, so a mismatched layout fails here rather
    // than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_date = Utils.findRequiredViewAsType(source, R.id.recyclerView_date, "field 'recyclerView_date'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    View view;
    // tv_no_date is both a bound field and a click target. The found view is cast to TextView for
    // the field and kept untyped in tvNoDateView for the listener.
    view = Utils.findRequiredView(source, R.id.tv_no_date, "field 'tv_no_date' and method 'OnViewClick'");
    target.tv_no_date = Utils.castView(view, R.id.tv_no_date, "field 'tv_no_date'", TextView.class);
    tvNoDateView = view;
    // Debouncing drops taps that arrive before the previous click is handled, so confirm and month
    // switching cannot run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The remaining four views are click targets only; they have no field on the activity and are
    // held here just so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnViewClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'OnViewClick'");
    ivPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'OnViewClick'");
    ivNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProgramDateAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared on the activity so it no longer points into the old view tree.
    target.recyclerView = null;
    target.recyclerView_date = null;
    target.tv_title = null;
    target.tv_current_date = null;
    target.tv_no_date = null;

    // Each listener is removed before its reference is dropped, so none of these views can call
    // OnViewClick after unbinding.
    tvNoDateView.setOnClickListener(null);
    tvNoDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPreView.setOnClickListener(null);
    ivPreView = null;
    ivNextMonthView.setOnClickListener(null);
    ivNextMonthView = null;
  }
}
