package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.adapter.NoteTopicAdapter;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.viewmodel.NoteTopicViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of note topics: page 1 replaces the adapter contents, later pages are appended.
 */
public class NoteTopicListActivity  extends BaseActivity {

    private NoteTopicViewModel noteTopicViewModel;

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Page index starts at 1; loadData resets it and onLoadMore raises it before each request.
     */
    private int pageNum = 1;
    private NoteTopicAdapter noteTopicAdapter;
    /**
     * Kept in step with the adapter's data so the click listener can read topicCode by position.
     */
    private List<NoteTopicVo> mTopicVos  = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, NoteTopicListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onInitilizeView() {

    }

    @Override
    protected void setPresenter() {
        noteTopicViewModel= new ViewModelProvider(this).get(NoteTopicViewModel.class);
        noteTopicViewModel.getNoteTopicListResult().observe(this,(info)-> onNoteTopicSuccess(info));
    }

    @Override
    protected void setView() {
        titleBar.setOnTitleBarListener(this);
        titleBar.setTitle("话题列表");


        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(DarkUtils.isDarkMode(com.brironex.app.R.color.blank_08,com.brironex.app.R.color.ee_08))
                .sizeResId(com.brironex.app.R.dimen.divider_height)
                .showFirstDivider(true)
                .marginResId(com.brironex.app.R.dimen.dimen_30px,com.brironex.app.R.dimen.dimen_30px)
                .build();

        noteTopicAdapter = new NoteTopicAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteTopicAdapter);
        rv.addItemDecoration(horizontalDividerItemDecoration);

        // The empty view is attached 500 ms later; the checks skip it if the context or adapter is
        // gone by then.
        new Handler().postDelayed(() -> {

            if(mContext==null)
                return;
            if(noteTopicAdapter==null)
                return;
            noteTopicAdapter.setEmptyView(new Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.COMMON));

        }, 500);

        noteTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteTopicInfoActivity.launch(mContext,mTopicVos.get(position).topicCode);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because onNoteTopicSuccess reads pageNum to
                // choose between replacing and appending.
                pageNum++;
                noteTopicViewModel.getNoteTopicList(pageNum);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Refresh also comes through here, so pulling to refresh restarts at page 1.
        showLoading();
        pageNum = 1;
        noteTopicViewModel.getNoteTopicList(pageNum);
    }

    private void onNoteTopicSuccess(PageInfo<NoteTopicVo> info) {

        dismssLoading();

        // A null page ends both refresh and load more as if nothing remained.
        if (info == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Page 1 clears the mirror list as well, so mTopicVos and the adapter hold the same items.
        if(pageNum==1){
            mTopicVos.clear();
            noteTopicAdapter.setNewData(info.list);
            refreshLayout.finishRefresh();
        }else {
            noteTopicAdapter.addData(info.list);
        }
        mTopicVos.addAll(info.list);

        // info.count is the total; load more stops once the adapter holds that many. Example:
        // count 25 and 25 items loaded ends paging, 20 loaded keeps it open.
        if (noteTopicAdapter.getData().size() >= info.count) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_module;
    }
}
