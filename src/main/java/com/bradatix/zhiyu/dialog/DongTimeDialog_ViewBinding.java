/*
 * Wires DongTimeDialog's tv_dong, tv_free, rtv_dong and iv_close fields to the views with those
 * ids, found in the decor view unless another root is passed. Each lookup is required and
 * type-checked, and it names its field in any error. unbind nulls the four fields and throws if
 * the bindings were already cleared.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class DongTimeDialog_ViewBinding implements Unbinder {
    private DongTimeDialog target;

    @UiThread
    public DongTimeDialog_ViewBinding(DongTimeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DongTimeDialog_ViewBinding(DongTimeDialog target, View source) {
        this.target = target;

        target.tv_dong = Utils.findRequiredViewAsType(source, R.id.tv_dong, "field 'tv_dong'", TextView.class);
        target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
        // rtv_dong is bound as a plain TextView, matching its declared field type.
        target.rtv_dong = Utils.findRequiredViewAsType(source, R.id.rtv_dong, "field 'rtv_dong'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DongTimeDialog target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dong = null;
        target.tv_free = null;
        target.rtv_dong = null;
        target.iv_close = null;
    }
}
