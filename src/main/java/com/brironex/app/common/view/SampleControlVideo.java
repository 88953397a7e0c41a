/*
 * Extends the GSY standard player with a speed control, a toggle between auto-playing the next
 * item and looping the current one, mirror transforms, aspect-ratio selection, and an in-player
 * panel with speed choices and volume and brightness sliders. init finds the views, wires
 * listeners, then builds the panel, so layout inflation in the base class must come first. Speed,
 * type, transform and source position are copied into the fullscreen instance when it opens and
 * back when it closes, and resolveTypeUI is rerun each time. Host screens receive button clicks
 * through OnFuncClick.
 */
package com.brironex.app.common.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class SampleControlVideo extends StandardGSYVideoPlayer {

    private boolean mHideTopFunc = false;
    /**
     * Selects the show type in resolveTypeUI: 1 gives 16:9, 2 gives 4:3, 3 gives full, 0 gives
     * default; any value outside 0 to 4 leaves the show type unchanged.
     */
    private int mType = 0;
    /**
     * Mirror mode for resolveTransform: 0 gives an identity scale, 1 a horizontal mirror and 2 a
     * vertical flip; other values leave the current transform in place.
     */
    private int mTransformSize = 0;
    /**
     * Must hold one of the six listed speeds for the cycle in setSpeedStatus() to advance and for
     * a panel entry to be highlighted.
     */
    private float mSpeed = 1;
    /**
     * True means auto-play next (icon type_1, play module 0); false means loop the current item
     * (icon type_2, play module 1).
     */
    private boolean isAutoPlayNext = false;
    private TextView mChangeSpeed;
    private ImageView imgVideoType;
    private ImageView mImgVideoFunc; //竖屏显示更多
    private ImageView mImgPlayList; //横屏显示播放列表
    private LinearLayout mLlShareInvite; //横屏显示分享邀请
    private ImageView mIvShareInvite; //显示分享邀请图标
    private TextView mTvShare; //横屏显示分享
    private ImageView mIvFullScreen; // 全屏按钮

    private LinearLayout mLlFuncHorizontal; //竖屏时显示的功能布局
    private View mViewFuncHorizontal; //竖屏时点击全屏视图，隐藏mLlFuncHorizontal
    private ImageView mIvLoopOrder, mIvLoopRepeat;  //顺序播放和单曲循环图标
    private TextView mTvLoopOrder, mTvLoopRepeat;   //顺序播放和单曲循环文本
    private LinearLayout mLlLoopOrder, mLlLoopRepeat;
    private TextView mTvSpeedOne, mTvSpeedTwo, mTvSpeedThree, mTvSpeedFour, mTvSpeedFive, mTvSpeedSix;    //倍速类型
    private SeekBar mSeekBarVolume;     //音量 0~mSeekBarVolume.getMax()
    private SeekBar mSeekbarLight; //亮度
    private OnFuncClick mOnFuncClick;
    /**
     * Set by resolveTypeUI: 2 when the view is wider than tall and the top functions are shown, 1
     * otherwise; it decides whether the more button calls the host or opens the built-in panel.
     */
    private int playStyle = 2;
    /**
     * Only carried between the inline and fullscreen instances here.
     */
    private int mSourcePosition = 0;

    public SampleControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleControlVideo(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // The base init inflates getLayoutId, so every findViewById below depends on running after
        // it.
        super.init(context);
        initView();
        initListener();
        initHorizontalDialog();
    }

    private void initView(){
        mChangeSpeed = (TextView) findViewById(R.id.change_speed);
        imgVideoType = (ImageView) findViewById(R.id.img_video_type);
        mImgVideoFunc = (ImageView) findViewById(R.id.img_video_func);
        mImgPlayList = (ImageView) findViewById(com.brironex.prod.app.R.id.img_chapter_list);
        mLlShareInvite = (LinearLayout) findViewById(R.id.ll_share_invite);
        mIvShareInvite = (ImageView) findViewById(R.id.iv_share_invite);
        mIvFullScreen = (ImageView) findViewById(R.id.fullscreen);
        mTvShare = (TextView) findViewById(com.brironex.prod.app.R.id.tv_share);
        // Starts the label in step with the initial speed of 1.
        mChangeSpeed.setText("1.0x");
        // An isPointsShow of 1 picks the integral icon; any other value picks the vip icon.
        mIvShareInvite.setBackgroundResource(UserUtils.getUser().isPointsShow == 1 ? R.mipmap.icon_share_reward_integral_red : R.mipmap.icon_share_reward_vip_red);
    }

    private void initListener(){
        mChangeSpeed.setOnClickListener(v -> {
            setSpeedStatus();
        });

        imgVideoType.setOnClickListener(v -> {
            setLoopStatus();
        });

        mLlShareInvite.setOnClickListener(v -> {
            if (mOnFuncClick != null){
                mOnFuncClick.clickShareInvite();
            }
        });

        mTvShare.setOnClickListener(v -> {
            if (mOnFuncClick != null){
                mOnFuncClick.clickShare();
            }
        });

        // In style 2 the host handles the tap, and with no listener nothing happens; in style 1
        // the panel opens and is refreshed from current state.
        mImgVideoFunc.setOnClickListener(v -> {
            if (mOnFuncClick != null && playStyle == 2){
                mOnFuncClick.clickMore();
            }else if (playStyle == 1){
                mLlFuncHorizontal.setVisibility(VISIBLE);
                setSpeedText();
                setLoopText();
                // SetProgress fires the change listeners when the value differs, so the volume is
                // written back to the stream and window brightness becomes the system brightness
                // divided by the bar's max.
                mSeekBarVolume.setProgress(getVideoVolume());
                mSeekbarLight.setProgress(getLightness());
            }
        });

        mImgPlayList.setOnClickListener(v -> {
            if (mOnFuncClick != null){
                mOnFuncClick.clickPlayList();
            }
        });
    }

    private void initHorizontalDialog(){
        mViewFuncHorizontal = findViewById(R.id.view_other);
        mLlFuncHorizontal = (LinearLayout) findViewById(R.id.ll_video_more_horizontal);
        mTvLoopOrder = (TextView) findViewById(R.id.tv_loop_order);
        mIvLoopOrder = (ImageView) findViewById(R.id.iv_loop_order);
        mLlLoopOrder = (LinearLayout) findViewById(R.id.ll_loop_order);
        mTvLoopRepeat = (TextView) findViewById(R.id.tv_loop_repeat);
        mIvLoopRepeat = (ImageView) findViewById(R.id.iv_loop_repeat);
        mLlLoopRepeat = (LinearLayout) findViewById(R.id.ll_loop_repeat);
        mTvSpeedOne = (TextView) findViewById(R.id.tv_one);
        mTvSpeedTwo = (TextView) findViewById(R.id.tv_two);
        mTvSpeedThree = (TextView) findViewById(R.id.tv_three);
        mTvSpeedFour = (TextView) findViewById(R.id.tv_four);
        mTvSpeedFive = (TextView) findViewById(R.id.tv_five);
        mTvSpeedSix = (TextView) findViewById(R.id.tv_six);
        mSeekBarVolume = (SeekBar) findViewById(R.id.seek_volume);
        mSeekbarLight = (SeekBar) findViewById(R.id.seek_light);
        // Each row passes the mode it stands for, so tapping the mode already active does nothing.
        mLlLoopOrder.setOnClickListener(v -> setLoopStatus(true));
        mLlLoopRepeat.setOnClickListener(v -> setLoopStatus(false));
        // Fixed speeds; setSpeedStatus(float) ignores them before first play or when the speed is
        // already chosen.
        mTvSpeedOne.setOnClickListener(v -> setSpeedStatus(0.5f));
        mTvSpeedTwo.setOnClickListener(v -> setSpeedStatus(0.75f));
        mTvSpeedThree.setOnClickListener(v -> setSpeedStatus(1f));
        mTvSpeedFour.setOnClickListener(v -> setSpeedStatus(1.25f));
        mTvSpeedFive.setOnClickListener(v -> setSpeedStatus(1.5f));
        mTvSpeedSix.setOnClickListener(v -> setSpeedStatus(2f));
        // Tapping the area around the panel closes it.
        mViewFuncHorizontal.setOnClickListener(v -> mLlFuncHorizontal.setVisibility(GONE));
        mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setVideoVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSeekbarLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns progress into a fraction of the bar, e.g. 50 of 100 gives 0.5; 0 gives 0,
                // which setLightness raises to 0.05.
                float current = (float) ((progress * 1.0) / seekBar.getMax());
                setLightness(current);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Returns the music stream's current index as seek-bar progress, or 0 if the lookup throws.
     */
    private int getVideoVolume(){
        int progress = 0;
        try {
            //获取系统的AudioManager对象
            AudioManager manager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            //获取当前音乐音量
            int current = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
            progress = current;
            //STREAM_MUSIC常量代表系统中音乐的声音类型
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return progress;
    }

    private void setVideoVolume(int progress){
        try {
            //获取系统的AudioManager对象
            AudioManager manager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            //设置当前音乐音量
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            //STREAM_MUSIC常量代表系统中音乐的声音类型
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取屏幕亮度
     */
    public int getLightness() {
        // Reads the system brightness setting through the top activity; if the setting is absent
        // the result stays 0.
        ContentResolver contentResolver = ScreenManager.getScreenManager().getTopActivity().getContentResolver();
        int screenBrightness = 0;
        try {
            screenBrightness = Settings.System.getInt(
                    contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {

        }
        return screenBrightness;
    }

    /**
     * 设置屏幕亮度
     * @param brightness 范围0.05-1.0
     */
    public void setLightness(float brightness) {
        // Changes only the top activity's window brightness, not the system setting.
        BaseActivity activity = ScreenManager.getScreenManager().getTopActivity();
        //获得Activity的LayoutParams对象
        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
        //设置当前window的亮度值
        windowLayoutParams.screenBrightness = brightness;
        // Clamps into 0.05 to 1, e.g. 1.3 becomes 1 and 0.0 becomes 0.05, so the window cannot go
        // fully dark.
        if (windowLayoutParams.screenBrightness > 1f ) {
            windowLayoutParams.screenBrightness = 1f ;
        } else if (windowLayoutParams.screenBrightness < 0.05f)   {
            windowLayoutParams.screenBrightness = 0.05f;
        }
        //最后要设置的Attributes对象赋予当前的window
        activity.getWindow().setAttributes(windowLayoutParams);
    }

    public void setTopFuncHide(){
        // With this flag set, resolveTypeUI always takes the narrow branch, which sets the
        // playlist button to GONE and never turns GONE share views back on, so these stay hidden.
        mHideTopFunc = true;
        mLlFuncHorizontal.setVisibility(GONE);
        mImgPlayList.setVisibility(GONE);
        mTvShare.setVisibility(GONE);
        mLlShareInvite.setVisibility(GONE);
    }

    public void setHideFullScreen(){
        mIvFullScreen.setVisibility(GONE);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
        // The mirror pivot depends on the view size, so the transform is rebuilt whenever the
        // surface size changes.
        resolveTransform();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // A new surface needs the stored rotation and mirror reapplied.
        resolveRotateUI();
        resolveTransform();
    }

    /**
     * 处理镜像旋转
     */
    protected void resolveTransform() {
        switch (mTransformSize) {
            case 1: {
                Matrix transform = new Matrix();
                // Scaling x by -1 about half the width mirrors the picture left to right in place.
                transform.setScale(-1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(transform);
                mTextureView.invalidate();
                break;
            }
            case 2: {
                Matrix transform = new Matrix();
                // Scaling y by -1 about half the height flips the picture upside down in place.
                transform.setScale(1, -1, 0, mTextureView.getHeight() / 2);
                mTextureView.setTransform(transform);
                mTextureView.invalidate();
                break;
            }
            case 0: {
                Matrix transform = new Matrix();
                // Identity scale clears any mirror set earlier.
                transform.setScale(1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(transform);
                mTextureView.invalidate();
                break;
            }
        }
    }

    @Override
    public float getSpeed() {
        // Reports this class's own speed so the fullscreen copy and later reads see the value
        // chosen here.
        return mSpeed;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base creates the fullscreen player from this class, so the cast holds; copying state
        // and rerunning resolveTypeUI makes the new instance show the same speed, ratio and
        // mirror.
        SampleControlVideo sampleControlVideo = (SampleControlVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleControlVideo.mSourcePosition = mSourcePosition;
        sampleControlVideo.mType = mType;
        sampleControlVideo.mTransformSize = mTransformSize;
        sampleControlVideo.mSpeed = mSpeed;
        sampleControlVideo.resolveTypeUI();
        return sampleControlVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // The player passed in is the fullscreen one being closed; its state is copied back so
        // changes made there persist.
        if (gsyVideoPlayer != null) {
            SampleControlVideo sampleControlVideo = (SampleControlVideo) gsyVideoPlayer;
            mSourcePosition = sampleControlVideo.mSourcePosition;
            mType = sampleControlVideo.mType;
            mTransformSize = sampleControlVideo.mTransformSize;
            mSpeed = sampleControlVideo.mSpeed;
            resolveTypeUI();
        }
    }

    /**
     * Last state passed to setStateAndUi, -1 until the first call.
     */
    public int mPlayState = -1;
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        mPlayState = state;
    }

    private void resolveRotateUI() {
        // Skipped until something has played.
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    private void resolveTypeUI() {
        // Before first play the labels and layout keep their initial values.
        if (!mHadPlay) {
            return;
        }
        mChangeSpeed.setText(mSpeed + "x");
        if (isAutoPlayNext){
            imgVideoType.setImageResource(R.mipmap.ic_video_type_1);
        }else {
            imgVideoType.setImageResource(R.mipmap.ic_video_type_2);
        }
        // E.g. 1920x1080 with top functions shown gives style 2 and shows the playlist button;
        // share views only switch between VISIBLE and INVISIBLE, so views set to GONE by
        // setShareStatus or setTopFuncHide stay gone.
        if (getWidth() > getHeight() && !mHideTopFunc) {
            playStyle = 2;
            mImgPlayList.setVisibility(VISIBLE);
            if (mLlShareInvite.getVisibility() == INVISIBLE) mLlShareInvite.setVisibility(VISIBLE);
            if (mTvShare.getVisibility() == INVISIBLE) mTvShare.setVisibility(VISIBLE);
        }else {
            playStyle = 1;
            mImgPlayList.setVisibility(GONE);
            if (mLlShareInvite.getVisibility() == VISIBLE) mLlShareInvite.setVisibility(INVISIBLE);
            if (mTvShare.getVisibility() == VISIBLE) mTvShare.setVisibility(INVISIBLE);
        }
        // The show type is set through a static method on GSYVideoType, so it is not held per
        // player instance.
        if (mType == 1) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        } else if (mType == 2) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (mType == 3) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        }else if (mType == 4) {
            GSYVideoType.setShowType(-4);
        }else if (mType == 0) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        // Applies the chosen show type to the texture view.
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    public int getPlayModule(){
        int style;
        if (isAutoPlayNext){
            style = 0;
        }else {
            style = 1;
        }
        return style;
    }

    public float getSpeedStatus(){
        return mSpeed;
    }

    /**
     * Returns early before first play or when the speed is unchanged, so setSpeed is only applied
     * for a real change.
     */
    private void setSpeedStatus(float speed){
        if (!mHadPlay || mSpeed == speed) {
            return;
        }
        mSpeed = speed;
        setSpeedText();
        mChangeSpeed.setText(mSpeed + "x");
        // Applies the speed to playback through the base player.
        setSpeed(mSpeed);
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    /**
     * Cycles 1 → 1.25 → 1.5 → 2 → 0.5 → 0.75 → 1; exact float comparison works because each value
     * is exact in binary and assigned from the same literals. A speed outside the list stays as it
     * is but is still reapplied.
     */
    public void setSpeedStatus(){
        if (!mHadPlay) {
            return;
        }
        if (mSpeed == 1) {
            mSpeed = 1.25f;
        } else if (mSpeed == 1.25f) {
            mSpeed = 1.5f;
        } else if (mSpeed == 1.5f) {
            mSpeed = 2f;
        } else if (mSpeed == 2) {
            mSpeed = 0.5f;
        }else if (mSpeed == 0.5f) {
            mSpeed = 0.75f;
        }else if (mSpeed == 0.75f) {
            mSpeed = 1f;
        }
        setSpeedText();
        mChangeSpeed.setText(mSpeed + "x");
        setSpeed(mSpeed);
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    private void setSpeedText(){ //设置倍速文本颜色
        // Exactly one entry gets the highlight colour when the speed is in the list, none
        // otherwise.
        mTvSpeedOne.setTextColor(mSpeed == 0.5f ? getResources().getColor(R.color.color_ff8600) : getResources().getColor(R.color.white));
        mTvSpeedTwo.setTextColor(mSpeed == 0.75f ? getResources().getColor(R.color.color_ff8600) : getResources().getColor(R.color.white));
        mTvSpeedThree.setTextColor(mSpeed == 1f ? getResources().getColor(R.color.color_ff8600) : getResources().getColor(R.color.white));
        mTvSpeedFour.setTextColor(mSpeed == 1.25f ? getResources().getColor(R.color.color_ff8600) : getResources().getColor(R.color.white));
        mTvSpeedFive.setTextColor(mSpeed == 1.5f ? getResources().getColor(R.color.color_ff8600) : getResources().getColor(R.color.white));
        mTvSpeedSix.setTextColor(mSpeed == 2f ? getResources().getColor(R.color.color_ff8600) : getResources().getColor(R.color.white));
    }

    /**
     * Flag true asks for auto-play next; it only toggles when the mode differs.
     */
    public void setLoopStatus(boolean flag){
        if (isAutoPlayNext == flag){
            return;
        }
        setLoopStatus();
    }

    public void setLoopStatus(){
        // Always flips the mode, shows a hint naming the new mode, and updates both the player
        // icon and the panel rows.
        if (isAutoPlayNext){
            ToastUtil.getInstance().showHintDialog("循环播放本课节");
            imgVideoType.setImageResource(R.mipmap.ic_video_type_2);
            isAutoPlayNext = false;
        }else {
            ToastUtil.getInstance().showHintDialog("自动播放下一课节");
            imgVideoType.setImageResource(R.mipmap.ic_video_type_1);
            isAutoPlayNext = true;
        }
        setLoopText();
    }

    private void setLoopText(){ //顺序播放和单曲循环文本颜色
        if (isAutoPlayNext){ //顺序播放
            mTvLoopOrder.setTextColor(getResources().getColor(R.color.color_ff8600));
            mIvLoopOrder.setBackgroundResource(R.mipmap.ic_audio_type_1_yellow);
            mTvLoopRepeat.setTextColor(getResources().getColor(R.color.white));
            mIvLoopRepeat.setBackgroundResource(R.mipmap.ic_audio_type_2);
        }else { //单曲循环
            mTvLoopOrder.setTextColor(getResources().getColor(R.color.white));
            mIvLoopOrder.setBackgroundResource(R.mipmap.ic_audio_type_1);
            mTvLoopRepeat.setTextColor(getResources().getColor(R.color.color_ff8600));
            mIvLoopRepeat.setBackgroundResource(R.mipmap.ic_audio_type_2_yellow);
        }
    }

    public boolean getLoopStatus(){
        return isAutoPlayNext;
    }

    public void play(){
        // Same as tapping the start icon.
        clickStartIcon();
    }

    /**
     *
     * @param isSeries 系列课
     */
    public void setShareStatus(boolean isSeries){
        // A series shows the invite button and hides plain share; otherwise the reverse.
        mTvShare.setVisibility(isSeries ? GONE : VISIBLE);
        mLlShareInvite.setVisibility(isSeries ? VISIBLE : GONE);
    }

    public boolean isAutoPlayNext(){
        return isAutoPlayNext;
    }

    public void setOnFuncClickListener(OnFuncClick onFuncClick){
        mOnFuncClick = onFuncClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video;
    }

    @Override
    protected void showWifiDialog() {
        // Once playback has been agreed to, the warning dialog is skipped and playback starts
        // directly.
        if(GlobalUtils.getPlayAgree()){
            startPlayLogic();
        } else {
            super.showWifiDialog();
        }
    }

    @Override
    public void startPlayLogic(){
        // Starting playback records agreement, so later calls to showWifiDialog skip the dialog.
        GlobalUtils.setPlayAgree(true);
        super.startPlayLogic();
    }

    /**
     * Callbacks for the player's buttons; each click is dropped when no listener is set.
     */
    public interface OnFuncClick{
        void clickMore();
        void clickPlayList();
        void clickShareInvite();
        void clickShare();
    }
}
