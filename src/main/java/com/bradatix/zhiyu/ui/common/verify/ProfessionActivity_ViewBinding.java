/*
 * Binds ProfessionActivity's six annotated view fields to their views by id and clears them again
 * on unbind. The one-argument constructor searches from the activity window's decor view. Each
 * lookup throws an exception naming the field when the id is missing or the view has a different
 * type. unbind drops its own target reference first, so a second call throws
 * IllegalStateException; it then nulls each view field on the activity.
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

public class ProfessionActivity_ViewBinding implements Unbinder {
  private ProfessionActivity target;

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rtv_commit = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_pic = null;
    target.et_name = null;
    target.tv_name = null;
    target.rtv_commit = null;
  }
}
