/*
 * Connects CheckVideoDialog's four text fields to the views with the same ids, searched by default
 * in the dialog window's decor view. Each lookup carries the field name for the error raised when
 * a view is absent or has the wrong type. unbind nulls all four fields once, and a later call
 * throws IllegalStateException.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class CheckVideoDialog_ViewBinding implements Unbinder {
    private CheckVideoDialog target;

    @UiThread
    public CheckVideoDialog_ViewBinding(CheckVideoDialog target) {
        // The decor view is used as the search root, so the dialog's window must exist when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckVideoDialog_ViewBinding(CheckVideoDialog target, View source) {
        this.target = target;

        target.tv_msg_tip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tv_msg_tip'", TextView.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
        target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
        target.tv_to_edit = Utils.findRequiredViewAsType(source, R.id.tv_to_edit, "field 'tv_to_edit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckVideoDialog target = this.target;
        // A cleared target means the bindings were already released, so a second unbind throws
        // instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_msg_tip = null;
        target.tv_yue = null;
        target.tv_continue = null;
        target.tv_to_edit = null;
    }
}
