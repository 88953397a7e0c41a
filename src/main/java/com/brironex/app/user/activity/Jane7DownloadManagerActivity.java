/*
 * Lets the user choose downloadable audio lessons from a course, topic or other source and add
 * them to the download list. loadData reads the intent extras, then asks the view model for course
 * info and the first page. Results come back as LiveData into the on...Success callbacks, which
 * remove unsuitable items, update the count label and fill the adapter. Selection changes and
 * button taps go through a Handler: message 0 redraws the select-all icon, and message 1 writes
 * the selection to the download DAO. The loading badge is recomputed from the DAO on resume, on
 * one event code and after queuing.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.TopicDetail;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.user.adapter.Jane7DownloadManagerAdapter;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.constant.DownloadManagerTypeEnum;
import com.brironex.app.user.dialog.DownloadChapterPopupWindow;
import com.brironex.app.user.viewmodel.Jane7DownloadManagerViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Jane7DownloadManagerActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(com.brironex.prod.app.R.id.rv)
    RecyclerView mRvList;
    @BindView(R.id.tv_all_count)
    TextView mTvAllCount;
    @BindView(R.id.tv_chapter_title)
    TextView mTvCurChapter;
    @BindView(R.id.iv_select_count)
    ImageView mIvSelectCount;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.tv_loading_count)
    TextView mTvLoadingCount;
    @BindView(com.brironex.prod.app.R.id.tv_right)
    TextView mTvStartLoading;

    private Jane7DownloadManagerAdapter mAdapter;
    private CourseVo mCourseVo;
    private TopicDetail mTopicVo;
    private String mCourseCode;
    private long mPhaseId;
    /**
     * Download type passed to the adapter and to resetPage; loadData replaces a blank extra with
     * the NON type, so later code never sees a blank value.
     */
    private String mCourseType = DownloadManagerTypeEnum.NON.getType();
    /**
     * Index into mChapterList of the chapter being shown; onCourseItemSuccess clamps it into range
     * before using it.
     */
    private int mChapterIndex = 0;
    /**
     * Filtered chapters from the last chapter-based result, which the chapter popup lists; it is
     * cleared and refilled on each such result.
     */
    private List<CourseChapterVo> mChapterList = new ArrayList<>();
    private Jane7DownloadManagerViewModel mViewModel;
    /**
     * Message 0 redraws the select-all icon and message 1 queues the selection; MyHandle holds the
     * activity weakly.
     */
    private Handler mHandler = new MyHandle(this);

    @Override
    protected int getLayoutId() {
        return R.layout.act_jane7_download_manager;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void setPresenter() {
        // Each LiveData is observed with this activity as lifecycle owner, so callbacks stop once
        // it is destroyed.
        mViewModel = new ViewModelProvider(this).get(Jane7DownloadManagerViewModel.class);
        mViewModel.getNightListResult().observe(this, this::onNightItemSuccess);
        mViewModel.getCourseDetailResult().observe(this, this::onCourseDetailSuccess);
        mViewModel.getCourseListResult().observe(this, this::onCourseItemSuccess);
        mViewModel.getTopicDetailResult().observe(this, this::onTopicDetailSuccess);
        mViewModel.getTopicListResult().observe(this, this::onTopicItemSuccess);
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Only one event code refreshes the badge; every other code is ignored.
        switch (event.what) {
            case -1877999614:
                showLoadingCount();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter must already exist here, so onInitilizeView has to run before the first resume.
        showLoadingCount();
        mAdapter.selectReset();
        // Clearing the selection leaves the select-all icon stale, so a redraw is posted 200 ms
        // later.
        mHandler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Jane7DownloadActivity.launch(mContext, 1);
            }
        });
        mAdapter = new Jane7DownloadManagerAdapter();
        mAdapter.setHeaderWithEmptyEnable(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_content);
        // count is the number of selected lessons and size is formatted by
        // FileUtils.FormatFileSizeToMB. With count 0 the button is dimmed and the no-selection
        // text shows; for example, count 3 shows the 'selected 3 lessons' text with the formatted
        // size.
        mAdapter.setSelectListener((count, size) -> {
            mTvStartLoading.setBackgroundResource(count == 0 ? R.drawable.shape_solid_121c32_40_corner_20dp : R.drawable.shape_solid_ff6c00_corner_20dp);
            mTvStartLoading.setTextColor(count == 0 ? getResources().getColor(R.color.white_50) : getResources().getColor(R.color.white));
            mTvSelectCount.setText(count == 0 ? "未选择课节" : String.format("已选%s节课，共%s", count, FileUtils.FormatFileSizeToMB(size)));
            // The icon is redrawn from the handler, which reads getIsAllSelect when the message
            // runs, 200 ms later.
            mHandler.sendEmptyMessageDelayed(0, 200);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging lives in the view model; the next page comes back through the observed
                // LiveData, not as a return value.
                mViewModel.addPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.resetPage(mCourseType);
            }
        });
    }

    @Override
    protected void loadData() {
        // Keys match those written by launch; a missing phaseId or chapterIndex reads as 0.
        mCourseCode = getIntent().getStringExtra("courseCode");
        mPhaseId = getIntent().getLongExtra("phaseId", 0);
        mCourseType = getIntent().getStringExtra("type");
        mChapterIndex = getIntent().getIntExtra("chapterIndex", 0);
        if (StringUtils.isBlank(mCourseType)) {
            mCourseType = DownloadManagerTypeEnum.NON.getType();
        }
        mAdapter.setDownloadType(mCourseType);
        showLoading();
        // The chapter title stays hidden until a chapter-based result shows it.
        mTvCurChapter.setVisibility(View.GONE);
        // mIsCanLoadCourseItem rejects every lesson while mCourseVo is null, so course detail is
        // requested before the first page.
        mViewModel.initCourseInfo(mCourseCode, mPhaseId);
        mViewModel.resetPage(mCourseType);
    }

    /**
     * Counts rows from searchLoading whose pause flag is false. For example, 120 such rows show
     * "99+", and 0 makes the badge invisible while keeping its space.
     */
    private void showLoadingCount() {
        List<DaoAudioClassVo> downloadList = MyApplication.getApplication().getDbAudioDao().searchLoading();
        int count = 0;
        if (!StringUtils.isEmpty(downloadList)) {
            for (DaoAudioClassVo daoAudioClassVo : downloadList) {
                if (!daoAudioClassVo.getPauseType()) {
                    count++;
                }
            }
        }
        mTvLoadingCount.setText(String.format("%s", count > 99 ? "99+" : count));
        mTvLoadingCount.setVisibility(count <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick({com.brironex.prod.app.R.id.ll_left, com.brironex.prod.app.R.id.tv_right, R.id.tv_chapter_title})
    public void onclick(View view) {
        switch (view.getId()) {
            case com.brironex.prod.app.R.id.ll_left:
                mAdapter.selectAll();
                break;
            // A tap while the chapter popup is showing closes it instead of opening it again.
            case R.id.tv_chapter_title:
                if (DownloadChapterPopupWindow.createBuilder(mContext).isShowing()) {
                    DownloadChapterPopupWindow.createBuilder(mContext).dismiss();
                    return;
                }
                // Picking a chapter stores its index and replays the section the view model last
                // delivered, without a new request.
                DownloadChapterPopupWindow.createBuilder(mContext).setDataList(mChapterList).setOnClickListener((chapterVo, chapterIndex) -> {
                    mChapterIndex = chapterIndex;
                    onCourseItemSuccess(mViewModel.getCourseListResult().getValue());
                }).show(mTvCurChapter);
                break;
            case com.brironex.prod.app.R.id.tv_right:
                // With no selection the start button does nothing; otherwise the insert runs as
                // handler message 1.
                if (StringUtils.isEmpty(mAdapter.getSelectList())) {
                    return;
                }
                mHandler.sendEmptyMessage(1);
                break;

            default:
                break;
        }
    }

    /**
     * Decides from mCourseVo's 0/1 flags whether a lesson may be downloaded; a null course refuses
     * everything. A listenable lesson (canListen 1) on a course that is neither bought nor free is
     * allowed first. For a training-camp type, a course that is neither bought nor free is
     * refused, recruitStatus 1 also requires isBuy, and a locked lesson is refused. Any other type
     * needs isBuy or isFree.
     */
    private boolean mIsCanLoadCourseItem(CourseItemVo courseItemVo){
        if (mCourseVo == null){
            return false;
        }
        //可试听的课节，未购买且非免费时也可以下载
        if (courseItemVo.canListen == 1 && mCourseVo.isBuy == 0 && mCourseVo.isFree == 0) {
            return true;
        } else if (CourseTypeEnum.isTrain(String.valueOf(mCourseVo.courseType))) {
            //训练营，免费或者购买了，才可以下载
            if (mCourseVo.isFree == 0 && mCourseVo.isBuy == 0) {
                return false;
            } else {
                //招募状态为1时，必须是购买了
                if (mCourseVo.recruitStatus == 1 && mCourseVo.isBuy == 0) {
                    return false;
                }
                //锁定的课节不能下载
                if (courseItemVo.isLock == 1) {
                    return false;
                }
            }
        } else {
            if (mCourseVo.isBuy == 0 && mCourseVo.isFree == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handles a paged result: drops non-audio items, sets the total label from the server's
     * info.count, and either replaces or appends the adapter data.
     */
    private void onNightItemSuccess(PageInfo<CourseItemVo> info) {
        dismssLoading();
        refreshLayout.finishRefresh();
        if (info == null) {
            mTvAllCount.setText(String.format("共%s节", 0));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Items are removed in place, walking backwards so each removal leaves the indices still
        // to visit unchanged.
        for (int i = info.list.size() - 1; i >= 0; i--) {
            CourseItemVo itemVo = info.list.get(i);
            if (itemVo.mediaType != 1) {
                info.list.remove(itemVo);
            }
        }
        mTvAllCount.setText(String.format("共%s节", info.count));
        mHandler.sendEmptyMessageDelayed(0, 1000);
        // Taken before setNewData replaces the data, so on the first page the old adapter size is
        // added to the new page size.
        int adapterCount = mAdapter.getData().size() + info.list.size();
        if (mViewModel.isFirstPage()) {
            mAdapter.setNewData(info.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
            // For example, an empty adapter, 8 kept items and count 20 give 8 < 20, so the next
            // page is fetched without a scroll.
            if (adapterCount < info.count) {
                mViewModel.addPage();
            }
        } else {
            mAdapter.addData(info.list);
            // Load-more ends once the adapter holds at least count items; for example, 20 held
            // with count 20 means no more data.
            if (mAdapter.getData().size() >= info.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Only a null detail changes the UI (loading ends, the list empties, the count shows 0); a
     * non-null one is just stored for mIsCanLoadCourseItem.
     */
    private void onCourseDetailSuccess(CourseVo vo) {
        mCourseVo = vo;
        if (vo == null) {
            dismssLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            mHandler.sendEmptyMessageDelayed(0, 1000);
            mTvAllCount.setText(String.format("共%s节", 0));
            mAdapter.setNewData(null);
        }
    }

    /**
     * Handles an unpaged section with or without chapters, so load-more is disabled. Filtering
     * removes items from vo's own lists, and that is the object the chapter popup later replays.
     */
    private void onCourseItemSuccess(CourseSectionVo vo) {
        dismssLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        mHandler.sendEmptyMessageDelayed(0, 1000);
        if (vo == null || (StringUtils.isEmpty(vo.chapterList) && StringUtils.isEmpty(vo.itemList))) {
            mTvAllCount.setText(String.format("共%s节", 0));
            mAdapter.setNewData(null);
        } else {
            // With no chapters, the flat list keeps only downloadable audio lessons, and the count
            // is the kept size.
            if (StringUtils.isEmpty(vo.chapterList)) {
                for (int i = vo.itemList.size() - 1; i >= 0; i--) {
                    CourseItemVo itemVo = vo.itemList.get(i);
                    if (!(itemVo.mediaType == 1 && mIsCanLoadCourseItem(itemVo))) {
                        vo.itemList.remove(itemVo);
                    }
                }
                mTvCurChapter.setVisibility(View.GONE);
                mTvAllCount.setText(String.format("共%s节", vo.itemList.size()));
                mAdapter.setNewData(vo.itemList);
            } else {
                // For example, -1 becomes 0, and 4 with 3 chapters becomes 2; chapterList is
                // non-empty here, so the index ends up valid.
                if (mChapterIndex < 0) {
                    mChapterIndex = 0;
                }
                if (mChapterIndex >= vo.chapterList.size()) {
                    mChapterIndex = vo.chapterList.size() - 1;
                }
                // Every chapter is filtered, not only the shown one, so switching chapters in the
                // popup also shows a filtered list.
                for (CourseChapterVo chapterVo : vo.chapterList) {
                    for (int i = chapterVo.itemList.size() - 1; i >= 0; i--) {
                        CourseItemVo itemVo = chapterVo.itemList.get(i);
                        if (!(itemVo.mediaType == 1 && mIsCanLoadCourseItem(itemVo))) {
                            chapterVo.itemList.remove(itemVo);
                        }
                    }
                }
                mChapterList.clear();
                mChapterList.addAll(vo.chapterList);
                mTvCurChapter.setVisibility(View.VISIBLE);
                mTvCurChapter.setText(mChapterList.get(mChapterIndex).chapterTitle);
                mTvAllCount.setText(String.format("共%s节", mChapterList.get(mChapterIndex).itemList.size()));
                mAdapter.setNewData(mChapterList.get(mChapterIndex).itemList);
            }
        }
    }

    /**
     * A non-null topic sets the adapter's course title; null shows an empty list with count 0.
     */
    private void onTopicDetailSuccess(TopicDetail vo) {
        mTopicVo = vo;
        if (vo == null) {
            dismssLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            mHandler.sendEmptyMessageDelayed(0, 1000);
            mTvAllCount.setText(String.format("共%s节", 0));
            mAdapter.setNewData(null);
        } else {
            mAdapter.setCourseTitle(vo.getTopicTitle());
        }
    }

    /**
     * Topic lessons are not paged; only the mediaType check filters them, and the count is the
     * kept size.
     */
    private void onTopicItemSuccess(List<CourseItemVo> list) {
        dismssLoading();
        for (int i = list.size() - 1; i >= 0; i--) {
            CourseItemVo itemVo = list.get(i);
            if (itemVo.mediaType != 1) {
                list.remove(itemVo);
            }
        }
        mAdapter.setNewData(list);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        mTvAllCount.setText(String.format("共%s节", list.size()));
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public static void launch(Context context, String courseCode, Long phaseId, String type) {
        // Opens at the first chapter.
        launch(context, courseCode, phaseId, type, 0);
    }

    public static void launch(Context context, String courseCode, Long phaseId, String type, int chapterIndex) {
        Intent intent = new Intent(context, Jane7DownloadManagerActivity.class);
        intent.putExtra("courseCode", courseCode);
        intent.putExtra("phaseId", phaseId);
        intent.putExtra("type", type);
        intent.putExtra("chapterIndex", chapterIndex);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Keeps only a weak reference, so delayed messages still queued do not keep a finished
     * activity reachable; once it is collected, messages are ignored.
     */
    private static class MyHandle extends Handler {

        private WeakReference<Jane7DownloadManagerActivity> weakActivity;

        public MyHandle(Jane7DownloadManagerActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (!(weakActivity == null || weakActivity.get() == null)) {
                Jane7DownloadManagerActivity activity = weakActivity.get();
                switch (msg.what) {
                    case 0:
                        // The view fields are nulled on unbind, so a late message 0 is skipped.
                        if (activity != null && activity.mIvSelectCount != null) {
                            if (activity.mAdapter.getIsAllSelect()) {
                                // DarkUtils.isDarkMode chooses between the two icons according to
                                // the current theme.
                                activity.mIvSelectCount.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_check_select_ccc, R.mipmap.ic_check_select_f8720f));
                            } else {
                                activity.mIvSelectCount.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
                            }
                        }
                        break;
                    case 1:
                        ToastUtil.getInstance().showHintDialog("已添加到下载列表", true);
                        // Inserts the DAO rows for the selected items, then clears the selection
                        // and recounts the badge.
                        MyApplication.getApplication().getDbAudioDao().insertList(activity.mAdapter.getSelectDaoList());
                        activity.mAdapter.selectReset();
                        activity.showLoadingCount();
                        break;

                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
