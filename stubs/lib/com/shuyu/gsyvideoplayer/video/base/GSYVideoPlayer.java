/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's controls. It wires the
 * layout's views found by id name: start (play / pause), progress (a SeekBar), current and total
 * (times), fullscreen, back, lock_screen, layout_top, layout_bottom and bottom_progressbar. A tap
 * on surface_container shows or hides the controls; while playing they hide again after a while.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.Locale;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    private static final int PROGRESS_INTERVAL = 300;
    private static final int HIDE_CONTROLS_DELAY = 2500;

    // These are set in init, which runs inside the base constructor, so they have no initializer.
    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected ImageView mLockScreen;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    private Runnable mProgressTask;
    private Runnable mHideControlsTask;
    private GSYVideoProgressListener mProgressListener;
    private LockClickListener mLockClickListener;
    private boolean mNeedLockFull;
    private boolean mLockCurScreen;
    private boolean mTouchingProgressBar;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewByName("start");
        mProgressBar = (SeekBar) findViewByName("progress");
        mCurrentTimeTextView = (TextView) findViewByName("current");
        mTotalTimeTextView = (TextView) findViewByName("total");
        mFullscreenButton = (ImageView) findViewByName("fullscreen");
        mBackButton = (ImageView) findViewByName("back");
        mLockScreen = (ImageView) findViewByName("lock_screen");
        mTopContainer = findViewByName("layout_top");
        mBottomContainer = findViewByName("layout_bottom");
        mBottomProgressBar = (ProgressBar) findViewByName("bottom_progressbar");
        mProgressTask = this::updateProgress;
        mHideControlsTask = () -> setControlsVisible(false);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        View surface = findViewByName("surface_container");
        if (surface != null) {
            surface.setOnClickListener(v -> toggleControls());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                    removeCallbacks(mHideControlsTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    if (isCurrentListener()) {
                        GSYVideoManager manager = GSYVideoManager.instance();
                        manager.seekTo(manager.getDuration() * seekBar.getProgress() / 100);
                    }
                    scheduleHideControls();
                }
            });
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        if (isIfCurrentIsFullscreen()) {
            if (mFullscreenButton != null) {
                mFullscreenButton.setOnClickListener(v -> backFromFull());
            }
            if (mBackButton != null) {
                mBackButton.setOnClickListener(v -> backFromFull());
            }
        } else if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this::toggleLock);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer to) {
        super.cloneParams(to);
        if (to instanceof GSYVideoPlayer) {
            GSYVideoPlayer player = (GSYVideoPlayer) to;
            player.mProgressListener = mProgressListener;
            player.mLockClickListener = mLockClickListener;
            player.mNeedLockFull = mNeedLockFull;
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        removeCallbacks(mProgressTask);
        removeCallbacks(mHideControlsTask);
        if (state == CURRENT_STATE_PLAYING) {
            post(mProgressTask);
            scheduleHideControls();
        } else {
            setControlsVisible(true);
        }
        if (state == CURRENT_STATE_NORMAL) {
            showProgress(0, 0, 0, 0);
        }
    }

    // ------------------------------------------------------------------ start button

    /**
     * Starts, pauses or goes on with the video, as the start button does.
     */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                if (mUrl == null || mUrl.isEmpty()) {
                    return;
                }
                if (isWifiConnected()) {
                    startPlayLogic();
                } else {
                    showWifiDialog();
                }
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
                togglePause();
                break;
            default:
                break;
        }
    }

    /**
     * Asks before playing over a mobile network.
     */
    protected abstract void showWifiDialog();

    private boolean isWifiConnected() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null || info.getType() != ConnectivityManager.TYPE_MOBILE;
        } catch (SecurityException e) {
            return true;
        }
    }

    // ------------------------------------------------------------------ controls

    private void toggleControls() {
        if (mLockCurScreen) {
            if (mLockScreen != null) {
                mLockScreen.setVisibility(mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            return;
        }
        boolean show = mBottomContainer == null || mBottomContainer.getVisibility() != VISIBLE;
        setControlsVisible(show);
        removeCallbacks(mHideControlsTask);
        if (show && mCurrentState == CURRENT_STATE_PLAYING) {
            scheduleHideControls();
        }
    }

    private void scheduleHideControls() {
        removeCallbacks(mHideControlsTask);
        postDelayed(mHideControlsTask, HIDE_CONTROLS_DELAY);
    }

    private void setControlsVisible(boolean show) {
        boolean controls = show && !mLockCurScreen;
        if (mTopContainer != null) {
            mTopContainer.setVisibility(controls ? VISIBLE : INVISIBLE);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(controls ? VISIBLE : INVISIBLE);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(controls ? VISIBLE : INVISIBLE);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(controls ? INVISIBLE : VISIBLE);
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(show && isIfCurrentIsFullscreen() && mNeedLockFull ? VISIBLE : GONE);
        }
    }

    private void toggleLock(View view) {
        mLockCurScreen = !mLockCurScreen;
        view.setSelected(mLockCurScreen);
        setControlsVisible(true);
        if (mLockClickListener != null) {
            mLockClickListener.onClick(view, mLockCurScreen);
        }
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    // ------------------------------------------------------------------ progress

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    private void updateProgress() {
        if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrentListener()) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        int buffered = manager.getBufferedPercentage();
        showProgress(progress, buffered, position, duration);
        if (mProgressListener != null) {
            mProgressListener.onProgress(progress, buffered, (int) position, (int) duration);
        }
        postDelayed(mProgressTask, PROGRESS_INTERVAL);
    }

    private void showProgress(int progress, int buffered, long position, long duration) {
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(buffered);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(buffered);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(timeText(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(timeText(duration));
        }
    }

    private static String timeText(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ------------------------------------------------------------------ access

    /**
     * The player that shows the video now: the full-screen copy while it is open, else this.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }
}
