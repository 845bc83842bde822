/*
 * Binds the six views of the new-phone screen into the activity's fields by id and clears them on
 * unbind. With the one-argument constructor, lookups start at the window's decor view. Each lookup
 * fails when an id is missing or the view has another type. Because unbind nulls these fields, the
 * activity's delayed callbacks check its buttons for null before using them.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class PhoneBindActivity_ViewBinding implements Unbinder{
    private PhoneBindActivity target;

    @UiThread
    public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
        // The decor view is the root of the whole window, so the ids need not be in one
        // sub-layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneBindActivity_ViewBinding(PhoneBindActivity target, View source) {
        this.target = target;
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fet_phone = Utils.findRequiredViewAsType(source, R.id.fet_phone, "field 'fet_phone'", FilterEditText.class);
        target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
        target.rtv_get_code = Utils.findRequiredViewAsType(source, R.id.rtv_get_code, "field 'rtv_get_code'", RoundTextView.class);
        // Both buttons are RoundTextView here, so a layout that gives either id a plain TextView
        // makes this cast fail.
        target.rtv_to_next = Utils.findRequiredViewAsType(source, R.id.rtv_to_next, "field 'rtv_to_next'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into an IllegalStateException.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.fet_phone = null;
        target.fet_code = null;
        target.rtv_get_code = null;
        target.rtv_to_next = null;
    }
}
