/*
 * Shows the recommended-reading block under an article. The block stays hidden from inflation
 * until setModuleData decides which of its three parts apply. For a logged-in user it combines a
 * WeChat-follow card, a VIP course card and a horizontal list of extension items, each shown or
 * hidden on its own. It hides the whole block when none of them applies. Before the extension
 * items reach ExtendReadingAdapter, getFilterExtendList narrows them to chapter and picture
 * product types.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.course.activity.ArticleTopicActivity;
import com.brironex.app.course.adapter.articleModule.ExtendReadingAdapter;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.ExtendContentBean;
import com.brironex.app.course.constant.ProductTypeEnum;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块V2  推荐阅读
 *
 */
public class ArticleModuleV2ReadingView extends LinearLayout {
    private Context mContext;
    private TextView mTvModuleTitle;
    private RecyclerView mRvModuleList;
    private ConstraintLayout mConsVipCourse;
    private ConstraintLayout mConsWechatService;

    /**
     * Created once in initView and refilled on every setModuleData call, never replaced.
     */
    private ExtendReadingAdapter mAdapter;
    /**
     * Filtered copy of the article's extension items from the last setModuleData call. After that
     * call it is never null, because getFilterExtendList returns an empty list for empty input.
     */
    private List<ExtendContentBean> extendContentList;

    public ArticleModuleV2ReadingView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ArticleModuleV2ReadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ArticleModuleV2ReadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_v2_reading, this);
        mTvModuleTitle = findViewById(R.id.tv_module_title);
        mRvModuleList = findViewById(R.id.rv_module_list);
        mConsVipCourse = findViewById(R.id.cons_vip_course_v2);
        mConsWechatService = findViewById(R.id.cons_wechat_follow_v2);

        mAdapter = new ExtendReadingAdapter();
        mRvModuleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvModuleList.setAdapter(mAdapter);
        mRvModuleList.setNestedScrollingEnabled(false);
        // The divider colour follows dark mode, and the first and last dividers are drawn, so the
        // horizontal list has 20px spacing at both ends as well as between items.
        mRvModuleList.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(DarkUtils.isDarkMode(R.color.white, R.color.color_2b2f38))
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_20px)
                .build());

        mTvModuleTitle.setText("推荐阅读");
        // The VIP course card opens ArticleTopicActivity for a fixed code. The WeChat card asks
        // for the permission to open the WeChat service.
        mConsVipCourse.setOnClickListener(v -> ArticleTopicActivity.launch(mContext, "JP2021110818012354757"));
        mConsWechatService.setOnClickListener(v -> NotificationUtils.requestOpenWeChatServicePermission(mContext));
        // Starts hidden so the block takes no space until setModuleData has checked the data and
        // the login state.
        setVisibility(GONE);
    }

    public void setModuleData(ArticleVo moduleVo) {
        if (moduleVo == null) {
            this.setVisibility(GONE);
            return;
        }
        // Guests never see the block, and the user object below is only read after this login
        // check.
        if (!UserUtils.isLogin()) {
            this.setVisibility(View.GONE);
            return;
        }

        UserInfoBean user = UserUtils.getUser();

        this.extendContentList = getFilterExtendList(moduleVo.extendContentList);
        // An experience member (isVipExperience == 1) gets the VIP course card whatever the other
        // flags are.
        boolean isVipExperienceCourse = user.isVipExperience == 1;// 体验会员
        boolean isVipCourse = false;
        // The WeChat card is only for full members (isVip 1 and isVipExperience 0) whose
        // subscription field holds the not-followed text, and only on articles flagged
        // vipExclusive. For example, isVip 1, isVipExperience 0 and vipExclusive 0 leave it
        // hidden.
        if (user.isVip == 1 && user.isVipExperience == 0) {
            // 正式会员
            if ("未关注".equals(user.xlySubscribeTime) && moduleVo.vipExclusive == 1) {
                // 微信未关注
                isVipCourse = true;
            }
        }
        boolean isHaveExtend = !StringUtils.isEmpty(this.extendContentList);

        // Hidden when none of the three parts has content, for example for a non-member whose
        // article has no chapter or picture extension items.
        if (!isVipCourse && !isVipExperienceCourse && !isHaveExtend) {
            this.setVisibility(View.GONE);
            return;
        }

        this.setVisibility(View.VISIBLE);
        mConsWechatService.setVisibility(isVipCourse ? VISIBLE : GONE);
        mConsVipCourse.setVisibility(isVipExperienceCourse ? VISIBLE : GONE);
        mRvModuleList.setVisibility(isHaveExtend ? VISIBLE : GONE);
        // Clears the old items and notifies before adding, so a repeated call replaces the list
        // instead of appending to it.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.addData(this.extendContentList);
    }

    /**
     * Keeps only the entries whose productType equals the chapter or picture code, in their
     * original order. Returns a new empty list for null or empty input.
     */
    private List<ExtendContentBean> getFilterExtendList(List<ExtendContentBean> list) {
        List<ExtendContentBean> extendList = new ArrayList<>();
        if (StringUtils.isEmpty(list)) {
            return extendList;
        }

        for (ExtendContentBean bean : list) {
            if (ProductTypeEnum.TypeChapter.getCode().equals(bean.productType) || ProductTypeEnum.TypePic.getCode().equals(bean.productType)) {
                extendList.add(bean);
            }
        }
        return extendList;
    }
}
