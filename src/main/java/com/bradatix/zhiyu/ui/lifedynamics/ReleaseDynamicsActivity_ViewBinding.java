/*
 * Binds ReleaseDynamicsActivity's twelve @BindView fields to views found by id. These are the
 * emoticon edit text, the recycler, the keyboard widget, the header texts and the location and
 * voice-record views. unbind nulls them all again.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.keyboard.TestKeyBoard;

import sj.keyboard.widget.EmoticonsEditText;

public class ReleaseDynamicsActivity_ViewBinding implements Unbinder {
    private ReleaseDynamicsActivity target;

    @UiThread
    public ReleaseDynamicsActivity_ViewBinding(ReleaseDynamicsActivity target) {
        // This form searches the window's decor view, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseDynamicsActivity_ViewBinding(ReleaseDynamicsActivity target, View source) {
        this.target = target;

        // Lookups are typed: the layout must declare et_content as an EmoticonsEditText and ek_bar
        // as a TestKeyBoard, or binding fails with a message naming the field.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EmoticonsEditText.class);
        target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
        // The field name ekBar differs from its id ek_bar, so renaming one does not rename the
        // other.
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", TestKeyBoard.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
        target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
        target.ll_voice_click = Utils.findRequiredViewAsType(source, R.id.ll_voice_click, "field 'll_voice_click'", LinearLayout.class);
        target.record_delete = Utils.findRequiredViewAsType(source, R.id.record_delete, "field 'record_delete'", ImageView.class);
        target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseDynamicsActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;
        target.rec_data = null;
        target.ekBar = null;
        target.tv_next = null;
        target.tv_back = null;
        target.tv_location = null;
        target.iv_location = null;
        target.iv_del = null;
        target.ll_record = null;
        target.ll_voice_click = null;
        target.record_delete = null;
        target.tv_voice_time = null;
    }
}
