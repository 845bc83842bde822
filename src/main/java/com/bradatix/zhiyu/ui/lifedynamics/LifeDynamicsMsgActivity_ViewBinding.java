/*
 * Binds LifeDynamicsMsgActivity's six @BindView fields to views found by id, and clears them again
 * on unbind.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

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

public class LifeDynamicsMsgActivity_ViewBinding implements Unbinder {
    private LifeDynamicsMsgActivity target;

    @UiThread
    public LifeDynamicsMsgActivity_ViewBinding(LifeDynamicsMsgActivity target) {
        // This form searches the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LifeDynamicsMsgActivity_ViewBinding(LifeDynamicsMsgActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed: a missing id or a view of another class fails here,
        // and the message names the field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.iv_moment_null = Utils.findRequiredViewAsType(source, R.id.iv_moment_null, "field 'iv_moment_null'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeDynamicsMsgActivity target = this.target;
        // The target is cleared first, so a second unbind throws IllegalStateException instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tv_next = null;
        target.rec_data = null;
        target.smartrefresh = null;
        target.iv_moment_null = null;
    }
}
