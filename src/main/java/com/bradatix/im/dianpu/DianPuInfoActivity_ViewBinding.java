/*
 * Fills the activity's view fields with views found by id under a root view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root, so
 * setContentView must already have run. Each lookup requires a view of the stated type to exist.
 * If one is missing or has another type, it throws, and the message names the field. unbind nulls
 * every field it filled and may run only once per binding.
 */
package com.bradatix.im.dianpu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class DianPuInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, so a null here marks a binding that has already
     * been cleared.
     */
    private DianPuInfoActivity target;

    @UiThread
    public DianPuInfoActivity_ViewBinding(DianPuInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DianPuInfoActivity_ViewBinding(DianPuInfoActivity target, View source) {
        this.target = target;

        // The title view is looked up with an id from the network module's resources rather than
        // the app's own R.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.zenviren.network.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_dianpu_icon = Utils.findRequiredViewAsType(source, R.id.iv_dianpu_icon, "field 'iv_dianpu_icon'", ImageView.class);
        target.tv_dianpu_name = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_name, "field 'tv_dianpu_name'", TextView.class);
        target.room_ratingbar = Utils.findRequiredViewAsType(source, R.id.room_ratingbar, "field 'room_ratingbar'", RatingBar.class);
        target.tv_renqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tv_renqi'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", RelativeLayout.class);
        target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
        target.ll_call_telephone = Utils.findRequiredViewAsType(source, R.id.ll_call_telephone, "field 'll_call_telephone'", LinearLayout.class);
        target.tv_send_dianpu = Utils.findRequiredViewAsType(source, R.id.tv_send_dianpu, "field 'tv_send_dianpu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DianPuInfoActivity target = this.target;
        // A second unbind call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so the binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.iv_dianpu_icon = null;
        target.tv_dianpu_name = null;
        target.room_ratingbar = null;
        target.tv_renqi = null;
        target.tv_address = null;
        target.ll_location = null;
        target.tv_telephone = null;
        target.ll_call_telephone = null;
        target.tv_send_dianpu = null;
    }
}
