/*
 * Shows a full-screen dialog before a course starts. It counts down to the course start time,
 * auto-scrolls a reward strip, lists the inviter's team and opens a share sheet for inviting
 * friends. Callers get the shared instance from createBuilder, pass the start time and invite data
 * through the chained setters, then call show; super.show runs onCreate to build views before
 * initData fills them. One Handler drives two self-reposting loops: message 0 refreshes the
 * countdown every second and message 1 nudges the reward strip every 60 ms. dismiss removes both
 * pending messages, and the dismiss listener clears the shared instance.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.PracticeGameNavInviteRewardBeforeQuickAdapter;
import com.brironex.app.course.adapter.PracticeGameNavInviteTeamBeforeQuickAdapter;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;
import com.brironex.app.home.dialog.ShareDialog;

import java.util.Date;

public class PracticeNavInviteBeforeDetailDialog extends BaseDialog {

    /**
     * Single cached instance handed out by createBuilder; nulled when the dialog is dismissed.
     */
    private static PracticeNavInviteBeforeDetailDialog mToastDialog;

    private Context context;
    /**
     * Parsed with the yyyy_MM_dd_HH_mm_ss pattern on each countdown tick; a blank value means the
     * countdown never updates.
     */
    private String mCourseStartTime;

    // 内容背景
    private LinearLayout mBgView;
    // 倒计时 天  未开营
    private TextView mTvTimeD;
    // 倒计时 时 十
    private TextView mTvTimeH0;
    // 倒计时 时 个
    private TextView mTvTimeH1;
    // 倒计时 分 十
    private TextView mTvTimeM0;
    // 倒计时 分 个
    private TextView mTvTimeM1;
    // 倒计时 秒 十
    private TextView mTvTimeS0;
    // 倒计时 秒 个
    private TextView mTvTimeS1;
    // 奖励列表
    private RecyclerView mRvRewardList;
    // 奖励列表横向滑动载体
    private HorizontalScrollView mScrRewardList;
    // 规则
    private TextView mTvRewardRule;
    // 队长的学习小队
    private TextView mTvTeamUser;
    // 您的好友组队学习，可获得多少现金红包
    private TextView mTvTeamTitle;
    // 队伍列表
    private RecyclerView mRvTeamList;
    // 展开队伍人员
    private TextView mTvTeamExpend;
    // 展开队伍人员 状态
    private ImageView mIvTeamExpend;
    // 展开队伍人员 容器布局
    private LinearLayout mLlTeamExpend;
    // 邀请好友
    private TextView mTvInvite;

    // 展开人员状态
    private boolean mIsTeamExpend = false;

    /**
     * Kept as a field so initData can narrow the span count to the team size.
     */
    private GridLayoutManager mAdapterManager;
    private PracticeGameNavInviteRewardBeforeQuickAdapter mRewardAdapter;
    private PracticeGameNavInviteTeamBeforeQuickAdapter mTeamAdapter;

    // 列表每次滚动的距离
    private int mRvScrollSpace = 0;
    // 列表滑动最长距离
    private int mRvSingleLength = 0;

    /**
     * Private so instances come only from createBuilder.
     */
    private PracticeNavInviteBeforeDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Reuses the cached dialog only while it exists and was built for a context with the same
     * hashCode; otherwise a new one is made. A reused dialog keeps earlier data until the setters
     * are called again.
     */
    public static PracticeNavInviteBeforeDetailDialog createBuilder(Context context) {
        if (mToastDialog == null || mToastDialog.context == null || (context.hashCode() != mToastDialog.context.hashCode())) {
            mToastDialog = new PracticeNavInviteBeforeDetailDialog(context);
        }
        return mToastDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_invite_before_detail, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Because the cache is cleared here, the next createBuilder builds a fresh dialog even for
        // the same context.
        setOnDismissListener(dialog -> {mToastDialog = null;});
        // setView must run first, since setListener attaches listeners to the fields it assigns.
        setView();
        setListener();
    }

    private void setView() {
        mBgView = findViewById(R.id.ll_content_bg);
        mTvTimeD = findViewById(R.id.tv_time_d);
        mTvTimeH0 = findViewById(R.id.tv_time_h0);
        mTvTimeH1 = findViewById(R.id.tv_time_h1);
        mTvTimeM0 = findViewById(R.id.tv_time_m0);
        mTvTimeM1 = findViewById(R.id.tv_time_m1);
        mTvTimeS0 = findViewById(R.id.tv_time_s0);
        mTvTimeS1 = findViewById(R.id.tv_time_s1);
        mRvRewardList = findViewById(R.id.rv_reward_list);
        mScrRewardList = findViewById(R.id.scroll_reward_list);
        mTvRewardRule = findViewById(com.brironex.prod.app.R.id.tv_rule);
        mTvTeamUser = findViewById(R.id.tv_team_user);
        mTvTeamTitle = findViewById(R.id.tv_team_title);
        mRvTeamList = findViewById(R.id.rv_team_list);
        mTvTeamExpend = findViewById(R.id.tv_team_expend);
        mIvTeamExpend = findViewById(R.id.iv_team_expend);
        mLlTeamExpend = findViewById(R.id.ll_team_expend);
        mTvInvite = findViewById(R.id.tv_invite);
    }

    private void setListener() {
        // Tapping the backdrop closes the dialog; the empty listener below absorbs taps on the
        // content so they never reach it.
        mBgView.setOnClickListener(v -> {dismiss();});
        // 拦截弹框点击上浮事件
        findViewById(R.id.cons_content).setOnClickListener(v -> {});
        // 禁止手动横向滑动
        mScrRewardList.setOnTouchListener((v, event) -> true);

        // The strip only moves through the handler's scrollBy calls, as the scroll view's touch
        // listener above consumes every touch.
        mRvRewardList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRvRewardList.setNestedScrollingEnabled(false);
        mRewardAdapter = new PracticeGameNavInviteRewardBeforeQuickAdapter();
        mRvRewardList.setAdapter(mRewardAdapter);

        // Starts at four columns; initData lowers it when the team has fewer members.
        mAdapterManager = new GridLayoutManager(mContext, 4);
        mRvTeamList.setLayoutManager(mAdapterManager);
        mRvTeamList.setNestedScrollingEnabled(false);
        mTeamAdapter = new PracticeGameNavInviteTeamBeforeQuickAdapter();
        mRvTeamList.setAdapter(mTeamAdapter);

        // An empty rule is passed when the invite data or its config is missing.
        mTvRewardRule.setOnClickListener(v -> {
            String rule = "";
            if (mInviteDetailVo != null && mInviteDetailVo.inviteConfig != null) {
               rule = mInviteDetailVo.inviteConfig.activityRule;
            }
            PracticeNavInviteRewardRuleDialog.createBuilder(mContext).setRule(rule).show();
        });

        // 展开队伍
        mLlTeamExpend.setOnClickListener(v -> {
            // mIsTeamExpend holds the state before this tap, so true means collapse now.
            // getUserList gets the old flag: collapsing passes true, as initData's first load
            // does, expanding passes false. The flag flips last so that call still sees the old
            // state. This assumes invite data is set, since initData shows the row only after
            // loading it.
            if (mIsTeamExpend) {
                mIvTeamExpend.setRotation(0);
                mTvTeamExpend.setText(String.format("查看全部%s人", mInviteDetailVo.teamUser.inviteCount));
            } else {
                mIvTeamExpend.setRotation(180);
                mTvTeamExpend.setText("收起");
            }
            mTeamAdapter.setNewData(mInviteDetailVo.getUserList(mIsTeamExpend));
            mIsTeamExpend = !mIsTeamExpend;
        });

        mTvInvite.setOnClickListener(v -> {
            showShareDialog();
        });
    }

    /**
     * Set by setInviteData before show; when null, initData returns early and the invite button
     * shows a hint instead.
     */
    private PracticeGameNavInviteDetailVo mInviteDetailVo;

    public PracticeNavInviteBeforeDetailDialog setCourseStartTime(String courseStartTime) {
        mCourseStartTime = courseStartTime;
        return this;
    }

    /**
     * Only stores the reference; nothing is shown until show runs initData.
     */
    public PracticeNavInviteBeforeDetailDialog setInviteData(PracticeGameNavInviteDetailVo inviteDetailVo) {
            this.mInviteDetailVo = inviteDetailVo;
            return this;
    }

    /**
     * Built with the callback-only constructor, so it posts to the looper of the thread that
     * creates the dialog.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (!StringUtils.isBlank(mCourseStartTime)) {
                        Date startDate = DateUtil.stringToDate(mCourseStartTime,DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
                        Date nowDate = new Date();
                        // Example: a 90061 s gap gives day 1, hour 25 % 24 = 1, minute 1501 % 60 =
                        // 1, second 1.
                        long diffTime = startDate.getTime() - nowDate.getTime();
                        long diffBetweenSecond = diffTime / 1000;
                        // Once the start time has passed, no further message is posted, so the
                        // countdown stops on the last value shown.
                        if (diffBetweenSecond >= 0) {
                            int second = (int) (diffBetweenSecond % 60);
                            int minute = (int) (diffBetweenSecond / 60 % 60);
                            int hour = (int) (diffBetweenSecond / 3600 % 24);
                            int day = (int) (diffBetweenSecond / 86400);

                            // Hour, minute and second are padded to two characters so charAt(0)
                            // and charAt(1) both exist; the day count is shown whole.
                            String strDay = day == 0 ? "0" : String.format("%s", day);
                            String strHour = hour < 10 ? String.format("0%s", hour) : String.format("%s", hour);
                            String strMinute = minute < 10 ? String.format("0%s", minute) : String.format("%s", minute);
                            String strSecond = second < 10 ? String.format("0%s", second) : String.format("%s", second);

                            mTvTimeD.setText(strDay);
                            mTvTimeH1.setText(String.valueOf(strHour.charAt(1)));
                            mTvTimeM0.setText(String.valueOf(strMinute.charAt(0)));
                            mTvTimeM1.setText(String.valueOf(strMinute.charAt(1)));
                            mTvTimeH0.setText(String.valueOf(strHour.charAt(0)));
                            mTvTimeH1.setText(String.valueOf(strHour.charAt(1)));
                            mTvTimeS0.setText(String.valueOf(strSecond.charAt(0)));
                            mTvTimeS1.setText(String.valueOf(strSecond.charAt(1)));

                            // 发送倒计时消息
                            mHandler.sendEmptyMessageDelayed(0, 1000);
                        }
                    }
                    break;
                case 1:
                    // A zero step, before initData or on screens narrower than 400 px, stops the
                    // scroll loop.
                    if (mRvScrollSpace != 0) {
                        // 每次左移距离
                        if (mScrRewardList.getMeasuredWidth() > 0 && mRvSingleLength < mRvScrollSpace) {
                            mRvSingleLength = mRvRewardList.getMeasuredWidth() / 3 + 1;
                        }

                        // After passing one segment, the strip jumps back a segment while still
                        // moving one step forward, so scrollX cycles within about one segment.
                        if (mScrRewardList.getScrollX() > mRvSingleLength ) {
                            mScrRewardList.scrollBy(-mRvSingleLength + mRvScrollSpace, 0);
                        } else {
                            mScrRewardList.scrollBy(mRvScrollSpace, 0);
                        }
                        mHandler.sendEmptyMessageDelayed(1, 60);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void initData() {
        if (mInviteDetailVo == null) {
            return;
        }

        // 列表滑动速度 第一参数：屏幕宽度
        mRvScrollSpace = (int) (ScreenWindowUtils.getScreenWidth(mContext) / 4D / 100);

        // 装载数据 福利 队伍列表
        if (mInviteDetailVo.inviteConfig != null) {
            mRewardAdapter.setNewData(mInviteDetailVo.inviteConfig.getRewardImg());
        }
        // teamUser is used without a null check from here on.
        mTvTeamUser.setText(String.format("%s的学习小队", mInviteDetailVo.teamUser.nickName));

        String htmlTitle = String.format("<font color='#CE0011'>%s人</font> 学习小队，最高可得 <font color='#CE0011'>%s元</font> 现金红包", mInviteDetailVo.teamUser.inviteCount, mInviteDetailVo.teamUser.teamAmount);
        // Under three invites, the title switches to the shortfall, 3 - inviteCount; one invite
        // gives 2.
        if (mInviteDetailVo.teamUser.inviteCount < 3) {
            htmlTitle = String.format("<font color='#CE0011'>还差%s人</font> 可成立学习小组，邀人越多，奖品越大", 3 - mInviteDetailVo.teamUser.inviteCount);
        }
        mTvTeamTitle.setText(Html.fromHtml(htmlTitle));
        // Columns match the member count up to four, so two members give two columns.
        mAdapterManager.setSpanCount(mInviteDetailVo.getUserList(true).size() <= 4 ? mInviteDetailVo.getUserList(true).size() : 4);
        mTeamAdapter.setNewData(mInviteDetailVo.getUserList(true));

        // The expand row appears only with more than three invites.
        if (mInviteDetailVo.teamUser.inviteCount > 3) {
            mLlTeamExpend.setVisibility(View.VISIBLE);
            mTvTeamExpend.setText(String.format("查看全部%s人", mInviteDetailVo.teamUser.inviteCount));
        } else {
            mLlTeamExpend.setVisibility(View.GONE);
        }

        // Reward scrolling starts after 2 s and the first countdown tick after 0.5 s; each loop
        // then reposts itself.
        mHandler.sendEmptyMessageDelayed(1, 2000);
        mHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void show() {
        // super.show comes first so onCreate has built views and adapters before initData writes
        // to them.
        super.show();
        initData();
    }

    @Override
    public void dismiss() {
        // Removing both messages stops the self-reposting loops from touching views after the
        // dialog closes.
        if (mHandler.hasMessages(0)) {
            mHandler.removeMessages(0);
        }
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
        super.dismiss();
    }

    private void showShareDialog() {
        if (mInviteDetailVo != null && mInviteDetailVo.productInvitation != null) {
            // Appends the team header's order number as the inviterOrderNo query parameter to the
            // share link.
            String link = String.format("%s&inviterOrderNo=%s", mInviteDetailVo.productInvitation.shareLink, mInviteDetailVo.teamUser.teamHeaderOrderNo);
            ShareDialog.createBuilder(mContext).setShareParam(mInviteDetailVo.productInvitation.shareTitle, mInviteDetailVo.productInvitation.shareDesc,link,mInviteDetailVo.productInvitation.shareImage).setIsCanceledOnTouchOutside(true).show();
        }else {
            ToastUtil.getInstance().showHintDialog("数据正在加载，请重试～",false);
            dismiss();
        }
    }
}
