/*
 * Shows the user's own voice recording and lets them record, upload, play, replace or delete it.
 * On start, getPhotoList asks the server for the saved recording. The result picks which of two
 * rows is visible: the record row or the existing-recording row. Recording goes through a
 * permission request, then RecordVoiceDialog, then an upload token, and finally a background
 * upload through the Qiniu UploadManager. After the upload, the list is fetched again. Playback
 * uses one MediaPlayer and a Timer that updates the time label. releasePlayer stops both, and it
 * is called before a new menu is shown and when the activity is destroyed.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.Manifest;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.SelfVoiceOrPictrueListData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.StringUtil;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.RecordVoiceDialog;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.MainLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 说明： 本人录音
 */
public class UserVoiceAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.ll_voice_record)
    LinearLayout ll_voice_record;
    @BindView(R.id.ll_voice_has)
    LinearLayout ll_voice_has;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;

    private RecordVoiceDialog recordVoiceDialog;
    private UpdataDialog updataDialog;
    @Inject
    Api api;
    private ListItemDialog voiceItemDialog;
    /**
     * audioUrl and audioLength are set only by showVoice. Play uses them as the source, and the
     * label formats its text from them. After an upload, they hold the local file path until the
     * list reload replaces them with the server content.
     */
    private String audioUrl;
    private int audioLength;
    /**
     * Holds a player only while a playback is in progress, because releasePlayer sets it back to
     * null. The timer task checks it for null before reading the position.
     */
    private MediaPlayer mediaPlayer = null;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Set only when the list call returns at least one recording. It is sent with each upload and
     * passed to deleteVerify by the delete option.
     */
    private String verify_id;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_voice;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(v -> close());
        tv_title.setText("上传本人录音");
        updataDialog = new UpdataDialog(mContext);
        // Request code 1001 is shared with the "replace" menu option, so granting the permissions
        // from either place opens the recorder through onPermissionSuccess.
        eventClick(ll_voice_record).subscribe(v -> getPermission(1001, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE));
        eventClick(ll_voice_has).subscribe(v -> {
            // Resetting the label and releasing the player first stops any playback still running,
            // so the label stops showing the playback position.
            tv_voice_time.setText("已录制" + StringUtil.formatTime(audioLength));
            releasePlayer();
            // The menu is built only once. Its callback reads audioUrl and verify_id at click
            // time, so values refreshed later by getPhotoList are still used.
            if (null == voiceItemDialog) {
                List<DialogListData> list = new ArrayList<>();
                list.add(new DialogListData("播放", 1));
                list.add(new DialogListData("替换语音", 2));
                list.add(new DialogListData("删除语音", 3));
                voiceItemDialog = new ListItemDialog(mContext);
                voiceItemDialog.setListData(list);
                voiceItemDialog.setClickCallBack(type -> {
                    switch (type) {
                        case 1:
                            startPlaying(audioUrl);
                            break;
                        case 2:
                            getPermission(1001, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                            break;
                        case 3:
                            feedDel(verify_id);
                            break;
                    }
                });
            }
            voiceItemDialog.show();
        });
        // The first list fetch decides whether the record row or the existing-recording row is
        // visible.
        getPhotoList();
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        // Only code 1001 opens the recorder; other granted requests only reach the base class.
        if (requestCode == 1001) {
            initRecordDialog();
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        super.onPermissionFail(requestCode);
        ToastSimple.show2("缺少相应权限");
    }

    /**
     * When deletion succeeds, the list is fetched again. An empty reply then switches the screen
     * back to the record row.
     */
    private void feedDel(String id) {
        subscription = api.deleteVerify(id, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer o) {
                getPhotoList();
            }
        });
    }

    private void getPhotoList() {
        subscription = api.getMaterialVoiceOrPictrueList("2", new HttpOnNextListener2<SelfVoiceOrPictrueListData>() {
            @Override
            public void onNext(SelfVoiceOrPictrueListData o) {
                // Only the first entry is used. Any further entries are ignored.
                if (o.getList() != null && o.getList().size() > 0) {
                    SelfVoiceOrPictrueListData.ListBean listBean = o.getList().get(0);
                    verify_id = listBean.getId() + "";
                    showVoice(listBean.getContent(), listBean.getDuration());
                    sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
                } else {
                    showRecord();
                    sure.setBackgroundResource(R.drawable.btn_auth_bg);
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);

            }

            // On a transport error the screen falls back to the record row. onFail leaves the view
            // as it was, apart from what the base class does.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showRecord();
                sure.setBackgroundResource(R.drawable.btn_auth_bg);
            }
        });
    }

    /**
     * Stores the source and length for later playback, swaps the rows, and writes the total length
     * into the label.
     */
    private void showVoice(String url, int duration) {
        audioUrl = url;
        audioLength = duration;
        ll_voice_record.setVisibility(View.GONE);
        ll_voice_has.setVisibility(View.VISIBLE);
        tv_voice_time.setText("已录制" + StringUtil.formatTime(duration));
    }

    private void showRecord() {
        ll_voice_record.setVisibility(View.VISIBLE);
        ll_voice_has.setVisibility(View.GONE);
    }

    /**
     * The dialog and its confirm listener are created once. On each confirm, the code first gets a
     * "voice" upload token. It then builds the upload parameters and uploads the recorded file on
     * a new thread.
     */
    private void initRecordDialog() {
        if (null == recordVoiceDialog) {
            recordVoiceDialog = new RecordVoiceDialog(mContext);
            recordVoiceDialog.setComfirmVoiceListener((path, duration) -> {
                subscription = api.getUploadToken("voice", token -> {
                    updataDialog.show();
                    // Keys starting with "x:" are sent to the upload service as extra parameters.
                    // They carry the user uid, verify_id and the duration in string form.
                    Map<String, String> params = new HashMap<>();
                    params.put("x:upload_type", "material");
                    params.put("x:endUser", Share.get().getUserUid());
                    params.put("x:verify_id", verify_id);
                    params.put("x:duration", duration + "");
                    params.put("x:type", "a_1");
                    //上传语音
                    new Thread(() -> {
                        // The stored key is "<dongdong>_<timestamp>.amr", built from the user's
                        // Dongdong value and the current timestamp.
                        new UploadManager().put(path, Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + ".amr", token, (key, info, response) -> {
                            updataDialog.dismiss();
                            // The progress bar is set back to 0 so that the next upload starts the
                            // bar from empty.
                            updataDialog.setProgressBar(0.0);
                            if (info.isOK()) {
                                // The local path is shown at once. getPhotoList then replaces it
                                // with the server's entry.
                                showVoice(path, duration);
                                getPhotoList();
                            } else {
                                // The failure toast is posted to the main thread, because this
                                // callback is not guaranteed to run there.
                                MainLooper.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserVoiceAct.this.showMessage2("上传失败");
                                    }
                                });
                                Logger.e(info.error);
                            }
                        }, new UploadOptions(params, null, false, (key, percent) -> {
                            Logger.e("上传进度：" + percent);
                            updataDialog.setProgressBar(percent);
                        }, null));
                    }).start();
                });
            });
        }
        recordVoiceDialog.show();
    }

    /**
     * A fresh Timer and TimerTask are needed for each playback: releasePlayer cancels the Timer,
     * and a cancelled Timer or an already scheduled task cannot be scheduled again.
     */
    private void initTimer() {
        //创建定时器
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (mediaPlayer != null) {
                        // The position in milliseconds is divided by 1000 using integer division.
                        // For example, 2750 ms shows as 2 seconds.
                        tv_voice_time.setText(StringUtil.formatRecordTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });
            }
        };
    }

    /**
     * 播放开始
     *
     * @param voiceMessage
     */
    private void startPlaying(String voiceMessage) {
        // Each call makes a new player. Playback begins only in the prepared callback, after
        // prepareAsync, and the label timer starts at that point too.
        mediaPlayer = new MediaPlayer();
        //监听播放完成事件
        mediaPlayer.setOnCompletionListener(mp -> {
            releasePlayer();
            tv_voice_time.setText("已录制" + StringUtil.formatTime(audioLength));
        });
        //播放准备回调
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            initTimer();
            // The first tick runs at once, then every 500 ms, until releasePlayer cancels the
            // timer.
            timer.schedule(timerTask, 0, 500);
        });
        // If setDataSource throws, the error is only printed. The prepared callback then never
        // runs, so nothing plays and no timer starts.
        try {
            //重置多媒体
            mediaPlayer.reset();
            //设置资源路径
            mediaPlayer.setDataSource(voiceMessage);
            //准备播放（异步）
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The timer is cancelled before the player is released. Both references are set to null so
     * that repeated calls do nothing.
     */
    private void releasePlayer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releasing here stops playback and label updates before the views are torn down.
        releasePlayer();
        super.onDestroy();
    }
}
