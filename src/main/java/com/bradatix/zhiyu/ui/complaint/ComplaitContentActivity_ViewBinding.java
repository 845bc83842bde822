/*
 * Binds the back arrow, title and complaint row of ComplaitContentActivity by resource id and
 * nulls them on unbind. Lookups start from the window's decor view unless a root view is passed.
 * Any id that is absent from that tree, or that belongs to a view of another class, fails at once
 * in the constructor.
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

public class ComplaitContentActivity_ViewBinding implements Unbinder {
  private ComplaitContentActivity target;

  @UiThread
  public ComplaitContentActivity_ViewBinding(ComplaitContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaitContentActivity_ViewBinding(ComplaitContentActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_complait = Utils.findRequiredViewAsType(source, R.id.rl_complait, "field 'rl_complait'", RoundRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaitContentActivity target = this.target;
    // A second unbind throws here, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rl_complait = null;
  }
}
