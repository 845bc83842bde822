/*
 * Binds DelBackDialog's tv_del field to the view with the same id, found in the decor view by
 * default. unbind clears it and refuses a second call by throwing.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class DelBackDialog_ViewBinding implements Unbinder {
    private DelBackDialog target;

    @UiThread
    public DelBackDialog_ViewBinding(DelBackDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelBackDialog_ViewBinding(DelBackDialog target, View source) {
        this.target = target;

        // The field name in quotes labels the error raised if the id is absent or not a TextView.
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelBackDialog target = this.target;
        // Throws on a second unbind, because the target reference was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_del = null;
    }
}
