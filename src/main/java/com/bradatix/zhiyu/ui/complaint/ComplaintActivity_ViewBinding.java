/*
 * Looks up the five views that ComplaintActivity binds by resource id, assigns them to its fields,
 * and clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. A missing id or a view of
 * another class makes findRequiredViewAsType throw before the activity can use the field.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundRelativeLayout;
import com.bradatix.zhiyu.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rrl_content = Utils.findRequiredViewAsType(source, R.id.rrl_content, "field 'rrl_content'", RoundRelativeLayout.class);
    target.rrl_miss_tip = Utils.findRequiredViewAsType(source, R.id.rrl_miss_tip, "field 'rrl_miss_tip'", RoundRelativeLayout.class);
    target.rrl_add_back = Utils.findRequiredViewAsType(source, R.id.rrl_add_back, "field 'rrl_add_back'", RoundRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the IllegalStateException check instead
    // of nulling the fields twice.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rrl_content = null;
    target.rrl_miss_tip = null;
    target.rrl_add_back = null;
  }
}
