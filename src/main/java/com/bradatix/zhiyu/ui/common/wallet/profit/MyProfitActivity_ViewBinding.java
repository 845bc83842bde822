/*
 * ButterKnife binder that looks up MyProfitActivity's nine bound views by id when it is
 * constructed and clears them again in unbind. The one-argument constructor searches the
 * activity's window decor view. The two-argument form searches any given root view.
 */
package com.bradatix.zhiyu.ui.common.wallet.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    // Lookups start at the decor view, so they succeed only after the activity's content layout
    // holding these ids has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the source tree or the view
    // has a different class. The quoted field name is used to make that error message readable.
    target.tv_dongbi_num = Utils.findRequiredViewAsType(source, R.id.tv_dongbi_num, "field 'tv_dongbi_num'", TextView.class);
    target.rl_tixian = Utils.findRequiredViewAsType(source, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    target.rl_duihuan = Utils.findRequiredViewAsType(source, R.id.rl_duihuan, "field 'rl_duihuan'", RelativeLayout.class);
    target.rl_guizhe = Utils.findRequiredViewAsType(source, R.id.rl_guizhe, "field 'rl_guizhe'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rl_titel_layout = Utils.findRequiredViewAsType(source, R.id.rl_titel_layout, "field 'rl_titel_layout'", RelativeLayout.class);
    target.status_bar_title = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'status_bar_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitActivity target = this.target;
    // The cleared target doubles as a guard, so a second unbind fails fast instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding references to views after unbind,
    // so any later access to these fields sees null.
    target.tv_dongbi_num = null;
    target.rl_tixian = null;
    target.rl_duihuan = null;
    target.rl_guizhe = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.rl_titel_layout = null;
    target.status_bar_title = null;
  }
}
