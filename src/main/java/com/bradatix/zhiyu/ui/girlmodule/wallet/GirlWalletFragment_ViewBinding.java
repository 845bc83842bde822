/*
 * Connects the fragment's view fields to the views in an inflated layout, and later clears them.
 * The constructor looks up each id in source and assigns the result to the matching field. unbind
 * drops the stored fragment reference and sets every field back to null, so the fragment stops
 * holding those views. Binding runs on the UI thread, and each binding can be unbound only once.
 */
package com.bradatix.zhiyu.ui.girlmodule.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.widget.WaveView;

public class GirlWalletFragment_ViewBinding implements Unbinder {
  private GirlWalletFragment target;

  @UiThread
  public GirlWalletFragment_ViewBinding(GirlWalletFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // from the layout or its view has another type. The layout must therefore contain every id
    // below with a matching view class.
    target.rl_titel_layout = Utils.findRequiredViewAsType(source, R.id.rl_titel_layout, "field 'rl_titel_layout'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_dongbi = Utils.findRequiredViewAsType(source, R.id.tv_dongbi, "field 'tv_dongbi'", TextView.class);
    target.tv_tixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    target.tv_baoshi_num = Utils.findRequiredViewAsType(source, R.id.tv_baoshi_num, "field 'tv_baoshi_num'", TextView.class);
    target.tv_dongbi_num = Utils.findRequiredViewAsType(source, R.id.tv_dongbi_num, "field 'tv_dongbi_num'", TextView.class);
    target.rl_my_baoshi = Utils.findRequiredViewAsType(source, R.id.rl_my_baoshi, "field 'rl_my_baoshi'", RelativeLayout.class);
    target.rl_exchange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rl_exchange'", RelativeLayout.class);
    target.rl_tixian = Utils.findRequiredViewAsType(source, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    target.rl_shuoming = Utils.findRequiredViewAsType(source, R.id.rl_shuoming, "field 'rl_shuoming'", RelativeLayout.class);
    target.waveline = Utils.findRequiredViewAsType(source, R.id.waveline, "field 'waveline'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlWalletFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields in the fragment sees null.
    target.rl_titel_layout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_next = null;
    target.tv_dongbi = null;
    target.tv_tixian = null;
    target.tv_baoshi_num = null;
    target.tv_dongbi_num = null;
    target.rl_my_baoshi = null;
    target.rl_exchange = null;
    target.rl_tixian = null;
    target.rl_shuoming = null;
    target.waveline = null;
  }
}
