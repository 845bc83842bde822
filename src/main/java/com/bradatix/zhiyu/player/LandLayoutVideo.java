/*
 * A GSY standard video player that inflates its own layout and, only while in fullscreen, swaps
 * the start button's icon for this app's play and pause selectors; in the normal window it leaves
 * the icon to the base player.
 */
package com.bradatix.zhiyu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bradatix.zhiyu.R;

/**
 * 全屏播放时使用自定义的开始按钮图标
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateStartImage() {
        // mIfCurrentIsFullscreen is the base player's fullscreen flag; the inline player falls
        // through to super.updateStartImage().
        if (mIfCurrentIsFullscreen) {
            // A layout whose start button is not an ImageView gets no icon change at all in
            // fullscreen.
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // Only the playing state shows pause; error and every other state show the play
                // selector.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video_normal;
    }
}
