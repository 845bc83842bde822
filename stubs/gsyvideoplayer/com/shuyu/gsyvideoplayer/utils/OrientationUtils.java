// Stand-in for GSYVideoPlayer 2.x (com.shuyu.gsyvideoplayer) OrientationUtils: turns the activity between portrait and landscape, by click or (when enabled) by the sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    setLandscape(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 240 && rotation <= 300) {
                    setLandscape(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation >= 60 && rotation <= 120) {
                    setLandscape(true, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        listener.enable();
    }

    private void setLandscape(boolean landscape, int requested) {
        if (this.landscape != landscape || activity.getRequestedOrientation() != requested) {
            this.landscape = landscape;
            activity.setRequestedOrientation(requested);
        }
    }

    /** Whether the sensor turns the screen. */
    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** Landscape when portrait, portrait when landscape. */
    public void resolveByClick() {
        if (landscape) {
            setLandscape(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setLandscape(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Back to portrait; returns a delay (ms) to wait for the turn, 0 when already portrait. */
    public int backToProtVideo() {
        if (landscape) {
            setLandscape(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    public void releaseListener() {
        listener.disable();
    }
}
