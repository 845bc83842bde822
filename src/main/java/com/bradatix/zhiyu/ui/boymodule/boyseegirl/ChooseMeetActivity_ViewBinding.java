/*
 * Connects seven fields of a ChooseMeetActivity to views in its layout, and later disconnects
 * them. The constructor looks up each view by id and type. It assigns the back icon, the title,
 * two RecyclerViews and three text views. unbind nulls those fields and may run only once for each
 * binding.
 */
package com.bradatix.zhiyu.ui.boymodule.boyseegirl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ChooseMeetActivity_ViewBinding implements Unbinder {
  private ChooseMeetActivity target;

  @UiThread
  public ChooseMeetActivity_ViewBinding(ChooseMeetActivity target) {
    // With no explicit source view, every lookup searches the activity window's decor view, which
    // holds the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMeetActivity_ViewBinding(ChooseMeetActivity target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the requested class, so a
    // missing view fails at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_gift = Utils.findRequiredViewAsType(source, R.id.rec_gift, "field 'rec_gift'", RecyclerView.class);
    target.rec_way = Utils.findRequiredViewAsType(source, R.id.rec_way, "field 'rec_way'", RecyclerView.class);
    target.tv_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_baoshi, "field 'tv_baoshi'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMeetActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rec_gift = null;
    target.rec_way = null;
    target.tv_baoshi = null;
    target.tv_place = null;
    target.tv_choose = null;
  }
}
