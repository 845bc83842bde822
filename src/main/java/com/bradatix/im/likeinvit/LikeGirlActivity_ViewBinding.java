/*
 * Looks up LikeGirlActivity's four views by id and assigns them to its fields, then nulls them in
 * unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set. A missing or wrongly typed view makes findRequiredViewAsType fail, with the
 * field name in its message.
 */
package com.bradatix.im.likeinvit;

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

public class LikeGirlActivity_ViewBinding implements Unbinder {
  private LikeGirlActivity target;

  @UiThread
  public LikeGirlActivity_ViewBinding(LikeGirlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeGirlActivity_ViewBinding(LikeGirlActivity target, View source) {
    this.target = target;

    // The bare R here is com.bradatix.zhiyu.R, while LikeGirlActivity's bare R is the network one.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tv_title's id comes from com.zenviren.network.R, unlike the other three views.
    target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeGirlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rec_data = null;
    target.smartrefresh = null;
  }
}
