/*
 * Shows a course's study-progress page: up to three rows (a first plan stage, a second plan stage
 * and a certificate), each drawn as locked, not started, in progress or finished. The state comes
 * from lesson completion, certificate info and, for two cert types, a plan record. loadData fires
 * the lesson, certificate and plan requests, and observers registered in setPresenter route each
 * result to a handler that stores it in fields and calls setContentData. setContentData draws
 * nothing until the lesson flags and the received flag exist, then hands off to the renderer for
 * the cert type. A row tap opens a web page chosen from the plan status, opens the certificate
 * screen, or shows a "not unlocked" hint.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.TrainWealthCertVo;
import com.brironex.app.course.bean.TrainWealthPlanVo;
import com.brironex.app.course.viewmodel.CertificateViewModel;
import com.brironex.app.course.viewmodel.CourseViewModel;
import com.brironex.app.home.activity.WebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 课程学习状态
 */
@BindEventBus
public class CourseStudyProgressActivity extends BaseActivity {
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;

    /**
     * Each of the part-one, study-cert and part-two groups has a finish mark, a status text, a
     * trailing icon (lock or arrow) and a clickable row container; the renderers set all four
     * together.
     */
    @BindView(R.id.iv_part_one_finish)
    ImageView mIvPartOneFinish;
    @BindView(R.id.tv_part_one_loading)
    TextView mTvPartOneLoading;
    @BindView(R.id.iv_part_one_icon)
    ImageView mIvPartOneIcon;
    @BindView(R.id.ll_part_one)
    LinearLayout mLlPartOne;

    @BindView(R.id.iv_study_cert_finish)
    ImageView mIvStudyCertFinish;
    @BindView(R.id.tv_study_cert_loading)
    TextView mTvStudyCertLoading;
    @BindView(R.id.iv_study_cert_icon)
    ImageView mIvStudyCertIcon;
    @BindView(R.id.ll_study_cert)
    LinearLayout mLlStudyCert;

    @BindView(R.id.iv_part_two_finish)
    ImageView mIvPartTwoFinish;
    @BindView(R.id.tv_part_two_loading)
    TextView mTvPartTwoLoading;
    @BindView(R.id.iv_part_two_icon)
    ImageView mIvPartTwoIcon;
    @BindView(R.id.ll_part_two)
    LinearLayout mLlPartTwo;
    @BindView(R.id.tv_part_two_title)
    TextView mTvPartTwoTitle;
    @BindView(R.id.tv_part_two_desc)
    TextView mTvPartTwoDesc;
    @BindView(R.id.tv_part_one_title)
    TextView mTvPartOneTitle;
    @BindView(R.id.tv_part_one_desc)
    TextView mTvPartOneDesc;


    private CourseViewModel courseViewModel;
    private CertificateViewModel certificateViewModel;

    /**
     * Copied from the launch intent on every loadData; mCertType decides which renderer and which
     * plan request apply.
     */
    private String mCertType;
    private long mPhaseId;
    private String mCourseCode;

    /**
     * Null means the matching response has not arrived yet, and setContentData uses these nulls as
     * its readiness gate. mIsFinish and mIsAllFinish come from the lesson list, mIsReceived from
     * the certificate info.
     */
    private Boolean mIsFinish;
    private Boolean mIsAllFinish;
    private Boolean mIsReceived;

    /**
     * Hold the last non-null response; a later null response leaves them unchanged.
     */
    private TrainWealthCertVo mCertVo;
    private TrainWealthPlanVo mPlanInfo;

    /**
     * mIsCanClick turns true after the first complete render and nothing here resets it. The other
     * three are set by whichever renderer runs and are checked by the row click listeners.
     */
    private boolean mIsCanClick = false;
    private boolean mIsPart1CanClick = false;
    private boolean mIsPart2CanClick = false;
    private boolean mIsStudyCertCanClick = false;

    @Override
    public void receiveEvent(MessageEvent event) {
        // Only the certificate is fetched again; its result re-renders through onCertDetailInfo,
        // using the lesson and plan fields already held.
        if (event.what == EventCode.COURSE_CERT_REFRESH) {
            certificateViewModel.getCertificateInfo(mCourseCode);
        }
    }

    /**
     * Passes the three values as extras that loadData reads back; a missing phaseId is read as 0
     * there. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the screen.
     */
    public static void launch(Context context, String certType, String courseCode, Long phaseId) {
        Intent intent = new Intent(context, CourseStudyProgressActivity.class);
        intent.putExtra("certType", certType);
        intent.putExtra("courseCode", courseCode);
        intent.putExtra("phaseId", phaseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_study_progress;
    }

    @Override
    protected void setPresenter() {
        // Each observer passes a response to its handler. The responses can arrive in any order,
        // so every handler ends in setContentData, and that method checks readiness itself.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getCourseItemResult().observe(this, data -> onCourseItemSuccess(data));

        certificateViewModel = new ViewModelProvider(this).get(CertificateViewModel.class);
        certificateViewModel.getResultList().observe(this, data -> onCertDetailInfo(data));
        certificateViewModel.getResultWealthPlan().observe(this, data -> onWealthPlanDetail(data));
    }

    @Override
    protected void setView() {
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        // Pull-to-refresh runs the full request set again; setContentData stops the refresh
        // indicator once the lessons and the certificate are known.
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadData();
        });

        // Taps use the flags from the last render; before the first render all three are false, so
        // any tap shows the locked hint.
        mLlPartOne.setOnClickListener(view -> {
            if (mIsPart1CanClick) {
                gotoH5BigHomeWork(0);
            } else {
                ToastUtil.getInstance().showHintDialog("还没有解锁此内容哦", false);
            }
        });

        mLlPartTwo.setOnClickListener(view -> {
            if (mIsPart2CanClick) {
                gotoH5BigHomeWork(1);
            } else {
                ToastUtil.getInstance().showHintDialog("还没有解锁此内容哦", false);
            }
        });

        mLlStudyCert.setOnClickListener(view -> {
            if (mIsStudyCertCanClick) {
                CertificateActivity.launch(mContext, mCourseCode);
            } else {
                ToastUtil.getInstance().showHintDialog("还没有解锁此内容哦", false);
            }
        });
    }

    private void setContentData() {
        // First gate: lesson data must be in before the spinner is dismissed. Second gate: the
        // certificate received state must be in before anything is drawn, because the renderers
        // unbox mIsReceived. Plan info is not awaited; if it arrives later, its handler renders
        // again.
        if (mIsFinish == null || mIsAllFinish == null) {
            return;
        }
        dismssLoading();

        if (mIsReceived == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mIsCanClick = true;
        mIsFinish = mIsFinish != null ? mIsFinish : false;
        mIsAllFinish = mIsAllFinish != null ? mIsAllFinish : false;

        // All three renderers are called, but setLCTrain and setJJTrain act only for their own
        // cert type, and setStudyCert acts only for any other type, blank included, so exactly one
        // of them changes the views.
        setLCTrain();
        setJJTrain();
        setStudyCert();
    }

    /**
     * Draws the two-stage plan flow for cert type 1059001 from the plan status, which is 0 when
     * there is no plan record. Example: all formal lessons done with status 2 gives part one
     * finished, part two in progress and the certificate locked, since the certificate needs
     * status 3 plus canReceive.
     */
    private void setLCTrain() {
        if (!StringUtils.isBlank(mCertType) && mCertType.equals("1059001")) {
            mTvPartOneDesc.setVisibility(View.VISIBLE);
            mLlPartOne.setVisibility(View.VISIBLE);
            mLlPartTwo.setVisibility(View.VISIBLE);
            mLlStudyCert.setVisibility(View.VISIBLE);

            int status = 0;
            if (mPlanInfo != null) {
                status = mPlanInfo.status;
            }

            mTvPartOneTitle.setText("财富改善计划");
            mTvPartTwoTitle.setText("财富改善计划");

            // 开始计划可点击条件
            mIsPart1CanClick = mIsFinish;
            // 进阶计划可点击条件
            mIsPart2CanClick = mIsAllFinish && status >= 1;
            // 证书可点击条件
            mIsStudyCertCanClick = status == 3 && mCertVo != null && mCertVo.canReceive;

            if (!mIsPart1CanClick) {
                mIvPartOneFinish.setVisibility(View.GONE);
                mTvPartOneLoading.setVisibility(View.GONE);
                mIvPartOneIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
            } else {
                // Status 0 means stage one is still open; the text tells apart having no plan
                // record at all from having a record that has not advanced.
                if (status == 0) {
                    mIvPartOneFinish.setVisibility(View.GONE);
                    mTvPartOneLoading.setVisibility(View.VISIBLE);
                    if (mPlanInfo == null) {
                        mTvPartOneLoading.setText("未开始");
                        mTvPartOneLoading.setTextColor(DarkUtils.isDarkMode(getResources().getColor(R.color.color_text_30), getResources().getColor(R.color.ee_30)));
                    } else {
                        mTvPartOneLoading.setText("进行中");
                        mTvPartOneLoading.setTextColor(getResources().getColor(R.color.color_ff6c00));
                    }
                    mIvPartOneIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                } else {
                    mIvPartOneFinish.setVisibility(View.VISIBLE);
                    mTvPartOneLoading.setVisibility(View.GONE);
                    mIvPartOneIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                }
            }

            if (!mIsPart2CanClick) {
                mIvPartTwoFinish.setVisibility(View.GONE);
                mTvPartTwoLoading.setVisibility(View.GONE);
                mIvPartTwoIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
            } else {
                // Status 1 means stage two has not begun, 2 means it is under way, and any higher
                // value is drawn as finished.
                if (status == 1) {
                    mIvPartTwoFinish.setVisibility(View.GONE);
                    mTvPartTwoLoading.setVisibility(View.VISIBLE);
                    mTvPartTwoLoading.setText("未开始");
                    mTvPartTwoLoading.setTextColor(DarkUtils.isDarkMode(getResources().getColor(R.color.color_text_30), getResources().getColor(R.color.ee_30)));
                    mIvPartTwoIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));

                } else if (status == 2) {
                    mIvPartTwoFinish.setVisibility(View.GONE);
                    mTvPartTwoLoading.setVisibility(View.VISIBLE);
                    mTvPartTwoLoading.setText("进行中");
                    mTvPartTwoLoading.setTextColor(getResources().getColor(R.color.color_ff6c00));
                    mIvPartTwoIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));

                } else {
                    mIvPartTwoFinish.setVisibility(View.VISIBLE);
                    mTvPartTwoLoading.setVisibility(View.GONE);
                    mIvPartTwoIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));

                }
            }

            if (!mIsStudyCertCanClick) {
                mIvStudyCertFinish.setVisibility(View.GONE);
                mTvStudyCertLoading.setVisibility(View.GONE);
                mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
            } else {
                // Once the certificate row is unlocked, the status text shows until the
                // certificate is received, and then the finish mark replaces it.
                if (!mIsReceived) {
                    mIvStudyCertFinish.setVisibility(View.GONE);
                    mTvStudyCertLoading.setVisibility(View.VISIBLE);
                    mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                } else {
                    mIvStudyCertFinish.setVisibility(View.VISIBLE);
                    mTvStudyCertLoading.setVisibility(View.GONE);
                    mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                }
            }
        }
    }

    /**
     * Single-stage flow for cert type 1059003. Part one unlocks only when every formal lesson is
     * done, the certificate needs plan status 1 plus canReceive, and part two and the part-one
     * description are hidden.
     */
    private void setJJTrain() {
        if (!StringUtils.isBlank(mCertType) && mCertType.equals("1059003")) {
            mTvPartOneDesc.setVisibility(View.GONE);
            mLlPartOne.setVisibility(View.VISIBLE);
            mLlPartTwo.setVisibility(View.GONE);
            mLlStudyCert.setVisibility(View.VISIBLE);

            int status = 0;
            if (mPlanInfo != null) {
                status = mPlanInfo.status;
            }

            mTvPartOneTitle.setText("基金投资计划");

            // 开始计划可点击条件
            mIsPart1CanClick = mIsAllFinish;
            // 证书可点击条件
            mIsStudyCertCanClick = status == 1 && mCertVo != null && mCertVo.canReceive;

            if (!mIsAllFinish) {
                mIvPartOneFinish.setVisibility(View.GONE);
                mTvPartOneLoading.setVisibility(View.GONE);
                mIvPartOneIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
            } else {
                // Status 0 is an open plan; any non-zero status draws part one as finished. For
                // example, status 1 gives the finish mark and, with canReceive, an unlocked
                // certificate.
                if (status == 0) {
                    mIvPartOneFinish.setVisibility(View.GONE);
                    mTvPartOneLoading.setVisibility(View.VISIBLE);
                    if (mPlanInfo == null) {
                        mTvPartOneLoading.setText("未开始");
                        mTvPartOneLoading.setTextColor(DarkUtils.isDarkMode(getResources().getColor(R.color.color_text_30), getResources().getColor(R.color.ee_30)));
                    } else {
                        mTvPartOneLoading.setText("进行中");
                        mTvPartOneLoading.setTextColor(getResources().getColor(R.color.color_ff6c00));
                    }
                    mIvPartOneIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));

                } else {
                    mIvPartOneFinish.setVisibility(View.VISIBLE);
                    mTvPartOneLoading.setVisibility(View.GONE);
                    mIvPartOneIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                }
            }

            if (!mIsStudyCertCanClick) {
                mIvStudyCertFinish.setVisibility(View.GONE);
                mTvStudyCertLoading.setVisibility(View.GONE);
                mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
            } else {
                if (!mIsReceived) {
                    mIvStudyCertFinish.setVisibility(View.GONE);
                    mTvStudyCertLoading.setVisibility(View.VISIBLE);
                    mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                } else {
                    mIvStudyCertFinish.setVisibility(View.VISIBLE);
                    mTvStudyCertLoading.setVisibility(View.GONE);
                    mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
                }
            }
        }
    }

    /**
     * Fallback for any other cert type, including none. Only the certificate row is shown, and it
     * unlocks when all formal lessons are done and the certificate can be received; no plan status
     * is used.
     */
    private void setStudyCert() {
        if (StringUtils.isNotBlank(mCertType) && (mCertType.equals("1059001") || mCertType.equals("1059003"))) {
            return;
        }
        mLlPartOne.setVisibility(View.GONE);
        mLlPartTwo.setVisibility(View.GONE);
        mLlStudyCert.setVisibility(View.VISIBLE);
        // 证书可点击条件
        mIsStudyCertCanClick = mIsAllFinish && mCertVo != null && mCertVo.canReceive;

        if (!mIsStudyCertCanClick) {
            mIvStudyCertFinish.setVisibility(View.GONE);
            mTvStudyCertLoading.setVisibility(View.GONE);
            mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
        } else {
            if (!mIsReceived) {
                mIvStudyCertFinish.setVisibility(View.GONE);
                mTvStudyCertLoading.setVisibility(View.VISIBLE);
                mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
            } else {
                mIvStudyCertFinish.setVisibility(View.VISIBLE);
                mTvStudyCertLoading.setVisibility(View.GONE);
                mIvStudyCertIcon.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_right_mini, R.mipmap.ic_right_mini_dark));
            }
        }
    }

    /**
     * Builds a web path, relative to Jane7Url.JANE7_H5, from the cert type, the tapped row (0 for
     * part one, 1 for part two) and the plan record. It then opens the path in WebActivity, with
     * the course code both in the query string and in the parameter map.
     */
    public void gotoH5BigHomeWork(int mType) {
        // Blocks taps until the first complete render has filled the lesson and certificate
        // fields.
        if (!mIsCanClick) {
            ToastUtil.getInstance().showHintDialog("加载中", false);
            return;
        }
        Map<String, String> param = new HashMap<>();

        String url = null;
        String title = null;
        if (StringUtils.isNotBlank(mCertType) && mCertType.equals("1059001")) {
            if (mPlanInfo != null) {
                if (mType == 0) {
                    // For part one, once the plan has advanced (status 1 or more) the pool page
                    // opens. Otherwise, if a monthly expense is set but no assets are listed, the
                    // first unanswered question among insurance, goal, goose and debt opens. For
                    // example, hasInsurance and hasGoal set with hasGoose null opens the
                    // golden-pool filling page. If every question is answered, or the
                    // expense/asset condition fails, the start page opens.
                    if (mPlanInfo.status >= 1) {
                        url = "/wealth-pool";
                    } else {
                        if (mPlanInfo.monthlyExpense != null && (mPlanInfo.assetList == null || mPlanInfo.assetList.size() <= 0)) {
                            if (mPlanInfo.hasInsurance == null) {
                                url = "/insurance-pool-filling";
                            } else if (mPlanInfo.hasGoal == null) {
                                url = "/goal-pool-filling";
                            } else if (mPlanInfo.hasGoose == null) {
                                url = "/golden-pool-filling";
                            } else if (mPlanInfo.hasDebt == null) {
                                url = "/debt-filling";
                            } else {
                                url = "/start-plan";
                            }
                        } else {
                            url = "/start-plan";
                        }
                    }
                } else {
                    // For part two, status 1, 2 and 3 map to the distribution start, distribution
                    // and goal-finish pages.
                    if (mPlanInfo.status == 1) {
                        url = "/start-distribution";
                    } else if (mPlanInfo.status == 2) {
                        url = "/income-distribution";
                    } else if (mPlanInfo.status == 3) {
                        url = "/finish-goal";
                    }
                }
            } else {
                // With no plan record yet, either row starts the plan from the beginning.
                url = "/start-plan";
            }
            param.put("financialCouseCode", mCourseCode);
            url += "?financialCouseCode=" + mCourseCode;
            title = "财富改善计划";
        } else if (StringUtils.isNotBlank(mCertType) && mCertType.equals("1059003")) {
            // For the fund plan, no record starts it, status 1 opens the finish page, and any
            // other status opens the income page.
            if (mPlanInfo == null) {
                url = "/start-funding";
            } else {
                if (mPlanInfo.status == 1) {
                    url = "/finish-funding";
                } else {
                    url = "/income-funding";
                }
            }
            param.put("fundCouseCode", mCourseCode);
            url += "?fundCouseCode=" + mCourseCode;
            title = "基金投资计划";
        }
        WebActivity.launch(mContext, Jane7Url.JANE7_H5 + url, title, param);
    }

    @Override
    protected void loadData() {
        // The extras are re-read on each call, so a refresh uses the same course, type and phase
        // as the launch.
        mCertType = getIntent().getStringExtra("certType");
        mCourseCode = getIntent().getStringExtra("courseCode");
        mPhaseId = getIntent().getLongExtra("phaseId", 0);
        // The readiness fields are not cleared here, so during a refresh each response renders
        // against the earlier values of the others.
        showLoading();

        // Lessons and the certificate are always requested. The plan request depends on the cert
        // type, and for other types mPlanInfo is never set.
        courseViewModel.getCourseItemList(mCourseCode, "desc", mPhaseId);
        certificateViewModel.getCertificateInfo(mCourseCode);
        if (StringUtils.isNotBlank(mCertType) && mCertType.equals("1059001")) {
            certificateViewModel.getWealthTrainPlan();
        } else if (StringUtils.isNotBlank(mCertType) && mCertType.equals("1059003")) {
            certificateViewModel.getWealthFundPlan();
        }
    }

    /**
     * Derives two flags from the lesson tree. mIsFinish becomes true when at least one formal item
     * is done, and mIsAllFinish becomes false as soon as one formal item is not. Items that are
     * not formal are ignored, so a tree with no formal items leaves mIsAllFinish true and
     * mIsFinish false.
     */
    private void onCourseItemSuccess(List<CourseSectionVo> courseSectionVos) {
        // Reset before parsing so flags from an earlier refresh never survive. An empty list
        // leaves both false and renders the page with everything locked.
        mIsFinish = false;
        mIsAllFinish = false;
        if (StringUtils.isEmpty(courseSectionVos)) {
            ToastUtil.getInstance().showHintDialog("未查询到当前课节信息");
            setContentData();
            return;
        }

        // Starts optimistic; any unfinished formal item below turns it false.
        mIsAllFinish = true;
        for (CourseSectionVo courseSectionVo : courseSectionVos) {
            // Section type 1 nests items inside chapters, type 2 holds items directly, and other
            // types are skipped.
            if (courseSectionVo.sectionType == 1) {
                if (courseSectionVo.chapterList != null) {
                    for (CourseChapterVo chapter : courseSectionVo.chapterList) {
                        for (CourseItemVo courseItemVo : chapter.itemList) {
                            if (courseItemVo.isFormal == 1) {
                                // 正式课节已完成且作业已提交（如有作业）才算完成
                                if (!(courseItemVo.isCompleted == 0 || (courseItemVo.hasHomework == 1 && courseItemVo.isHomework == 0))) {
                                    mIsFinish = true;
                                } else {
                                    mIsAllFinish = false;
                                }
                            }
                        }
                    }
                }
            } else if (courseSectionVo.sectionType == 2) {
                if (courseSectionVo.itemList != null) {
                    for (CourseItemVo courseItemVo : courseSectionVo.itemList) {
                        if (courseItemVo.isFormal == 1) {
                            // An item counts as done when isCompleted is non-zero and it has no
                            // pending homework (hasHomework 1 with isHomework 0). Example: three
                            // formal items, two completed and one completed with unsubmitted
                            // homework, give mIsFinish true and mIsAllFinish false.
                            if (!(courseItemVo.isCompleted == 0 || (courseItemVo.hasHomework == 1 && courseItemVo.isHomework == 0))) {
                                mIsFinish = true;
                            } else {
                                mIsAllFinish = false;
                            }
                        }
                    }
                }
            }
        }

        setContentData();
    }

    private void onCertDetailInfo(TrainWealthCertVo trainWealthCertVo) {
        // Set to false before the null check, so a null response still passes setContentData's
        // second gate; mCertVo keeps any earlier value.
        mIsReceived = false;
        if (trainWealthCertVo == null) {
            setContentData();
            return;
        }

        mCertVo = trainWealthCertVo;
        mIsReceived = mCertVo.isReceived;
        setContentData();
    }

    private void onWealthPlanDetail(TrainWealthPlanVo plantVo) {
        // A null response still triggers a render and keeps any earlier plan record; the renderers
        // then take the status from that record, or 0 if there is none.
        if (plantVo == null) {
            setContentData();
            return;
        }

        mPlanInfo = plantVo;
        setContentData();
    }
}
