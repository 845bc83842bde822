/*
 * Connects the eleven view fields of ChangeNicknameActivity, from both the common editor and the
 * wechat_layout panel, to views looked up by id. unbind sets them all back to null. Both panels
 * are bound whatever index is chosen, so the layout must hold every id even though one panel stays
 * hidden. findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.bradatix.zhiyu.ui.common.changenickname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  @UiThread
  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target, View source) {
    // Kept so unbind can find the activity whose fields it must clear.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.fet_nickname = Utils.findRequiredViewAsType(source, R.id.fet_nickname, "field 'fet_nickname'", FilterEditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    // common_layout and wechat_layout are the two panels the activity swaps between for index 4.
    target.common_layout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'common_layout'", RelativeLayout.class);
    target.wechat_layout = Utils.findRequiredViewAsType(source, R.id.wechat_layout, "field 'wechat_layout'", LinearLayout.class);
    target.iv_wechat_clear = Utils.findRequiredViewAsType(source, R.id.iv_wechat_clear, "field 'iv_wechat_clear'", ImageView.class);
    target.fet_wechat_nickname = Utils.findRequiredViewAsType(source, R.id.fet_wechat_nickname, "field 'fet_wechat_nickname'", FilterEditText.class);
    target.fet_wechat_price = Utils.findRequiredViewAsType(source, R.id.fet_wechat_price, "field 'fet_wechat_price'", FilterEditText.class);
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // Only the first unbind succeeds; a repeat finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind fails fast instead of touching the activity
    // again.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.fet_nickname = null;
    target.iv_clear = null;
    target.common_layout = null;
    target.wechat_layout = null;
    target.iv_wechat_clear = null;
    target.fet_wechat_nickname = null;
    target.fet_wechat_price = null;
    target.rtv_confrim = null;
  }
}
