/*
 * Connects the seven views RechargeActivity uses to its fields by id and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view, while the
 * two-argument form takes any root view.
 */
package com.bradatix.zhiyu.ui.common.wallet.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class RechargeActivity_ViewBinding implements Unbinder {

    private RechargeActivity target;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Using the decor view as the root means the ids are searched across the whole window
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        // Any id that is missing from the layout, or bound to a different view class, makes its
        // lookup throw with the field named in the message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_gemstone_num = Utils.findRequiredViewAsType(source, R.id.tv_gemstone_num, "field 'tv_gemstone_num'", TextView.class);
        target.rec_momey_item = Utils.findRequiredViewAsType(source, R.id.rec_momey_item, "field 'rec_momey_item'", RecyclerView.class);
        target.rg_payway = Utils.findRequiredViewAsType(source, R.id.rg_payway, "field 'rg_payway'", RadioGroup.class);
        target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", TextView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tv_gemstone_num = null;
        target.rec_momey_item = null;
        target.rg_payway = null;
        target.rtv_confrim = null;
        target.tv_agreement = null;
    }
}
