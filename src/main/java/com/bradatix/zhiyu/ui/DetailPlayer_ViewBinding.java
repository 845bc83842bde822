/*
 * Binds DetailPlayer's three view fields by id from a source view, by default the window's decor
 * view, and clears them again on unbind. Utils.findRequiredViewAsType fails when an id is missing
 * or the view has the wrong type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.bradatix.zhiyu.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.player.LandLayoutVideo;

public class DetailPlayer_ViewBinding implements Unbinder {
  private DetailPlayer target;

  @UiThread
  public DetailPlayer_ViewBinding(DetailPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPlayer_ViewBinding(DetailPlayer target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    target.rtv_skip = Utils.findRequiredViewAsType(source, R.id.rtv_skip, "field 'rtv_skip'", RoundTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.detailPlayer = null;
    target.rtv_skip = null;
    target.iv_back = null;
  }
}
