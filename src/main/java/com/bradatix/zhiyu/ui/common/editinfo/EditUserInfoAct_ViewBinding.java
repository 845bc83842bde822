/*
 * Binds the views of an EditUserInfoAct layout into fields of the activity through ButterKnife,
 * and releases them again. The constructor looks up each view by resource id under a root view and
 * casts it to the field's type. unbind then drops the activity reference and nulls every field the
 * constructor set. Binding must happen first, and unbind works only once, because a second call
 * throws.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class EditUserInfoAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private EditUserInfoAct target;

  @UiThread
  public EditUserInfoAct_ViewBinding(EditUserInfoAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoAct_ViewBinding(EditUserInfoAct target, View source) {
    // Each lookup below throws IllegalStateException if the id is absent under source or the view
    // is not of the given class; the quoted field name goes into that message.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.rll_introduce = Utils.findRequiredViewAsType(source, R.id.rll_introduce, "field 'rll_introduce'", RelativeLayout.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    // The ll_ and rl_ containers are cast to RelativeLayout, so the layout must declare them as
    // RelativeLayout or a subclass.
    target.ll_nicheng = Utils.findRequiredViewAsType(source, R.id.ll_nicheng, "field 'll_nicheng'", RelativeLayout.class);
    target.tv_shengri = Utils.findRequiredViewAsType(source, R.id.tv_shengri, "field 'tv_shengri'", TextView.class);
    target.ll_shengri = Utils.findRequiredViewAsType(source, R.id.ll_shengri, "field 'll_shengri'", RelativeLayout.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", RelativeLayout.class);
    target.tv_didian = Utils.findRequiredViewAsType(source, R.id.tv_didian, "field 'tv_didian'", TextView.class);
    target.ll_didian = Utils.findRequiredViewAsType(source, R.id.ll_didian, "field 'll_didian'", RelativeLayout.class);
    target.tv_zhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tv_zhiye'", TextView.class);
    target.ll_zhiye = Utils.findRequiredViewAsType(source, R.id.ll_zhiye, "field 'll_zhiye'", RelativeLayout.class);
    target.tv_weixin_num = Utils.findRequiredViewAsType(source, R.id.tv_weixin_num, "field 'tv_weixin_num'", TextView.class);
    target.rl_weixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    target.tv_xingxiang = Utils.findRequiredViewAsType(source, R.id.tv_xingxiang, "field 'tv_xingxiang'", TextView.class);
    target.ll_xingxiang = Utils.findRequiredViewAsType(source, R.id.ll_xingxiang, "field 'll_xingxiang'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the views are released.
    EditUserInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call reaches the exception above.
    this.target = null;

    // Nulls every field bound in the constructor, so the activity holds no views after unbinding;
    // a field added to the binding needs a matching line here.
    target.iv_back = null;
    target.tv_title = null;
    target.sure = null;
    target.tv_introduce = null;
    target.rll_introduce = null;
    target.tv_nicheng = null;
    target.ll_nicheng = null;
    target.tv_shengri = null;
    target.ll_shengri = null;
    target.tv_height = null;
    target.ll_height = null;
    target.tv_didian = null;
    target.ll_didian = null;
    target.tv_zhiye = null;
    target.ll_zhiye = null;
    target.tv_weixin_num = null;
    target.rl_weixin = null;
    target.tv_xingxiang = null;
    target.ll_xingxiang = null;
  }
}
