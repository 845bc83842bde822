/*
 * Binds MetTimeSetActivity's seven view fields to layout views by id and clears them again. The
 * one-argument constructor searches the activity window's decor view; the two-argument form
 * searches any given root. unbind() nulls every field and then its own target, so a second call
 * throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MetTimeSetActivity_ViewBinding implements Unbinder {
    private MetTimeSetActivity target;

    @UiThread
    public MetTimeSetActivity_ViewBinding(MetTimeSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MetTimeSetActivity_ViewBinding(MetTimeSetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from source or the view is not the
        // stated class; the quoted field name goes into that error message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rec_met_time = Utils.findRequiredViewAsType(source, R.id.rec_met_time, "field 'rec_met_time'", RecyclerView.class);
        target.iv_sele_guimi = Utils.findRequiredViewAsType(source, R.id.iv_sele_guimi, "field 'iv_sele_guimi'", ImageView.class);
        target.ll_sele_guimi = Utils.findRequiredViewAsType(source, R.id.ll_sele_guimi, "field 'll_sele_guimi'", LinearLayout.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MetTimeSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.iv_back = null;
        target.tv_title = null;
        target.rec_met_time = null;
        target.iv_sele_guimi = null;
        target.ll_sele_guimi = null;
        target.tv_confirm = null;
        target.tv_tip = null;

        this.target = null;
    }
}
