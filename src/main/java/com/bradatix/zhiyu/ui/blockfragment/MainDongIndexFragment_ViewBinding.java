/*
 * Connects a MainDongIndexFragment to the views of its inflated layout. The constructor looks up
 * thirteen views by id under source and stores each in a field of the fragment, and unbind later
 * sets those same fields to null. The binding holds its own reference to the fragment while bound.
 * unbind may run only once, and the fragment's view fields are set only between construction and
 * that call.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.dongRadar.PulsatorLayout;

public class MainDongIndexFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is how a repeated unbind is
     * detected.
     */
    private MainDongIndexFragment target;

    @UiThread
    public MainDongIndexFragment_ViewBinding(MainDongIndexFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing under source or the view is not
        // of the given class; the quoted text names the field in that error message.
        target.pulsator = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsator'", PulsatorLayout.class);
        target.ll_top_right = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'll_top_right'", LinearLayout.class);
        target.ll_top_left = Utils.findRequiredViewAsType(source, R.id.ll_top_left, "field 'll_top_left'", LinearLayout.class);
        target.ll_bottom_left = Utils.findRequiredViewAsType(source, R.id.ll_bottom_left, "field 'll_bottom_left'", LinearLayout.class);
        target.ll_bottom_right = Utils.findRequiredViewAsType(source, R.id.ll_bottom_right, "field 'll_bottom_right'", LinearLayout.class);
        target.civ_center = Utils.findRequiredViewAsType(source, R.id.civ_center, "field 'civ_center'", CircleImageView.class);
        target.tv_center_title = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tv_center_title'", TextView.class);
        target.civ_top_right = Utils.findRequiredViewAsType(source, R.id.civ_top_right, "field 'civ_top_right'", CircleImageView.class);
        target.civ_top_left = Utils.findRequiredViewAsType(source, R.id.civ_top_left, "field 'civ_top_left'", CircleImageView.class);
        target.civ_bottom_left = Utils.findRequiredViewAsType(source, R.id.civ_bottom_left, "field 'civ_bottom_left'", CircleImageView.class);
        target.civ_bottom_right = Utils.findRequiredViewAsType(source, R.id.civ_bottom_right, "field 'civ_bottom_right'", CircleImageView.class);
        target.rtv_story = Utils.findRequiredViewAsType(source, R.id.rtv_story, "field 'rtv_story'", RoundTextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainDongIndexFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind hits the check above.
        this.target = null;

        // Dropping the view references lets the fragment outlive its views without holding them;
        // code that reads these fields afterwards gets null.
        target.pulsator = null;
        target.ll_top_right = null;
        target.ll_top_left = null;
        target.ll_bottom_left = null;
        target.ll_bottom_right = null;
        target.civ_center = null;
        target.tv_center_title = null;
        target.civ_top_right = null;
        target.civ_top_left = null;
        target.civ_bottom_left = null;
        target.civ_bottom_right = null;
        target.rtv_story = null;
        target.tv_next = null;
    }
}
