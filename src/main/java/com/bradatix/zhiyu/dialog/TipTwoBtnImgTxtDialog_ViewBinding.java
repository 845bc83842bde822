/*
 * Binds the dialog's one ImageView and four TextViews by resource id into its fields, and clears
 * those fields again on unbind. The one-argument constructor searches from the dialog window's
 * decor view, and the two-argument one searches from any root view. unbind may succeed only once
 * per binding.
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

public class TipTwoBtnImgTxtDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind, and null afterward marks the binding as cleared.
   */
  private TipTwoBtnImgTxtDialog target;

  @UiThread
  public TipTwoBtnImgTxtDialog_ViewBinding(TipTwoBtnImgTxtDialog target) {
    // The decor view is the top of the dialog window's hierarchy, so every id in the dialog's
    // content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipTwoBtnImgTxtDialog_ViewBinding(TipTwoBtnImgTxtDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_tip_title = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tv_tip_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipTwoBtnImgTxtDialog target = this.target;
    // A second unbind fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the check above catches any later call.
    this.target = null;

    target.iv_title = null;
    target.tv_tip_title = null;
    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_ok = null;
  }
}
