// Stand-in for GSYVideoPlayer 2.x (com.shuyu.gsyvideoplayer) GSYVideoPlayer: a player view over the platform MediaPlayer (via GSYVideoManager): states, start/pause, fullscreen window, callbacks.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library has a buffering state with the value 3. This stub never reports it, so playback
     * goes from PREPAREING straight to PLAYING.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected View mStartButton;
    protected String mUrl;
    protected String mTitle = "";
    protected StandardVideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected boolean mNeedLockFull;
    protected View mThumbImageView;

    private final TextureView textureView;
    private boolean hadFullScreenFlag;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        textureView = init(context);
    }

    public GSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = init(context);
    }

    private TextureView init(Context context) {
        setBackgroundColor(0xFF000000);
        TextureView texture = new TextureView(context);
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                GSYVideoManager.instance().setDisplay(GSYVideoPlayer.this, surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (GSYVideoManager.instance().isDisplay(GSYVideoPlayer.this)) {
                    GSYVideoManager.instance().setDisplay(GSYVideoPlayer.this, null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(texture, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return texture;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Called by GSYVideoManager whenever the shared player changes state. */
    public void setStateAndUi(int state) {
        mCurrentState = state;
        if (mThumbImageView != null) {
            mThumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        }
        updateStartImage();
    }

    /** Shows the start button's look for the current state. */
    protected abstract void updateStartImage();

    public View getStartButton() {
        return mStartButton;
    }

    /** What a press on the start button does in each state. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                GSYVideoManager.instance().pause();
                break;
            case CURRENT_STATE_PAUSE:
                GSYVideoManager.instance().resume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            case CURRENT_STATE_ERROR:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                }
                GSYVideoManager.instance().prepare(mUrl, this);
                break;
            // Normal and completed states prepare at once here, while the library may first ask
            // the user before playing over a mobile network.
            default:
                GSYVideoManager.instance().prepare(mUrl, this);
                break;
        }
    }

    public void onPreparedPlay() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onCompletePlay() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        GSYVideoManager.instance().pause();
    }

    public void onVideoResume() {
        GSYVideoManager.instance().resume();
    }

    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title == null ? "" : title;
    }

    public void setVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageView != null) {
            removeView(mThumbImageView);
        }
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, indexOfChild(textureView) + 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The fullscreen copy of this player when one is open. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return null;
        }
        View full = activity.findViewById(android.R.id.content).findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** Opens a copy of this player over the whole activity content; the shared player keeps going. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar argument is not read here, whereas the library hides the support action
        // bar when it is true.
        Activity activity = activityOf(context);
        if (activity == null) {
            return null;
        }
        GSYVideoPlayer existing = getFullWindowPlayer();
        if (existing != null) {
            return existing;
        }
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor for fullscreen", e);
        }
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.setUp(mUrl, mTitle);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mNeedLockFull = mNeedLockFull;
        full.onFullscreenChanged();
        full.setStateAndUi(mCurrentState);
        GSYVideoManager.instance().bind(full);
        if (statusBar) {
            hadFullScreenFlag = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
            full.hadFullScreenFlag = hadFullScreenFlag;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            full.hadFullScreenFlag = true;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Called when the view becomes the fullscreen copy, so subclasses can show fullscreen controls. */
    protected void onFullscreenChanged() {
    }

    /** Closes the fullscreen player of this activity; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = content.findViewById(FULLSCREEN_ID);
        if (!(view instanceof GSYVideoPlayer)) {
            return false;
        }
        GSYVideoPlayer full = (GSYVideoPlayer) view;
        content.removeView(full);
        GSYVideoManager.instance().unbind(full);
        if (!full.hadFullScreenFlag) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (full.mVideoAllCallBack != null) {
            full.mVideoAllCallBack.onQuitFullscreen(full.mUrl, full.mTitle, full);
        }
        return true;
    }
}
