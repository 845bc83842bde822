/*
 * Binds five views of UserSignAct's layout, including the text field and the length counter, into
 * its fields by id, and clears them on unbind, which may be called only once.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UserSignAct_ViewBinding implements Unbinder {
    private UserSignAct target;

    @UiThread
    public UserSignAct_ViewBinding(UserSignAct target) {
        // The decor view is used as the lookup root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSignAct_ViewBinding(UserSignAct target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // A missing id, or a view of another type, makes this throw, and the message names the
        // field.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSignAct target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.content = null;
        target.tv_length = null;
        target.sure = null;
    }
}
