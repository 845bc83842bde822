/*
 * A text view that counts down whole seconds, showing the remaining time as formatted by
 * StringUtil. setduration must come before startTimer, because it sets both the reset value and
 * the running counter. A Timer thread then fires once a second and posts each tick to MainLooper,
 * where the counter is decremented and shown; stopTimer halts the timer and restores the starting
 * value.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zenviren.network.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.util.MainLooper;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimerLinelayout extends AppCompatTextView {


    private Timer mTimer;
    private TimerTask mTask;

    private int totalCount;
    private int temp_duration;

    public CountDownTimerLinelayout(Context context) {
        super(context);
    }

    public CountDownTimerLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setduration(int temp_duration) {
        this.temp_duration = temp_duration;
        totalCount = temp_duration;
    }

    /**
     * totalCount is not reset here, so starting again without setduration begins at zero or below,
     * shows nothing and stops after one tick.
     */
    public void startTimer() {
        Logger.e("CountDownTimer ==startTimer=");
        mTimer = new Timer();
        mTask = new TimerTask() {
            //每次需执行的代码放到这里面。
            @Override
            public void run() {
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (CountDownTimerLinelayout.this) {
                            // With a duration of 3, the first tick runs at once and shows 2, then
                            // 1, then 0, at which point stopTimer sets the text back to 3.
                            totalCount--;
                            if (totalCount >= 0)
                                setText(StringUtil.formatRecordTime(totalCount));
                            if (totalCount <= 0) {
                                stopTimer();
                            }
                        }
                    }
                });

            }
        };
        mTimer.schedule(mTask, 0, 1000);//1000为1秒执行一次。实现定时功能。
    }

    public void stopTimer() {
        Logger.e("CountDownTimer ==stopTimer=");
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        setText(StringUtil.formatRecordTime(temp_duration));
    }

}
