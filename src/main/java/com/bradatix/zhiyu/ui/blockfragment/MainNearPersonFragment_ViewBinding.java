/*
 * Binds and clears the four ButterKnife view fields of MainNearPersonFragment. The constructor
 * looks up each id in the source view and casts it to the field's type. unbind nulls those fields
 * and may run only once, because a second call throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class MainNearPersonFragment_ViewBinding implements Unbinder {

    private MainNearPersonFragment target;

    @UiThread
    public MainNearPersonFragment_ViewBinding(MainNearPersonFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // names the field in the message.
        target.rec_girl_list = Utils.findRequiredViewAsType(source, R.id.rec_girl_list, "field 'rec_girl_list'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
        target.rtv_restart = Utils.findRequiredViewAsType(source, R.id.rtv_restart, "field 'rtv_restart'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNearPersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind finds null and throws.
        this.target = null;

        target.rec_girl_list = null;
        target.smartrefresh = null;
        target.ll_error_layout = null;
        target.rtv_restart = null;

    }
}
