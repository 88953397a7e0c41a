/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player): an audio/video player that hands on to
 * the framework's android.media.MediaPlayer. prepare() works in the background and reports to
 * OnPreparedListener; while playing, the position is reported every half second as an InfoBean
 * of InfoCode.CurrentPosition. Listeners are called on the main thread.
 */
package com.aliyun.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {

    private static final int POSITION_INTERVAL = 500;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPositionTask = this::reportPosition;
    private MediaPlayer mMediaPlayer;
    private volatile boolean mPrepared;
    private boolean mLoop;
    private float mSpeed = 1f;
    private String mUri;
    private CacheConfig mCacheConfig;
    private IPlayer.OnPreparedListener mOnPreparedListener;
    private IPlayer.OnErrorListener mOnErrorListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private IPlayer.OnInfoListener mOnInfoListener;

    AliPlayer(Context context) {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mMediaPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mMainHandler.removeCallbacks(mPositionTask);
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mPrepared = false;
            reportError();
            return true;
        });
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /**
     * Kept, not applied: the framework player streams without a cache.
     */
    public void setCacheConfig(CacheConfig cacheConfig) {
        mCacheConfig = cacheConfig;
    }

    public void setDataSource(UrlSource source) {
        mUri = source != null ? source.getUri() : null;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(loop);
        }
    }

    /**
     * Starts preparing the source; OnPreparedListener or OnErrorListener hears the outcome.
     */
    public void prepare() {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            mMediaPlayer.setDataSource(mUri);
            mMediaPlayer.setLooping(mLoop);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            mMainHandler.post(this::reportError);
        }
    }

    public void start() {
        if (!mPrepared) {
            return;
        }
        mMediaPlayer.start();
        applySpeed();
        mMainHandler.removeCallbacks(mPositionTask);
        mMainHandler.post(mPositionTask);
    }

    public void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mMainHandler.removeCallbacks(mPositionTask);
    }

    public void stop() {
        mMainHandler.removeCallbacks(mPositionTask);
        if (mPrepared) {
            mMediaPlayer.stop();
            mPrepared = false;
        }
    }

    /**
     * Drops the source, so a new one can be set.
     */
    public void reset() {
        mMainHandler.removeCallbacks(mPositionTask);
        mPrepared = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public void release() {
        mMainHandler.removeCallbacks(mPositionTask);
        mPrepared = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void seekTo(long position) {
        if (mPrepared) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    /**
     * In milliseconds; 0 before the source is prepared.
     */
    public long getDuration() {
        return mPrepared ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mPrepared && mMediaPlayer.isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(mSpeed));
        } catch (RuntimeException e) {
            // The speed cannot be changed for this source; it plays at normal speed.
        }
    }

    private void reportPosition() {
        if (!mPrepared || mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
            return;
        }
        if (mOnInfoListener != null) {
            InfoBean info = new InfoBean();
            info.setCode(InfoCode.CurrentPosition);
            info.setExtraValue(mMediaPlayer.getCurrentPosition());
            mOnInfoListener.onInfo(info);
        }
        mMainHandler.postDelayed(mPositionTask, POSITION_INTERVAL);
    }

    /**
     * A local file that cannot be opened is ERROR_DEMUXER_OPENSTREAM; anything else
     * ERROR_UNKNOWN_ERROR.
     */
    private void reportError() {
        mMainHandler.removeCallbacks(mPositionTask);
        if (mOnErrorListener == null) {
            return;
        }
        // Here the code depends only on whether the address has a scheme, so any failure on a file
        // path gives ERROR_DEMUXER_OPENSTREAM and every other failure gives ERROR_UNKNOWN_ERROR.
        // The SDK's player reports a code for the actual cause.
        boolean local = mUri != null && !mUri.contains("://");
        ErrorInfo info = new ErrorInfo();
        info.setCode(local ? ErrorCode.ERROR_DEMUXER_OPENSTREAM : ErrorCode.ERROR_UNKNOWN_ERROR);
        info.setMsg("Cannot play " + mUri);
        mOnErrorListener.onError(info);
    }
}
