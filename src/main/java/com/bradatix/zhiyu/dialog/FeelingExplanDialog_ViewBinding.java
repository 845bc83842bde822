/*
 * ButterKnife view binding for FeelingExplanDialog. It finds the count, two title and content
 * pairs, and the confirm button under a root view and assigns them to the dialog's fields.
 * unbind() sets them back to null, and a second unbind() throws.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class FeelingExplanDialog_ViewBinding implements Unbinder {
    private FeelingExplanDialog target;

    @UiThread
    public FeelingExplanDialog_ViewBinding(FeelingExplanDialog target) {
        // Binds against the window's decor view, which needs the dialog content to be set
        // beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeelingExplanDialog_ViewBinding(FeelingExplanDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, and the quoted
        // field name appears in the error.
        target.tv_feel_num = Utils.findRequiredViewAsType(source, R.id.tv_feel_num, "field 'tv_feel_num'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeelingExplanDialog target = this.target;
        // target is nulled before the fields, so a repeated unbind() fails instead of silently
        // clearing an already-unbound dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feel_num = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_title2 = null;
        target.tv_content2 = null;
        target.tv_confirm = null;
    }
}
