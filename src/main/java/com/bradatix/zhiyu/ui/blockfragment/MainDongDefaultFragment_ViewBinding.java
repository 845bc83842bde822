/*
 * Finds the rtv_go button of a MainDongDefaultFragment in a given root view and stores it in the
 * fragment, then sets that field back to null in unbind. A second unbind throws because target is
 * already null.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class MainDongDefaultFragment_ViewBinding implements Unbinder {
  private MainDongDefaultFragment target;

  @UiThread
  public MainDongDefaultFragment_ViewBinding(MainDongDefaultFragment target, View source) {
    this.target = target;

    target.rtv_go = Utils.findRequiredViewAsType(source, R.id.rtv_go, "field 'rtv_go'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDongDefaultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_go = null;
  }
}
