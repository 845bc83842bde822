/*
 * Binds the four views that TrendsFragment uses and later clears them. The constructor looks up
 * each id in the given root view and stores it in the matching field; unbind sets those fields
 * back to null.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class TrendsFragment_ViewBinding implements Unbinder {
  private TrendsFragment target;

  @UiThread
  public TrendsFragment_ViewBinding(TrendsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root view or the view has another type.
    target.rec_dongtai = Utils.findRequiredViewAsType(source, R.id.rec_dongtai, "field 'rec_dongtai'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.rtv_yao = Utils.findRequiredViewAsType(source, R.id.rtv_yao, "field 'rtv_yao'", RoundTextView.class);
    target.rtv_more = Utils.findRequiredViewAsType(source, R.id.rtv_more, "field 'rtv_more'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_dongtai = null;
    target.ll_null = null;
    target.rtv_yao = null;
    target.rtv_more = null;
  }
}
