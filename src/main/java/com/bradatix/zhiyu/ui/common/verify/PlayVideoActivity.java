/*
 * Plays back a recorded verification video from a file path passed in the intent, then either
 * discards it or uploads it. Playback starts by itself once the player is prepared, and the play
 * button reappears at completion so the video can be replayed. Discarding deletes the file and
 * reopens VideoActivity. Confirming fetches an upload token, uploads the file on a background
 * thread behind a progress dialog and submits the uploaded key with type "3". It then sends a
 * heartbeat whose reply decides whether a red-packet screen opens before this activity finishes.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PlayVideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private MyVideoView videoView;
    private ImageView iv_play, iv_back;
    /**
     * Path of the video, read once from the "videoPath" extra; the player, the discard handler and
     * the upload all use this same value.
     */
    private String mVideoPath;
    private LinearLayout ll_left, ll_right;
    @Inject
    Api acApi;
    private UpdataDialog updataDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.now_playvideo;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The intent must carry extras holding "videoPath"; a missing bundle or a null path throws
        // here, before any view is looked up.
        mVideoPath = getIntent().getExtras().getString("videoPath");
        File file = new File(mVideoPath);

        videoView = (MyVideoView) findViewById(R.id.videoView);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
        ll_left = (LinearLayout) findViewById(R.id.ll_left);

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        //判断sd卡是否已经插入
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When external storage is not mounted, no URI is set, so the view has nothing to
            // prepare or play.
            videoView.setVideoURI(Uri.fromFile(file));
        }
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden while the video plays; onCompletion makes it visible again
                // for a replay.
                iv_play.setVisibility(View.GONE);
                videoView.start();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the class's own deleteFile below, which takes a full path; its
                // boolean result is not checked, so the screen moves on either way.
                deleteFile(mVideoPath);
                finish();
                // finish() only marks the activity to close, so this line still runs and
                // VideoActivity opens in its place.
                startActivity(VideoActivity.class);
            }
        });
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToken();
            }
        });
    }


    //设置播放加载完成后监听
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Fires once the URI has loaded, so the first play needs no tap on the play button.
        videoView.start();
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        iv_play.setVisibility(View.VISIBLE);
    }


    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return true为成功删除，false为删除失败
     */
    @Override
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        //如果filePath所代表的文件存在
        if (file.exists()) {
            //如果filePath所代表的文件是一个文件，而不是目录
            if (file.isFile()) {
                if (file.delete()) {
                    return true;
                } else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }
    private void getToken() {
        // The token callback leads straight into the upload; the request is stored in the
        // inherited subscription field.
        subscription = acApi.getUploadToken("verify_video", token-> upQiniu(token));
    }

    private void upQiniu(String token) {
        updataDialog = new UpdataDialog(mContext);
        updataDialog.setTextContent("上传中...");
        updataDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("x:upload_type", "verify_video");
        // The object key is the user value, a timestamp and a fixed suffix. For example, user
        // value 1001 and stamp T give "1001_T_video.mp4".
        String key = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_video.mp4";
        String finalKey = key;
        // The upload runs on a new thread. The completion handler dismisses the dialog on both
        // outcomes and registers the key with the server only when the upload succeeded.
        new Thread(() -> new UploadManager().put(mVideoPath, finalKey, token, (key1, info, response) -> {
                if(info.isOK()){
                    if (updataDialog != null) {
                        updataDialog.dismiss();
                    }
                    // Type "3" and the uploaded key are sent; the heartbeat runs only after this
                    // call reports success.
                    acApi.upVideoVerifyInfo("3", finalKey, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            showMessage2("提交申请成功");
                            userHeart();
                        }
                    });
                }else {
                    if (updataDialog != null) {
                        updataDialog.dismiss();
                    }
                    showMessage2("上传失败");
                }
        }, new UploadOptions(params, null, false, (key1, percent) -> {

            Logger.e("上传进度：" + percent);
            if (updataDialog != null) {
                updataDialog.setProgressBar(percent);
            }
        }, null))).start();
    }
    /**
     * Blocks overlapping heartbeats: it is set before the request and cleared on success, error
     * and failure alike.
     */
    boolean isUserHear = false;
    //发送心跳
    private void userHeart() {
        // A heartbeat already in flight makes this call return with no effect.
        if (isUserHear) return;
        String userId = Share.get().getUserUid();
        isUserHear = true;
        String mLocation = Share.get().getLocation();
        subscription = acApi.userHeartBeat(userId, mLocation, new HttpOnNextListener2<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> data) {
                isUserHear = false;
                String show_red_packet = data.get("show_red_packet");
                Logger.e("show_red_packet ==" + show_red_packet);
                // Only the exact value "1" opens RedPackageShowAct, which receives the reply's
                // "type"; in every branch the activity then finishes.
                if (!TextUtils.isEmpty(show_red_packet) && show_red_packet.equals("1")) {
                    String type = data.get("type");
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "MainNewV180Activity");
                    bundle.putString("type", type);
                    startActivity(RedPackageShowAct.class, bundle);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Error and failure also clear the guard and close the screen, so a failed
                // heartbeat never leaves the user here.
                super.onError(e);
                isUserHear = false;
                finish();
            }

            @Override
            public void onFail(BaseResponse userInfoBaseResponse) {
                super.onFail(userInfoBaseResponse);
                isUserHear = false;
                finish();
            }
        });
    }
}
