// Stand-in for GSYVideoPlayer 2.x (com.shuyu.gsyvideoplayer) StandardGSYVideoPlayer: the player with its standard controls (back, title, start, fullscreen, lock) built in code.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private ImageView backButton;
    private TextView titleTextView;
    private ImageView fullscreenButton;
    private TextView lockButton;
    private boolean locked;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        buildControls(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        buildControls(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildControls(context);
    }

    /** The app's own layout for the controls; this stand-in builds its controls in code and does not inflate it. */
    public int getLayoutId() {
        return 0;
    }

    private void buildControls(Context context) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        ImageView start = new ImageView(context);
        start.setPadding(pad, pad, pad, pad);
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking only blocks this start button here, while in the library a locked
                // fullscreen player also hides its other controls and ignores touch gestures.
                if (!locked) {
                    clickStartIcon();
                }
            }
        });
        mStartButton = start;
        addView(start, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        lockButton = new TextView(context);
        lockButton.setText("\uD83D\uDD13");
        lockButton.setTextColor(Color.WHITE);
        lockButton.setPadding(pad, pad, pad, pad);
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                lockButton.setText(locked ? "\uD83D\uDD12" : "\uD83D\uDD13");
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, locked);
                }
            }
        });
        addView(lockButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        onFullscreenChanged();
        updateStartImage();
    }

    @Override
    protected void onFullscreenChanged() {
        if (lockButton != null) {
            lockButton.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        }
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        if (titleTextView != null) {
            titleTextView.setText(mTitle);
        }
    }

    /** Landscape opens the fullscreen player, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, true, true);
            }
        } else if (getFullWindowPlayer() != null) {
            backFromWindowFull(activity);
        }
    }
}
