/*
 * Shows a full-screen dialog announcing a reward: either a level reward from the first entry of a
 * level's reward list, or a final physical reward. Callers get the instance from createBuilder,
 * call one setRewardData overload, then show it; onCreate reads those fields once to fill the
 * views. Each overload clears the other's object, so only one of setLevelData and setRewardData
 * draws anything. The share button and dismissal talk to the rest of the app only through
 * EventBusUtil events.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.TbsDetailActivity;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelRewardVo;
import com.brironex.app.course.bean.PracticeGameRewardDetailVo;
import com.brironex.app.user.util.GlobalUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PracticeItemReceiverDialog extends BaseDialog {
    /**
     * Cached instance shared across calls; the dismiss listener set in onCreate clears it, so a
     * dismissed dialog is never handed out again.
     */
    private static PracticeItemReceiverDialog itemReceiverDialog;
    private Context context;
    private ImageView mIvRewardPoster, mIvRewardType, mIvNext;
    private TextView mTvRewardTitle, mTvClickOpen, mTvBanbanHint;
    private TextView mTvShare;
    private PracticeGameLevelDetailVo mLevelDetailVo;
    private PracticeGameRewardDetailVo mRewardDetailVo;
    /**
     * Cleared only by the share button, so a share-triggered dismiss does not also post the
     * finish-toast event.
     */
    private boolean mIsShowFinishToast = true;
    private boolean mIsAllFinish = false;
    public static PracticeItemReceiverDialog createBuilder(Context context){
        // Reuses the cached dialog only while it belongs to a context with the same hashCode; a
        // different Activity, or a cleared cache, gets a fresh dialog.
        if(itemReceiverDialog == null || itemReceiverDialog.context == null || context.hashCode() != itemReceiverDialog.context.hashCode()){
            itemReceiverDialog = new PracticeItemReceiverDialog(context);
        }
        return itemReceiverDialog;
    }
    private PracticeItemReceiverDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are looked up right after inflation, and setLevelData and setRewardData need them,
        // so setView must run before both.
        setContentView(View.inflate(context, R.layout.dialog_practice_item_receiver, null));
        this.setFullScreen();
        this.setCanceledOnTouchOutside(true);
        this.setOnDismissListener(dialog ->{itemReceiverDialog = null;});
        this.setView();
        this.setLevelData();
        this.setRewardData();
    }
    private void setView() {
        mIvRewardPoster = findViewById(R.id.iv_reward_poster);
        mIvRewardType = findViewById(R.id.iv_reward_type);
        mTvRewardTitle = findViewById(R.id.tv_reward_title);
        mTvClickOpen = findViewById(R.id.tv_open);
        mTvBanbanHint = findViewById(R.id.tv_banban_hint);
        mTvShare = findViewById(com.brironex.prod.app.R.id.tv_share);
        mIvNext = findViewById(R.id.iv_next);

        // Taps on the backdrop or the outer container close the dialog.
        findViewById(R.id.bg_view).setOnClickListener(v -> this.dismiss());
        findViewById(R.id.ll_content_bg).setOnClickListener(v -> this.dismiss());
        // Empty listeners make the reward card clickable, so taps on it are consumed there and do
        // not reach the dismissing container around it.
        findViewById(R.id.iv_reward_bar).setOnClickListener(v -> {});
        findViewById(R.id.ll_reward_content).setOnClickListener(v -> {});
        mIvRewardPoster.setOnClickListener(v-> this.openTbsBook());
        mIvRewardType.setOnClickListener(v-> this.openTbsBook());
        // The flag is lowered before dismiss because dismiss reads it to decide whether to post
        // the finish-toast event. The share event carries the level index, or 0 when the dialog
        // shows the final reward.
        mTvShare.setOnClickListener(v->{
            mIsShowFinishToast = false;
            this.dismiss();
            Bundle bundle = new Bundle();
            if(mLevelDetailVo == null){
                bundle.putInt("event_practice_level_index", 0);
            }else {
                bundle.putInt("event_practice_level_index", mLevelDetailVo.levelIndex);
            }
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_SHARE, bundle);
        });
    }
    /**
     * Level mode: forgets any final-reward object so onCreate renders level data; isAllFinish only
     * affects the level-5 hint.
     */
    public PracticeItemReceiverDialog setRewardData(PracticeGameLevelDetailVo levelDetailVo, boolean isAllFinish){
        mRewardDetailVo = null;
        mLevelDetailVo = levelDetailVo;
        mIsAllFinish = isAllFinish;
        return this;
    }
    /**
     * Final-reward mode; mIsAllFinish is left as it was, but getBanBanHint does not read it in
     * this mode.
     */
    public PracticeItemReceiverDialog setRewardData(PracticeGameRewardDetailVo vo){
        mRewardDetailVo = vo;
        mLevelDetailVo = null;
        return this;
    }
    /**
     * Fills the card for the final reward with a fixed title and a bundled gift image; the open
     * prompt is hidden but keeps its space.
     */
    private void setRewardData(){
        if(mRewardDetailVo == null){
            return;
        }
        mTvRewardTitle.setText("《理财藏宝图》实物");
        mIvRewardType.setVisibility(View.GONE);
        mIvRewardPoster.setVisibility(View.VISIBLE);
        IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_practice_gift_reward,
                mIvRewardPoster, 0);
        mTvBanbanHint.setText(getBanBanHint());
        mTvClickOpen.setVisibility(View.INVISIBLE);
        // The next arrow appears only when GlobalUtils reports the finish toast should show.
        mIvNext.setVisibility(GlobalUtils.getPracticeGameFinishToastShow() ? View.VISIBLE : View.GONE);
    }
    private void setLevelData(){

        // Only the first reward in the list is displayed.
        if(mLevelDetailVo == null || StringUtils.isEmpty(mLevelDetailVo.rewardVoList)){
            return;
        }
        List<PracticeGameLevelRewardVo> rewardVoList = mLevelDetailVo.rewardVoList;
        PracticeGameLevelRewardVo rewardVo = rewardVoList.get(0);

        if(rewardVo == null){
            return;
        }
        String title = "";
        // Reward type 1085001 gets a text suffix after the title, and only this type shows the
        // open prompt and can be opened by tapping.
        if(StringUtils.isNotBlank(rewardVo.rewardType) && rewardVo.rewardType.equals("1085001")){
            title = "电子版";
        }
        mTvRewardTitle.setText(String.format("《%s》%s", rewardVo.rewardTitle, title));
        // A nonzero value is a drawable id for a file-type icon shown in mIvRewardType; zero means
        // the reward's own image URL is loaded into mIvRewardPoster, so exactly one of the two is
        // visible.
        int springType = getFilePoster();
        mIvRewardType.setVisibility(springType != 0 ? View.VISIBLE : View.GONE);
        mIvRewardPoster.setVisibility(springType == 0 ? View.VISIBLE : View.GONE);
        IImageLoader.getInstance().loadImage(getContext(),
                springType == 0 ? rewardVo.rewardImage : Integer.valueOf(springType),
                springType == 0 ? mIvRewardPoster : mIvRewardType, 0);
        mTvBanbanHint.setText(getBanBanHint());
        mTvClickOpen.setVisibility(StringUtils.isNotBlank(rewardVo.rewardType)
                && rewardVo.rewardType.equals("1085001") ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        mIvNext.setVisibility(View.INVISIBLE);
    }
    private String getBanBanHint(){


        // Final-reward mode uses one fixed string; level mode picks a hint by level index.
        String result = "";
        if(mRewardDetailVo != null){
            result = context.getResources().getString(R.string.msg_practice_game_reward_receiver_final);
        }else {
            String liveTimeStr = "XX:XX";
            // The date-only parse acts as a gate; the time comes from a second, full date-time
            // parse. If that fails, the "XX:XX" placeholder stays. For example "2024-05-10
            // 19:30:00" yields "19:30".
            if(StringUtils.isNotBlank(mLevelDetailVo.liveStartTime)
                    && DateUtil.stringToDate(mLevelDetailVo.liveStartTime, DateUtil.DatePattern.yyyy_MM_dd) != null){
                Date liveTime = DateUtil.stringToDate(mLevelDetailVo.liveStartTime,  DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
                if(liveTime != null){
                    liveTimeStr = DateUtil.dateToString(liveTime, DateUtil.DatePattern.HH_mm);
                }
            }
            // Indexes outside 1 to 5 get an empty hint. Levels 1 to 3 insert the index, e.g. level
            // 2 formats the audio string with "2". Level 4 shows the live time when isLiveToday is
            // true, else a generic notice. Level 5 shows the live time while starCount is under 3,
            // else one of two final messages depending on mIsAllFinish.
            if(mLevelDetailVo == null || mLevelDetailVo.levelIndex <= 0 || mLevelDetailVo.levelIndex > 5){
                result = "";
            }else if(mLevelDetailVo.levelIndex <= 3){
                result = String.format(context.getResources().getString(R.string.msg_practice_game_reward_receiver_audio), mLevelDetailVo.levelIndex+"");
            }else if(mLevelDetailVo.levelIndex == 4 && isLiveToday()){
                result = String.format(context.getResources().getString(R.string.msg_practice_game_reward_receiver_live_hint_today), liveTimeStr);
            }else if(mLevelDetailVo.levelIndex == 4){
                result = context.getResources().getString(R.string.msg_practice_game_reward_receiver_live_hint_will);
            }else if(mLevelDetailVo.levelIndex == 5 && mLevelDetailVo.starCount < 3){
                result = String.format(context.getResources().getString(R.string.msg_practice_game_reward_receiver_live), liveTimeStr);
            }else if(mLevelDetailVo.levelIndex == 5 && mIsAllFinish){
                result = context.getResources().getString(R.string.msg_practice_game_reward_receiver_live_hint_final);
            }else if(mLevelDetailVo.levelIndex == 5){
                result = context.getResources().getString(R.string.msg_practice_game_reward_receiver_live_will_final);
            }
        }
        return result;
    }
    /**
     * 获取封面，pdf，excel默认封面
     * @return 0：需要展示封面文件，否则显示默认展示图
     */
    private int getFilePoster(){
        if(mLevelDetailVo == null || StringUtils.isEmpty(mLevelDetailVo.rewardVoList)){
            return 0;
        }
        List<PracticeGameLevelRewardVo> rewardVoList = mLevelDetailVo.rewardVoList;
        PracticeGameLevelRewardVo rewardVo = rewardVoList.get(0);
        if(rewardVo == null || StringUtils.isBlank(rewardVo.rewardTitle)){
            return 0;
        }
        if(!"1085001".equals(rewardVo.rewardType)){
            return 0;
        }
        return rewardVo.rewardTitle.endsWith(".pdf") ? R.mipmap.ic_files_pdf_poster
                : rewardVo.rewardTitle.endsWith(".xls") || rewardVo.rewardTitle.endsWith(".xlsx") || rewardVo.rewardTitle.endsWith(".excel") ? R.mipmap.ic_files_excel_poster
                : R.mipmap.ic_files_pdf_poster;
    }

    /**
     * 今天有直播吗
     */
    public boolean isLiveToday(){
        // Compares the date part of liveStartTime with today's year, month and day in the default
        // calendar; blank or unparsable times count as not today.
        if(mLevelDetailVo == null || StringUtils.isBlank(mLevelDetailVo.liveStartTime)){
            return false;
        }

        Date liveDate = DateUtil.stringToDate(mLevelDetailVo.liveStartTime, DateUtil.DatePattern.yyyy_MM_dd);
        if(liveDate == null){
            return false;
        }
        Calendar liveCalendar = Calendar.getInstance();
        liveCalendar.setTime(liveDate);
        if( liveCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
            && liveCalendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
            && liveCalendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) ){
            return true;
        }
        return false;
    }
    /**
     * 打开pdf查看链接
     */
    private void openTbsBook() {
        // Guards mirror setLevelData: only the first reward of type 1085001 can be opened, and in
        // final-reward mode mLevelDetailVo is null so taps do nothing.
        if(mLevelDetailVo == null || StringUtils.isEmpty(mLevelDetailVo.rewardVoList)){
            return;
        }
        List<PracticeGameLevelRewardVo> rewardVoList = mLevelDetailVo.rewardVoList;
        PracticeGameLevelRewardVo rewardVo = rewardVoList.get(0);

        if(rewardVo == null){
            return;
        }

        if(StringUtils.isBlank(rewardVo.rewardType) || !rewardVo.rewardType.equals("1085001")){
            return;
        }
        String name = rewardVo.rewardTitle;
        String url = rewardVo.bookUrl;
        // A blank book URL shows a hint dialog instead of opening the viewer.
        if (StringUtils.isBlank(url)) {
            ToastUtil.getInstance().showHintDialog("获取文件url出错了", false);
            return;
        }

        // Opens the document viewer with the reward title and its book URL.
        TbsDetailActivity.Companion.launch(mContext, name, url);
    }
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The finish-toast event is posted only for the final reward, and not when the share
        // button caused the dismiss.
        if(mRewardDetailVo != null && mIsShowFinishToast){
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_TOAST_FINISH);
        }
    }
}
