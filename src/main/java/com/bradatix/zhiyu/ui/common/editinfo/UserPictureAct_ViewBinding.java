/*
 * Fills the view fields of a UserPictureAct by looking up four views by id in its layout, and
 * clears them again when unbind is called; a binding can be unbound only once.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UserPictureAct_ViewBinding implements Unbinder {
    private UserPictureAct target;

    @UiThread
    public UserPictureAct_ViewBinding(UserPictureAct target) {
        // With no source given, views are searched from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPictureAct_ViewBinding(UserPictureAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name appears in that message.
        target.rec_user_pics = Utils.findRequiredViewAsType(source, R.id.rec_user_pics, "field 'rec_user_pics'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPictureAct target = this.target;
        // Because this.target is nulled before the fields, any second unbind call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_user_pics = null;
        target.iv_back = null;
        target.tv_title = null;
        target.sure = null;
    }
}
