/*
 * Binds the rec_home_list RecyclerView of a HomeListDialog, by default from the dialog window's
 * decor view, and nulls it again on unbind; a second unbind throws IllegalStateException.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class HomeListDialog_ViewBinding implements Unbinder {
  private HomeListDialog target;

  @UiThread
  public HomeListDialog_ViewBinding(HomeListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeListDialog_ViewBinding(HomeListDialog target, View source) {
    this.target = target;

    // Throws, naming field 'rec_home_list', when the layout lacks that id or the view there is not
    // a RecyclerView.
    target.rec_home_list = Utils.findRequiredViewAsType(source, R.id.rec_home_list, "field 'rec_home_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_home_list = null;
  }
}
