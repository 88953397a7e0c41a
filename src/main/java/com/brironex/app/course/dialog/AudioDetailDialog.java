/*
 * Shows a full-screen, bottom-anchored audio player panel with a poster, titles, a seek bar,
 * transport buttons and four function items (catalogue, play mode, speed, timer), and passes every
 * user action to one OnClickListener rather than acting on playback itself. Callers get an
 * instance from createBuilder, fill its state through the chained setters, then call show. Plain
 * setters only store fields, and setData copies those fields into the views after super.show has
 * run onCreate and bound them. While the dialog is visible, notifyData redraws from the fields,
 * and the notify setters and setAudioLoadPro update their views directly once those views exist.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.user.util.GlobalUtils;

public class AudioDetailDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    /**
     * Single cached instance shared by all createBuilder callers; it is replaced whenever a
     * different context is passed.
     */
    private static AudioDetailDialog mDialog;

    /**
     * Callback for every control in the panel; the dialog never changes playback itself and only
     * reports the integer codes chosen in onClick and the seek position.
     */
    public interface OnClickListener {
        void onFuncItem(int type);

        void onPlay();

        void onPlayStyle(int type, int state);

        /**
         * Receives the seek bar position when the user releases the thumb, in the same units as
         * the max set from mAudioTotalPro.
         */
        void onSeekPro(int pro);
    }

    public AudioDetailDialog(Context context) {
        super(context, R.style.EnrollFromDialog);
        this.context = context;
    }

    /**
     * Reuses the cached dialog when the given context has the same hashCode as the one it was
     * built with, so repeated calls from one screen return the same instance with its stored
     * state. A null cache, a null stored context or a different context creates a new dialog. For
     * example, two calls from one activity yield one dialog, while a second activity gets a fresh
     * one that replaces the static reference.
     */
    public static AudioDetailDialog createBuilder(Context context) {
        if (mDialog == null || mDialog.context == null || context.hashCode() != mDialog.context.hashCode()) {
            mDialog = new AudioDetailDialog(context);
        }
        return mDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_detail);
        // initView must run before initListener, because initListener calls methods on every view
        // field that initView fills.
        setDialogStyle();
        initView();
        initListener();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        // Removes decor padding and makes the window fill the screen, so the layout decides where
        // the visible panel sits and bottom gravity anchors it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置为底部
        this.setCanceledOnTouchOutside(true);

        // Clearing these two flags lets the dialog window take focus and interact normally with
        // the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void initView() {
        mIvAudioPoster = (ImageView) findViewById(R.id.iv_audio_poster);
        mTvAudioTitle = (TextView) findViewById(R.id.tv_audio_title);
        mTvAudioCourse = (TextView) findViewById(R.id.tv_audio_course);
        mIvFuncCatalogue = (ImageView) findViewById(R.id.iv_func_catalogue);
        mLlFuncCatalogue = (LinearLayout) findViewById(R.id.ll_func_catalogue);
        mIvFuncModule = (ImageView) findViewById(R.id.iv_func_module);
        mLlFuncModule = (LinearLayout) findViewById(R.id.ll_func_module);
        mIvFuncSpeed = (ImageView) findViewById(R.id.iv_func_speed);
        mLlFuncSpeed = (LinearLayout) findViewById(R.id.ll_func_speed);
        mIvFuncTimed = (ImageView) findViewById(R.id.iv_func_timed);
        mLlFuncTimed = (LinearLayout) findViewById(R.id.ll_func_timed);
        mTvFuncModule = (TextView) findViewById(R.id.tv_func_module);
        mTvFuncSpeed = (TextView) findViewById(R.id.tv_func_speed);
        mTvFuncTimed = (TextView) findViewById(R.id.tv_func_timed);
        mTvProCurrent = (Jane7FontTextView) findViewById(R.id.tv_pro_cur);
        mTvProTotal = (Jane7FontTextView) findViewById(R.id.tv_pro_total);
        // These ids come from com.brironex.prod.app.R, and onClick switches on the same class, so
        // both places must use the same R.
        mSBarPro = (SeekBar) findViewById(com.brironex.prod.app.R.id.progress);
        mIvAudioPlay = (ImageView) findViewById(com.brironex.prod.app.R.id.img_audio_play);
        mIvTimeLast = (ImageView) findViewById(R.id.img_audio_forward);
        mIvTimeNext = (ImageView) findViewById(R.id.img_audio_fast);
        mIvItemLast = (ImageView) findViewById(R.id.img_audio_last);
        mIvItemNext = (ImageView) findViewById(R.id.img_audio_next);
    }

    private void initListener() {
        // A tap on view_other dismisses only after setOutSideCancel(true); this is separate from
        // setCanceledOnTouchOutside, which reacts to touches outside the window, and this window
        // fills the screen.
        findViewById(R.id.view_other).setOnClickListener(view -> {
            if (mOutSideCancel) {
                dismiss();
            }
        });
        mSBarPro.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user refresh the current-time label; the setProgress call in
                // setData sets that label itself.
                if (fromUser) {
                    mTvProCurrent.setText(DateUtil.msecToTime(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The new position is reported once per drag, on release, rather than on every
                // intermediate change, so the listener gets only the final point.
                if (mClickListener != null) {
                    mClickListener.onSeekPro(seekBar.getProgress());
                }
            }
        });
        mLlFuncCatalogue.setOnClickListener(this);
        mLlFuncModule.setOnClickListener(this);
        mLlFuncSpeed.setOnClickListener(this);
        mLlFuncTimed.setOnClickListener(this);
        mIvAudioPlay.setOnClickListener(this);
        mIvTimeLast.setOnClickListener(this);
        mIvItemLast.setOnClickListener(this);
        mIvTimeNext.setOnClickListener(this);
        mIvItemNext.setOnClickListener(this);
    }

    /**
     * Copies every stored field into the views; it needs the views from initView, which is why it
     * is called only from show and from notifyData while showing.
     */
    private void setData() {
        mTvAudioTitle.setText(mAudioTitle);
        // A blank course title leaves the line empty instead of showing the prefix alone.
        mTvAudioCourse.setText(StringUtils.isBlank(mCourseTitle) ? "" : String.format("课程专辑：%s", mCourseTitle));
        // The max is set before the progress because SeekBar clamps progress to its current max;
        // with the default max of 100, a position of 30000 would otherwise be cut to 100.
        mSBarPro.setMax(mAudioTotalPro);
        mTvProTotal.setText(DateUtil.msecToTime(mAudioTotalPro));
        mSBarPro.setProgress(mAudioCurPro);
        mTvProCurrent.setText(DateUtil.msecToTime(mAudioCurPro));

        IImageLoader.getInstance().loadImage(mContext, mImgUrl, mIvAudioPoster, 0);
        mIvAudioPlay.setImageResource(mIsPlaying ? R.mipmap.ic_video_click_pause_ff6c00_selector : R.mipmap.ic_video_click_play_ff6c00_selector);

        // Unavailable previous/next items get a grey icon, with DarkUtils.isDarkMode choosing
        // between its two resources; the buttons stay clickable and still report onPlayStyle.
        mIvItemLast.setImageResource(mIsCanLast ? R.mipmap.ic_audio_last : DarkUtils.isDarkMode(R.mipmap.ic_audio_last_grey, R.mipmap.ic_audio_last_gray_dark));
        mIvItemNext.setImageResource(mIsCanNext ? R.mipmap.ic_audio_next : DarkUtils.isDarkMode(R.mipmap.ic_audio_next_grey, R.mipmap.ic_audio_next_gray_dark));

        // Re-applying mode and speed through their setters redraws those items; the timer item has
        // no stored field, so setData leaves it as last set through setTimedNotify.
        setLoopNotify(mPlayModule);
        setSpeedNotify(mPlaySpeed);
    }

    private String mImgUrl, mAudioTitle, mCourseTitle;
    private boolean mIsPlaying = false, mIsCanLast = false, mIsCanNext = false, mOutSideCancel = false; //播放状态  是否能上一首  是否能下一首
    /**
     * Progress values are milliseconds, as passed to DateUtil.msecToTime; mPlayModule takes 0, 1
     * or 2 as handled in setLoopNotify.
     */
    private int mAudioCurPro = 0, mAudioTotalPro = 0, mPlayModule = 0; //播放进度 播放模式
    /**
     * Rendered by setSpeedNotify, where exactly 1 counts as normal speed.
     */
    private float mPlaySpeed = 0; //播放速度

    private ImageView mIvAudioPoster;
    private TextView mTvAudioTitle, mTvAudioCourse;
    private ImageView mIvFuncCatalogue, mIvFuncSpeed, mIvFuncTimed, mIvFuncModule;
    private TextView mTvFuncModule, mTvFuncSpeed, mTvFuncTimed;
    private LinearLayout mLlFuncModule, mLlFuncCatalogue, mLlFuncSpeed, mLlFuncTimed;

    private Jane7FontTextView mTvProCurrent, mTvProTotal;
    private SeekBar mSBarPro;
    private ImageView mIvTimeLast, mIvItemLast, mIvAudioPlay, mIvItemNext, mIvTimeNext;

    /**
     * 设置取消外部是否可点
     */
    public AudioDetailDialog setOutSideCancel(boolean outSideCancel) {
        this.mOutSideCancel = outSideCancel;
        return this;
    }

    public AudioDetailDialog setAudioInfo(String imgUrl, String audioTitle, String courseTitle) {
        this.mImgUrl = imgUrl;
        this.mAudioTitle = audioTitle;
        this.mCourseTitle = courseTitle;
        return this;
    }

    public AudioDetailDialog setPlayStatus(boolean isPlaying) {
        this.mIsPlaying = isPlaying;
        return this;
    }

    public AudioDetailDialog setNearAudio(boolean isLast, boolean isNext) {
        this.mIsCanLast = isLast;
        this.mIsCanNext = isNext;
        return this;
    }

    /**
     * Treats second as a percentage of the buffered amount, not a time, and scales the seek bar
     * max by second/100. With a max of 200000 and second = 25, the secondary progress becomes
     * 50000. Before onCreate the seek bar is null, and the value is dropped because no field keeps
     * it.
     */
    public AudioDetailDialog setAudioLoadPro(int second) {
        if (mSBarPro == null) {
            return this;
        }
        //辅助进度
        double mSeekBarScale = 100;
        int mSecondProgress = (int) (mSBarPro.getMax() * (float) (second / mSeekBarScale));

        //否则只显示最大的
        if (mSecondProgress > mSBarPro.getSecondaryProgress()) {
            Trace.i("下载", "mSecondProgress：" + mSecondProgress);
            //设置第二进度条的位置
            mSBarPro.setSecondaryProgress(mSecondProgress);
        }
        return this;
    }

    /**
     * Both values are in milliseconds and take effect only on the next setData, from show or
     * notifyData.
     */
    public AudioDetailDialog setAudioTotalPro(int current, int total) {
        this.mAudioCurPro = current;
        this.mAudioTotalPro = total;
        return this;
    }

    /**
     * Stores the mode even when the views are not yet bound, so setData can replay it after show;
     * a value outside 0 to 2 is stored but changes no view.
     */
    public AudioDetailDialog setLoopNotify(int playModule) {
        this.mPlayModule = playModule;
        if (mTvFuncModule == null) {
            return this;
        }

        Trace.i("音频播放模式", "setLoopNotify：" + playModule);
        switch (playModule) {
            case 0:
                //顺序播放模式
                mTvFuncModule.setText("顺序播放");
                mIvFuncModule.setImageResource(DarkUtils.isDarkMode(R.mipmap.ic_audio_type_1, R.mipmap.ic_audio_type_1_dark));
                break;
            case 1:
                //列表循环
                mTvFuncModule.setText("循环播放");
                mIvFuncModule.setImageResource(DarkUtils.isDarkMode(R.mipmap.ic_audio_type_2, R.mipmap.ic_audio_type_2_dark));
                break;
            case 2:
                //播放后停止
                mTvFuncModule.setText("播放后停止");
                mIvFuncModule.setImageResource(DarkUtils.isDarkMode(R.mipmap.ic_audio_type_3, R.mipmap.ic_audio_type_3_dark));
                break;
        }

        return this;
    }

    /**
     * Stores the speed first so setData can replay it. The label uses the float's default string
     * form, so 1.5 reads 1.5X播放 and 1 reads 1.0X播放. Only a value exactly equal to 1 gets the
     * normal colour and icon; any other gets the highlighted ones.
     */
    public AudioDetailDialog setSpeedNotify(float speed) {
        this.mPlaySpeed = speed;
        if (mTvFuncSpeed == null) {
            return this;
        }
        mTvFuncSpeed.setText(String.format("%sX播放", speed));

        if (speed == 1) {
            mTvFuncSpeed.setTextColor(DarkUtils.isDarkMode(mContext.getResources().getColor(R.color.color_text_35), mContext.getResources().getColor(R.color.ee_35)));
            mIvFuncSpeed.setImageResource(DarkUtils.isDarkMode(R.mipmap.ic_audio_speed, R.mipmap.ic_audio_speed_dark));
        } else {
            mTvFuncSpeed.setTextColor(mContext.getResources().getColor(R.color.color_f97e24));
            mIvFuncSpeed.setImageResource(R.mipmap.ic_audio_speed_yellow);
        }
        return this;
    }

    public AudioDetailDialog setTimedNotify(int timedType) {
        return setTimedNotify(timedType, 0);
    }

    /**
     * Unlike the other notify setters, this stores nothing, so calls made before the views exist
     * are lost. Type 0 resets the item and 1 shows timedSecond as a time string, while 2 and 3
     * show a count label. Every type except 0 uses the highlighted colour and icon, and unknown
     * types change nothing.
     */
    public AudioDetailDialog setTimedNotify(int timedType, int timedSecond) {
        if (mTvFuncTimed == null) {
            return this;
        }
        switch (timedType) {
            case 0:
                //重置
                mTvFuncTimed.setText("定时");
                mTvFuncTimed.setTextColor(DarkUtils.isDarkMode(mContext.getResources().getColor(R.color.color_text_35), mContext.getResources().getColor(R.color.ee_35)));
                mIvFuncTimed.setImageResource(DarkUtils.isDarkMode(R.mipmap.ic_audio_timed_normal, R.mipmap.ic_audio_timed_normal_dark));
                break;
            case 1:
                //分钟播完
                mTvFuncTimed.setText(DateUtil.secToTime(timedSecond));
                mTvFuncTimed.setTextColor(mContext.getResources().getColor(R.color.color_f97e24));
                mIvFuncTimed.setImageResource(R.mipmap.ic_audio_timed_down);
                break;
            case 2:
                //本节播完
                mTvFuncTimed.setText("本节播完");
                mTvFuncTimed.setTextColor(mContext.getResources().getColor(R.color.color_f97e24));
                mIvFuncTimed.setImageResource(R.mipmap.ic_audio_timed_down);
                break;
            case 3:
                //n节后播完
                int audioCount = GlobalUtils.getTimedAudioCount();
                String timedHint = "本节播完";
                if (audioCount != 1) {
                    timedHint = String.format("%s节后播完", audioCount);
                }
                mTvFuncTimed.setText(timedHint);
                mTvFuncTimed.setTextColor(mContext.getResources().getColor(R.color.color_f97e24));
                mIvFuncTimed.setImageResource(R.mipmap.ic_audio_timed_down);
                break;
        }
        return this;
    }

    private AudioDetailDialog.OnClickListener mClickListener;

    /**
     * Maps each control to the listener's codes: the function items report 0 for catalogue, 1 for
     * mode, 2 for speed and 3 for timer. The first onPlayStyle argument is 1 for the time-skip
     * pair and 2 for the item pair. The second is 0 for the button held in mIvTimeLast or
     * mIvItemLast and 1 for mIvTimeNext or mIvItemNext. Each branch does nothing when no listener
     * is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_func_catalogue:
                if (mClickListener != null) {
                    mClickListener.onFuncItem(0);
                }
                break;
            case R.id.ll_func_module:
                if (mClickListener != null) {
                    mClickListener.onFuncItem(1);
                }
                break;
            case R.id.ll_func_speed:
                if (mClickListener != null) {
                    mClickListener.onFuncItem(2);
                }
                break;
            case R.id.ll_func_timed:
                if (mClickListener != null) {
                    mClickListener.onFuncItem(3);
                }
                break;

            case com.brironex.prod.app.R.id.img_audio_play:
                if (mClickListener != null) {
                    mClickListener.onPlay();
                }
                break;

            case R.id.img_audio_forward:
                if (mClickListener != null) {
                    mClickListener.onPlayStyle(1, 0);
                }
                break;
            case R.id.img_audio_fast:
                if (mClickListener != null) {
                    mClickListener.onPlayStyle(1, 1);
                }
                break;
            case R.id.img_audio_last:
                if (mClickListener != null) {
                    mClickListener.onPlayStyle(2, 0);
                }
                break;
            case R.id.img_audio_next:
                if (mClickListener != null) {
                    mClickListener.onPlayStyle(2, 1);
                }
                break;
        }
    }

    /**
     * super.show must come first, because on the first show it runs onCreate, which binds the
     * views that setData writes to.
     */
    @Override
    public void show() {
        super.show();
        setData();
    }

    /**
     * Lets callers push changed state into an open dialog; when the dialog is hidden, the stored
     * fields are applied on the next show instead.
     */
    public void notifyData() {
        if (this.isShowing()) {
            setData();
        }
    }

    /**
     * Back always dismisses, regardless of setOutSideCancel.
     */
    @Override
    public void onBackPressed() {
        this.dismiss();
    }

    /**
     * A new listener replaces the old one, so with the cached instance from createBuilder, the
     * last caller's listener receives all events.
     */
    public AudioDetailDialog setOnClickListener(AudioDetailDialog.OnClickListener listener) {
        this.mClickListener = listener;
        return this;
    }
}
