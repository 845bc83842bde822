/*
 * Connects ConditionInfoAct's views to its fields by id and routes clicks on six views to
 * ViewClick through debouncing listeners. The clicked views are kept in fields so that unbind can
 * detach their listeners. Unbind also nulls the activity's view fields and may run only once.
 */
package com.bradatix.zhiyu.ui.common.channels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;

public class ConditionInfoAct_ViewBinding implements Unbinder {
  private ConditionInfoAct target;

  private View tvNextView;
  private View tvGNoView;
  private View tvGManView;
  private View tvGGirlView;
  private View llCityView;
  private View ivBackView;

  @UiThread
  public ConditionInfoAct_ViewBinding(ConditionInfoAct target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionInfoAct_ViewBinding(final ConditionInfoAct target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'ViewClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on search does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_g_no, "field 'tv_g_no' and method 'ViewClick'");
    target.tv_g_no = Utils.castView(view, R.id.tv_g_no, "field 'tv_g_no'", TextView.class);
    tvGNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_g_man, "field 'tv_g_man' and method 'ViewClick'");
    target.tv_g_man = Utils.castView(view, R.id.tv_g_man, "field 'tv_g_man'", TextView.class);
    tvGManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_g_girl, "field 'tv_g_girl' and method 'ViewClick'");
    target.tv_g_girl = Utils.castView(view, R.id.tv_g_girl, "field 'tv_g_girl'", TextView.class);
    tvGGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.voice_switchbutton = Utils.findRequiredViewAsType(source, R.id.voice_switchbutton, "field 'voice_switchbutton'", SwitchButton.class);
    // ll_city and iv_back have no field in the activity; only their listener is wired, and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'ViewClick'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionInfoAct target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.tv_g_no = null;
    target.tv_g_man = null;
    target.tv_g_girl = null;
    target.tv_city = null;
    target.voice_switchbutton = null;

    // Detaching the listeners drops their references to the activity, which each anonymous
    // listener holds through target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvGNoView.setOnClickListener(null);
    tvGNoView = null;
    tvGManView.setOnClickListener(null);
    tvGManView = null;
    tvGGirlView.setOnClickListener(null);
    tvGGirlView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
