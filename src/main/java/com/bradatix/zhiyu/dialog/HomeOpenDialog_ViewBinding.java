/*
 * Binds the four views that HomeOpenDialog reads (tv_sendmsg, iv_gift, tv_receive and tv_legend)
 * from a root view and clears them on unbind. The one-argument constructor takes the root from the
 * dialog's window decor view, so the content layout must already be set there for the lookups to
 * succeed.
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

public class HomeOpenDialog_ViewBinding implements Unbinder {
  private HomeOpenDialog target;

  @UiThread
  public HomeOpenDialog_ViewBinding(HomeOpenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOpenDialog_ViewBinding(HomeOpenDialog target, View source) {
    this.target = target;

    target.tv_sendmsg = Utils.findRequiredViewAsType(source, R.id.tv_sendmsg, "field 'tv_sendmsg'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_legend = Utils.findRequiredViewAsType(source, R.id.tv_legend, "field 'tv_legend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the clearing of this.target happen before the fields
    // are nulled, so only the first unbind does any work.
    HomeOpenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sendmsg = null;
    target.iv_gift = null;
    target.tv_receive = null;
    target.tv_legend = null;
  }
}
