/*
 * Binds the five views of UserIntroduceActivity with ButterKnife and releases them in unbind,
 * which may be called once.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class UserIntroduceActivity_ViewBinding implements Unbinder {
  private UserIntroduceActivity target;

  @UiThread
  public UserIntroduceActivity_ViewBinding(UserIntroduceActivity target) {
    // Searches the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntroduceActivity_ViewBinding(UserIntroduceActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    // fet_introduce must be an EditText in the layout, or the typed lookup throws
    // IllegalStateException naming the field.
    target.fet_introduce = Utils.findRequiredViewAsType(source, R.id.fet_introduce, "field 'fet_introduce'", EditText.class);
    target.tv_text_amount = Utils.findRequiredViewAsType(source, R.id.tv_text_amount, "field 'tv_text_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind throws instead of running again.
    this.target = null;

    // Nulls all five fields set in the constructor.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.fet_introduce = null;
    target.tv_text_amount = null;
  }
}
