/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the media engine behind
 * GSYVideoManager. PlayerFactory says which class is made.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface IPlayerManager {

    /**
     * Opens url and prepares it in the background; the listener hears onPrepared or onError.
     */
    void initVideoPlayer(Context context, String url, GSYMediaPlayerListener listener);

    void start();

    void pause();

    boolean isPlaying();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * The speed is applied while playing and kept for the next start.
     */
    void setSpeed(float speed);

    void setSurface(Surface surface);

    void release();
}
