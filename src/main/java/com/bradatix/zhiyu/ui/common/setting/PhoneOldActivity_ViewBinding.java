/*
 * Binds the six views of the old-phone screen into the activity's fields by id and sets them back
 * to null on unbind. The one-argument constructor searches from the window's decor view. A missing
 * id or a view of another type makes the constructor throw. unbind can be called only once;
 * calling it again raises IllegalStateException.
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

public class PhoneOldActivity_ViewBinding implements Unbinder {
    private PhoneOldActivity target;

    @UiThread
    public PhoneOldActivity_ViewBinding(PhoneOldActivity target) {
        // Searching from the decor view covers the activity's entire window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneOldActivity_ViewBinding(PhoneOldActivity target, View source) {
        this.target = target;
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", RoundTextView.class);
        // rtv_ok is bound as a plain TextView, so any TextView subclass at this id is accepted.
        target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", TextView.class);
        target.tv_phone_tip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tv_phone_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneOldActivity target = this.target;
        // Nulling target before the fields is what makes the second call fail fast instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.fet_code = null;
        target.tv_get_code = null;
        target.rtv_ok = null;
        target.tv_phone_tip = null;
    }
}
