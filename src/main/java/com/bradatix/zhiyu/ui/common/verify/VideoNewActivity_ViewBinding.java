/*
 * Binds VideoNewActivity's only view field, the camera view with id vCamera, and clears it again
 * on unbind. The one-argument constructor searches the activity's decor view. The lookup fails if
 * the view is missing or is not a VCameraView.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.VCameraView;
import com.bradatix.zhiyu.R;

public class VideoNewActivity_ViewBinding implements Unbinder {
  private VideoNewActivity target;

  @UiThread
  public VideoNewActivity_ViewBinding(VideoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNewActivity_ViewBinding(VideoNewActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.vCamera, "field 'jCameraView'", VCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNewActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
