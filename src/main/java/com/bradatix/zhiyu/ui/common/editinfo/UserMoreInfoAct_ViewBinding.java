/*
 * Finds the ten views of UserMoreInfoAct by resource id, stores each in the matching activity
 * field, and nulls them all again on unbind. The one-argument constructor searches the window's
 * decor view, so the views are found only if the layout is already on the window.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class UserMoreInfoAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were cleared.
   */
  private UserMoreInfoAct target;

  @UiThread
  public UserMoreInfoAct_ViewBinding(UserMoreInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMoreInfoAct_ViewBinding(UserMoreInfoAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is not the expected type, and
    // names the field in the message. Binding therefore stops at the first view that is missing.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.wechat_layout = Utils.findRequiredViewAsType(source, R.id.wechat_layout, "field 'wechat_layout'", LinearLayout.class);
    target.iv_wechat_clear = Utils.findRequiredViewAsType(source, R.id.iv_wechat_clear, "field 'iv_wechat_clear'", ImageView.class);
    target.fet_wechat_nickname = Utils.findRequiredViewAsType(source, R.id.fet_wechat_nickname, "field 'fet_wechat_nickname'", FilterEditText.class);
    target.fet_wechat_price = Utils.findRequiredViewAsType(source, R.id.fet_wechat_price, "field 'fet_wechat_price'", FilterEditText.class);
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMoreInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw IllegalStateException
    // instead of clearing twice.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.sure = null;
    target.content = null;
    target.ll_normal = null;
    target.wechat_layout = null;
    target.iv_wechat_clear = null;
    target.fet_wechat_nickname = null;
    target.fet_wechat_price = null;
    target.rtv_confrim = null;
  }
}
