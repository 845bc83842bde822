/*
 * Fullscreen activity that plays one video URL passed in its bundle, with the cover image as
 * thumbnail, and shows a skip button to BoySeeGirlHomeActivity when a girlmall_id is given.
 * Rotation is split between OrientationUtils and the player: sensor rotation starts off, the
 * fullscreen button forces landscape and opens the player's fullscreen window, and
 * onConfigurationChanged forwards to the player only after onPrepared has set isPlay and while not
 * paused. Lifecycle methods pause or resume whichever player is current, the fullscreen copy
 * first, and onDestroy releases the shared media player.
 */
package com.bradatix.zhiyu.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.widget.RoundTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.player.LandLayoutVideo;
import com.bradatix.zhiyu.player.listener.SampleListener;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.util.GlideUtils;

public class DetailPlayer extends BaseActivity {

    @BindView(R.id.detail_player)
    LandLayoutVideo detailPlayer;

    @BindView(R.id.rtv_skip)
    RoundTextView rtv_skip;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Shared by the fullscreen click, the lock listener, back handling and onConfigurationChanged;
     * it is built before the option builder so the callbacks can reach it.
     */
    OrientationUtils orientationUtils;

    /**
     * Set true in onPrepared and never reset here; it gates orientation handling in
     * onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * True between onPause and the next onResume; onResume also uses it to tell the first resume
     * from a return.
     */
    private boolean isPause;

    @Override
    protected int getContentViewId() {
        // Hides the status bar as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_detail_player;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {

        // videourl is read without a default, so a missing key gives setUrl a null URL.
        String videoUrl = getBundle().getString("videourl");
        int has_signup = getBundle().getInt("has_signup", -1);
        String girlmallId = getBundle().getString("girlmall_id", "");
        String videoImg = getBundle().getString("videoimg", "");
        // Example: a girlmall_id of "12" shows the skip button; the empty default leaves its
        // layout visibility as it is.
        if (!TextUtils.isEmpty(girlmallId)) {
            // 有值要跳转
            rtv_skip.setVisibility(View.VISIBLE);
        }
        // The thumbnail is a fresh ImageView filled by Glide from videoImg and handed to the
        // player as its cover through setThumbImageView.
        ImageView imageView = new ImageView(DetailPlayer.this);
        GlideUtils.setUrlImageNull(mContext, videoImg, imageView);

        //隐藏标题和返回按钮
        resolveNormalVideoUI();

        //初始化不打开外部的旋转
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);
        //视频相关的配置设置
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // setNeedLockFull shows the lock button in fullscreen, whose clicks reach the lock
        // listener below; setCacheWithPlay(false) plays without caching; the callback ties
        // playback events back to this activity.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setStandardVideoAllCallBack(new SampleListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);

                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //返回竖屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    // Locking disables OrientationUtils so sensor rotation stops while locked;
                    // unlocking turns it back on.
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(detailPlayer);

        // The fullscreen button is rewired so OrientationUtils forces landscape before the player
        // opens its fullscreen window.
        detailPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            detailPlayer.startWindowFullscreen(DetailPlayer.this, true, true);
        });

        // Passes the same girlmall_id on to the home page, then closes this activity.
        eventClick(rtv_skip).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("girlmall_id", girlmallId);
            startActivity(BoySeeGirlHomeActivity.class, bundle);
            close();
        });

        eventClick(iv_back).subscribe(o -> close());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
        }
    }

    /**
     * 不根据全屏旋转的时候
     */
    private void resolveNormalVideoUI() {
        // 隐藏标题
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        // 隐藏返回按钮
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 获取当前播放的GSY播放容器
     */
    private GSYVideoPlayer getCurPlay() {
        // When a fullscreen window player exists it is the one on screen, so lifecycle calls go to
        // it; otherwise they go to the inline player.
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Orientation is reset first; backFromWindowFull then leaves the fullscreen window if
            // one is showing and returns true, which consumes the back press.
            orientationUtils.backToProtVideo();
        }
        //退出全屏窗口
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The current player pauses before super.onPause; isPause then stops
        // onConfigurationChanged from forwarding.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        // Resumes the active player, clicks start only on the first resume so playback begins,
        // then clears the pause flag.
        getCurPlay().onVideoResume();
        super.onResume();
        if (!isPause) {
            detailPlayer.getStartButton().performClick();
        }
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the media player held by the GSYVideoManager singleton, then detaches the
        // orientation listener.
        GSYVideoManager.instance().getMediaPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
