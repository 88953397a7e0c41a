/*
 * Shows a course's schedule: a horizontal strip of section tabs above a vertical list of lessons,
 * with a notice line, a lesson count and a download entry. The host CourseActivity supplies the
 * data through setLoadData (sections or lessons) and setItemCourseVo, then calls changeSection to
 * rebuild the lesson list for a tab. The activity's sortRule, mHistory and isFirst fields are
 * shared state that this fragment reads, and sortRule is also written here. Tapping a tab only
 * marks it selected and posts COURSE_CHAPTER_TAB_SELECT with the index, without reloading the
 * list. Choices from the filter dialog come back through setCourseItemScreen, which rebuilds or
 * reorders the list.
 */
package com.brironex.app.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.adapter.CourseChapterNodeAdapter;
import com.brironex.app.course.adapter.CourseSectionQuickAdapter;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.dialog.CourseSortTypeDialog;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.user.activity.Jane7DownloadManagerActivity;
import com.brironex.app.user.constant.DownloadManagerTypeEnum;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description 课表碎片
 */

public class CourseChapterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(com.brironex.app.R.id.rv_section)
    RecyclerView rvSection;
    @BindView(com.brironex.app.R.id.rv_course_chapter)
    public RecyclerView rvCourseChapter;
    @BindView(com.brironex.app.R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.list_download)
    RelativeLayout mRlDownload;

    /**
     * Host activity, set by a cast in getLayoutId; hosting this fragment in any other activity
     * makes that cast throw ClassCastException.
     */
    private CourseActivity mContext;
    private View mView;
    public CourseSectionQuickAdapter courseSectionAdapter;
    public CourseChapterNodeAdapter courseChapterNodeAdapter;

    //是否强制展开课表（true：强制展开 false：强制收缩 null：未操作强制展开状态）
    private Boolean mEnableExtend = null;
    /**
     * Last section data passed to setLoadData; setCourseItemSort compares its id with the browse
     * history.
     */
    private CourseSectionVo mCourseSectionVo;

    /**
     * The fragment's own copy of the lessons in the order received, which this code treats as
     * descending. The adapter list is rebuilt from it each time, and ascending order is made by
     * reversing a separate copy, so this list keeps its order.
     */
    private List<CourseItemVo> mCourseItemList = new ArrayList<>();
    private CourseVo mCourseVo;

    public static CourseChapterFragment newInstance() {
        CourseChapterFragment courseChapterFragment = new CourseChapterFragment();
        return courseChapterFragment;
    }

    @Override
    protected int getLayoutId() {
        // The host is captured here, and setView and the later methods use mContext, so they rely
        // on this having run first.
        mContext = (CourseActivity) getActivity();
        return com.brironex.app.R.layout.fm_course_chapter;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {
        // A transparent divider 24px wide serves only as spacing between the horizontal tabs.
        VerticalDividerItemDecoration decoration = new VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_24px)
                .build();
        rvSection.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        courseSectionAdapter = new CourseSectionQuickAdapter();
        rvSection.setAdapter(courseSectionAdapter);
        rvSection.addItemDecoration(decoration);
        courseSectionAdapter.addChildClickViewIds(R.id.tv_title);
        // Marks the tapped tab and posts its index under "event_msg_course_chapter_tab_index"; the
        // lesson list itself is left as it is here.
        courseSectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_title) {
                courseSectionAdapter.setSelect(position);
                Trace.i("课程表","setOnItemChildClickListener");
                Bundle bundle = new Bundle();
                bundle.putInt("event_msg_course_chapter_tab_index", position);
                EventBusUtil.postEvent(EventCode.COURSE_CHAPTER_TAB_SELECT, bundle);
            }
        });

        rvCourseChapter.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list does not pass scroll deltas to a nested-scroll
        // parent.
        rvCourseChapter.setNestedScrollingEnabled(false);
        courseChapterNodeAdapter = new CourseChapterNodeAdapter();
        rvCourseChapter.setAdapter(courseChapterNodeAdapter);
        // Shown whenever the adapter holds no lessons, for example after changeSection runs with
        // an empty mCourseItemList.
        courseChapterNodeAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitilizeView(View view) {
        mView = view;
    }

    @Override
    public View getLayoutView() {
        return mView;
    }

    /**
     * Returns the chapters held by the tab adapter, or a new empty list if setView has not created
     * it yet.
     */
    public List<CourseChapterVo> getLoadData() {
        if (courseSectionAdapter == null) {
            return new ArrayList<>();
        }
        return courseSectionAdapter.getData();
    }

    /**
     * Stores the section even when the adapter does not exist yet, but only shows its chapters
     * once the adapter exists. rvSection is used unconditionally, so views must be bound before
     * this call. The strip is hidden when the section is null or has no chapters.
     */
    public void setLoadData(CourseSectionVo courseSectionVo) {
        mCourseSectionVo = courseSectionVo;
        if (null != courseSectionAdapter && courseSectionVo != null) {
            courseSectionAdapter.setNewData(courseSectionVo.chapterList);
            courseSectionAdapter.notifyDataSetChanged();
        }
        rvSection.setVisibility(courseSectionVo != null && !StringUtils.isEmpty(courseSectionVo.chapterList) ? View.VISIBLE : View.GONE);
    }

    /**
     * 配置课表信息
     *
     * @param courseItemList 课表信息
     */
    public void setLoadData(List<CourseItemVo> courseItemList) {
        // Null or empty input becomes an empty list, so the copy below still clears old lessons.
        // Nothing is shown until changeSection runs.
        if (StringUtils.isEmpty(courseItemList)) {
            courseItemList = new ArrayList<>();
        }
        mCourseItemList.clear();
        mCourseItemList.addAll(courseItemList);
        Trace.i("课程表接口优化", "课节列表：" + courseItemList.size() );
    }

    /**
     * Returns 0 before setView has created the tab adapter.
     */
    public int getSelect() {
        return courseSectionAdapter == null ? 0 : courseSectionAdapter.getSelect();
    }

    /**
     * Shows noticeTitle when it is not empty and hides the tip otherwise. It does nothing at all
     * when the view is unbound or the course is null, so the previous state stays.
     */
    public void showNotice(CourseVo mCourseVo) {
        if (tvTip != null && mCourseVo != null) {
            if (!StringUtils.isEmpty(mCourseVo.noticeTitle)) {
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(mCourseVo.noticeTitle);
            } else {
                tvTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the lesson list from mCourseItemList, sets each lesson's expanded state and counts
     * the lessons. It does nothing for a negative index or before the tab adapter exists.
     */
    public void changeSection(int index, String sortRule) {
        if (index >= 0 && (null != courseSectionAdapter)) {
            Trace.i("课程表","重新排序");
            courseSectionAdapter.setSelect(index);
            int totalCount = 0;
            // Clears the adapter's backing list in place before the lessons are re-added.
            courseChapterNodeAdapter.getData().clear();
            if (!StringUtils.isEmpty(mCourseItemList)){
                for (CourseItemVo itemVo : mCourseItemList) {
                    //拓展内容展示时计入其数量
                    if (!StringUtils.isEmpty(itemVo.extendContentList) && itemVo.isExtendShow == 1) {
                        // Example: three lessons, one of which shows two extended items
                        // (isExtendShow == 1), give 2 + 3 = 5, so the count reads "共5节".
                        totalCount = totalCount + itemVo.extendContentList.size();
                    }
                    totalCount++;
                    //设置展开/收起状态
                    if (mEnableExtend != null) {
                        // A choice made in the filter dialog overrides the browse-history rule for
                        // every lesson.
                        itemVo.setExpanded(mEnableExtend);
                    } else {
                        // A history lesson id of 0 counts as no history, and every lesson is then
                        // expanded.
                        if (mContext.mHistory != null && mContext.mHistory.getCourseChapterVoid() != 0) {
                            // 与浏览历史中的课节相同时收起，其余展开
                            if (mContext.mHistory.getCourseChapterVoid() == itemVo.id) {
                                itemVo.setExpanded(false);
                                Trace.i("saveBrowseHistory", "id：" + itemVo.id );
                            }else {
                                itemVo.setExpanded(true);
                            }
                        }else {
                            itemVo.setExpanded(true);
                        }
                    }

                }
                // The adapter receives the same objects as mCourseItemList, so the expanded flags
                // set above stay on them.
                courseChapterNodeAdapter.addData(mCourseItemList);
            }

            courseChapterNodeAdapter.notifyDataSetChanged();
            //DESC降序 ASC升序
            if (sortRule.equals("asc")) {
                // Only the exact string "asc" reverses the list; "desc" or any other value keeps
                // the stored order.
                setCourseItemSort(false);
            }

            tvCount.setText("共" + totalCount + "节");
        }
    }


    @Override
    @OnClick({com.brironex.app.R.id.iv_type_screen, R.id.list_download})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.brironex.app.R.id.iv_type_screen:
                // The dialog starts with extended content on when the user has never chosen, and
                // with descending when the activity's sortRule is "desc".
                CourseSortTypeDialog.createBuilder(mContext)
                        .setSortOnly("展示拓展", mEnableExtend == null ? true : mEnableExtend)
                        .setSortType(StringUtils.isNotBlank(mContext.sortRule) && mContext.sortRule.equals("desc"))
                        .setOutSideCancel(true)
                        .setOnDismissListener((sortDesc, showExtend) -> {
                            setCourseItemScreen(sortDesc, showExtend);
                        })
                        .show();
                break;
            case R.id.list_download:

                if (mCourseVo != null) {
                    // Opens download management for this course's code and phase, type COURSE,
                    // with the selected tab index. It does nothing before setItemCourseVo has
                    // supplied a course.
                    Jane7DownloadManagerActivity.launch(mContext,mCourseVo.courseCode,mCourseVo.phaseId, DownloadManagerTypeEnum.COURSE.getType(),courseSectionAdapter.getSelect());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 筛选排序操作
     *
     * @param sortDesc   是否降序排序
     * @param showExtend true：展开课表 false：收起课表
     */
    private void setCourseItemScreen(boolean sortDesc, boolean showExtend) {
        // Rebuilds the list only on the first choice or when the extend choice changes.
        // changeSection applies the current sortRule, so the order is kept.
        if (mEnableExtend == null || mEnableExtend != showExtend) {
            mEnableExtend = showExtend;
            changeSection(getSelect(), mContext.sortRule);
            courseChapterNodeAdapter.notifyDataSetChanged();
        }

        // Sorting is handled on its own. Example: the rule is "asc" and the user picks descending,
        // so sortRule becomes "desc" in the activity and setCourseItemSort(true) restores the
        // stored order.
        boolean isSortDesc = StringUtils.isNotBlank(mContext.sortRule) && mContext.sortRule.equals("desc");
        if (isSortDesc != sortDesc) {
            mContext.sortRule = sortDesc ? "desc" : "asc";
            setCourseItemSort(mContext.sortRule.equals("desc"));
        }
    }

    /**
     * 课表排序
     *
     * @param result true：降序 false：升序
     */
    private void setCourseItemSort(boolean result) {
        // With no lessons it returns early and leaves the adapter's current rows untouched.
        if (StringUtils.isEmpty(mCourseItemList)) {
            return;
        }
        courseChapterNodeAdapter.getData().clear();
        if (!StringUtils.isEmpty(mCourseItemList)){
            for (CourseItemVo itemVo : mCourseItemList) {
                // On the activity's first display, when the history lesson id equals the current
                // section's id, every lesson is expanded.
                if (mContext.isFirst && mContext.mHistory != null
                        && mContext.mHistory.getCourseChapterVoid() != 0
                        && mContext.mHistory.getCourseChapterVoid() == mCourseSectionVo.id) {
                    itemVo.setExpanded(true);
                }
            }
            // Reversing a copy keeps mCourseItemList in stored order for later rebuilds.
            List<CourseItemVo> dataList = new ArrayList<>();
            dataList.addAll(mCourseItemList);
            if (!result) {
                Collections.reverse(dataList);
            }
            courseChapterNodeAdapter.addData(dataList);
        }
        courseChapterNodeAdapter.notifyDataSetChanged();
    }


    /**
     * 设置课程信息
     * @param mCourseVo 课程信息
     */
    public void setItemCourseVo(CourseVo mCourseVo) {
        // Stores the course, passes it to the lesson adapter if that exists, and then updates the
        // notice and the download entry. mRlDownload must already be bound.
        this.mCourseVo = mCourseVo;
        if (null != courseChapterNodeAdapter) {
            courseChapterNodeAdapter.setItemCourseVo(mCourseVo);
        }
        showNotice(mCourseVo);
        boolean canLoad = mIsCourseCanLoad();
        mRlDownload.setVisibility(canLoad ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: a paid, unbought course with listenCount 2 returns true. A free but unbought
     * training course with recruitStatus 1 returns false. A course that is not free, not bought
     * and has no trial returns false.
     */
    private boolean mIsCourseCanLoad() {
        if (mCourseVo == null) {
            return false;
        }
        boolean isTrain = CourseTypeEnum.isTrain(String.valueOf(mCourseVo.courseType));
        boolean isFree = mCourseVo.isFree == 1;
        boolean isBuy = mCourseVo.isBuy == 1;
        //未免费且未购买，但有试听时支持下载
        boolean isFreeLive = mCourseVo.listenCount > 0 && !isFree && !isBuy;
        if (isFreeLive) {
            return true;
        }

        if (isFree || isBuy) {
            if (isTrain && mCourseVo.recruitStatus == 1) {//训练营 recruitStatus 为 1 时需已购买
                return isBuy;
            }
            return true;
        }
        return false;
    }




}
