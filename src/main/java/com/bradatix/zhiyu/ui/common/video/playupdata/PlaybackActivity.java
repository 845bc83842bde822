/*
 * Shows a recorded video file full screen and lets the user upload it. Playback runs in the
 * VideoView, which is reloaded from filePath on each resume at the position saved in onPause.
 * Tapping the upload icon checks the size limit and asks the presenter for an upload token. The
 * presenter answers through uploadTokenCallBack, which starts the UploadManager transfer on a new
 * thread with metadata taken from the launching bundle. On success an EventBus refresh event is
 * posted and the screen closes; on failure the upload flag is cleared so another tap can retry.
 */
package com.bradatix.zhiyu.ui.common.video.playupdata;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;

import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.FileTools;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.FilterEditText;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.MainLooper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PlaybackActivity extends BaseActivity implements PlaybackContract.View,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    @BindView(R.id.video_view)
    VideoView  mVideoView;
    @BindView(R.id.iv_play)
    ImageView  iv_play;
    @BindView(R.id.fet_title)
    FilterEditText fet_title;
    @BindView(R.id.iv_updata)
    ImageView iv_updata;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Local video path from the bundle key "filePath", used for playback, for the size check, as
     * the upload source and as the source of the upload key's extension.
     */
    private String filePath;
    /**
     * Set once in initViewsAndEvents from FileTools.getFileSize; the upload click compares it
     * against 100.
     */
    private double size;
    private UpdataDialog updataDialog;
    private String videoTitle = "";
    /**
     * Set true when a token arrives and cleared only on failure, so later taps on the upload icon
     * ask for no new token while an upload runs or after one succeeded.
     */
    private boolean mIsUpload = false;
    //跳转的type
    private String videoType;
    /**
     * When non-empty, uploadTokenCallBack sends the endUser/verify_id form of the metadata instead
     * of the feed_id form.
     */
    private String uploadType;
    private String feed_id = "";



    @Inject
    PlaybackPresent present;

    /**
     * -1 means no saved position; onResume seeks only when the value is 0 or more, then resets it
     * so the seek happens once.
     */
    private int mPositionWhenPaused = -1;

    @Override
    protected int getContentViewId() {
        // The full-screen flag is set here, as a side effect, before the layout id is returned.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_playback;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attaching must follow inject, because present is null until the component fills it and
        // the token result reaches this screen through the attached view.
        present.attachView(this);
    }
    @Override
    protected void initViewsAndEvents() {
        fet_title.isSupportChinese(true);
        filePath = getBundle().getString("filePath");
        // type, feed_id and uploadType default to empty strings, so the later equals and isEmpty
        // checks get a value even when the key is absent.
        videoType = getBundle().getString("type","");
        feed_id = getBundle().getString("feed_id","");
        uploadType = getBundle().getString("uploadType","");
        fet_title.setVisibility(View.GONE);

        // Stays black until the first frame renders, when the info listener set in onPrepared
        // makes it transparent.
        mVideoView.setBackgroundColor(Color.BLACK);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnPreparedListener(this);
        size = FileTools.getFileSize(new File(filePath));
        updataDialog = new UpdataDialog(mContext);
        eventClick(iv_play).subscribe(aVoid -> {
            mVideoView.start();
            iv_play.setVisibility(View.INVISIBLE);
        });
        eventClick(iv_updata).subscribe(aVoid -> {
            // size is in MB
            if(size > 100){
                ToastSimple.show2("\u4e0a\u4f20\u89c6\u9891\u4e0d\u80fd\u5927\u4e8e100MB");
                return;
            }
            if(!mIsUpload)
              subscription = present.getUploadToken("video");
        });
        eventClick(iv_back).subscribe(aVoid -> { close(); });
    }




    @Override
    public void onPause() {
        // Store the current play position
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        // Stopping releases the player, so onResume has to load the path again.
        mVideoView.stopPlayback();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mVideoView = null;
        iv_play = null;
        super.onDestroy();
        // Clearing the view drops the presenter's reference to this activity.
        present.detachView();
    }

    @Override
    public void onResume() {
        // The path is set again on every resume because onPause calls stopPlayback, which leaves
        // nothing to resume; the seek then applies to the reloaded video.
        mVideoView.setVideoPath(filePath);
        mVideoView.start();
        if (mPositionWhenPaused >= 0) {
            mVideoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }

    @Override
    public void uploadTokenCallBack(String token) {
        videoTitle = fet_title.getText().toString().trim();
        if(TextUtils.isEmpty(videoTitle))videoTitle = "";
        mIsUpload = true;
        Map<String, String> params = new HashMap<>();
        // The title is always sent, as an empty string if nothing was typed.
        params.put("x:title", videoTitle);
        // Example: with uploadType "a", feed_id "7" and type "v_1" this sends x:upload_type=a,
        // x:verify_id=7, x:type=v_1 and the user uid; with uploadType empty it sends
        // x:upload_type=v_1 and x:feed_id=7 instead.
        if(!TextUtils.isEmpty(uploadType)){
            params.put("x:endUser", Share.get().getUserUid());
            params.put("x:upload_type", uploadType);
            params.put("x:verify_id",feed_id);
            params.put("x:type",videoType);
        }else {
            params.put("x:upload_type", videoType);
            params.put("x:feed_id", feed_id);
        }
        updataDialog.show();
        // The key is the getUserDongdong value, an underscore, the current timestamp and the file
        // extension taken from the last dot: with 42, 123 and /sd/a.mp4 it becomes 42_123.mp4.
        new Thread(() -> new UploadManager().put(filePath,
                Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp()+filePath.substring(filePath.lastIndexOf(".")),
                token, (key, respInfo, response) -> {
            if (respInfo.isOK()) {
                // On success the screen waits 3000 ms before dismissing the dialog, notifying
                // listeners and closing.
                new Handler().postDelayed(() -> {
                    updataDialog.dismiss();
                    showMessage2("\u4e0a\u4f20\u6210\u529f");
                    // Type v_1 refreshes the edit-video listeners; any other type, empty included,
                    // refreshes the user-video listeners.
                    if(videoType.equals("v_1")){
                        EventBus.getDefault().post(new Event.RfreshEditVideo());
                    }else {
                        EventBus.getDefault().post(new Event.RfreshUserVideo());
                    }
                    close();
                },3000);
                } else {
            // The failure path is posted to the main looper because it touches the toast and the
            // dialog; clearing mIsUpload lets the next tap request a new token.
            MainLooper.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    showMessage2("\u4e0a\u4f20\u5931\u8d25");
                    updataDialog.dismiss();
                    Logger.e(respInfo.error);
                    mIsUpload = false;
                }
            });
                }
                }, new UploadOptions(params, null, false, (s, v) -> {
                Logger.e(v + "");
                // Each progress report is logged and passed to the dialog's progress bar.
                updataDialog.setProgressBar(v);
                }, null))).start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // iv_play is nulled in onDestroy, so a late completion must check it; showing the icon
        // lets the user play again.
        if(iv_play != null) iv_play.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Drop the black background once the first frame is rendered
        mp.setOnInfoListener((mp1, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mVideoView.setBackgroundColor(Color.TRANSPARENT);
                return true;
            }
            return false;
        });

    }
}
