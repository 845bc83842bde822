/*
 * Looks up the nine views that MoneyProfitActivity uses and stores them in the activity's fields,
 * then sets those fields back to null on unbind. The one-argument constructor passes the window's
 * decor view to the two-argument one as the root to search under. unbind needs a constructor to
 * have run first and works only once per binding.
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

public class MoneyProfitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private MoneyProfitActivity target;

  @UiThread
  public MoneyProfitActivity_ViewBinding(MoneyProfitActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyProfitActivity_ViewBinding(MoneyProfitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error.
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
    MoneyProfitActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
