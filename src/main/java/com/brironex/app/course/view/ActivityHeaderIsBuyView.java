/*
 * Header for a course the user has bought, showing the poster, the title, a start-time line and a
 * grid menu of NavBean entries parsed from the course's navInfo JSON. initView builds the views
 * once and wires every tap, either to an EventBus event or to opening a page. setModuleData binds
 * a CourseVo: it sets the flags the menu adapter reads and moves the first invite-type entry out
 * of the grid onto its own image button. setMenuWealthPlanStatus depends on the state
 * setModuleData stored; it recomputes the certificate flag and re-feeds the same menu items so
 * they are bound again.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.CertificateActivity;
import com.brironex.app.course.adapter.TrainDetailFuncQuickAdapter;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.TrainWealthPlanVo;
import com.brironex.app.course.constant.CourseDetailTypeEnum;
import com.brironex.app.home.bean.NavBean;
import com.brironex.app.home.constant.AppPageEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityHeaderIsBuyView extends LinearLayout {

    /**
     * These four flags are handed to the menu adapter through setMenuStatus. mIsShowCert starts
     * true and only setMenuWealthPlanStatus changes it.
     */
    private boolean mIsAddBanBan = false;
    private boolean mIsCampInvite = false;
    private boolean mIsWealthPlan = false;
    private boolean mIsShowCert = true;

    LinearLayout mLlTitleBar;
    LinearLayout mLlBack;
    LinearLayout mLlShare;

    ImageView mImgPoster;
    ImageView mImgBgPoster;

    TextView mTvTitle;
    TextView mTvStart;
    RecyclerView mRvFunc;


    private Context mContext;
    private GridLayoutManager layoutManagerCoupon;
    private CourseVo courseVo;
    private TrainDetailFuncQuickAdapter mFuncAdapter;
    ImageView mIvInvite;
    private NavBean mNavInviteVo;

    public ActivityHeaderIsBuyView(Context context) {
        this(context, null);
    }

    public ActivityHeaderIsBuyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ActivityHeaderIsBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_activity_header_isbuy, this);

        mLlTitleBar = findViewById(R.id.ll_titlebar);
        mLlBack = findViewById(R.id.ll_back);
        mLlShare = findViewById(R.id.ll_share);
        mImgPoster = findViewById(R.id.iv_course_poster);
        mIvInvite = findViewById(R.id.iv_invite);
        mImgBgPoster = findViewById(R.id.img_bg);
        mTvTitle = findViewById(R.id.tv_course_title);
        mTvStart = findViewById(R.id.tv_course_time);
        mRvFunc = findViewById(R.id.rv_func);

        // Starts with four columns. setModuleData narrows this to the item count when there are
        // fewer items.
        layoutManagerCoupon = new GridLayoutManager(mContext, 4);
        mRvFunc.setLayoutManager(layoutManagerCoupon);
        mRvFunc.setNestedScrollingEnabled(false);

        mFuncAdapter = new TrainDetailFuncQuickAdapter();
        // Items with a blank type are ignored. Known type codes either post a course-detail event,
        // open the invite web page or open the certificate screen. Any other type goes to the
        // generic gotoAppPage route with the item's own navigation fields.
        mFuncAdapter.setOnItemClickListener((adapter, view, position) -> {
            NavBean navBean = (NavBean) adapter.getData().get(position);
            if (StringUtils.isBlank(navBean.type)) {
                return;
            }
            if (navBean.type.equals("1078001")) {
                EventBusUtil.postEvent(EventCode.COURSE_DETAIL_ADD_MANAGER);
            } else if (navBean.type.equals("1078002")) {
                EventBusUtil.postEvent(EventCode.COURSE_DETAIL_STUDY_DATA);
            } else if (navBean.type.equals("1078003")){
                EventBusUtil.postEvent(EventCode.COURSE_DETAIL_COURSE_PRO);
            } else if (navBean.type.equals("1078004")) {
                //邀请有礼
                String url = mIsCampInvite ? navBean.navExtraLinkUrl : navBean.navLinkUrl;
                AppPageEnum.toWebActivity(mContext, url, "邀请有礼");
            } else if (navBean.type.equals("1078004")) {
                String url = mIsCampInvite ? navBean.navExtraLinkUrl : navBean.navLinkUrl;
                AppPageEnum.toWebActivity(mContext, url, "邀请有礼");
            } else if (navBean.type.equals("1078007")){
                //毕业证书
                if (courseVo.isAllFinish == 0) {
                    ToastUtil.getInstance().showHintDialog("毕业证书尚未解锁", false);
                    return;
                }
                CertificateActivity.launch(mContext, courseVo.courseCode);
            } else {
                AppPageEnum.gotoAppPage(mContext, navBean.navPage, navBean.targetCode, navBean.navLinkUrl, null, navBean.subType, navBean.navName);
            }
        });
        mRvFunc.setAdapter(mFuncAdapter);

        mLlBack.setOnClickListener(v -> EventBusUtil.postEvent(EventCode.COURSE_DETAIL_EXIT));
        mLlShare.setOnClickListener(v -> EventBusUtil.postEvent(EventCode.COURSE_DETAIL_SHARE));
        // Does nothing unless setModuleData found an invite-type entry. The URL choice matches the
        // grid's invite branch.
        mIvInvite.setOnClickListener(v -> {
            if (null != mNavInviteVo && StringUtils.isNotBlank(mNavInviteVo.type) && mNavInviteVo.type.equals("1078004")) {
                String url = mIsCampInvite ? mNavInviteVo.navExtraLinkUrl : mNavInviteVo.navLinkUrl;
                AppPageEnum.toWebActivity(mContext, url, "邀请有礼");
            }
        });

        mTvTitle.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Posts the ISBUYDETAIL status in the bundle so the receiver knows which detail state
            // was tapped.
            bundle.putInt("event_msg_course_detail_status", CourseDetailTypeEnum.ISBUYDETAIL.getStatus());
            EventBusUtil.postEvent(EventCode.COURSE_DETAIL_STATUS, bundle);
        });
    }

    public void setModuleData(CourseVo courseVo) {
        // A null course is ignored, and the previous binding stays on screen.
        if (courseVo == null) {
            return;
        }
        this.courseVo = courseVo;

        // Only these two certType values count as a wealth plan. For any other course the adapter
        // receives 0 instead of the certType.
        mIsWealthPlan = (this.courseVo.certType == 1059001 || this.courseVo.certType == 1059003) ? true : false;

        IImageLoader.getInstance().loadImage(mContext, courseVo.listImage, mImgPoster, 0);
        IImageLoader.getInstance().loadImage(mContext, courseVo.listImage, mImgBgPoster, 0);
        mTvTitle.setText(courseVo.courseTitle);
        // A recruitStatus of 4 shows the started text. Otherwise the start time is parsed as a
        // date and shown again in the same date-only pattern, and a null parse result gives the
        // not-yet-started text.
        if (courseVo.recruitStatus == 4) {
            mTvStart.setText("已开课");
        }else {
            Date startDate = DateUtil.stringToDate(courseVo.courseStartTime, DateUtil.DatePattern.yyyy_MM_dd);
            if (startDate != null) {
                mTvStart.setText("预计开课时间：" + DateUtil.dateToString(startDate, DateUtil.DatePattern.yyyy_MM_dd));
            }else {
                mTvStart.setText("暂未开课");
            }
        }

        // True only for these three fixed course codes. It picks navExtraLinkUrl over navLinkUrl
        // for the invite link.
        mIsCampInvite = StringUtils.isNotBlank(this.courseVo.courseCode) && (this.courseVo.courseCode.equals("JP2020011010121412569") || this.courseVo.courseCode.equals("JP2020020611531614886") || this.courseVo.courseCode.equals("JP2019092910045305310"));
        mIsAddBanBan = this.courseVo.isAddBanBan == 1 ? true : false;
        // Hidden first, so the button shows only when this call finds an invite entry.
        mIvInvite.setVisibility(View.GONE);

        if (StringUtils.isNotBlank(courseVo.navInfo)) {
            List<NavBean> list = GsonUtil.parserJsonToArrayBeans(courseVo.navInfo, NavBean.class);
            // the invite entry is taken out of the menu and shown as its own button
            if (!StringUtils.isEmpty(list)) {
                // The break must follow remove. Removing during a for-each and then taking the
                // next step would throw ConcurrentModificationException. Only the first invite
                // entry is moved out, and later ones stay in the grid.
                for (NavBean vo : list) {
                    if (StringUtils.isNotBlank(vo.type) && vo.type.equals("1078004")) {
                        mNavInviteVo = vo;
                        list.remove(vo);
                        mIvInvite.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            // If the list is empty after the invite entry is removed, the adapter keeps whatever
            // data it had before.
            if (!StringUtils.isEmpty(list)) {
                // Caps the grid at four columns. For example, 3 items give 3 columns filling one
                // row, and 6 items give 4 columns over two rows.
                layoutManagerCoupon.setSpanCount(list.size() <= 4 ? list.size() : 4);
                mFuncAdapter.setMenuStatus(mIsAddBanBan, mIsShowCert, mIsCampInvite, mIsWealthPlan ? this.courseVo.certType : 0);
                mFuncAdapter.setNewData(list);
            }
        }
    }

    /**
     * For certType 1059001 the certificate shows only when the status is 3, and for 1059003 only
     * when it is 1. Other types leave mIsShowCert unchanged. A null plan counts as status 0, which
     * hides the certificate for those two types.
     */
    public void setMenuWealthPlanStatus(TrainWealthPlanVo trainWealthPlanVo){
        int mWealthPlanStatus = trainWealthPlanVo != null ? trainWealthPlanVo.status : 0;
        int certType =  courseVo != null ? courseVo.certType : 0;
        if (mIsWealthPlan && certType == 1059001) {
            mIsShowCert = mWealthPlanStatus == 3 ? true : false;
        }else if (mIsWealthPlan && certType == 1059003) {
            mIsShowCert = mWealthPlanStatus == 1 ? true : false;
        }

        // The items are copied before the adapter is cleared with null, so they can be set again
        // under the new menu status.
        List<NavBean> list = new ArrayList<>();
        list.addAll(mFuncAdapter.getData());
        mFuncAdapter.setMenuStatus(mIsAddBanBan, mIsShowCert, mIsCampInvite, mIsWealthPlan ? certType : 0);
        mFuncAdapter.setNewData(null);
        mFuncAdapter.setNewData(list);
        mFuncAdapter.notifyDataSetChanged();
    }


}
