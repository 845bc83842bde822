/*
 * Connects seven views in NewmemberActivity's layout to its fields by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given view. After unbind the binding holds no target, so a second
 * unbind fails rather than doing nothing.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class NewmemberActivity_ViewBinding implements Unbinder {
  private NewmemberActivity target;

  @UiThread
  public NewmemberActivity_ViewBinding(NewmemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewmemberActivity_ViewBinding(NewmemberActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type, so a changed layout is reported here instead of later as a
    // null view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_kaitong_tips = Utils.findRequiredViewAsType(source, R.id.tv_kaitong_tips, "field 'tv_kaitong_tips'", TextView.class);
    target.tv_close_time = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tv_close_time'", TextView.class);
    target.rules_list = Utils.findRequiredViewAsType(source, R.id.rules_list, "field 'rules_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewmemberActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.tv_kaitong_tips = null;
    target.tv_close_time = null;
    target.rules_list = null;
  }
}
