// Stand-in for GSYVideoPlayer 2.x (com.shuyu.gsyvideoplayer) GSYVideoManager: the one platform MediaPlayer shared by the inline and fullscreen player views.
package com.shuyu.gsyvideoplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private final List<GSYVideoPlayer> players = new ArrayList<>();
    private GSYVideoPlayer display;
    private Surface surface;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** The current platform player (a fresh one when none was made yet). */
    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            // The returned object is an android.media.MediaPlayer and follows that class's state
            // rules, whereas the library's GSYVideoManager drives an ijkplayer-based player by
            // default.
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /** Drops the old player and starts preparing url; state changes go to every bound view. */
    public void prepare(String url, GSYVideoPlayer owner) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException ignored) {
                // already released by the app
            }
        }
        mediaPlayer = new MediaPlayer();
        final MediaPlayer player = mediaPlayer;
        bind(owner);
        display = owner;
        setState(GSYVideoPlayer.CURRENT_STATE_PREPAREING);
        try {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    mp.start();
                    setState(GSYVideoPlayer.CURRENT_STATE_PLAYING);
                    if (display != null) {
                        display.onPreparedPlay();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    setState(GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE);
                    if (display != null) {
                        display.onCompletePlay();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp == mediaPlayer) {
                        setState(GSYVideoPlayer.CURRENT_STATE_ERROR);
                    }
                    return true;
                }
            });
            player.setDataSource(url);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            setState(GSYVideoPlayer.CURRENT_STATE_ERROR);
        }
    }

    public void pause() {
        if (mediaPlayer != null && current() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            try {
                mediaPlayer.pause();
                setState(GSYVideoPlayer.CURRENT_STATE_PAUSE);
            } catch (IllegalStateException e) {
                setState(GSYVideoPlayer.CURRENT_STATE_ERROR);
            }
        }
    }

    public void resume() {
        if (mediaPlayer != null && current() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            try {
                mediaPlayer.start();
                setState(GSYVideoPlayer.CURRENT_STATE_PLAYING);
            } catch (IllegalStateException e) {
                setState(GSYVideoPlayer.CURRENT_STATE_ERROR);
            }
        }
    }

    private int current() {
        return display == null ? GSYVideoPlayer.CURRENT_STATE_NORMAL : display.getCurrentState();
    }

    public void bind(GSYVideoPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public void unbind(GSYVideoPlayer player) {
        players.remove(player);
        if (display == player) {
            display = players.isEmpty() ? null : players.get(players.size() - 1);
        }
    }

    /** The view whose surface shows the video. */
    public void setDisplay(GSYVideoPlayer player, SurfaceTexture texture) {
        display = player;
        bind(player);
        if (surface != null) {
            surface.release();
        }
        surface = texture == null ? null : new Surface(texture);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException ignored) {
                // player released
            }
        }
    }

    public boolean isDisplay(GSYVideoPlayer player) {
        return display == player;
    }

    private void setState(int state) {
        for (GSYVideoPlayer player : new ArrayList<>(players)) {
            player.setStateAndUi(state);
        }
    }
}
