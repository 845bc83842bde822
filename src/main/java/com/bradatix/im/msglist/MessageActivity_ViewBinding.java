/*
 * Binds MessageActivity's back button, tab indicator and ViewPager by id from a source view and
 * clears them again on unbind. The one-argument constructor takes the activity window's decor view
 * as the source. A missing id or a wrong view type makes the lookup fail during construction.
 * unbind throws if it is called a second time, because it sets its target to null first.
 */
package com.bradatix.im.msglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title_indicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'title_indicator'", TitleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.title_indicator = null;
    target.viewPager = null;
  }
}
