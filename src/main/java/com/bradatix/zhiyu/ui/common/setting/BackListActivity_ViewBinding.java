/*
 * Looks up the four views of the blacklist screen by id, stores them in the activity's fields, and
 * clears them again on unbind. Lookups start from the given root, or from the window's decor view
 * when the one-argument constructor is used. A lookup fails if the id is missing or the view has
 * another type. unbind can run only once; a second call throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class BackListActivity_ViewBinding implements Unbinder{
    private BackListActivity target;

    @UiThread
    public BackListActivity_ViewBinding(BackListActivity target) {
        // Uses the decor view, so the ids can sit anywhere in the window's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackListActivity_ViewBinding(BackListActivity target, View source) {
        this.target = target;
        // The quoted description names the field in the exception raised when the view cannot be
        // found or cast.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_back_bill = Utils.findRequiredViewAsType(source, R.id.lv_back_bill, "field 'lv_back_bill'", ListView.class);
        target.iv_data_null = Utils.findRequiredViewAsType(source, R.id.iv_data_null, "field 'iv_data_null'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw instead of clearing the
        // fields twice.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.lv_back_bill = null;
        target.iv_data_null = null;
    }
}
