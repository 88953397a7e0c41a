/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the base of the player views. It
 * inflates the subclass's layout, puts a TextureView into the view with id surface_container and
 * plays the video through the shared GSYVideoManager (framework MediaPlayer). It keeps the play
 * state, the speed and the video-fill mode, and opens a full-screen copy of itself over the
 * activity's content (the subclass needs a (Context, Boolean) constructor for that). The views of
 * the layout are found by their id names, so the layout belongs to the app.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements GSYMediaPlayerListener, TextureView.SurfaceTextureListener {

    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    protected static final int CURRENT_STATE_ERROR = 7;

    /**
     * GSYVideoType.SCREEN_TYPE_DEFAULT and the others, plus this one: stretch to the whole view.
     */
    private static final int SCREEN_MATCH_FULL = -4;

    protected Context mContext;
    protected TextureView mTextureView;
    /**
     * True once the video has been prepared and started at least once.
     */
    protected boolean mHadPlay;
    /**
     * Rotation of the video picture in degrees.
     */
    protected int mRotate;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected GSYSampleCallBack mCallBack;

    private boolean mIfCurrentIsFullscreen;
    private boolean mRotateViewAuto = true;
    private boolean mPauseBeforePrepared;
    private boolean mPausedByLifecycle;
    private float mPlaySpeed = 1f;
    private Surface mSurface;
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mOriginPlayer;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
        setStateAndUi(mCurrentState);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
        setStateAndUi(mCurrentState);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setStateAndUi(mCurrentState);
    }

    /**
     * The layout of the player. It should hold a FrameLayout with id surface_container.
     */
    public abstract int getLayoutId();

    /**
     * Starts playing the video set with setUp.
     */
    public abstract void startPlayLogic();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        ViewGroup container = (ViewGroup) findViewByName("surface_container");
        if (container == null) {
            container = this;
        }
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        container.addView(mTextureView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Finds a view of the layout by the name of its id; null when there is none.
     */
    protected View findViewByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id != 0 ? findViewById(id) : null;
    }

    protected boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    protected boolean isCurrentListener() {
        return GSYVideoManager.instance().getListener() == this;
    }

    /**
     * Records the play state. Subclasses show it.
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    /**
     * Buffering started or ended while playing. Subclasses show it.
     */
    protected void onBufferingChanged(boolean buffering) {
    }

    // ------------------------------------------------------------------ settings

    public void setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored in this stub, which always plays straight from the address; the
        // library caches the video while it plays when this is true.
        mUrl = url;
        mTitle = title;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /**
     * Whether the picture should follow the device's rotation (setRotateViewAuto).
     */
    public boolean isRotateWithSystem() {
        return mRotateViewAuto;
    }

    public float getSpeed() {
        return mPlaySpeed;
    }

    public void setSpeed(float speed) {
        setSpeed(speed, false);
    }

    /**
     * soundTouch asks to keep the pitch; the framework player keeps it anyway.
     */
    public void setSpeed(float speed, boolean soundTouch) {
        mPlaySpeed = speed;
        if (isCurrentListener()) {
            GSYVideoManager.instance().setSpeed(speed);
        }
    }

    // ------------------------------------------------------------------ playback

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getListener() instanceof GSYBaseVideoPlayer && manager.getListener() != this) {
            // Another player view was showing a video; it goes back to its start state.
            ((GSYBaseVideoPlayer) manager.getListener()).setStateAndUi(CURRENT_STATE_NORMAL);
        }
        manager.setListener(this);
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(getContext(), mUrl, getSpeed());
        if (mSurface != null) {
            manager.setDisplay(mSurface);
        }
    }

    /**
     * Pauses a playing video, as when the activity pauses.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            mPausedByLifecycle = true;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
    }

    /**
     * Goes on playing a video that onVideoPause paused. seek is not needed here: the framework
     * player keeps its position.
     */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mPausedByLifecycle && mCurrentState == CURRENT_STATE_PAUSE && isCurrentListener()) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        mPausedByLifecycle = false;
    }

    /**
     * Pauses or goes on at the user's tap.
     */
    protected void togglePause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentListener()) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Stops the video and frees the media player, when this view shows it.
     */
    public void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (isCurrentListener()) {
            manager.releaseMediaPlayer();
            manager.setListener(null);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            mPausedByLifecycle = true;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        changeTextureViewShowType();
        if (mCallBack != null) {
            mCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mCallBack != null) {
            mCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onError(int what, int extra) {
        GSYVideoManager.instance().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            onBufferingChanged(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            onBufferingChanged(false);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        changeTextureViewShowType();
    }

    // ------------------------------------------------------------------ surface

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        onSurfaceSizeChanged(mSurface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (isCurrentListener()) {
            GSYVideoManager.instance().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void onSurfaceAvailable(Surface surface) {
        if (isCurrentListener()) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::changeTextureViewShowType);
    }

    /**
     * Sizes the TextureView for the show type in GSYVideoType and the video's aspect ratio.
     */
    protected void changeTextureViewShowType() {
        if (mTextureView == null || !(mTextureView.getParent() instanceof View)) {
            return;
        }
        View parent = (View) mTextureView.getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        int type = GSYVideoType.getShowType();
        float ratio = 0f;
        if (type == GSYVideoType.SCREEN_TYPE_16_9) {
            ratio = 16f / 9f;
        } else if (type == GSYVideoType.SCREEN_TYPE_4_3) {
            ratio = 4f / 3f;
        } else if (isCurrentListener()) {
            int videoWidth = GSYVideoManager.instance().getVideoWidth();
            int videoHeight = GSYVideoManager.instance().getVideoHeight();
            if (videoWidth > 0 && videoHeight > 0) {
                ratio = (mRotate % 180 == 0 ? videoWidth / (float) videoHeight : videoHeight / (float) videoWidth);
            }
        }
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (type != SCREEN_MATCH_FULL && ratio > 0 && parentWidth > 0 && parentHeight > 0) {
            boolean cover = type == GSYVideoType.SCREEN_TYPE_FULL;
            boolean parentWider = parentWidth / (float) parentHeight > ratio;
            if (parentWider != cover) {
                height = parentHeight;
                width = Math.round(parentHeight * ratio);
            } else {
                width = parentWidth;
                height = Math.round(parentWidth / ratio);
            }
        }
        ViewGroup.LayoutParams params = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(width, height, Gravity.CENTER)
                : new ViewGroup.LayoutParams(width, height);
        mTextureView.setLayoutParams(params);
    }

    // ------------------------------------------------------------------ full screen

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    protected GSYBaseVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    /**
     * Copies the settings a full-screen copy needs. Subclasses add theirs.
     */
    protected void cloneParams(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mCallBack = mCallBack;
        to.mPlaySpeed = mPlaySpeed;
        to.mRotateViewAuto = mRotateViewAuto;
        to.mHadPlay = mHadPlay;
        to.mRotate = mRotate;
    }

    /**
     * Shows the video in a new player of the same class over the whole activity. actionBar and
     * statusBar say whether to hide the action bar and the status bar meanwhile.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mFullPlayer != null) {
            return mFullPlayer;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        cloneParams(full);
        full.mOriginPlayer = this;
        full.setBackgroundColor(Color.BLACK);
        content.addView(full, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity.getActionBar();
        mHidActionBar = actionBar && bar != null && bar.isShowing();
        if (mHidActionBar) {
            bar.hide();
        }
        if (isCurrentListener()) {
            GSYVideoManager.instance().setListener(full);
        }
        full.setStateAndUi(mCurrentState);
        return full;
    }

    /**
     * On the full-screen copy: closes it and shows the video inline again. Returns false on an
     * inline player.
     */
    public boolean backFromFull() {
        if (mOriginPlayer == null) {
            return false;
        }
        mOriginPlayer.clearFullscreenLayout();
        return true;
    }

    protected void clearFullscreenLayout() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        full.mOriginPlayer = null;
        ViewGroup vp = (ViewGroup) full.getParent();
        if (vp != null) {
            vp.removeView(full);
        }
        Activity activity = findActivity(full.getContext());
        if (activity != null) {
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mHidActionBar && activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
        }
        resolveNormalVideoShow(full, vp, full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null);
    }

    /**
     * Takes the video back from the closed full-screen player gsyVideoPlayer, which was in vp.
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        int state = mCurrentState;
        if (gsyVideoPlayer != null) {
            GSYBaseVideoPlayer full = gsyVideoPlayer;
            state = full.mCurrentState;
            mPlaySpeed = full.mPlaySpeed;
            mHadPlay = full.mHadPlay;
            if (full.isCurrentListener()) {
                GSYVideoManager.instance().setListener(this);
                GSYVideoManager.instance().setDisplay(mSurface);
            }
        }
        setStateAndUi(state);
        changeTextureViewShowType();
        if (mCallBack != null) {
            mCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Opens the full-screen player when the activity turns to landscape and closes it when it
     * turns back.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null && !mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            clearFullscreenLayout();
        }
    }
}
