/*
 * Finds the activity's four views by id and stores them in its fields, then clears those fields
 * again on unbind.
 */
package com.bradatix.zhiyu.ui.common.wallet.userbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;

public class UserBillActivity_ViewBinding implements Unbinder {
    private UserBillActivity target;

    @UiThread
    public UserBillActivity_ViewBinding(UserBillActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBillActivity_ViewBinding(UserBillActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, so
        // layout changes must keep these ids and types.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.vp_indicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vp_indicator'", FixedIndicatorView.class);
        target.vp_infos = Utils.findRequiredViewAsType(source, R.id.vp_infos, "field 'vp_infos'", SViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBillActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.vp_indicator = null;
        target.vp_infos = null;
    }
}
