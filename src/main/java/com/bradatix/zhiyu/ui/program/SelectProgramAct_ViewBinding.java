/*
 * Butter Knife binding for the theme screen. The constructor finds the grid and hooks the close
 * icon to OnClickView; unbind detaches that listener and drops every reference to the activity.
 */
package com.bradatix.zhiyu.ui.program;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class SelectProgramAct_ViewBinding implements Unbinder {
  private SelectProgramAct target;

  private View ivCloseView;

  @UiThread
  public SelectProgramAct_ViewBinding(SelectProgramAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProgramAct_ViewBinding(SelectProgramAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, so a layout without a
    // recyclerView fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClickView'");
    ivCloseView = view;
    // The debouncing listener ignores further taps that arrive before the previous one has been
    // handled, so a quick double tap cannot run OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProgramAct target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
