/*
 * ButterKnife view binding for DynamicsGiftDialog. It looks up the dialog's six views by id under
 * a root view and assigns them to its package-visible fields. unbind() sets those fields back to
 * null and can be called only once.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.PageView.PageControlView;
import com.hyphenate.easeui.widget.PageView.ScrollLayout;
import com.bradatix.zhiyu.R;

public class DynamicsGiftDialog_ViewBinding implements Unbinder {
    private DynamicsGiftDialog target;

    @UiThread
    public DynamicsGiftDialog_ViewBinding(DynamicsGiftDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicsGiftDialog_ViewBinding(DynamicsGiftDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the stated type.
        // The quoted field name appears in that error.
        target.tv_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_baoshi, "field 'tv_baoshi'", TextView.class);
        target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.gift_scrolllayout = Utils.findRequiredViewAsType(source, R.id.gift_scrolllayout, "field 'gift_scrolllayout'", ScrollLayout.class);
        target.gift_pagecontrolview = Utils.findRequiredViewAsType(source, R.id.gift_pagecontrolview, "field 'gift_pagecontrolview'", PageControlView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before nulling the fields makes a second unbind() fail with
        // IllegalStateException rather than pass silently.
        DynamicsGiftDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_baoshi = null;
        target.tv_recharge = null;
        target.tv_send = null;
        target.gift_scrolllayout = null;
        target.gift_pagecontrolview = null;
        target.tv_top = null;
    }
}
