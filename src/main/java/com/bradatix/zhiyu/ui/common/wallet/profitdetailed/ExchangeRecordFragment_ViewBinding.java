/*
 * ButterKnife binder that looks up ExchangeRecordFragment's list, empty-data image and refresh
 * layout under the given root view and nulls them in unbind. It has only the root-view
 * constructor, so the caller must pass the fragment's inflated view.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class ExchangeRecordFragment_ViewBinding implements Unbinder {
  private ExchangeRecordFragment target;

  @UiThread
  public ExchangeRecordFragment_ViewBinding(ExchangeRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the found view has another class.
    target.rec_record = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'rec_record'", RecyclerView.class);
    target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordFragment target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_record = null;
    target.iv_data_null = null;
    target.smartrefresh = null;
  }
}
