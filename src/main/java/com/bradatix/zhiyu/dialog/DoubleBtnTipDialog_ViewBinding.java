/*
 * Binds DoubleBtnTipDialog's content, cancel and confirm texts to the views with the same ids,
 * searched in the dialog's decor view by default. Each lookup throws with the field name if a view
 * is absent or is not a TextView. unbind clears the three fields once and rejects any later call.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class DoubleBtnTipDialog_ViewBinding implements Unbinder {
    private DoubleBtnTipDialog target;

    @UiThread
    public DoubleBtnTipDialog_ViewBinding(DoubleBtnTipDialog target) {
        // The decor view serves as the lookup root, so the dialog must already have a window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoubleBtnTipDialog_ViewBinding(DoubleBtnTipDialog target, View source) {
        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoubleBtnTipDialog target = this.target;
        // A null target shows the bindings were already cleared, so the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.tv_cancel = null;
        target.tv_confirm = null;
    }
}
