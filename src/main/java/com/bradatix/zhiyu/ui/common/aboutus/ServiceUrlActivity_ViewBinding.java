/*
 * Binds ServiceUrlActivity's three view fields and sends clicks on three buttons to its
 * OnviewClick method. Each button is kept in a field so that unbind can detach its listener later.
 * Every lookup throws if a required view is absent or has the wrong type. unbind nulls the fields,
 * removes the three click listeners, and may run only once.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class ServiceUrlActivity_ViewBinding implements Unbinder {
  private ServiceUrlActivity target;

  /**
   * Holds the confirm button so unbind can remove its listener; the two fields below hold the two
   * preset buttons in the same way.
   */
  private View view2131297912;

  private View view2131297652;

  private View view2131297653;

  @UiThread
  public ServiceUrlActivity_ViewBinding(ServiceUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceUrlActivity_ViewBinding(final ServiceUrlActivity target, View source) {
    this.target = target;

    View view;
    target.ed_service_url = Utils.findRequiredViewAsType(source, R.id.ed_service_url, "field 'ed_service_url'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnviewClick'");
    view2131297912 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run OnviewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "method 'OnviewClick'");
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_test, "method 'OnviewClick'");
    view2131297653 = view;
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
    ServiceUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_service_url = null;
    target.tv_title = null;
    target.iv_back = null;

    // Removing each listener drops its reference to the activity, which the listener held through
    // target.
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
  }
}
