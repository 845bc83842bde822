/*
 * ButterKnife view binding for FeelingGetDialog. It finds the count text, close icon, two circular
 * avatars, content text and OK button under a root view and writes them into the dialog's fields.
 * unbind() sets them back to null and rejects a second call.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;

public class FeelingGetDialog_ViewBinding implements Unbinder {
    private FeelingGetDialog target;

    @UiThread
    public FeelingGetDialog_ViewBinding(FeelingGetDialog target) {
        // Searches from the window's decor view, so the dialog content has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeelingGetDialog_ViewBinding(FeelingGetDialog target, View source) {
        this.target = target;

        target.tv_heart_num = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'tv_heart_num'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // Both avatar slots are required, even when setData has only one URL to load.
        target.civ_1 = Utils.findRequiredViewAsType(source, R.id.civ_1, "field 'civ_1'", CircleImageView.class);
        target.civ_2 = Utils.findRequiredViewAsType(source, R.id.civ_2, "field 'civ_2'", CircleImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeelingGetDialog target = this.target;
        // Once target is cleared, any further unbind() throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_heart_num = null;
        target.iv_close = null;
        target.civ_1 = null;
        target.civ_2 = null;
        target.tv_content = null;
        target.rtv_ok = null;
    }
}
