/*
 * Shows a paged list of note topics and returns the one the user taps, under "topicVo", with
 * RESULT_OK. setPresenter creates the NoteTopicViewModel and observes its list result, so it must
 * run before loadData or the load-more listener calls into the view model. loadData requests page
 * 1, and each load-more increments pageNum and requests the next page. onNoteTopicSuccess reads
 * the same pageNum to decide whether to replace or append the list.
 */
package com.brironex.app.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.adapter.NoteTopicAdapter;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.viewmodel.NoteTopicViewModel;
import com.brironex.prod.app.R;

/**
 *  //笔记选择话题
 */

public class PopTopicActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NoteTopicAdapter noteTopicAdapter;
    /**
     * The 1-based page most recently requested. The result handler reads it to tell a first load
     * from a load-more.
     */
    private int pageNum = 1;



    private NoteTopicViewModel noteTopicViewModel;


    public static void launch(Activity activity, int requestCode) {
        Intent launcher = new Intent(activity, PopTopicActivity.class);
        activity.startActivityForResult(launcher, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_pop_topic;
    }

    @Override
    protected void setPresenter() {
        //监听
        noteTopicViewModel = new ViewModelProvider(this).get(NoteTopicViewModel.class);
        noteTopicViewModel.getNoteTopicListResult()
                .observe(this, (noteTopicVoPageInfo) -> {

                    onNoteTopicSuccess(noteTopicVoPageInfo);

                });


    }

    @Override
    protected void onInitilizeView() {



    }

    @Override
    protected void setView() {
        noteTopicAdapter = new NoteTopicAdapter();
        // A tap returns the tapped NoteTopicVo to the caller and closes the picker.
        noteTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteTopicVo courseTitle = (NoteTopicVo) adapter.getData().get(position);

            Intent intent = getIntent();
            intent.putExtra("topicVo",courseTitle);
            setResult(RESULT_OK,intent);
            finish();


        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteTopicAdapter);

        noteTopicAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);



        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is incremented before the request, so by the time page 2 arrives pageNum is
            // 2 and the result is appended rather than replacing the list.
            pageNum++;
            noteTopicViewModel.getNoteTopicList(pageNum);

        });

        // Pull-to-refresh is turned off; the list reloads only through loadData and grows through
        // load-more.
        refreshLayout.setEnableRefresh(false);


    }

    @Override
    protected void loadData() {
        showLoading();
        // Resets paging so that the result replaces the adapter's data instead of adding to it.
        pageNum = 1;
        noteTopicViewModel.getNoteTopicList(pageNum);

    }


    private void onNoteTopicSuccess(PageInfo<NoteTopicVo> noteTopicVoPageInfo){
        // Hides the loading indicator that loadData showed, for every result, including null.
        dismssLoading();

        // A null result ends both refresh and load-more and marks that there is no more data, so
        // further load-more gestures stop.
        if (noteTopicVoPageInfo==null){
            refreshLayout.finishRefreshWithNoMoreData();

            refreshLayout.finishLoadMoreWithNoMoreData();

            return;
        }


        if (pageNum==1){
            noteTopicAdapter.setNewData(noteTopicVoPageInfo.list);
            refreshLayout.finishRefresh();
        }else {

            noteTopicAdapter.addData(noteTopicVoPageInfo.list);


            // Stops paging once the adapter holds as many items as the server's count. For
            // example, with 10 items per page and a count of 25, after page 3 the adapter holds
            // 25, which is at least 25, so no more data is flagged.
            if (noteTopicAdapter.getData().size() >= noteTopicVoPageInfo.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                refreshLayout.finishLoadMore();
            }

        }

    }



    @OnClick({R.id.tv_back})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;

        }

    }


}
