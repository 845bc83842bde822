/*
 * Empty bodies for the player's callbacks, so a subclass overrides only the events it needs and
 * ignores the url and extra arguments of the rest.
 */
package com.bradatix.zhiyu.player.listener;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * 播放回调的空实现，按需覆写
 */
public class SampleListener implements StandardVideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
