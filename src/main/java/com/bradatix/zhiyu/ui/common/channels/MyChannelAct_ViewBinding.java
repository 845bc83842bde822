/*
 * Binds MyChannelAct's mRecyclerView and img_close, by default from the activity window's decor
 * view, and nulls both in unbind(). unbind() throws once the bindings are already cleared.
 */
package com.bradatix.zhiyu.ui.common.channels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MyChannelAct_ViewBinding implements Unbinder {
  private MyChannelAct target;

  @UiThread
  public MyChannelAct_ViewBinding(MyChannelAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChannelAct_ViewBinding(MyChannelAct target, View source) {
    this.target = target;

    // The field name and the view id differ here: mRecyclerView is looked up by id recyclerView,
    // so renaming that layout id means changing this lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChannelAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.img_close = null;
  }
}
