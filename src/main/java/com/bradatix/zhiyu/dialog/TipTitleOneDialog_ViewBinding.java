/*
 * Wires TipTitleOneDialog's tv_title, tv_content and tv_confirm fields to layout views by id, and
 * clears them on unbind. The one-argument form looks the views up under the dialog window's decor
 * view.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class TipTitleOneDialog_ViewBinding implements Unbinder {
  private TipTitleOneDialog target;

  @UiThread
  public TipTitleOneDialog_ViewBinding(TipTitleOneDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipTitleOneDialog_ViewBinding(TipTitleOneDialog target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView at any of the three ids, throws with the
    // field name in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipTitleOneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes unbind single-use.
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_confirm = null;
  }
}
