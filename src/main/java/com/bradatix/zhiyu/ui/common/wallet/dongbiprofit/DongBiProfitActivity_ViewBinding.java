/*
 * Binds the activity's view fields by resource id and clears them again. The one-argument
 * constructor searches the window's decor view, and the other searches a given root. A missing or
 * mistyped view makes findRequiredViewAsType fail, and the error names the field.
 */
package com.bradatix.zhiyu.ui.common.wallet.dongbiprofit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class DongBiProfitActivity_ViewBinding implements Unbinder {
  private DongBiProfitActivity target;

  @UiThread
  public DongBiProfitActivity_ViewBinding(DongBiProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongBiProfitActivity_ViewBinding(DongBiProfitActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_titel_layout = Utils.findRequiredViewAsType(source, R.id.rl_titel_layout, "field 'rl_titel_layout'", RelativeLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.fet_dongbi = Utils.findRequiredViewAsType(source, R.id.fet_dongbi, "field 'fet_dongbi'", FilterEditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongBiProfitActivity target = this.target;
    // target is nulled first, so a second unbind throws here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still touches these fields sees null.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_titel_layout = null;
    target.tv_account = null;
    target.fet_dongbi = null;
    target.tv_money = null;
    target.tv_explain = null;
    target.tv_profit = null;
    target.tv_agreement = null;
  }
}
