/*
 * Binds NewUserdatafragment's list and refresh-layout fields from the fragment's view and nulls
 * them on unbind. Only a constructor taking an explicit source view exists, so the caller passes
 * the fragment's inflated view.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class NewUserdatafragment_ViewBinding implements Unbinder {
  private NewUserdatafragment target;

  @UiThread
  public NewUserdatafragment_ViewBinding(NewUserdatafragment target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or not of the given type.
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserdatafragment target = this.target;
    // A second unbind fails, since the first clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.smartrefresh = null;
  }
}
