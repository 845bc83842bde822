/*
 * Finds every @BindView view of SexInfoActivity in a root view and assigns it to its field, and
 * unbind nulls those fields again. The nulled fields are what resetLogin's early return checks
 * for. The single-argument constructor searches the window's decor view, so it works only after
 * the layout is set. The confirm button is looked up as RoundTextView, and the other fields as
 * their own declared widget types.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class SexInfoActivity_ViewBinding implements Unbinder {
  private SexInfoActivity target;

  @UiThread
  public SexInfoActivity_ViewBinding(SexInfoActivity target) {
    // The decor view is the window's root, so every id in the content layout is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexInfoActivity_ViewBinding(SexInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is included in that error to identify the failing binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.riv_avatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'riv_avatar'", ImageView.class);
    target.et_nickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'et_nickName'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rll_shengri = Utils.findRequiredViewAsType(source, R.id.rll_shengri, "field 'rll_shengri'", RelativeLayout.class);
    target.tv_select_sex = Utils.findRequiredViewAsType(source, R.id.tv_select_sex, "field 'tv_select_sex'", TextView.class);
    target.iv_girl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'iv_girl'", ImageView.class);
    target.tv_girl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tv_girl'", TextView.class);
    target.ll_girl = Utils.findRequiredViewAsType(source, R.id.ll_girl, "field 'll_girl'", LinearLayout.class);
    target.iv_boy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", ImageView.class);
    target.tv_boy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tv_boy'", TextView.class);
    target.ll_boy = Utils.findRequiredViewAsType(source, R.id.ll_boy, "field 'll_boy'", LinearLayout.class);
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexInfoActivity target = this.target;
    // A second unbind throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails at the check above rather than touching
    // the activity.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.riv_avatar = null;
    // Once cleared, resetLogin sees a null et_nickName and skips every button update.
    target.et_nickName = null;
    target.tv_time = null;
    target.rll_shengri = null;
    target.tv_select_sex = null;
    target.iv_girl = null;
    target.tv_girl = null;
    target.ll_girl = null;
    target.iv_boy = null;
    target.tv_boy = null;
    target.ll_boy = null;
    target.rtv_confrim = null;
  }
}
