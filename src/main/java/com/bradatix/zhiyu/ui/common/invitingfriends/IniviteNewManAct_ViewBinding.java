/*
 * Connects IniviteNewManAct's annotated view fields and its OnviewClick handler to views found
 * under a root view, and undoes this in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. The back button, the search button and both sort labels each
 * get a DebouncingOnClickListener that forwards to OnviewClick. Those four views are kept in
 * fields so unbind can detach their listeners. unbind may run only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;

/**
 * The constructor and unbind together form the only state this class keeps: target and the four
 * clickable views.
 */
public class IniviteNewManAct_ViewBinding implements Unbinder {
  private IniviteNewManAct target;

  /**
   * The four view fields below hold the click targets only so that unbind can remove their
   * listeners.
   */
  private View view2131296683;

  private View view2131297900;

  private View view2131297899;

  private View view2131297874;

  @UiThread
  public IniviteNewManAct_ViewBinding(IniviteNewManAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IniviteNewManAct_ViewBinding(final IniviteNewManAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing from the layout or has
    // another type, rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort_money, "field 'tv_sort_money' and method 'OnviewClick'");
    target.tv_sort_money = Utils.castView(view, R.id.tv_sort_money, "field 'tv_sort_money'", TextView.class);
    view2131297900 = view;
    // The debouncing wrapper ignores a second click that arrives right after the first, so one
    // quick double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_last_login, "field 'tv_sort_last_login' and method 'OnviewClick'");
    target.tv_sort_last_login = Utils.castView(view, R.id.tv_sort_last_login, "field 'tv_sort_last_login'", TextView.class);
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    target.edt_ddid = Utils.findRequiredViewAsType(source, R.id.edt_ddid, "field 'edt_ddid'", EditText.class);
    // Back and search have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnviewClick'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnviewClick'");
    view2131297874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IniviteNewManAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartrefresh = null;
    target.tv_title = null;
    target.tv_sort_money = null;
    target.tv_sort_last_login = null;
    target.edt_ddid = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // target.
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131297874.setOnClickListener(null);
    view2131297874 = null;
  }
}
