/*
 * Resolves the back arrow, title, button text and rules list of MissComplaintsActivity from a root
 * view, which by default is the window's decor view, and nulls them on unbind.
 * findRequiredViewAsType throws when an id is missing or its view has another class, so the layout
 * must contain all four.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MissComplaintsActivity_ViewBinding implements Unbinder {
  private MissComplaintsActivity target;

  @UiThread
  public MissComplaintsActivity_ViewBinding(MissComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissComplaintsActivity_ViewBinding(MissComplaintsActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_miss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tv_miss'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes unbind one-shot: a second call throws.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_miss = null;
    target.lv_data = null;
  }
}
