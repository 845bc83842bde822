/*
 * Binds the six view fields of a TagActivity to views found by id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root, and each binder may be unbound only once.
 */
package com.bradatix.zhiyu.ui.common.tag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;

public class TagActivity_ViewBinding implements Unbinder {
    private TagActivity target;

    @UiThread
    public TagActivity_ViewBinding(TagActivity target) {
        // Uses the window's decor view as the root. The activity's content view must already be
        // set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagActivity_ViewBinding(TagActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class. The quoted
        // string names the field in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.rl_add_tag = Utils.findRequiredViewAsType(source, R.id.rl_add_tag, "field 'rl_add_tag'", RelativeLayout.class);
        target.tv_mytag_tip = Utils.findRequiredViewAsType(source, R.id.tv_mytag_tip, "field 'tv_mytag_tip'", TextView.class);
        target.tfl_tags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tfl_tags'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagActivity target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tv_next = null;
        target.rl_add_tag = null;
        target.tv_mytag_tip = null;
        target.tfl_tags = null;
    }
}
