/*
 * Binds the five views of PlaybackActivity by id and later clears them. The one-argument
 * constructor looks them up in the activity's window decor view. unbind nulls every bound field
 * and works only once, because a second call finds target null and throws.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class PlaybackActivity_ViewBinding implements Unbinder {
  private PlaybackActivity target;

  @UiThread
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackActivity_ViewBinding(PlaybackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.fet_title = Utils.findRequiredViewAsType(source, R.id.fet_title, "field 'fet_title'", FilterEditText.class);
    target.iv_updata = Utils.findRequiredViewAsType(source, R.id.iv_updata, "field 'iv_updata'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail instead of passing
    // silently.
    this.target = null;

    target.mVideoView = null;
    target.iv_play = null;
    target.fet_title = null;
    target.iv_updata = null;
    target.iv_back = null;
  }
}
