/*
 * Connects the poster-share activity to its layout: three fields receive their views, and the
 * back, save, share and copy views all send their clicks to onClickView. The click views are kept
 * in fields so that unbind can remove their listeners and null the activity's view fields. Create
 * it after the layout is set; unbind may run only once.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

public class InivitePosterShareAct_ViewBinding implements Unbinder {
  private InivitePosterShareAct target;

  private View ivBackView;

  private View saveImgView;

  private View shareBtnView;

  private View imgCopyBtnView;

  @UiThread
  public InivitePosterShareAct_ViewBinding(InivitePosterShareAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivitePosterShareAct_ViewBinding(final InivitePosterShareAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here at bind time instead of later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_my_inivite_code = Utils.findRequiredViewAsType(source, R.id.tv_my_inivite_code, "field 'tv_my_inivite_code'", TextView.class);
    target.rec_area_list = Utils.findRequiredViewAsType(source, R.id.rec_area_list, "field 'rec_area_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // post runs on the main thread, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_img, "method 'onClickView'");
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClickView'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy_btn, "method 'onClickView'");
    imgCopyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InivitePosterShareAct target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_my_inivite_code = null;
    target.rec_area_list = null;

    // Removing the listeners stops the views from holding the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    imgCopyBtnView.setOnClickListener(null);
    imgCopyBtnView = null;
  }
}
