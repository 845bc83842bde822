/*
 * Fills CallTelDialog's four view fields from the views with matching ids and later clears them.
 * The one-argument constructor searches the dialog window's decor view. Each lookup passes the
 * field name as a description, which findRequiredViewAsType uses in the error it raises if a view
 * is absent or of the wrong type. unbind works once, and any later call throws.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundRelativeLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class CallTelDialog_ViewBinding implements Unbinder {
    private CallTelDialog target;

    @UiThread
    public CallTelDialog_ViewBinding(CallTelDialog target) {
        // getWindow must already return a window here, because the decor view is the root searched
        // for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CallTelDialog_ViewBinding(CallTelDialog target, View source) {
        this.target = target;

        target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
        target.rtv_right_ok = Utils.findRequiredViewAsType(source, R.id.rtv_right_ok, "field 'rtv_right_ok'", RoundTextView.class);
        target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RoundRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallTelDialog target = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference to the dialog is dropped before its fields are cleared, so this binding no
        // longer holds the dialog.
        this.target = null;

        target.rtv_cancel = null;
        target.rtv_right_ok = null;
        target.tv_telephone = null;
        target.ll_top = null;
    }
}
