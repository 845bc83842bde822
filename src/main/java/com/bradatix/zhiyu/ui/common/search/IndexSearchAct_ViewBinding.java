/*
 * Fills the fields of an IndexSearchAct with views from its layout and sends clicks on the cancel
 * view to the activity's OnClickView method. The constructor looks up each view by id under a root
 * view and fails if a view is missing or has another type. unbind later nulls those fields and
 * removes the click listener. It can run only once per binding.
 */
package com.bradatix.zhiyu.ui.common.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

public class IndexSearchAct_ViewBinding implements Unbinder{
    private IndexSearchAct target;
    /**
     * Kept only so unbind can remove the listener it attached, since the target has no field for
     * this view.
     */
    private View tv_cancel;

    @UiThread
    public IndexSearchAct_ViewBinding(IndexSearchAct target) {
        // Uses the window's decor view as the root, so every id is searched in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexSearchAct_ViewBinding(final IndexSearchAct target, View source) {
        this.target = target;
        // The quoted text names the field in the error raised when the id is missing from the
        // layout or the view has a different type.
        target.tag_recommend = Utils.findRequiredViewAsType(source, R.id.tag_recommend_list, "field 'tag_recommend'", TagFlowLayout.class);
        target.tag_history = Utils.findRequiredViewAsType(source, R.id.tag_history_list, "field 'tag_history'", TagFlowLayout.class);
        target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.rec_girl_list = Utils.findRequiredViewAsType(source, R.id.rec_girl_list, "field 'rec_girl_list'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", ScrollView.class);
        View view;
        // Here the quoted text names the method instead, because this view is used only for its
        // click and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClickView'");
        tv_cancel = view;
        // The debouncing listener ignores clicks that come in quick succession after one it has
        // passed on, so a fast double tap reaches OnClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexSearchAct target = this.target;
        // target is cleared before anything else, so a second call finds null and throws instead
        // of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tag_recommend = null;
        target.tag_history = null;
        target.rl_history = null;
        target.tv_clear = null;
        target.edt_search = null;
        target.rec_girl_list = null;
        target.smartrefresh = null;
        target.search_ll = null;

        // Removing the listener means the view no longer holds the anonymous class, which itself
        // holds the activity.
        tv_cancel.setOnClickListener(null);
        tv_cancel = null;
    }
}
