/*
 * Fills the four view fields of DuiHUanFromParnterActivity from its view tree and sets them back
 * to null on unbind. The one-argument constructor searches the window's decor view. unbind can run
 * only once for each binding.
 */
package com.bradatix.zhiyu.ui.common.wallet.duihuangemstone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class DuiHUanFromParnterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as already cleared.
   */
  private DuiHUanFromParnterActivity target;

  @UiThread
  public DuiHUanFromParnterActivity_ViewBinding(DuiHUanFromParnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuiHUanFromParnterActivity_ViewBinding(DuiHUanFromParnterActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once and names the field, so the layout
    // must hold every one of these ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_my_dongbi = Utils.findRequiredViewAsType(source, R.id.tv_my_dongbi, "field 'tv_my_dongbi'", TextView.class);
    target.rec_duihuan = Utils.findRequiredViewAsType(source, R.id.rec_duihuan, "field 'rec_duihuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuiHUanFromParnterActivity target = this.target;
    // A second unbind throws here before any field of the activity is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_my_dongbi = null;
    target.rec_duihuan = null;
  }
}
