/*
 * Connects JobListAct to its layout: it finds tfl_tags and sends clicks on img_close and tv_edit
 * to the activity's onClick through debouncing listeners. The one-argument constructor uses the
 * window decor view as the root. The two clickable views are kept in fields so that unbind can
 * remove their listeners, and clearing target first makes a second unbind throw.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;

public class JobListAct_ViewBinding implements Unbinder {
  private JobListAct target;

  /**
   * Holds the img_close view so that unbind can detach its listener.
   */
  private View view7f090181;

  /**
   * Holds the tv_edit view so that unbind can detach its listener.
   */
  private View view7f09058a;

  @UiThread
  public JobListAct_ViewBinding(JobListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobListAct_ViewBinding(final JobListAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.tfl_tags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tfl_tags'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view7f090181 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling doClick, which stops a
    // double tap from posting the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobListAct target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tfl_tags = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
  }
}
