/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): called while the video plays, a few
 * times a second. progress and secProgress (buffered) are percentages; currentPosition and
 * duration are milliseconds.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
