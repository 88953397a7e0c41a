/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one media engine that all player
 * views share, so a video goes on playing when it moves from the inline player to the full-screen
 * one. It makes the engine from PlayerFactory and passes its events to the player view that
 * shows the video now.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager implements GSYMediaPlayerListener {

    private static GSYVideoManager sInstance;

    private IPlayerManager mPlayer;
    private GSYMediaPlayerListener mListener;
    private Surface mSurface;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Closes the full-screen player shown in the activity of context. Returns false when there is
     * none.
     */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).backFromFull()) {
                return true;
            }
        }
        return false;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    public GSYMediaPlayerListener getListener() {
        return mListener;
    }

    /**
     * Drops the current video and starts preparing url.
     */
    public void prepare(Context context, String url, float speed) {
        // This stub runs prepare and release on the calling thread; the library's manager instead
        // posts them to its own handler thread.
        releaseMediaPlayer();
        mPlayer = PlayerFactory.getPlayManager();
        mPlayer.setSpeed(speed);
        mPlayer.initVideoPlayer(context.getApplicationContext(), url, this);
        if (mSurface != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public void start() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void seekTo(long position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
    }

    public long getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return mPlayer != null ? mPlayer.getBufferedPercentage() : 0;
    }

    public int getVideoWidth() {
        return mPlayer != null ? mPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return mPlayer != null ? mPlayer.getVideoHeight() : 0;
    }

    public void setSpeed(float speed) {
        if (mPlayer != null) {
            mPlayer.setSpeed(speed);
        }
    }

    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared() {
        if (mListener != null) {
            mListener.onPrepared();
        }
    }

    @Override
    public void onAutoCompletion() {
        if (mListener != null) {
            mListener.onAutoCompletion();
        }
    }

    @Override
    public void onError(int what, int extra) {
        if (mListener != null) {
            mListener.onError(what, extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (mListener != null) {
            mListener.onInfo(what, extra);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mListener != null) {
            mListener.onVideoSizeChanged();
        }
    }
}
