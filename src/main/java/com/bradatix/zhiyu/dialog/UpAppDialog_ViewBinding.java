/*
 * Binds UpAppDialog's eight views by resource id and clears them on unbind. tv_version,
 * tv_update_info, rtv_ok, ll_top, iv_close, ll_close and npb are looked up with a type check, and
 * npb is checked as a NumberProgressBar. The binding can be cleared only once.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.NumberProgressBar;

public class UpAppDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound, and null after unbind.
   */
  private UpAppDialog target;

  @UiThread
  public UpAppDialog_ViewBinding(UpAppDialog target) {
    // Searches from the dialog window's decor view, which contains the whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpAppDialog_ViewBinding(UpAppDialog target, View source) {
    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_update_info = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tv_update_info'", TextView.class);
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", TextView.class);
    target.npb = Utils.findRequiredViewAsType(source, R.id.npb, "field 'npb'", NumberProgressBar.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // line is a plain View field, so findRequiredView is used with no class check. It still throws
    // when the id is missing.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpAppDialog target = this.target;
    // A repeated unbind throws instead of running twice. The target is dropped before its fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_update_info = null;
    target.rtv_ok = null;
    target.npb = null;
    target.ll_top = null;
    target.line = null;
    target.iv_close = null;
    target.ll_close = null;
  }
}
