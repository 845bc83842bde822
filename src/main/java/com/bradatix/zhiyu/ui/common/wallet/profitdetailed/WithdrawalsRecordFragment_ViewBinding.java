/*
 * Finds the list, the empty-data image and the refresh layout by id under the source view and
 * writes them into the WithdrawalsRecordFragment fields. unbind drops both the target reference
 * and those three view references.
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

public class WithdrawalsRecordFragment_ViewBinding implements Unbinder {

    private WithdrawalsRecordFragment target;

    @UiThread
    public WithdrawalsRecordFragment_ViewBinding(WithdrawalsRecordFragment target, View source) {
        this.target = target;

        // The id must exist under source with the stated view class, or the lookup throws an error
        // that names the quoted field.
        target.rec_record = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'rec_record'", RecyclerView.class);
        target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalsRecordFragment target = this.target;
        // A binding can be unbound only once; the cleared target makes any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_record = null;
        target.iv_data_null = null;
        target.smartrefresh = null;
    }
}
