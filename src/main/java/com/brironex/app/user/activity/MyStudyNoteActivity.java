/*
 * Shows the user's study records as a paged list with pull-to-refresh and load-more. The first
 * load and every refresh call resetPage, and load-more calls addPage. The view model publishes
 * each resulting page through getStudyListResult. onStudyNoteListSuccess receives each page and
 * either replaces or appends the list depending on isFirstPage, then closes the refresh or
 * load-more indicator. Tapping a record opens its content by product type and code.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.user.adapter.MyStudyRecordQuickAdapter;
import com.brironex.app.user.bean.MyStudyRecordVo;
import com.brironex.app.user.viewmodel.MyStudyNoteViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的学习笔记
 */
public class MyStudyNoteActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvStudyList;

    private MyStudyRecordQuickAdapter mAdapter;
    private HomeEmptyView mEmptyView;
    private MyStudyNoteViewModel mStudyViewModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyStudyNoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_my_study_note;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void setPresenter() {
        // The view model is created here and is used by loadData and both refresh callbacks, so it
        // must exist before they run. The observer is bound to this activity's lifecycle.
        mStudyViewModel = new MyStudyNoteViewModel();
        mStudyViewModel.getStudyListResult().observe(this, this::onStudyNoteListSuccess);
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);

        mEmptyView = new HomeEmptyView(this);
        // The empty view starts in the EMPTY state and switches to NO_DATA_CONTENT once a page
        // comes back empty.
        mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.EMPTY);
        mAdapter = new MyStudyRecordQuickAdapter();
        mRvStudyList.setLayoutManager(new LinearLayoutManager(this));
        mRvStudyList.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds only MyStudyRecordVo items.
                MyStudyRecordVo vo = (MyStudyRecordVo) adapter.getItem(position);
                ProduceType.goToProduceContent(mContext, vo.productType, vo.productCode);
            }
        });


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mStudyViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mStudyViewModel.resetPage();
            }
        });

    }

    @Override
    protected void loadData() {
        mStudyViewModel.resetPage();
    }

    private void onStudyNoteListSuccess(PageInfo<MyStudyRecordVo> pageInfo) {
        dismssLoading();
        // A null or empty page closes both refresh and load-more with no-more-data, whichever page
        // it was. On a later page, the items already loaded stay in place.
        if (pageInfo == null || StringUtils.isEmpty(pageInfo.list)) {
            mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.NO_DATA_CONTENT);
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // The first page replaces the data and clears the no-more-data flag, which an earlier
        // empty or final page may have set, so load-more works again.
        if (mStudyViewModel.isFirstPage()) {
            mAdapter.setNewData(pageInfo.list);
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(pageInfo.list);
            mAdapter.notifyDataSetChanged();
            // Paging ends once the loaded item count reaches pageInfo.count. For example, with
            // count 25 and pages of 10, the third page brings the size to 25, and 25 >= 25 stops
            // further loading.
            if (mAdapter.getData().size() >= pageInfo.count) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }


}
