/*
 * Binds the six view fields of an IDverifyActivity to views found by id under a root view, and
 * clears them in unbind. The one-argument form uses the activity window's decor view as the root.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class IDverifyActivity_ViewBinding implements Unbinder {
    private IDverifyActivity target;

    @UiThread
    public IDverifyActivity_ViewBinding(IDverifyActivity target) {
        // The decor view contains the content view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDverifyActivity_ViewBinding(IDverifyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different class. The
        // quoted field name appears in that error message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.rtv_commit = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_commit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IDverifyActivity target = this.target;
        // A second unbind throws. The target reference is cleared first, so the field writes below
        // run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tv_tips = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.rtv_commit = null;
    }
}
