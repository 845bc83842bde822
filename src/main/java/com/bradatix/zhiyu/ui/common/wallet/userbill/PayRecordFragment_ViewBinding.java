/*
 * Finds the fragment's three views by id inside its root view and stores them in its fields, then
 * clears those fields on unbind.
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

public class PayRecordFragment_ViewBinding implements Unbinder {
    private PayRecordFragment target;

    @UiThread
    public PayRecordFragment_ViewBinding(PayRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so the layout must keep these ids and types.
        target.rec_record = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'rec_record'", RecyclerView.class);
        target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayRecordFragment target = this.target;
        // target is nulled just below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_record = null;
        target.iv_data_null = null;
        target.smartrefresh = null;
    }
}
