/*
 * Finds the three views of RechargeRecordFragment by id under the given root view, stores them in
 * the fragment's fields, and sets those fields back to null on unbind.
 */
package com.bradatix.zhiyu.ui.common.wallet.userbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class RechargeRecordFragment_ViewBinding implements Unbinder {
    private RechargeRecordFragment target;

    @UiThread
    public RechargeRecordFragment_ViewBinding(RechargeRecordFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or has another view class, so these ids and types
        // must stay in the layout.
        target.rec_record = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'rec_record'", RecyclerView.class);
        target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordFragment target = this.target;
        // Because target is cleared right after this check, calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_record = null;
        target.iv_data_null = null;
        target.smartrefresh = null;
    }
}
