/*
 * Looks up tv_msg and tv_cancel in the given root view, which defaults to the dialog's decor view,
 * and stores them in ChatVipDialog's fields. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ChatVipDialog_ViewBinding implements Unbinder {
    private ChatVipDialog target;

    @UiThread
    public ChatVipDialog_ViewBinding(ChatVipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatVipDialog_ViewBinding(ChatVipDialog target, View source) {
        this.target = target;

        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        // The id tv_cancel fills the field named rtv_cancel. The quoted string only names that
        // field in lookup errors.
        target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'rtv_cancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatVipDialog target = this.target;
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_msg = null;
        target.rtv_cancel = null;
    }
}
