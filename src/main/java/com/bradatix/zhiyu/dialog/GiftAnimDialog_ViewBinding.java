/*
 * ButterKnife view binding for GiftAnimDialog. It finds the message text and gift image under a
 * root view and stores them in the dialog's fields; unbind() clears both and can run only once.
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

public class GiftAnimDialog_ViewBinding implements Unbinder {
    private GiftAnimDialog target;

    @UiThread
    public GiftAnimDialog_ViewBinding(GiftAnimDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftAnimDialog_ViewBinding(GiftAnimDialog target, View source) {
        this.target = target;

        // Throws if tv_sendmsg is missing from the layout or is not a TextView.
        target.tv_sendmsg = Utils.findRequiredViewAsType(source, R.id.tv_sendmsg, "field 'tv_sendmsg'", TextView.class);
        target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftAnimDialog target = this.target;
        // A second unbind() fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_sendmsg = null;
        target.iv_gift = null;
    }
}
