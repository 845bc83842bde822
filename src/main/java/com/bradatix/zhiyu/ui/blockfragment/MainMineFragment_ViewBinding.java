/*
 * Connects MainMineFragment's view fields to the views in an inflated layout and later releases
 * them. The constructor looks up each of the thirteen views by id inside source and casts it to
 * the field's type. unbind sets the same fields back to null. Construct only after the layout
 * exists, and call unbind at most once, since a second call throws IllegalStateException.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;

public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MainMineFragment target;

  @UiThread
  public MainMineFragment_ViewBinding(MainMineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.rec_setting_grid = Utils.findRequiredViewAsType(source, R.id.rec_setting_grid, "field 'rec_setting_grid'", RecyclerView.class);
    target.rec_setting_line = Utils.findRequiredViewAsType(source, R.id.rec_setting_line, "field 'rec_setting_line'", RecyclerView.class);
    target.rec_daili_grid = Utils.findRequiredViewAsType(source, R.id.rec_daili_grid, "field 'rec_daili_grid'", RecyclerView.class);
    target.civ_icon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civ_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    target.iv_act = Utils.findRequiredViewAsType(source, R.id.iv_act, "field 'iv_act'", ImageView.class);
    // img_copy_btn is bound as a TextView, so the view with this id in the layout must be a
    // TextView or a subclass of it.
    target.img_copy_btn = Utils.findRequiredViewAsType(source, R.id.img_copy_btn, "field 'img_copy_btn'", TextView.class);
    target.tv_my_inivite_code = Utils.findRequiredViewAsType(source, R.id.tv_my_inivite_code, "field 'tv_my_inivite_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call even though this call
    // goes on to finish.
    this.target = null;

    // Dropping these references lets the views be collected once the fragment's view is gone, even
    // while the fragment object itself is still held.
    target.rec_setting_grid = null;
    target.rec_setting_line = null;
    target.rec_daili_grid = null;
    target.civ_icon = null;
    target.tv_name = null;
    target.tv_id = null;
    target.tv_vip = null;
    target.tv_edit = null;
    target.rl_info = null;
    target.rl_vip = null;
    target.iv_act = null;
    target.img_copy_btn = null;
    target.tv_my_inivite_code = null;
  }
}
