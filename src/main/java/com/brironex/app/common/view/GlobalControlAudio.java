/*
 * A mini player bar that mirrors the global playback service and sends user taps back to it. The
 * host pushes each MediaPlayStatusEvent into setStatus. setStatus caches the event and its
 * MediaBean, updates the title, cover, progress ring and play/pause icon, and starts or stops the
 * cover rotation. The click handlers set up in initView read that cached state to choose a service
 * command and what to log. Closing stops GlobalPlayService and posts a PlayStatusResultEvent with
 * play set to false on the default EventBus.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.view.CirclePercentView;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusResultEvent;
import com.brironex.app.note.activity.ActivityDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class GlobalControlAudio extends RelativeLayout {
    private RelativeLayout rlPay;
    private CircleImageView imgLogo;
    private ImageView playImage;
    private TextView mediaName;
    private LinearLayout content;
    private Animation animation;
    /**
     * Guards startAnimRotate, so a repeated playing status does not restart the rotation from its
     * first frame.
     */
    private boolean isRotate;
    /**
     * The last play flag received in setStatus; the play tap uses it to choose which command code
     * to send.
     */
    private boolean isPlaying;
    private Context context;
    /**
     * URL of the cover already loaded, compared in setStatus so the image is reloaded only when
     * the bean's URL changes.
     */
    private String mImageUrl = "";
    private MediaBean mediaBean;
    private CirclePercentView viewPercent;
    private ImageView imgClose;
    private TextView tvTime, tvTotal;
    /**
     * The latest event that carried a bean, or null before the first one arrives. While it is
     * null, taps log the "00/00" label and a resume tap skips logging.
     */
    private MediaPlayStatusEvent mediaPlayStatusEvent;

    public GlobalControlAudio(Context context) {
        super(context);
        init(context);
    }

    public GlobalControlAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GlobalControlAudio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors share this, so the layout and listeners exist whatever way the view
     * is created.
     */
    protected void init(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children directly to this view.
        View playerView = mInflater.inflate(R.layout.layout_audio_global, this);
        rlPay = playerView.findViewById(R.id.rl_play);
        // These three ids come from a different generated R class than the other lookups.
        imgLogo = playerView.findViewById(com.brironex.prod.app.R.id.img_logo);
        imgClose = playerView.findViewById(com.brironex.prod.app.R.id.img_close);
        playImage = playerView.findViewById(com.brironex.prod.app.R.id.img_play);
        mediaName = playerView.findViewById(R.id.media_name);
        content = playerView.findViewById(R.id.content);
        viewPercent = playerView.findViewById(R.id.view_percent);
        // Nothing on this view is reset here; listeners to the posted event are left to react to
        // the stop.
        imgClose.setOnClickListener(v -> {
            context.stopService(new Intent(context, GlobalPlayService.class));
            PlayStatusResultEvent playStatusResultEvent = new PlayStatusResultEvent();
            playStatusResultEvent.setPlay(false);
            EventBus.getDefault().post(playStatusResultEvent);
        });
        rlPay.setOnClickListener(view -> {
            String playTime = "00/00";
            if (mediaPlayStatusEvent != null) {
                // Current position and duration are formatted separately by DateUtil.msecToTime
                // and joined with a slash.
                playTime = DateUtil.msecToTime(mediaPlayStatusEvent.getMCurrentPosition()) + "/" + DateUtil.msecToTime(mediaPlayStatusEvent.getMDuration());
            }
            if (isPlaying) {//正在播放时暂停
                // GlobalPlayService interprets the command codes; 5 is sent while playing and 4
                // otherwise.
                GlobalPlayService.luanhService(context, 5);
                if (null != mediaBean) {
                    GIOUtil.clickMediaPause("全局播放器", "播放器", mediaBean.getProductName(), null, playTime);
                }
            } else {//未播放时开始播放
                GlobalPlayService.luanhService(context, 4);
                // Logging a resume needs a cached event. mediaBean is non-null here because the
                // event is only stored together with a bean. A position of 0 is logged with the
                // start label, and anything else with the continue label.
                if (mediaPlayStatusEvent != null) {
                    String playAction = mediaPlayStatusEvent.getMCurrentPosition() == 0 ? "开始播放" : "继续播放";
                    GIOUtil.clickMediaPlay("全局播放器", "播放器", mediaBean.getProductName(), null, playAction, playTime);
                }
            }
        });
        // Bean type 1 opens CourseItemActivity, 2 opens ArticleInfoActivity and 3 opens
        // ActivityDetailsActivity; any other type, or no bean yet, does nothing.
        content.setOnClickListener(view -> {
            if (null != mediaBean) {
                if (1 == mediaBean.getType()) {
                    CourseItemActivity.launch(context, mediaBean.getItemCode());
                } else if (2 == mediaBean.getType()) {
                    ArticleInfoActivity.launch(context, mediaBean.getItemCode());
                } else if (3 == mediaBean.getType()) {
                    ActivityDetailsActivity.launch(context, mediaBean.getItemCode());
                }
            }
        });
        //封面旋转动画
        animation = AnimationUtils.loadAnimation(context, R.anim.circle_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();//匀速效果
        animation.setInterpolator(lin);
    }

    /**
     * Only clears the cover rotation; the service and its playback are left untouched.
     */
    public void onDestroy() {
        stopAnimRotate();
    }

    /**
     * An event without a bean updates only the play flag, the icon, the close button and the
     * rotation; the title, cover, progress and cached event stay as they were.
     */
    public void setStatus(MediaPlayStatusEvent mediaPlayStatusEvent) {
        isPlaying = mediaPlayStatusEvent.isPlay();
        if (null != mediaPlayStatusEvent.getBean()) {
            mediaBean = mediaPlayStatusEvent.getBean();
            mediaName.setText(mediaBean.getProductName());
            if (mImageUrl == null || !mImageUrl.equals(mediaBean.getImageUrl())) {
                mImageUrl = mediaBean.getImageUrl();
                IImageLoader.getInstance().loadImage(context, mImageUrl, imgLogo, 0);
            }
            this.mediaPlayStatusEvent = mediaPlayStatusEvent;
            int playPercent = 0;
            if (mediaPlayStatusEvent.getMDuration() != 0) {
                // Integer percent that truncates: position 45000 with duration 180000 gives
                // 4500000 / 180000 = 25. A zero duration leaves 0 and avoids dividing by zero.
                playPercent = mediaPlayStatusEvent.getMCurrentPosition() * 100 / mediaPlayStatusEvent.getMDuration();
            }
            viewPercent.setPercentage(playPercent);
        }
        // Message type 1 always shows the paused look, even when the play flag is true.
        if (mediaPlayStatusEvent.getMsgType() != 1 && isPlaying) {//播放状态
            playImage.setImageResource(R.mipmap.ic_audio_global_pause);
            // The close button is shown only in the paused look.
            imgClose.setVisibility(GONE);
            startAnimRotate();
        } else {//暂停状态
            playImage.setImageResource(R.mipmap.ic_audio_global_play);
            imgClose.setVisibility(VISIBLE);
            stopAnimRotate();
        }
    }


    private void startAnimRotate() {
        if (!isRotate) {
            imgLogo.startAnimation(animation);
            isRotate = true;
        }
    }

    /**
     * Clears the animation whatever the flag says, so calling it when nothing rotates is harmless
     * and lets the next start run.
     */
    private void stopAnimRotate() {
        //停止旋转动画
        imgLogo.clearAnimation();
        isRotate = false;
    }

}
