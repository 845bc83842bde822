// Stand-in for GSYVideoPlayer 2.x (com.shuyu.gsyvideoplayer) StandardVideoAllCallBack: player events; objects are the title and the player view.
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {
    /** Playback is ready and starts. */
    void onPrepared(String url, Object... objects);

    /** Start was pressed while the player was in the error state. */
    void onClickStartError(String url, Object... objects);

    /** Playback reached the end. */
    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
