/*
 * Binds the nine view fields of VideoPriceActivity to the views with matching ids and clears them
 * on unbind. Building the binding fills every field, so the activity's setup code can use them
 * only after that. unbind may run once and throws if repeated. A missing id or a view of another
 * class makes the lookup fail during binding.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;

public class VideoPriceActivity_ViewBinding implements Unbinder {
  private VideoPriceActivity target;

  @UiThread
  public VideoPriceActivity_ViewBinding(VideoPriceActivity target) {
    // The decor view is the lookup root, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPriceActivity_ViewBinding(VideoPriceActivity target, View source) {
    this.target = target;

    // The order differs from the field declarations but has no effect, since each lookup is
    // independent.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_voice_price = Utils.findRequiredViewAsType(source, R.id.tv_voice_price, "field 'tv_voice_price'", TextView.class);
    target.tv_video_price = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tv_video_price'", TextView.class);
    target.voice_switchbutton = Utils.findRequiredViewAsType(source, R.id.voice_switchbutton, "field 'voice_switchbutton'", SwitchButton.class);
    target.video_switchbutton = Utils.findRequiredViewAsType(source, R.id.video_switchbutton, "field 'video_switchbutton'", SwitchButton.class);
    target.voice_price_btn = Utils.findRequiredViewAsType(source, R.id.voice_price_btn, "field 'voice_price_btn'", RelativeLayout.class);
    target.video_price_btn = Utils.findRequiredViewAsType(source, R.id.video_price_btn, "field 'video_price_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPriceActivity target = this.target;
    // A null target means unbind already ran; target is cleared before the fields, so this check
    // catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this each view field is null, so dereferencing one after unbinding gives a
    // NullPointerException.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.tv_voice_price = null;
    target.tv_video_price = null;
    target.voice_switchbutton = null;
    target.video_switchbutton = null;
    target.voice_price_btn = null;
    target.video_price_btn = null;
  }
}
