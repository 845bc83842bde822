/*
 * Binds ProfessionNewActivity's views by resource id and wires clicks. The one-argument
 * constructor uses the window's decor view as the source. iv_back and tv_name get debounced
 * listeners that forward to onClick, and both views are kept so unbind can detach those listeners.
 * unbind works once: a second call throws because target is already null, and otherwise it clears
 * every bound field before removing the listeners.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ProfessionNewActivity_ViewBinding implements Unbinder {
  private ProfessionNewActivity target;

  /**
   * Kept only so that unbind can remove the iv_back listener.
   */
  private View view2131296683;

  /**
   * Kept only so that unbind can remove the tv_name listener.
   */
  private View view2131297806;

  @UiThread
  public ProfessionNewActivity_ViewBinding(ProfessionNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionNewActivity_ViewBinding(final ProfessionNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error when the view
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296683 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtv_commit = Utils.findRequiredViewAsType(source, R.id.rtv_commit, "field 'rtv_commit'", TextView.class);
    target.ll_select_pro = Utils.findRequiredViewAsType(source, R.id.ll_select_pro, "field 'll_select_pro'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionNewActivity target = this.target;
    // Nulling target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.rtv_commit = null;
    target.ll_select_pro = null;
    target.recyclerView = null;
    target.ll_bottom = null;

    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
  }
}
