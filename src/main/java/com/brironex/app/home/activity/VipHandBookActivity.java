/*
 * Shows a day-by-day VIP guide. Each load asks the view model for one day, and the response sets
 * the description text, the list of related items and which of the previous/next buttons are
 * visible. The first response fixes mTodayIndex; previous and next step mDaysIndex by one and
 * reload, and the next button is hidden on today's day. An intro audio clip plays through
 * GlobalPlayService, and MediaPlayStatusEvent messages keep the play button in step with it.
 * Leaving by back stops that service and opens MainActivity.
 */
package com.brironex.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.adapter.VipHandBookAdapter;
import com.brironex.app.course.bean.NovicePoliteBean;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.home.bean.VipGuideHandBookBean;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.viewmodel.VipHandBookViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP指南
 */
public class VipHandBookActivity extends BaseActivity {
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.img_audio_user_head)
    CircleImageView mCirAudioUser;
    @BindView(R.id.img_audio_desc_play)
    ImageView mBtnAudioPlay;
    @BindView(R.id.tv_audio_desc_title)
    TextView mTvAudioTitle;
    @BindView(R.id.tv_audio_desc_duration)
    TextView mTvAudioDuration;
    @BindView(R.id.rl_notification_btn)
    RelativeLayout mRlNoticeBtn;
    @BindView(R.id.ll_notification_content)
    LinearLayout mLlNoticeContent;
    @BindView(com.brironex.prod.app.R.id.view_line)
    View mViewNoticeLine;
    @BindView(R.id.tv_desc_content)
    TextView mTvDescTitle;
    @BindView(R.id.rv_desc_content)
    RecyclerView mRvDescContent;
    @BindView(com.brironex.prod.app.R.id.tv_last)
    TextView mTvLast;
    @BindView(com.brironex.prod.app.R.id.tv_next)
    TextView mTvNext;
    private VipHandBookViewModel handBookViewModel;
    private VipHandBookAdapter vipHandBookAdapter;
    /**
     * mTodayIndex stays -1 until the first guide response, then keeps that response's id for the
     * life of the activity. mDaysIndex holds the id of the day last shown and is the value
     * loadData requests.
     */
    private int mTodayIndex = -1;
    private int mDaysIndex = -1;
    private NovicePoliteBean novicePoliteBean = null;
    /**
     * Tracks the state shown on the play button; taps flip it and play-status events overwrite it.
     */
    private boolean mIsPlaying = false;

    /**
     * Id of the playlist item this screen last started; status events for any other item reset the
     * button to play.
     */
    private String itemCode = "";
    private String filePoster = "https://images.example/dc462a79-9a39-4e59-942b-e0e5aba19b1e.png";
    private String fileUrl = "https://media.example/v2/sprint50/guide-audio.mp3";

    public static void launch(Context context) {
        Intent intent = new Intent(context, VipHandBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        handBookViewModel = new VipHandBookViewModel();
        // Observed here so that every getVipGuideDays result, including those from previous/next
        // taps, goes through onVipGuideSuccess.
        handBookViewModel.getVipGuideTodayResult().observe(this, this::onVipGuideSuccess);
    }

    @Override
    protected void setView() {
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void onReceiveArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            novicePoliteBean = (NovicePoliteBean) getIntent().getSerializableExtra("NovicePoliteBean");
        }
    }

    @Override
    protected void onInitilizeView() {
        vipHandBookAdapter = new VipHandBookAdapter();
        vipHandBookAdapter.setHeaderWithEmptyEnable(true);
        mRvDescContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDescContent.setAdapter(vipHandBookAdapter);
        vipHandBookAdapter.setEmptyView(R.layout.layout_empty_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so the notice area follows the current setting; while the
        // setting is off, the dialog is shown again on every resume.
        if (!NotificationUtils.isWxNotifyEnabled(mContext)) {
            //如果没有开启微信消息
            NotificationPermissionDialog.createBuilder(mContext).setNeedPermission(true).show();
            mLlNoticeContent.setVisibility(View.VISIBLE);
            mViewNoticeLine.setVisibility(View.VISIBLE);
        } else {
            mLlNoticeContent.setVisibility(View.GONE);
            mViewNoticeLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        showLoading();
        handBookViewModel.getVipGuideDays(mDaysIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_hand_book;
    }

    /**
     * 切换播放按钮状态
     */
    private void setAudioPlay(boolean isPlaying) {
        mIsPlaying = isPlaying;
        if (isPlaying) {//正在播放
            mBtnAudioPlay.setBackgroundResource(R.mipmap.ic_pause_vip_hand_book);
        } else {//已经暂停
            mBtnAudioPlay.setBackgroundResource(R.mipmap.ic_play_vip_hand_book);
        }
    }

    private void goMainActivity() {
        // Stops the audio service first so playback does not continue once this screen is left.
        mContext.stopService(new Intent(mContext, GlobalPlayService.class));
        Intent intent = new Intent(mContext, MainActivity.class);
        // Forwards the bean with type 1 only when one was received; otherwise MainActivity gets no
        // extras.
        if (novicePoliteBean != null) {
            intent.putExtra("type",1);
            intent.putExtra("NovicePoliteBean", novicePoliteBean);
        }
        startActivity(intent);
    }

    //VIP指南当日内容返回
    private void onVipGuideSuccess(VipGuideHandBookBean vipGuideHandBookBean) {
        dismssLoading();
        // A null response or a null list hides the list but leaves the title, the buttons and both
        // indices unchanged.
        if (vipGuideHandBookBean == null || vipGuideHandBookBean.getRelationList() == null) {
            mRvDescContent.setVisibility(View.GONE);
            return;
        }
        if (mTodayIndex == -1) {
            mTodayIndex = vipGuideHandBookBean.getId();
        }
        mDaysIndex = vipGuideHandBookBean.getId();
        // Button rules, checked in order: if today is day 1, both are hidden; on day 1 only next
        // shows; on day 7 or on today only previous shows; any other day shows both. For example,
        // with today = 3, day 3 shows previous, day 2 shows both and day 1 shows next.
        if (mTodayIndex == 1) {
            mTvLast.setVisibility(View.GONE);
            mTvNext.setVisibility(View.GONE);
        } else if (mDaysIndex == 1) {
            mTvLast.setVisibility(View.GONE);
            mTvNext.setVisibility(View.VISIBLE);
        } else if (mDaysIndex == 7 || mDaysIndex == mTodayIndex) {
            mTvLast.setVisibility(View.VISIBLE);
            mTvNext.setVisibility(View.GONE);
        } else {
            mTvLast.setVisibility(View.VISIBLE);
            mTvNext.setVisibility(View.VISIBLE);
        }
        mTvDescTitle.setText(vipGuideHandBookBean.getVipText());
        mRvDescContent.setVisibility(View.VISIBLE);
        vipHandBookAdapter.setNewData(vipGuideHandBookBean.getRelationList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayStatusEvent(MediaPlayStatusEvent event) {
        MediaBean bean = event.getBean();
        Trace.i("msg", "mCurrentActHashCode：" + mCurrentActHashCode);
        // The button is reset to play unless three things hold: this activity is on top of the
        // screen stack, the event carries the item this screen started, and the duration is
        // non-zero. Only then does the event's play flag decide.
        if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode || bean == null || !bean.getItemCode().equals(itemCode) || event.getMDuration() == 0) {
            setAudioPlay(false);
            return;
        }
        setAudioPlay(event.isPlay());
    }

    @Override
    public void onBackPressed() {
        // Runs goMainActivity before the default back handling, so MainActivity starts as this
        // activity finishes; the title bar's left button takes the same path.
        goMainActivity();
        super.onBackPressed();
    }

    @OnClick({R.id.img_audio_desc_play, R.id.rl_notification_btn, com.brironex.prod.app.R.id.tv_last, com.brironex.prod.app.R.id.tv_next})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_audio_desc_play:
                // The state is flipped first, so mIsPlaying now holds the requested state. True
                // builds a one-item playlist and starts the service with code 1; false calls the
                // service with code 5.
                setAudioPlay(!mIsPlaying);
                if (mIsPlaying) {
                    List<MediaBean> list = new ArrayList<>();
                    // Each start makes a new item code from the thread's CPU time and saves it in
                    // itemCode, so play-status events can be matched to this clip.
                    String itemCode = "" + SystemClock.currentThreadTimeMillis();
                    this.itemCode = itemCode;
                    list.add(MediaBean.Companion.ofBean(itemCode, "一分钟了解示例VIP", fileUrl, 0,  filePoster,null));
                    GlobalPlayService.luanhService(mContext, 1, list, itemCode);
                } else {
                    GlobalPlayService.luanhService(mContext, 5);
                }
                break;
            case R.id.rl_notification_btn:
                NotificationPermissionDialog.createBuilder(mContext).setNeedPermission(false).show();
                break;
            case com.brironex.prod.app.R.id.tv_last:
                // Steps back one day and reloads; the button is hidden on day 1, so requests from
                // the UI stay at day 1 or later.
                mDaysIndex = mDaysIndex - 1;
                loadData();
                break;
            case com.brironex.prod.app.R.id.tv_next:
                // Steps forward one day and reloads; the button is hidden on day 7 and on today,
                // so requests do not go past either.
                mDaysIndex = mDaysIndex + 1;
                loadData();
                break;
            default:
                break;
        }
    }
}
