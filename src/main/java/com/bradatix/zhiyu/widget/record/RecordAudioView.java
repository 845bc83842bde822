/*
 * Drives a press-and-hold recording from touch events, with a listener as gatekeeper and receiver
 * of the outcome. The recorder, recording and slidTop are shared between the touch handler,
 * invokeStop and the detach hook. A press first calls onFingerPress, then onRecordPrepare. Only if
 * that allows it is onRecordStart asked for a path. Each take ends in stopRecorder followed by at
 * most one of onRecordStop or onRecordCancel.
 */
package com.bradatix.zhiyu.widget.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.File;

/**
 * 按住录音: pressing asks the listener to prepare, then records (AAC in an MPEG-4 file) to the path
 * that onRecordStart returns. Releasing stops the take; sliding the finger up past the view before
 * releasing cancels it. invokeStop ends a running take as a release would (e.g. at the maximum
 * length).
 */
public class RecordAudioView extends AppCompatImageView {
    private static final String TAG = "RecordAudioView";
    private IRecordAudioListener recordAudioListener;
    private MediaRecorder recorder;
    /**
     * Set only after start() succeeded and cleared first thing in stopRecorder, so it tells
     * whether a take is running.
     */
    private boolean recording = false;
    /**
     * Latched once per press; sliding back down does not clear it.
     */
    private boolean slidTop = false;

    public interface IRecordAudioListener {
        boolean onRecordPrepare();

        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    public RecordAudioView(Context context) {
        this(context, null);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setRecordAudioListener(IRecordAudioListener recordAudioListener) {
        this.recordAudioListener = recordAudioListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener the view behaves as a plain clickable image.
        if (recordAudioListener == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordAudioListener.onFingerPress();
                slidTop = false;
                if (recordAudioListener.onRecordPrepare()) {
                    startRecord(recordAudioListener.onRecordStart());
                }
                // Returning true on press keeps the rest of the gesture coming to this view, even
                // when no take started.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A Y below 0 means the finger is above the view's top edge; onSlideTop fires once
                // per press.
                if (recording && !slidTop && event.getY() < 0) {
                    slidTop = true;
                    recordAudioListener.onSlideTop();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    stopRecorder();
                    // The file is left in place here; what happens to it is up to the listener.
                    if (slidTop) {
                        recordAudioListener.onRecordCancel();
                    } else {
                        recordAudioListener.onRecordStop();
                    }
                }
                return true;
            // A cancelled gesture always counts as a cancelled take, wherever the finger was.
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    stopRecorder();
                    recordAudioListener.onRecordCancel();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void invokeStop() {
        // Does nothing when idle, so a later release finds recording false and reports nothing
        // twice.
        if (!recording) return;
        stopRecorder();
        if (recordAudioListener != null) recordAudioListener.onRecordStop();
    }

    private void startRecord(String path) {
        // A null path means no take; the press still returns true, and the release then reports
        // nothing.
        if (path == null) return;
        try {
            File parent = new File(path).getParentFile();
            // Missing parent directories are created before the recorder writes to the path.
            if (parent != null && !parent.exists()) parent.mkdirs();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder and file, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // The take is dropped and the listener is told it was cancelled.
            Log.e(TAG, "record failed", e);
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            if (recordAudioListener != null) recordAudioListener.onRecordCancel();
            return;
        }
        recording = true;
    }

    private void stopRecorder() {
        // Cleared before the recorder is touched, so a failing stop still leaves the view idle.
        recording = false;
        if (recorder == null) return;
        try {
            // stop() can throw, for example when called too soon after start; the recorder is
            // released either way.
            recorder.stop();
        } catch (Exception e) {
            Log.e(TAG, "stop failed", e);
        }
        recorder.release();
        recorder = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops a running take without telling the listener.
        stopRecorder();
        super.onDetachedFromWindow();
    }
}
