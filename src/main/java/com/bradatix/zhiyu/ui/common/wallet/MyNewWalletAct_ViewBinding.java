/*
 * Connects MyNewWalletAct to its layout. It looks up each @BindView id in a source view and stores
 * the result in the matching activity field. It also attaches debounced click listeners that
 * forward every listed view to OnViewClick. unbind undoes both steps once: it clears the fields,
 * detaches the listeners and drops its reference to the activity. tv_next is stored but gets no
 * listener here, because its click is subscribed in the activity.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;

public class MyNewWalletAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyNewWalletAct target;

  /**
   * These fields hold each view that got a click listener, so unbind can remove that listener
   * later. Views that are only displayed are not kept here.
   */
  private View view2131296644;

  private View view2131296683;

  private View view2131297788;

  private View view2131297859;

  private View view2131297669;

  private View view2131297607;

  private View view2131297990;

  private View view2131297935;

  private View view2131297608;

  private View view2131297671;

  private View view2131297936;

  private View view2131296890;

  @UiThread
  public MyNewWalletAct_ViewBinding(MyNewWalletAct target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewWalletAct_ViewBinding(final MyNewWalletAct target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout or has a different view type. Layout and field types must therefore agree.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_baoshi, "field 'tv_baoshi'", TextView.class);
    target.tv_ddcoin = Utils.findRequiredViewAsType(source, R.id.tv_ddcoin, "field 'tv_ddcoin'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_exchange_baoshi = Utils.findRequiredViewAsType(source, R.id.tv_exchange_baoshi, "field 'tv_exchange_baoshi'", TextView.class);
    target.tv_agent_cny_coin = Utils.findRequiredViewAsType(source, R.id.tv_agent_cny_coin, "field 'tv_agent_cny_coin'", TextView.class);
    target.tv_agent_dodo_coin = Utils.findRequiredViewAsType(source, R.id.tv_agent_dodo_coin, "field 'tv_agent_dodo_coin'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    // The avatar is both a field and a click target. It is found once, cast for the field, and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.img_invite_avatar, "field 'img_invite_avatar' and method 'OnViewClick'");
    target.img_invite_avatar = Utils.castView(view, R.id.img_invite_avatar, "field 'img_invite_avatar'", CircleImageView.class);
    view2131296644 = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs. Rapid taps across any of these views therefore reach OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tv_invite_nick = Utils.findRequiredViewAsType(source, R.id.tv_invite_nick, "field 'tv_invite_nick'", TextView.class);
    target.tv_invite_dongdong = Utils.findRequiredViewAsType(source, R.id.tv_invite_dongdong, "field 'tv_invite_dongdong'", TextView.class);
    target.tv_invite_pro = Utils.findRequiredViewAsType(source, R.id.tv_invite_pro, "field 'tv_invite_pro'", TextView.class);
    target.tv_day_coin = Utils.findRequiredViewAsType(source, R.id.tv_day_coin, "field 'tv_day_coin'", TextView.class);
    target.tv_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tv_total_coin'", TextView.class);
    target.tv_last_login_time = Utils.findRequiredViewAsType(source, R.id.tv_last_login_time, "field 'tv_last_login_time'", TextView.class);
    // The remaining click views have no activity field. They are only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnViewClick'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_man, "method 'OnViewClick'");
    view2131297788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'OnViewClick'");
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'OnViewClick'");
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_dh, "method 'OnViewClick'");
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhiyub_dh, "method 'OnViewClick'");
    view2131297990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'OnViewClick'");
    view2131297935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_tixian, "method 'OnViewClick'");
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duobi_cash, "method 'OnViewClick'");
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian_rule, "method 'OnViewClick'");
    view2131297936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'OnViewClick'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice. The target reference is cleared before the
   * fields so the second-call check works.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyNewWalletAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding. Any later use of
    // these fields inside the activity will hit null.
    target.tv_title = null;
    target.tv_baoshi = null;
    target.tv_ddcoin = null;
    target.tv_rmb = null;
    target.tv_exchange_baoshi = null;
    target.tv_agent_cny_coin = null;
    target.tv_agent_dodo_coin = null;
    target.tv_next = null;
    target.ll_invite = null;
    target.img_invite_avatar = null;
    target.tv_invite_nick = null;
    target.tv_invite_dongdong = null;
    target.tv_invite_pro = null;
    target.tv_day_coin = null;
    target.tv_total_coin = null;
    target.tv_last_login_time = null;

    // The anonymous listeners hold the target, so removing them breaks the link from the views
    // back to the activity.
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131297788.setOnClickListener(null);
    view2131297788 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131297935.setOnClickListener(null);
    view2131297935 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
  }
}
