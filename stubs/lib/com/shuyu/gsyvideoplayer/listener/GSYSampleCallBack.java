/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the playback callback of a player. The
 * methods do nothing here; a caller overrides the ones it needs. objects holds the video title
 * and the player view.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /**
     * The video is ready and playback starts.
     */
    public void onPrepared(String url, Object... objects) {
    }

    /**
     * The full-screen player was closed and the inline player shows the video again.
     */
    public void onQuitFullscreen(String url, Object... objects) {
    }

    /**
     * The video played to its end.
     */
    public void onAutoComplete(String url, Object... objects) {
    }
}
