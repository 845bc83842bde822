/*
 * Assigns TipImgTxtDialog's four view fields from views found by id under a root view, and clears
 * them on unbind. Without an explicit root, the dialog window's decor view is searched, so the
 * window must exist.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class TipImgTxtDialog_ViewBinding implements Unbinder {
  private TipImgTxtDialog target;

  @UiThread
  public TipImgTxtDialog_ViewBinding(TipImgTxtDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipImgTxtDialog_ViewBinding(TipImgTxtDialog target, View source) {
    this.target = target;

    // Any of the four ids that is missing or of another type throws, naming the field. iv_title
    // must be an ImageView and the other three must be TextViews.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_tip_title = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tv_tip_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipImgTxtDialog target = this.target;
    // unbind is one-shot: target is nulled next, so a repeated call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title = null;
    target.tv_tip_title = null;
    target.tv_content = null;
    target.rtv_ok = null;
  }
}
