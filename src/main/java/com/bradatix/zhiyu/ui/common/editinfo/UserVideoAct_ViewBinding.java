/*
 * Binds UserVideoAct's back button, title and two lists to its fields by id, and clears them on
 * unbind, which may run only once.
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

public class UserVideoAct_ViewBinding implements Unbinder {
    private UserVideoAct target;

    @UiThread
    public UserVideoAct_ViewBinding(UserVideoAct target) {
        // Views are searched from the window's decor view, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserVideoAct_ViewBinding(UserVideoAct target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Each RecyclerView lookup throws if the id is missing or the view is not a RecyclerView.
        target.rec_introduce = Utils.findRequiredViewAsType(source, R.id.rec_introduce, "field 'rec_introduce'", RecyclerView.class);
        target.rec_video_more = Utils.findRequiredViewAsType(source, R.id.rec_video_more, "field 'rec_video_more'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserVideoAct target = this.target;
        // Because this.target is cleared first, a repeated unbind ends in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.rec_introduce = null;
        target.rec_video_more = null;
    }
}
