/*
 * Callback that reports a progress bar's current value together with its maximum.
 */
package com.bradatix.zhiyu.widget;

/**
 * Description: 改变进度条
 */
public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
