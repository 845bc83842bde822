/*
 * Looks up the four views GiftRankActivity needs and stores them in its fields, and clears those
 * fields again in unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root view. Each lookup must find a view of the stated type.
 */
package com.bradatix.zhiyu.ui.common.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class GiftRankActivity_ViewBinding implements Unbinder {
  private GiftRankActivity target;

  @UiThread
  public GiftRankActivity_ViewBinding(GiftRankActivity target) {
    // Uses the whole window as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftRankActivity_ViewBinding(GiftRankActivity target, View source) {
    this.target = target;

    // If the id is missing or of another type, findRequiredViewAsType throws, and the string names
    // the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_rank = Utils.findRequiredViewAsType(source, R.id.rec_rank, "field 'rec_rank'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftRankActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rec_rank = null;
    // Once unbind returns, the activity's view fields are null, so code that runs later must not
    // touch them.
    target.smartrefresh = null;
  }
}
