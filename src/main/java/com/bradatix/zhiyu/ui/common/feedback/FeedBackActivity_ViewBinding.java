/*
 * Same binding pattern for FeedBackActivity. The one-argument constructor searches the decor view,
 * and the two-argument one resolves each of the seven ids as a required view of its field's type.
 * unbind clears them all.
 */
package com.bradatix.zhiyu.ui.common.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, and the message names the quoted field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.fet_feed_back = Utils.findRequiredViewAsType(source, R.id.fet_feed_back, "field 'fet_feed_back'", FilterEditText.class);
    target.tv_text_amount = Utils.findRequiredViewAsType(source, R.id.tv_text_amount, "field 'tv_text_amount'", TextView.class);
    target.fet_contact_way = Utils.findRequiredViewAsType(source, R.id.fet_contact_way, "field 'fet_contact_way'", FilterEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_next = null;
    target.tv_next = null;
    target.fet_feed_back = null;
    target.tv_text_amount = null;
    target.fet_contact_way = null;
  }
}
