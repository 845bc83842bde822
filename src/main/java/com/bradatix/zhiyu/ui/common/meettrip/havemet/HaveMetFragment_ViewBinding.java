/*
 * ButterKnife binding that finds the three views by id in the inflated source view and stores them
 * in the fragment when constructed, then clears those fields in unbind. findRequiredViewAsType
 * throws when an id is absent or of the wrong type, and the error names the field.
 */
package com.bradatix.zhiyu.ui.common.meettrip.havemet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class HaveMetFragment_ViewBinding implements Unbinder {
    private HaveMetFragment target;

    @UiThread
    public HaveMetFragment_ViewBinding(HaveMetFragment target, View source) {
        this.target = target;

        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.rec_meeting = Utils.findRequiredViewAsType(source, R.id.rec_meeting, "field 'rec_meeting'", RecyclerView.class);
        target.iv_data_null= Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HaveMetFragment target = this.target;
        // Clearing target first means a repeated unbind throws IllegalStateException rather than
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the old view hierarchy be collected even while the fragment
        // instance is retained.
        target.smartrefresh = null;
        target.rec_meeting = null;
        target.iv_data_null = null;
    }
}
