/*
 * Finds the seven views that StuActivity marks with BindView, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class StuActivity_ViewBinding implements Unbinder {
  private StuActivity target;

  @UiThread
  public StuActivity_ViewBinding(StuActivity target) {
    // The lookup searches the whole window through its decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuActivity_ViewBinding(StuActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name goes into that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rtv_commit = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_data = null;
    target.iv_pic = null;
    target.et_name = null;
    target.tv_name = null;
    target.rtv_commit = null;
  }
}
