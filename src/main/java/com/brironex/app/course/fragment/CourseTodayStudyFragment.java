/*
 * Shows one day's study items and a list of overdue history items in two RecyclerViews, each fed
 * by its own CourseChapterNodeAdapter. setLoadData copies today's items and works out whether they
 * are all finished, then groups the history items by chapter title into a full list and also keeps
 * the first two items as a preview. changeSection pushes that state into the day hint, the history
 * hint, the empty view and both adapters. The history list starts with the two-item preview, and
 * the show-all button swaps in the full list. setLoadData relies on the adapters and views set up
 * in setView, since changeSection uses them without null checks.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.adapter.CourseChapterNodeAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseTodayStudyVo;
import com.brironex.app.course.bean.CourseVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CourseTodayStudyFragment extends BaseFragment {
    private View mView;
    @BindView(R.id.cons_today_hint)
    ConstraintLayout mConsChapterTodayHint;
    @BindView(R.id.tv_today_day)
    TextView mTvChapterTodayDay;
    @BindView(R.id.tv_today_hint)
    TextView mTvChapterTodayHint;
    @BindView(R.id.iv_today_face)
    ImageView mIvChapterTodayFace;
    @BindView(R.id.cons_history_banban_hint)
    ConstraintLayout mConsChapterHistoryHint;
    @BindView(R.id.tv_history_banban_hint)
    TextView mTvChapterHistoryHint;
    @BindView(R.id.rv_course_chapter_today)
    RecyclerView mRvCourseChapterToday;
    @BindView(R.id.rv_course_chapter_history)
    RecyclerView mRvCourseChapterHistory;
    @BindView(R.id.ll_empty)
    LinearLayout mLlViewEmpty;
    @BindView(R.id.tv_show_all)
    TextView mTvShowAll;
    private CourseChapterNodeAdapter mChapterTodayNodeAdapter;
    private CourseChapterNodeAdapter mChapterHistoryNodeAdapter;
    private int mTodayDays = 0;
    /**
     * Stays 1 only if every item in today's list is studied and has no unfinished homework; when
     * today's list is empty it is not recomputed, but the today hint is hidden then.
     */
    private int mTodayFinish = 1;//今天的任务是否完成
    private List<CourseItemVo> mTodayCourseItemList = new ArrayList<>();
    /**
     * Preview of the history: at most the first two items in input order, shown before show-all is
     * tapped.
     */
    private List<CourseItemVo> mHistoryCoursePartList = new ArrayList<>();
    /**
     * Full history, flattened from the chapter grouping so that items of one chapter sit together.
     */
    private List<CourseItemVo> mHistoryCourseItemList = new ArrayList<>();
    private CourseActivity mContext;
    @Override
    protected int getLayoutId() {
        // The cast throws ClassCastException if the hosting activity is not a CourseActivity.
        mContext = (CourseActivity) getActivity();
        return R.layout.fm_course_today_study;
    }

    public static CourseTodayStudyFragment newInstance() {
        return new CourseTodayStudyFragment();
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {
        mRvCourseChapterToday.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCourseChapterToday.setNestedScrollingEnabled(false);
        mChapterTodayNodeAdapter = new CourseChapterNodeAdapter();
        mRvCourseChapterToday.setAdapter(mChapterTodayNodeAdapter);

        mRvCourseChapterHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCourseChapterHistory.setNestedScrollingEnabled(false);
        mChapterHistoryNodeAdapter = new CourseChapterNodeAdapter();
        mRvCourseChapterHistory.setAdapter(mChapterHistoryNodeAdapter);

        // Clears the adapter's backing list in place and refills it with the full grouped history,
        // so the two-item preview is replaced rather than appended to.
        mTvShowAll.setOnClickListener(v -> {
            mChapterHistoryNodeAdapter.getData().clear();
            mTvShowAll.setVisibility(View.GONE);

            if (!StringUtils.isEmpty(mHistoryCourseItemList)) {
                mChapterHistoryNodeAdapter.addData(mHistoryCourseItemList);
            }

            mChapterHistoryNodeAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public View getLayoutView() {
        return mView;
    }

    @Override
    protected void onInitilizeView(View view) {
        mView = view;
    }

    /**
     * 更新数据
     */
    public void setLoadData(CourseTodayStudyVo vo) {
        // A null vo keeps the previous day number, but both lists below are still cleared, so the
        // screen falls back to its empty state.
        if (vo != null) {
            mTodayDays = vo.day;
        }

        mTodayCourseItemList.clear();
        if (vo != null && !StringUtils.isEmpty(vo.todayList)) {
            mTodayCourseItemList.addAll(vo.todayList);
            // Reset before the scan so that a single unfinished item marks the day unfinished;
            // e.g. an item with isCompleted 1, hasHomework 1 and isHomework 0 sets it to 0.
            mTodayFinish = 1;
            for (CourseItemVo item : vo.todayList) {
                //只要有一个没有学习不就没有完成
                if(item.isCompleted == 0 || (item.hasHomework==1 && item.isHomework == 0)){
                    mTodayFinish = 0;
                }
            }

        }

        mHistoryCoursePartList.clear();
        mHistoryCourseItemList.clear();
        if (vo != null && !StringUtils.isEmpty(vo.historyList)) {
            // LinkedHashMap keeps chapters in the order they are first seen; e.g. input A1, B1, A2
            // gives {A: [A1, A2], B: [B1]}, so the full list becomes A1, A2, B1 and isShowChapter
            // is 1 on A1 and B1 and 0 on A2.
            Map<String, List<CourseItemVo>> courseItemMap = new LinkedHashMap<>();
            String chapterTitle;
            for (CourseItemVo item : vo.historyList) {
                // Mutates the items from vo itself, so the flags set here stay on those objects.
                item.isExtendShow = 0;
                chapterTitle = item.chapterTitle;
                if (!courseItemMap.containsKey(chapterTitle)) {
                    item.isShowChapter = 1;
                    List<CourseItemVo> itemList = new ArrayList<>();
                    courseItemMap.put(chapterTitle, itemList);
                } else {
                    item.isShowChapter = 0;
                }
                List<CourseItemVo> itemList = courseItemMap.get(chapterTitle);
                itemList.add(item);

                //展开全部之前只显示前两条
                if (mHistoryCoursePartList.size() < 2) {
                    mHistoryCoursePartList.add(item);
                }
            }

            for (String key : courseItemMap.keySet()) {
                mHistoryCourseItemList.addAll(courseItemMap.get(key));
            }
        }
        changeSection();

    }


    /**
     * Reads only the fields filled by setLoadData, so it can be called again to redraw the same
     * state.
     */
    public void changeSection() {
        if(StringUtils.isEmpty(mTodayCourseItemList)){
            mConsChapterTodayHint.setVisibility(View.GONE);
        }else{
            mConsChapterTodayHint.setVisibility(View.VISIBLE);

            // E.g. mTodayDays 3 renders "DAY 3".
            mTvChapterTodayDay.setText(String.format("DAY %s", mTodayDays));
            if(mTodayFinish == 1){
                mIvChapterTodayFace.setBackgroundResource(R.mipmap.ic_face_happy);
                mTvChapterTodayHint.setText("今天的任务完成啦！奖励自己一个大鸡腿儿~");
            }else{
                mIvChapterTodayFace.setBackgroundResource(R.mipmap.ic_face_fighting);
                mTvChapterTodayHint.setText("加油完成今日学习内容，每天进步一点点！");
            }
        }

        // The empty view shows only when both the today list and the history list are empty.
        mLlViewEmpty.setVisibility((StringUtils.isEmpty(mHistoryCourseItemList) && StringUtils.isEmpty(mTodayCourseItemList))?View.VISIBLE : View.GONE);

        if(StringUtils.isEmpty(mHistoryCourseItemList)){
            mConsChapterHistoryHint.setVisibility(View.GONE);
        }else{
            mConsChapterHistoryHint.setVisibility(View.VISIBLE);
            // The count is the size of the full history list, not of the two-item preview.
            mTvChapterHistoryHint.setText(String.format("知识债不可欠，\n落下的%s节课快快抽空补上哟~", mHistoryCourseItemList.size()));
        }

        mChapterTodayNodeAdapter.setShowHomeWorkTag(false);
        mChapterTodayNodeAdapter.getData().clear();
        if (!StringUtils.isEmpty(mTodayCourseItemList)) {
            mChapterTodayNodeAdapter.addData(mTodayCourseItemList);
        }
        mChapterTodayNodeAdapter.notifyDataSetChanged();
        mRvCourseChapterToday.setVisibility(StringUtils.isEmpty(mTodayCourseItemList)?View.GONE:View.VISIBLE);

        Trace.i("历史学习任务", "排序");
        mChapterHistoryNodeAdapter.setShowHomeWorkTag(false);
        mChapterHistoryNodeAdapter.getData().clear();
        // With two or fewer history items the preview already holds everything, so show-all is
        // hidden.
        mTvShowAll.setVisibility(StringUtils.isEmpty(mHistoryCourseItemList) || mHistoryCourseItemList.size() <=2?View.GONE:View.VISIBLE);

        if (!StringUtils.isEmpty(mHistoryCourseItemList)) {
            // Only the preview goes in here; the full list is added by the show-all listener.
            mChapterHistoryNodeAdapter.addData(mHistoryCoursePartList);
        }
        mChapterHistoryNodeAdapter.notifyDataSetChanged();
    }

    /**
     * 将课程信息传给两个列表的适配器
     * @param vo
     */
    public void setItemCourseVo(CourseVo vo) {
        if (mChapterTodayNodeAdapter != null) {
            mChapterTodayNodeAdapter.setItemCourseVo(vo);
        }

        if (mChapterHistoryNodeAdapter != null) {
            mChapterHistoryNodeAdapter.setItemCourseVo(vo);
        }

    }
}
