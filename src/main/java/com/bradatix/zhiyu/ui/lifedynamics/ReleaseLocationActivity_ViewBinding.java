/*
 * Looks up four required views in the given source view by ID, casts each to its field type and
 * stores it on the target activity, then sets those fields back to null in unbind. The
 * one-argument constructor searches the activity window's decor view. A view that is missing or of
 * the wrong type makes findRequiredViewAsType fail in the constructor with a message naming the
 * field.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ReleaseLocationActivity_ViewBinding implements Unbinder {
  private ReleaseLocationActivity target;

  @UiThread
  public ReleaseLocationActivity_ViewBinding(ReleaseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseLocationActivity_ViewBinding(ReleaseLocationActivity target, View source) {
    this.target = target;

    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseLocationActivity target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws; each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_data = null;
    target.rl_search = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
