/*
 * Connects InvitationCodeAct's bound fields and its single onClickView handler to views in the
 * inflated layout, and undoes that in unbind. The constructor looks up each id under the source
 * view and fails at once if a view is missing or has the wrong type. Five ids get a debouncing
 * listener that forwards to onClickView, which then switches on the clicked view's id. The clicked
 * views are kept in fields only so unbind can detach their listeners.
 */
package com.bradatix.zhiyu.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class InvitationCodeAct_ViewBinding implements Unbinder {
  private InvitationCodeAct target;

  private View tvJumpView;

  private View tvSureView;

  private View ivBackView;

  private View tvShowMsgView;

  private View tvShowVipView;

  @UiThread
  public InvitationCodeAct_ViewBinding(InvitationCodeAct target) {
    // The one-argument form searches the whole window's decor view, so it must run after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeAct_ViewBinding(final InvitationCodeAct target, View source) {
    this.target = target;

    View view;
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    // tv_jump is both a field and a click target, so it is found once, then cast into the field,
    // and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onClickView'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    tvJumpView = view;
    // Debouncing drops a click that arrives before the main thread has run the re-enable posted by
    // the previous click. A double tap within that turn does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    // tv_sure, iv_back, tv_show_msg and tv_show_vip have no fields, only listeners, so they are
    // looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClickView'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_msg, "method 'onClickView'");
    tvShowMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_vip, "method 'onClickView'");
    tvShowVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeAct target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_code = null;
    target.tv_wechat = null;
    target.tv_jump = null;
    target.ll_vip = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through their listeners.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShowMsgView.setOnClickListener(null);
    tvShowMsgView = null;
    tvShowVipView.setOnClickListener(null);
    tvShowVipView = null;
  }
}
