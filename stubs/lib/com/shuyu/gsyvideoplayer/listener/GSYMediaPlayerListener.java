/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): what the media engine reports to the
 * player view that currently shows the video.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    void onError(int what, int extra);

    /**
     * what is one of the android.media.MediaPlayer MEDIA_INFO_ values.
     */
    void onInfo(int what, int extra);

    void onVideoSizeChanged();
}
