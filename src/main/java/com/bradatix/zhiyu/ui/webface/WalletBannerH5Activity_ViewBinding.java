/*
 * Looks up seven views of the activity by id and assigns them to its fields, then clears the
 * fields again on unbind. Binding happens at construction, from the window's decor view or from a
 * given root. unbind may run only once; a second call throws.
 */
package com.bradatix.zhiyu.ui.webface;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class WalletBannerH5Activity_ViewBinding implements Unbinder {
  private WalletBannerH5Activity target;

  @UiThread
  public WalletBannerH5Activity_ViewBinding(WalletBannerH5Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBannerH5Activity_ViewBinding(WalletBannerH5Activity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
    target.wallet_webView = Utils.findRequiredViewAsType(source, R.id.wallet_webView, "field 'wallet_webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBannerH5Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_next = null;
    target.tv_next = null;
    target.button1 = null;
    target.button2 = null;
    target.wallet_webView = null;
  }
}
