/*
 * Connects RecordVoiceDialog's seven view fields to views found by id and clears them again on
 * unbind. Each lookup uses ButterKnife's required-view helper, which throws when a view is missing
 * or has a different type, naming the field in the message. unbind can succeed only once per
 * binding.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.record.RecordAudioView;

public class RecordVoiceDialog_ViewBinding implements Unbinder {
  private RecordVoiceDialog target;

  @UiThread
  public RecordVoiceDialog_ViewBinding(RecordVoiceDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordVoiceDialog_ViewBinding(RecordVoiceDialog target, View source) {
    this.target = target;

    // The quoted string only names the field in the error thrown when the lookup fails.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", RecordAudioView.class);
    target.tv_record_tip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'tv_record_tip'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_comfirm = Utils.findRequiredViewAsType(source, R.id.iv_comfirm, "field 'iv_comfirm'", ImageView.class);
    target.civ_record_anim = Utils.findRequiredViewAsType(source, R.id.civ_record_anim, "field 'civ_record_anim'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVoiceDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.iv_record = null;
    target.tv_record_tip = null;
    target.iv_close = null;
    target.iv_play = null;
    target.iv_comfirm = null;
    target.civ_record_anim = null;
  }
}
