/*
 * Binds fourteen views of LifeDynamicsDetailActivity's layout to its fields, and unbind nulls them
 * all again. The views include the title bar, a tips text, gift and like areas, four lists, an
 * emoticon keyboard and a refresh layout. With only the activity given, views are searched from
 * its window's decor view; otherwise from the supplied root. Each binding object serves one bind
 * and one unbind.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.keyboard.QqEmoticonsKeyBoard;

public class LifeDynamicsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Set to null by unbind, which makes a later unbind fail.
   */
  private LifeDynamicsDetailActivity target;

  @UiThread
  public LifeDynamicsDetailActivity_ViewBinding(LifeDynamicsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeDynamicsDetailActivity_ViewBinding(LifeDynamicsDetailActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has another class. All fourteen ids
    // must therefore be present with the types listed here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    // iv_moment_null must be a TextView in this layout, not an ImageView.
    target.iv_moment_null = Utils.findRequiredViewAsType(source, R.id.iv_moment_null, "field 'iv_moment_null'", TextView.class);
    target.tv_gift_num = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tv_gift_num'", TextView.class);
    target.rl_zan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rl_zan'", RelativeLayout.class);
    target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.rec_data = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'rec_data'", RecyclerView.class);
    target.rec_zan = Utils.findRequiredViewAsType(source, R.id.rec_zan, "field 'rec_zan'", RecyclerView.class);
    target.rec_gift = Utils.findRequiredViewAsType(source, R.id.rec_gift, "field 'rec_gift'", RecyclerView.class);
    target.rec_comment = Utils.findRequiredViewAsType(source, R.id.rec_comment, "field 'rec_comment'", RecyclerView.class);
    // The field ekBar is filled from the id ek_bar, and the view there must be a
    // QqEmoticonsKeyBoard.
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", QqEmoticonsKeyBoard.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeDynamicsDetailActivity target = this.target;
    // A null target means this binding was already unbound, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields keeps unbind single-use.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.iv_next = null;
    target.iv_moment_null = null;
    target.tv_gift_num = null;
    target.rl_zan = null;
    target.ll_gift = null;
    target.rec_data = null;
    target.rec_zan = null;
    target.rec_gift = null;
    target.rec_comment = null;
    target.ekBar = null;
    target.smartrefresh = null;
  }
}
