/*
 * Connects an EarningsDetailsAct to its layout. The constructor looks up each view by id and
 * stores it in the matching activity field. It also attaches debounced click listeners to the
 * back, send and phone views, all forwarding to OnviewClick. Those three views are kept in fields
 * so unbind can detach their listeners. unbind clears every field it set and the target reference,
 * after which this object cannot be used again.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;

public class EarningsDetailsAct_ViewBinding implements Unbinder {
  private EarningsDetailsAct target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131296683;

  /**
   * Kept only so unbind can remove the send view's click listener.
   */
  private View view2131297882;

  /**
   * Kept only so unbind can remove the phone view's click listener.
   */
  private View view2131297836;

  @UiThread
  public EarningsDetailsAct_ViewBinding(EarningsDetailsAct target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing or the view has another type; the
   * quoted string names the field in that error.
   */
  @UiThread
  public EarningsDetailsAct_ViewBinding(final EarningsDetailsAct target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.image_avatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'image_avatar'", CircleImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_ddid = Utils.findRequiredViewAsType(source, R.id.tv_ddid, "field 'tv_ddid'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    target.tv_last_login_time = Utils.findRequiredViewAsType(source, R.id.tv_last_login_time, "field 'tv_last_login_time'", TextView.class);
    target.tv_day_coin = Utils.findRequiredViewAsType(source, R.id.tv_day_coin, "field 'tv_day_coin'", TextView.class);
    target.tv_total_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tv_total_coin'", TextView.class);
    target.tv_day_server_coin = Utils.findRequiredViewAsType(source, R.id.tv_day_server_coin, "field 'tv_day_server_coin'", TextView.class);
    target.tv_total_my_server_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_my_server_coin, "field 'tv_total_my_server_coin'", TextView.class);
    target.tv_my_server_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_my_server_brokerage, "field 'tv_my_server_brokerage'", TextView.class);
    target.tv_total_my_server_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_total_my_server_brokerage, "field 'tv_total_my_server_brokerage'", TextView.class);
    target.tv_day_recharge_coin = Utils.findRequiredViewAsType(source, R.id.tv_day_recharge_coin, "field 'tv_day_recharge_coin'", TextView.class);
    target.tv_total_my_recharge_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_my_recharge_coin, "field 'tv_total_my_recharge_coin'", TextView.class);
    target.tv_total_my_recharge_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_total_my_recharge_brokerage, "field 'tv_total_my_recharge_brokerage'", TextView.class);
    target.tv_my_recharge_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_my_recharge_brokerage, "field 'tv_my_recharge_brokerage'", TextView.class);
    target.tv_day_invite_coin = Utils.findRequiredViewAsType(source, R.id.tv_day_invite_coin, "field 'tv_day_invite_coin'", TextView.class);
    target.tv_total_my_invite_coin = Utils.findRequiredViewAsType(source, R.id.tv_total_my_invite_coin, "field 'tv_total_my_invite_coin'", TextView.class);
    target.tv_my_invite_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_my_invite_brokerage, "field 'tv_my_invite_brokerage'", TextView.class);
    target.tv_total_my_invite_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_total_my_invite_brokerage, "field 'tv_total_my_invite_brokerage'", TextView.class);
    target.tv_dayNextTotalBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_dayNextTotalBrokerage, "field 'tv_dayNextTotalBrokerage'", TextView.class);
    target.tv_nextTotalBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_nextTotalBrokerage, "field 'tv_nextTotalBrokerage'", TextView.class);
    // Looked up without a type cast since only setOnClickListener is needed; the view is saved
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnviewClick'");
    view2131296683 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // OnviewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    // Same pattern for the send view, which opens the chat screen.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'OnviewClick'");
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    // Same pattern for the phone view, which starts the permission request.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'OnviewClick'");
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
  }

  /**
   * Must be called at most once; clearing target first makes a second call throw
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EarningsDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds the views after unbinding.
    target.tv_title = null;
    target.image_avatar = null;
    target.tv_nick = null;
    target.tv_ddid = null;
    target.tv_pro = null;
    target.tv_agent = null;
    target.tv_last_login_time = null;
    target.tv_day_coin = null;
    target.tv_total_coin = null;
    target.tv_day_server_coin = null;
    target.tv_total_my_server_coin = null;
    target.tv_my_server_brokerage = null;
    target.tv_total_my_server_brokerage = null;
    target.tv_day_recharge_coin = null;
    target.tv_total_my_recharge_coin = null;
    target.tv_total_my_recharge_brokerage = null;
    target.tv_my_recharge_brokerage = null;
    target.tv_day_invite_coin = null;
    target.tv_total_my_invite_coin = null;
    target.tv_my_invite_brokerage = null;
    target.tv_total_my_invite_brokerage = null;
    target.tv_dayNextTotalBrokerage = null;
    target.tv_nextTotalBrokerage = null;

    // Listeners are removed because they capture target and would otherwise keep the activity
    // reachable from the views.
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
  }
}
