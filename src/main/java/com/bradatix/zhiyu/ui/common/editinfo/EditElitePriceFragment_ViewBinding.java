/*
 * Binds each of the fragment's view fields to the view with the same id under the source view, and
 * unbind clears them all again. A binding instance can be unbound only once.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;

public class EditElitePriceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; it is set to null on unbind, and that marks the
   * binding as cleared.
   */
  private EditElitePriceFragment target;

  /**
   * Must run on the UI thread. It fills the fields that initViewsAndEvents goes on to use, so the
   * layout must contain every one of these ids.
   */
  @UiThread
  public EditElitePriceFragment_ViewBinding(EditElitePriceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // given class. The quoted field name appears in that error.
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_voice_price = Utils.findRequiredViewAsType(source, R.id.tv_voice_price, "field 'tv_voice_price'", TextView.class);
    target.tv_video_price = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tv_video_price'", TextView.class);
    target.tv_wechat_price = Utils.findRequiredViewAsType(source, R.id.tv_wechat_price, "field 'tv_wechat_price'", TextView.class);
    target.tv_message_price = Utils.findRequiredViewAsType(source, R.id.tv_message_price, "field 'tv_message_price'", TextView.class);
    target.voice_switchbutton = Utils.findRequiredViewAsType(source, R.id.voice_switchbutton, "field 'voice_switchbutton'", SwitchButton.class);
    target.video_switchbutton = Utils.findRequiredViewAsType(source, R.id.video_switchbutton, "field 'video_switchbutton'", SwitchButton.class);
    target.voice_price_btn = Utils.findRequiredViewAsType(source, R.id.voice_price_btn, "field 'voice_price_btn'", RelativeLayout.class);
    target.video_price_btn = Utils.findRequiredViewAsType(source, R.id.video_price_btn, "field 'video_price_btn'", RelativeLayout.class);
    target.wechat_price_btn = Utils.findRequiredViewAsType(source, R.id.wechat_price_btn, "field 'wechat_price_btn'", RelativeLayout.class);
    target.message_price_btn = Utils.findRequiredViewAsType(source, R.id.message_price_btn, "field 'message_price_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind call hits
    // the IllegalStateException instead of clearing twice.
    EditElitePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so no view reference stays in the fragment after unbind. Code
    // that runs later, such as a posted Runnable, then finds these fields null.
    target.tv_next = null;
    target.tv_voice_price = null;
    target.tv_video_price = null;
    target.tv_wechat_price = null;
    target.tv_message_price = null;
    target.voice_switchbutton = null;
    target.video_switchbutton = null;
    target.voice_price_btn = null;
    target.video_price_btn = null;
    target.wechat_price_btn = null;
    target.message_price_btn = null;
  }
}
