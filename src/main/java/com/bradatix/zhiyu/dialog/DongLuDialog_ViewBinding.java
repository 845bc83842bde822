/*
 * Assigns DongLuDialog's three texts and its close icon from the views with matching ids, using
 * the dialog's decor view unless another root is given. Each lookup is checked for presence and
 * type, with the field name used in the error. unbind releases the dialog and nulls all four
 * fields, and it can be called only once.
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

public class DongLuDialog_ViewBinding implements Unbinder {
    private DongLuDialog target;

    @UiThread
    public DongLuDialog_ViewBinding(DongLuDialog target) {
        // The window's decor view is the root searched for every id, so the dialog must already
        // have its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DongLuDialog_ViewBinding(DongLuDialog target, View source) {
        this.target = target;

        target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", TextView.class);
        target.tv_msg_tip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tv_msg_tip'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        // iv_close is looked up as an ImageView, unlike the three TextView fields above it.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DongLuDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_msg_content = null;
        target.tv_msg_tip = null;
        target.tv_receive = null;
        target.iv_close = null;
    }
}
