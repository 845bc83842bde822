/*
 * Binds UserXinxiangAct's tag layout, back icon, title and confirm button by id. The one-argument
 * constructor searches the activity's window decor view. findRequiredViewAsType throws if an id is
 * missing or has the wrong view type. unbind sets the four fields and the stored target to null,
 * and calling it twice throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserXinxiangAct_ViewBinding implements Unbinder {
  private UserXinxiangAct target;

  @UiThread
  public UserXinxiangAct_ViewBinding(UserXinxiangAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserXinxiangAct_ViewBinding(UserXinxiangAct target, View source) {
    this.target = target;

    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserXinxiangAct target = this.target;
    // Because the target is set to null just below, a second unbind call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.sure = null;
  }
}
