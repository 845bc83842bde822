/*
 * Records a voice clip through a press-to-record view and counts its length in seconds on the UI
 * thread, keeping only clips of 5 to 30 seconds. The user can play the clip back, and on confirm
 * the file path and length go to a listener. The RecordAudioView listener drives the flow: prepare
 * checks the microphone permission, start resets playback and returns a fresh cache path, and stop
 * either keeps the clip and shows the play and confirm buttons or discards it. recordTotalTime,
 * audioFileName, timer and mediaPlayer are shared by these callbacks and the click handlers.
 * handler and animationSet are created in initViewsAndEvents, so deleteTempFile and onRecordStart
 * rely on it having run.
 */
package com.bradatix.zhiyu.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.widget.record.RecordAudioView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class RecordVoiceDialog extends BaseDialog {

    /**
     * Shortest clip in seconds that onRecordStop keeps; a shorter one is deleted through
     * onRecordCancel.
     */
    public static final int DEFAULT_MIN_RECORD_TIME = 5;                    //秒
    /**
     * Longest clip in seconds; updateTimerUI clamps the counter here and asks the record view to
     * stop.
     */
    public static final int DEFAULT_MAX_RECORD_TIME = 30;                   //秒
    /**
     * Request code sent with the RECORD_AUDIO permission request in onRecordPrepare.
     */
    public static final int PERMISSIONS_REQUEST_AUDIO = 0x02;

    /**
     * Non-null only between startPlaying and the next releasePlayer, which releases it and sets it
     * back to null.
     */
    MediaPlayer mediaPlayer = null;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_record)
    RecordAudioView iv_record;
    @BindView(R.id.tv_record_tip)
    TextView tv_record_tip;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_comfirm)
    ImageView iv_comfirm;
    @BindView(R.id.civ_record_anim)
    CircleImageView civ_record_anim;
    /**
     * Chooses what the play button does: true means a tap stops playback, false means a tap starts
     * it.
     */
    private boolean playing = false;
    private AnimationSet animationSet;
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler;
    private String audioFileName;
    /**
     * Seconds counted by the timer, read on confirm as the clip length; onRecordStart sets it to
     * -1 so the first tick, run with zero delay, brings it to 0.
     */
    private int recordTotalTime;
    private ComfirmVoiceListener listener;

    public RecordVoiceDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_record_voice;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        initAnimationSet();
        handler = new Handler();
        iv_record.setRecordAudioListener(new RecordAudioView.IRecordAudioListener() {
            @Override
            public boolean onRecordPrepare() {
                // Asks for the permission and answers false while it is missing, so a press must
                // be repeated once it is granted.
                if (!hasSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
                    String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    ActivityCompat.requestPermissions(mContext, permissions, PERMISSIONS_REQUEST_AUDIO);
                    return false;
                }
                return true;
            }

            @Override
            public String onRecordStart() {
                // Stops playback of the previous clip before deleteTempFile removes its file.
                releasePlayer();
                iv_play.setImageResource(R.drawable.ic_play);
                deleteTempFile();
                civ_record_anim.startAnimation(animationSet);
                tv_record_tip.setText("正在录音");
                tv_time.setTextColor(ContextCompat.getColor(mContext, R.color.FFCE00));
                // With the timer scheduled at delay 0 and period 1000 ms, ticks give 0, 1, 2, and
                // after about five seconds the counter reaches the minimum of 5.
                recordTotalTime = -1;
                initTimer();
                timer.schedule(timerTask, 0, 1000);
                // A UUID plus the current time gives each recording a new file in the external
                // cache; the path is kept for playback and confirm and is handed back to the
                // record view.
                audioFileName = mContext.getExternalCacheDir() + File.separator + createAudioName();
                return audioFileName;
            }

            @Override
            public boolean onRecordStop() {
                civ_record_anim.clearAnimation();
                tv_time.setTextColor(ContextCompat.getColor(mContext, R.color.FF323653));
                // A counter of 4 falls to the else branch: a message is shown and onRecordCancel
                // cancels the timer and deletes the file. A counter of 5 or more cancels the timer
                // here, keeps the file and reveals play and confirm.
                if (recordTotalTime >= DEFAULT_MIN_RECORD_TIME) {
                    timer.cancel();
                    tv_record_tip.setText("重新录音");
                    setViewVG(View.VISIBLE);
                } else {
                    showMessage2("录音不得低于5秒");
                    onRecordCancel();
                }
                return false;
            }

            @Override
            public boolean onRecordCancel() {
                civ_record_anim.clearAnimation();
                // The timer can still be null if a cancel arrives before any recording has
                // started.
                if (timer != null) {
                    timer.cancel();
                }
                deleteTempFile();
                return false;
            }

            @Override
            public void onFingerPress() {

            }

            @Override
            public void onSlideTop() {
                // Only the pulse animation stops here; the timer and the recording keep running.
                civ_record_anim.clearAnimation();
            }
        });

        eventClick(iv_close).subscribe(v -> dismiss());
        // Toggles on the playing flag, swapping the icon before starting or releasing the player.
        iv_play.setOnClickListener(v -> {
            if (playing) {
                iv_play.setImageResource(R.drawable.ic_play);
                releasePlayer();
            } else {
                iv_play.setImageResource(R.drawable.ic_stop_70x70);
                startPlaying(audioFileName);
            }
        });
        // Passes the kept path and the counted seconds; dismiss does not delete the file, so it
        // still exists when the listener reads it.
        eventClick(iv_comfirm).subscribe(v -> {
            if (listener != null) {
                listener.comfirmOk(audioFileName, recordTotalTime);
            }
            dismiss();
        });
    }

    /**
     * Checks whether the permission is granted to this app's own process id and uid.
     */
    public boolean hasSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 初始化计时器
     */
    private void initTimer() {
        // Creates a fresh Timer and task on every start, because a cancelled java.util.Timer
        // cannot schedule again.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's background thread, so the counter change and
                // the view update are posted to the UI thread through mContext.
                mContext.runOnUiThread(() -> {
                    recordTotalTime++;
                    updateTimerUI();
                });
            }
        };
    }

    /**
     * 根据时间正确更新页面显示
     */
    private void updateTimerUI() {
        // When the counter passes 30 it is clamped back, so on tick 31 it becomes 30 and the
        // confirmed length never exceeds 30. The display is left at the last shown value, and
        // invokeStop is asked to end the recording.
        if (recordTotalTime > DEFAULT_MAX_RECORD_TIME) {
            recordTotalTime = DEFAULT_MAX_RECORD_TIME;
            iv_record.invokeStop();
        } else {
            String time = StringUtil.formatRecordTime(recordTotalTime);
            tv_time.setText(time);
        }
    }

    /**
     * The name is the UUID string followed directly by the millisecond time, with an .amr
     * extension.
     */
    public String createAudioName() {
        long currentTime = System.currentTimeMillis();
        String UUIDStr = UUID.randomUUID().toString();
        return UUIDStr + currentTime + ".amr";
    }

    /**
     * Play and confirm are always shown or hidden together, so a clip is only offered for
     * confirmation when it can also be played.
     */
    public void setViewVG(int viewVG) {
        iv_play.setVisibility(viewVG);
        iv_comfirm.setVisibility(viewVG);
    }

    /**
     * Resets the dialog to its idle look, then deletes the previous clip if a path was ever set.
     * The "00:00" text is posted through handler 100 ms later rather than set at once.
     */
    public void deleteTempFile() {
        tv_time.setTextColor(ContextCompat.getColor(mContext, R.color.FF323653));
        handler.postDelayed(() -> tv_time.setText("00:00"), 100);
        tv_record_tip.setText("长按录音");
        setViewVG(View.GONE);
        File file;
        if (audioFileName != null) {
            file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void dismiss() {
        // Releases the player so playback does not continue after the dialog closes; the recorded
        // file is left in place.
        iv_play.setImageResource(R.drawable.ic_play);
        releasePlayer();
        super.dismiss();
    }

    public void setComfirmVoiceListener(ComfirmVoiceListener l) {
        this.listener = l;
    }

    public interface ComfirmVoiceListener {
        void comfirmOk(String voiceName, int voiceLength);
    }

    private void initAnimationSet() {
        animationSet = new AnimationSet(true);
        // Scales from 1.0 to 1.35 around the view centre while fading alpha from 1.0 to 0.1, both
        // over 1500 ms and repeating forever, giving a pulse. AnimationSet(true) makes the two
        // animations share one interpolator.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.35f, 1.0f, 1.35f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1500);
        scaleAnim.setRepeatCount(AlphaAnimation.INFINITE);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.1f);
        alphaAnim.setDuration(1500);
        alphaAnim.setRepeatCount(AlphaAnimation.INFINITE);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);
    }

    private void startPlaying(String filePath) {
        playing = true;
        // A new player is created for each playback and playing is set before preparation
        // finishes, so a tap during preparation releases it.
        mediaPlayer = new MediaPlayer();
        //播放结束回调
        mediaPlayer.setOnCompletionListener(mp -> {
            releasePlayer();
            iv_play.setImageResource(R.drawable.ic_play);
        });
        //准备完成后开始播放
        mediaPlayer.setOnPreparedListener(mp -> mp.start());
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            // Preparation runs asynchronously and the prepared listener starts playback; an
            // IOException from setDataSource is only printed.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放录音
     */
    private void releasePlayer() {
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
