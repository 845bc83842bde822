/*
 * Binds ShowH5Activity's web view, title and back-button click from a root view in the Butter
 * Knife style, and undoes all of it in unbind.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.X5WebView;

public class ShowH5Activity_ViewBinding implements Unbinder {
    private ShowH5Activity target;

    private View rlBackView;

    @UiThread
    public ShowH5Activity_ViewBinding(ShowH5Activity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowH5Activity_ViewBinding(final ShowH5Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has another type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wallet_webView, "field 'mWebView'", X5WebView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'ViewOnclick'");
        rlBackView = view;
        // DebouncingOnClickListener filters out quick repeat taps before passing the click to
        // ViewOnclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowH5Activity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tv_title = null;

        // Removing the listener drops the reference to the activity held by the anonymous class.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
