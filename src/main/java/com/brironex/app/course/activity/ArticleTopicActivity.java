/*
 * Shows one article topic: a header with its title and cover image, and a list of linked items
 * that open as courses or articles; the title bar can share the topic. launch lets the screen open
 * only after login and with a non-empty topic code. loadData asks ArticleTopicViewModel for the
 * topic detail and for the list, and the two observers set in setPresenter receive the results.
 * The detail is kept in mTopicDetail because sharing needs it. While the app bar collapses,
 * mTitleBar fades in according to the scroll offset.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.TopicRelationQuickAdapter;
import com.brironex.app.course.bean.TopicContentVo;
import com.brironex.app.course.bean.TopicDetail;
import com.brironex.app.course.viewmodel.ArticleTopicViewModel;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;

import java.util.List;

/**
 * 文章组合
 */
@BindEventBus
public class ArticleTopicActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(com.brironex.app.R.id.titlebar_top)
    TitleBar mTitleBarTop;
    @BindView(com.brironex.app.R.id.img_poster)
    ImageView mImgPoster;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.brironex.app.R.id.topic_details_tab_al)
    AppBarLayout mTopicActDetailsTabAl;
    @BindView(R.id.cons_head)
    ConstraintLayout mConsHeader;//头部
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvArticleList;//文章列表
    @BindView(R.id.scrollview)
    TopScrollView mScrollview;
    private ArticleTopicViewModel mArticleTopicViewModel;//文章组合viewModel
    private TopicRelationQuickAdapter mArticleListAdapter;// 文章列表适配器
    private TopicDetail mTopicDetail;//组合详情
    private String mTopicCode;//组合码

    public static void launch(Context context, String topicCode) {
        // A user who is not logged in is sent to the login screen instead; an empty topic code is
        // ignored without any message.
        if (!UserUtils.isLoginByLink()) {
            LoginActivity.launch(context);
            return;
        }
        if (StringUtils.isEmpty(topicCode)) {
            return;
        }
        Intent intent = new Intent(context, ArticleTopicActivity.class);
        intent.putExtra("topicCode", topicCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mArticleTopicViewModel = new ViewModelProvider(this).get(ArticleTopicViewModel.class);
        mArticleTopicViewModel.getTopicInfoResult().observe(this, mTopicDetail -> onTopicInfoSuccess(mTopicDetail));
        mArticleTopicViewModel.getTopicListResult().observe(this, list -> onTopicListSuccess(list));
    }

    @Override
    protected void setView() {
        mTopicCode = getIntent().getStringExtra("topicCode");
        mArticleListAdapter = new TopicRelationQuickAdapter();
        mArticleListAdapter.setHeaderWithEmptyEnable(true);
        mRvArticleList.setLayoutManager(new LinearLayoutManager(this));
        mRvArticleList.setAdapter(mArticleListAdapter);
        mArticleListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);
        mArticleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicContentVo bean = (TopicContentVo) adapter.getData().get(position);
            // Rows with no type are ignored; only the two type codes checked below open a screen,
            // and any other type does nothing on tap.
            if (bean == null || StringUtils.isBlank(bean.type)) {
                return;
            }
            if (bean.type.equals("1012006")) {
                CourseItemActivity.launch(mContext, bean.productCode);
            } else if (bean.type.equals("1012008")) {
                ArticleInfoActivity.launch(mContext, bean.productCode);
            }
        });
        // Pull-to-refresh reloads both the topic detail and the list through loadData.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        mScrollview.setBaseActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_article_topic;
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mTitleBarTop.setOnTitleBarListener(this);
        mTopicActDetailsTabAl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //verticalOffset 偏移量随着滚动越来越大，负数
            float intervalHeight = (float) mConsHeader.getHeight() - mTitleBar.getHeight();
            // The offset is zero when fully expanded and grows more negative while collapsing, so
            // the ratio is negated and capped at 1. For a 600 px header and a 150 px title bar the
            // interval is 450; an offset of -225 gives alpha 0.5, and any offset past -450 gives
            // 1.
            float alpha = verticalOffset / intervalHeight;
            if (alpha < 0) {
                alpha *= -1;
            }
            if (alpha > 1) {
                alpha = 1F;
            }
            mTitleBar.setAlpha(alpha);
            Log.i("alpha", "透明度：" + alpha);
        });
    }

    @Override
    protected void loadData() {
        // Only the list response dismisses this indicator, in onTopicListSuccess; the detail
        // response does not.
        showLoading();
        mArticleTopicViewModel.requestTopicInfo(mTopicCode);
        mArticleTopicViewModel.resetPage();
    }

    private void onTopicInfoSuccess(TopicDetail mTopicDetail) {
        if (mTopicDetail == null) {
            return;
        }
        // Stored for onRightClick, which builds the share content from it.
        this.mTopicDetail = mTopicDetail;
        mTvTitle.setText(mTopicDetail.getTopicTitle());
        IImageLoader.getInstance().loadImage(mContext, mTopicDetail.getCoverImage(), mImgPoster, 0);
    }

    private void onTopicListSuccess(List<TopicContentVo> list) {
        dismssLoading();
        // Replaces the whole list instead of appending; no load-more listener is set on this
        // screen.
        mArticleListAdapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRightClick(View v) {//分享
        // Sharing does nothing until the topic detail has arrived.
        if (mTopicDetail == null) {
            return;
        }
        String shareTitle = mTopicDetail.getShareTitle();
        String shareDesc = mTopicDetail.getShareDesc();
        // The link is the H5 base address, then the topic-list path, then this topic's code.
        String shareLink = Jane7Url.JANE7_H5 + Jane7Url.article_topic_list + mTopicCode;
        String shareImgUrl = mTopicDetail.getShareImage();
        ShareDialog.createBuilder(this)
                .setName("文章组合", shareTitle)
                .setShareParam(shareTitle, shareDesc, shareLink, shareImgUrl)
                .show();
    }
}
