/*
 * Binds UserVoiceAct's six view fields to their views by id and later clears them. The
 * one-argument constructor looks the views up in the activity's window decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain all six ids. unbind sets each field and the stored target to null. A second unbind call
 * throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UserVoiceAct_ViewBinding implements Unbinder {
  private UserVoiceAct target;

  @UiThread
  public UserVoiceAct_ViewBinding(UserVoiceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVoiceAct_ViewBinding(UserVoiceAct target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.ll_voice_record = Utils.findRequiredViewAsType(source, R.id.ll_voice_record, "field 'll_voice_record'", LinearLayout.class);
    target.ll_voice_has = Utils.findRequiredViewAsType(source, R.id.ll_voice_has, "field 'll_voice_has'", LinearLayout.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVoiceAct target = this.target;
    // Guards against unbinding twice. Because target is cleared next, a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.sure = null;
    target.ll_voice_record = null;
    target.ll_voice_has = null;
    target.tv_voice_time = null;
  }
}
