/*
 * Shows a full-screen dialog with the invite-team details: a reward strip that scrolls by itself,
 * the team's rank, invite count, multiplier and stars, a grid of team members that can expand, and
 * a claim-reward area. Callers get the shared instance from createBuilder, call setCourseFinish
 * and setInviteData, then show(). show() lets onCreate bind the views and listeners on first
 * display, then runs setData to fill them. Whether the course is finished decides which blocks are
 * visible and where the guide hint sits. A Handler drives the reward scroll until the dialog is
 * dismissed.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.PracticeGameNavInviteRewardAfterQuickAdapter;
import com.brironex.app.course.adapter.PracticeGameNavInviteTeamAfterQuickAdapter;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;

public class PracticeNavInviteAfterDetailDialog extends BaseDialog {

    private TextView mTvTopRewardRule;
    private ConstraintLayout mConsReward;
    private TextView mTvRewardRule;
    private RecyclerView mRvRewardList;
    private HorizontalScrollView mScrRewardList;
    private TextView mTvTeamUser;//xx的学习小队
    private LinearLayout mLlRankTop;
    private ImageView mIvRankTop;
    private TextView mTvRankTop;
    private ImageView mIvTotalRank;
    private TextView mTvTeamRank;
    private TextView mTvTeamCount;
    private TextView mTvTeamMagnification;
    private LinearLayout mLlTeamMagnification;
    private TextView mTvTeamStars;
    private ImageView mIvTeamStars;
    private RecyclerView mRvTeamList;
    private TextView mTvTeamExpend;
    private ImageView mIvTeamExpend;
    private LinearLayout mLlTeamExpend;

    private ConstraintLayout mConsGuide;
    private View mViewGuideReward;
    private View mViewGuideRule;
    private TextView mTvGuideHint;
    private TextView mTvReceiver;//立即领奖
    private TextView mTvReceived;//已领取现金红包


    //奖励列表适配器
    private PracticeGameNavInviteRewardAfterQuickAdapter mRewardAdapter;
    //团队成员适配器
    private PracticeGameNavInviteTeamAfterQuickAdapter mTeamAdapter;
    //团队成员列表布局管理器
    private GridLayoutManager mAdapterManager;
    private PracticeGameNavInviteDetailVo mInviteDetailVo;
    //团队伸缩状态
    private boolean mIsTeamExpend = false;
    //课程是否完结
    private boolean mCourseIsFinish = false;
    //奖励列表自动滚动步长 只保留整数
    private int mRvScrollSpace = 0;

    /**
     * Single shared instance, cleared by the dismiss listener so the next createBuilder call
     * builds a new dialog.
     */
    private static PracticeNavInviteAfterDetailDialog mToastDialog;
    private Context context;

    private PracticeNavInviteAfterDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public static PracticeNavInviteAfterDetailDialog createBuilder(Context context) {
        // Reuses the cached dialog only when its context has the same hashCode as the one passed
        // in; any other context, or no cached dialog, creates a new one.
        if (mToastDialog == null || mToastDialog.context == null || context.hashCode() != mToastDialog.context.hashCode()) {
            mToastDialog = new PracticeNavInviteAfterDetailDialog(context);
        }
        return mToastDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_invite_after_detail, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Clears the shared instance on every dismiss, so a dismissed dialog is never handed out
        // again.
        setOnDismissListener(dialog -> mToastDialog = null);

        // Views must be bound before setListener, because it attaches listeners and adapters to
        // those fields.
        setView();
        setListener();
    }

    private void setView() {
        mTvTopRewardRule = findViewById(R.id.tv_rule_top);
        mConsReward = findViewById(R.id.cons_reward);
        mTvRewardRule = findViewById(com.brironex.prod.app.R.id.tv_rule);
        mRvRewardList = findViewById(R.id.rv_reward_list);
        mScrRewardList = findViewById(R.id.scroll_reward_list);
        mTvTeamUser = findViewById(R.id.tv_team_user);
        mLlRankTop = findViewById(R.id.ll_rank_top);
        mIvRankTop = findViewById(R.id.iv_rank_top);
        mTvRankTop = findViewById(R.id.tv_rank_top);
        mIvTotalRank = findViewById(R.id.iv_total_rank);
        mTvTeamRank = findViewById(R.id.tv_team_rank);
        mTvTeamCount = findViewById(R.id.tv_team_count);
        mTvTeamMagnification = findViewById(R.id.tv_team_magnification);
        mLlTeamMagnification = findViewById(R.id.ll_team_magnification);
        mTvTeamStars = findViewById(R.id.tv_team_stars);
        mIvTeamStars = findViewById(R.id.iv_team_stars);
        mRvTeamList = findViewById(R.id.rv_team_list);
        mTvTeamExpend = findViewById(R.id.tv_team_expend);
        mIvTeamExpend = findViewById(R.id.iv_team_expend);
        mLlTeamExpend = findViewById(R.id.ll_team_expend);

        mConsGuide = findViewById(R.id.rl_guide);
        mViewGuideReward = findViewById(R.id.view_guide_top_nofinish);
        mViewGuideRule = findViewById(R.id.view_guide_top_isfinish);
        mTvGuideHint = findViewById(R.id.tv_guide_hint);
        mTvReceiver = findViewById(R.id.tv_receiver);
        mTvReceived = findViewById(R.id.tv_received);
    }

    private void setListener() {
        // A tap on the outer background closes the dialog, while the empty listener on the content
        // block absorbs taps so they do not reach the background.
        findViewById(R.id.ll_content_bg).setOnClickListener(v -> dismiss());
        findViewById(R.id.cons_content).setOnClickListener(v -> {
        });
        //拦截左右滑动
        mScrRewardList.setOnTouchListener((v, event) -> true);

        mRvRewardList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Nested scrolling is off so the horizontal list does not fight the HorizontalScrollView
        // around it.
        mRvRewardList.setNestedScrollingEnabled(false);
        mRewardAdapter = new PracticeGameNavInviteRewardAfterQuickAdapter();
        mRvRewardList.setAdapter(mRewardAdapter);
        //设置布局管理器
        mAdapterManager = new GridLayoutManager(mContext, 4);
        mRvTeamList.setLayoutManager(mAdapterManager);
        mRvTeamList.setNestedScrollingEnabled(false);
        mTeamAdapter = new PracticeGameNavInviteTeamAfterQuickAdapter();
        mRvTeamList.setAdapter(mTeamAdapter);

        mTvRewardRule.setOnClickListener(v -> {
            // Falls back to an empty rule when the data or its config is absent, so the rule
            // dialog still opens.
            String rule = mInviteDetailVo != null && mInviteDetailVo.inviteConfig != null ?
                    mInviteDetailVo.inviteConfig.activityRule : "";
            PracticeNavInviteRewardRuleDialog.createBuilder(mContext)
                    .setRule(rule).show();
        });
        // The top rule link reuses the lower rule link's handler, so both open the same rule
        // dialog.
        mTvTopRewardRule.setOnClickListener(v -> mTvRewardRule.callOnClick());
        mIvTotalRank.setOnClickListener(v -> {
            ToastUtil.getInstance().showHintDialog("敬请期待～");
        });
        mLlTeamMagnification.setOnClickListener(v -> mConsGuide.setVisibility(View.VISIBLE));
        // A tap anywhere on the guide overlay hides it again.
        mConsGuide.setOnClickListener(v -> mConsGuide.setVisibility(View.GONE));
        mTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Member taps open the hint dialog only while the course is unfinished, for a member
            // who is not the team header and whose starCount is not 15.
            if (mCourseIsFinish) return;
            PracticeGameNavInviteDetailVo.InvitedUserInfo info = (PracticeGameNavInviteDetailVo.InvitedUserInfo) adapter.getData().get(position);
            if (info.isTeamHeader == 1) return;
            if (info.starCount == 15) return;
            PracticeNavInviteTeamHintDialog.createBuilder(mContext)
                    .setHint(mInviteDetailVo.inviteConfig.getLearnLanguage()).show();
        });
        mLlTeamExpend.setOnClickListener(v -> {
            if (mIsTeamExpend) {
                mIvTeamExpend.setRotation(0);
                mTvTeamExpend.setText(String.format("查看全部%s人", mInviteDetailVo.teamUser.inviteCount));
            } else {
                mIvTeamExpend.setRotation(180);
                mTvTeamExpend.setText("收起");
            }
            // The list is fetched using the state before it flips: expanding passes false and
            // collapsing passes true, the same true that setData uses for the first, collapsed
            // view.
            mTeamAdapter.setNewData(mInviteDetailVo.getUserList(mIsTeamExpend));
            mIsTeamExpend = !mIsTeamExpend;
        });
        mTvReceiver.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Sends whether the current user is the team header along with the receive event, so
            // whoever handles the event can tell the roles apart.
            bundle.putInt("event_practice_nav_invite_team_header", mInviteDetailVo.currentUser.isTeamHeader);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_NAV_INVITE_TEAM_RECEIVER, bundle);
        });
    }

    private void setData() {
        // Without data or a team user nothing is filled and the auto-scroll is not started.
        if (mInviteDetailVo == null || mInviteDetailVo.teamUser == null) return;
        mTvTeamUser.setText(String.format("%s的学习小队", mInviteDetailVo.teamUser.nickName));
        // Scroll step per tick: a quarter of the screen width divided by 100, with the decimals
        // dropped. For a 1080 px screen that is 1080 / 4 / 100 = 2.7, so 2 px per tick; a screen
        // narrower than 400 px gives 0, and the Handler then never scrolls.
        mRvScrollSpace = (int) (ScreenWindowUtils.getScreenWidth(mContext) / 4D / 100);
        //奖励列表数据
        if (mInviteDetailVo.inviteConfig != null) {
            mRewardAdapter.setNewData(mInviteDetailVo.inviteConfig.getRewardImg());
        }
        //设置团队排名
        int teamRank = mInviteDetailVo.teamUser.rankNum;
        // Ranks 1 to 3 show a medal image and the gold-style star icon, and 3 is the default
        // image. Rank 0, negative ranks and ranks above 3 show the plain number instead.
        if (teamRank <= 3 && teamRank > 0) {
            mLlRankTop.setVisibility(View.VISIBLE);
            mTvTeamRank.setVisibility(View.GONE);
            int res = R.mipmap.ic_practice_game_nav_invite_rank_three;
            if (teamRank == 1) res = R.mipmap.ic_practice_game_nav_invite_rank_one;
            else if (teamRank == 2) res = R.mipmap.ic_practice_game_nav_invite_rank_two;
            mIvRankTop.setBackgroundResource(res);
            mIvTeamStars.setBackgroundResource(R.mipmap.ic_invite_reward_star_all2);
        } else {
            mLlRankTop.setVisibility(View.GONE);
            mTvTeamRank.setVisibility(View.VISIBLE);
            mTvTeamRank.setText(String.valueOf(mInviteDetailVo.teamUser.rankNum));
            mIvTeamStars.setBackgroundResource(R.mipmap.ic_invite_reward_star_all1);
        }
        mTvTeamCount.setText(String.valueOf(mInviteDetailVo.teamUser.inviteCount));
        mTvTeamMagnification.setText(mInviteDetailVo.teamUser.ratioNum);
        mTvTeamStars.setText(String.valueOf(mInviteDetailVo.teamUser.totalStarCount));

        //设置列数
        int spanCount = mInviteDetailVo.getUserList(true).size() > 4 ?
                4 : mInviteDetailVo.getUserList(true).size();
        mAdapterManager.setSpanCount(spanCount);
        // The adapter gets the finish flag before its data, so the items are drawn with the right
        // state.
        mTeamAdapter.setCourseFinish(mCourseIsFinish);
        mTeamAdapter.setNewData(mInviteDetailVo.getUserList(true));
        //是否显示展开功能
        if (mInviteDetailVo.teamUser.inviteCount > 4) {
            mLlTeamExpend.setVisibility(View.VISIBLE);
            mTvTeamExpend.setText(String.format("查看全部%s人", mInviteDetailVo.teamUser.inviteCount));
        } else mLlTeamExpend.setVisibility(View.GONE);

        //设置红包是否被领取
        boolean isReceived = mInviteDetailVo.currentUser.isReceivedAmount == 1;
        // The amount text is set only when the red packet has been received. Otherwise the view
        // keeps its layout text, but it is hidden either way by the checks below.
        if (isReceived)
            mTvReceived.setText(String.format("已领取￥%s元现金红包", mInviteDetailVo.currentUser.receiveAmount));

        //结营状态：立即领奖/已领取
        mTvRankTop.setVisibility(mCourseIsFinish ? View.VISIBLE : View.INVISIBLE);
        // The claim button shows only when the course is finished and nothing has been received.
        // The received label shows only when the course is finished and the packet was received.
        // Before the course finishes, both are hidden.
        mTvReceiver.setVisibility(!mCourseIsFinish || isReceived ? View.GONE : View.VISIBLE);
        mTvReceived.setVisibility(!mCourseIsFinish || !isReceived ? View.GONE : View.VISIBLE);
        mTvTopRewardRule.setVisibility(mCourseIsFinish ? View.VISIBLE : View.GONE);

        //奖励区域
        mConsReward.setVisibility(mCourseIsFinish ? View.GONE : View.VISIBLE);

        //引导说明位置
        ConstraintSet cSet = new ConstraintSet();
        // Cloning the guide layout's current constraints keeps every other constraint as it is,
        // while the hint's top is moved below the rule marker when the course is finished or below
        // the reward marker when it is not.
        cSet.clone(mConsGuide);
        if (mCourseIsFinish)
            cSet.connect(mTvGuideHint.getId(), ConstraintSet.TOP, mViewGuideRule.getId(), ConstraintSet.BOTTOM);
        else cSet.connect(mTvGuideHint.getId(), ConstraintSet.TOP, mViewGuideReward.getId(), ConstraintSet.BOTTOM);
        cSet.applyTo(mConsGuide);

        // Auto-scroll starts 2 seconds after the data is shown.
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    //设置课程是否完结
    public PracticeNavInviteAfterDetailDialog setCourseFinish(boolean finish) {
        // Read by setData, so it must be set before show() to take effect.
        mCourseIsFinish = finish;
        return this;
    }

    //设置邀请详情数据
    public PracticeNavInviteAfterDetailDialog setInviteData(PracticeGameNavInviteDetailVo vo) {
        mInviteDetailVo = vo;
        return this;
    }

    @Override
    public void show() {
        // The first super.show() runs onCreate, which binds the views that setData writes to, so
        // this call must come first.
        super.show();
        setData();
    }

    @Override
    public void dismiss() {
        // Removing the pending scroll message stops the repeating loop, so it cannot keep posting
        // after the dismiss.
        if (mHandler.hasMessages(1))
            mHandler.removeMessages(1);
        super.dismiss();
    }

    //奖励列表自动滚动
    private final Handler mHandler = new Handler(msg -> {
        // Each tick scrolls by the step and posts itself again after 60 ms. For a 2 px step that
        // is about 33 px per second, and a step of 0 ends the loop.
        if (msg.what == 1 && mRvScrollSpace != 0) {
            mScrRewardList.scrollBy(mRvScrollSpace, 0);
            this.mHandler.sendEmptyMessageDelayed(1, 60);
        }
        return false;
    });

}
