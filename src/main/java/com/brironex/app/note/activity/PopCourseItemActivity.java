/*
 * Pops up a picker for one lesson of a course and returns the choice to the caller as an activity
 * result. loadData reads courseCode and asks the view model for the course. When the course
 * arrives, its lesson sections are requested with the course's phaseId and a fixed descending
 * sort, and those sections fill a horizontal strip. changeSection then rebuilds the lower list
 * from the chosen section, either as chapters or as plain lessons, and shows the lesson total.
 * Picking a lesson puts it into the launch intent under "courseItemVo", sets RESULT_OK and closes
 * the screen.
 */
package com.brironex.app.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.course.adapter.NoteCourseSectionQuickAdapter;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.viewmodel.CourseViewModel;
import com.brironex.app.note.adapter.NoteCourseChapterNodeAdapter;

import java.util.List;

/**
 * 选择课程课节的弹窗
 */
public class PopCourseItemActivity extends BaseActivity {

  @BindView(R.id.rv_section)
  RecyclerView rvSection;

  @BindView(com.brironex.prod.app.R.id.tv_count)
  TextView tvCount;

  @BindView(R.id.rv_item)
  RecyclerView rvItem;

  @BindView(R.id.tv_sort)
  TextView tvSort;

  private CourseViewModel courseViewModel;

  private NoteCourseSectionQuickAdapter courseSectionAdapter;

  private NoteCourseChapterNodeAdapter courseChapterNodeAdapter;

  private String courseCode;

  /**
   * Sort order sent with every lesson-list request. Nothing here changes it.
   */
  private String sortRule = "DESC";

  public static void launch(Activity activity, String courseCode, int requestCode) {
    Intent intent = new Intent(activity, PopCourseItemActivity.class);
    intent.putExtra("courseCode", courseCode);
    // The caller receives the picked lesson under requestCode. Closing with the back view sets no
    // result, so the caller gets a cancelled result.
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pop_course_item;
  }

  @Override
  protected void setPresenter() {
    courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    courseViewModel.getCourseResult().observe(this, vo -> onCourseSuccess(vo));
    courseViewModel.getCourseItemResult().observe(this, list -> onCourseItemSuccess(list));
  }

  @Override
  protected void setView() {
    // 选择课程横向课节列表
    VerticalDividerItemDecoration messageItemDecoration = new VerticalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.transparent)
            .sizeResId(R.dimen.dimen_24px)
            .build();
    courseSectionAdapter = new NoteCourseSectionQuickAdapter();
    rvSection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvSection.setAdapter(courseSectionAdapter);
    rvSection.addItemDecoration(messageItemDecoration);
    // Only taps on the title child switch sections. The child listener below fires only for ids
    // registered here.
    courseSectionAdapter.addChildClickViewIds(com.brironex.prod.app.R.id.tv_title);
    courseSectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == com.brironex.prod.app.R.id.tv_title) {
        changeSection(position);
      }
    });

    // 课节列表
    courseChapterNodeAdapter = new NoteCourseChapterNodeAdapter();
    rvItem.setLayoutManager(new LinearLayoutManager(this));
    rvItem.setNestedScrollingEnabled(false);
    rvItem.setAdapter(courseChapterNodeAdapter);
    courseChapterNodeAdapter.setOnChapterClick(new NoteCourseChapterNodeAdapter.OnChapterClick() {

      @Override
      public void onItem(CourseItemVo itemVo) {
        // Reusing the launch intent sends its courseCode extra back along with the chosen lesson.
        Intent intent = getIntent();
        intent.putExtra("courseItemVo", itemVo);
        setResult(RESULT_OK, intent);
        finish();
      }

    });
  }

  @Override
  protected void loadData() {
    courseCode = getIntent().getStringExtra("courseCode");
    courseViewModel.getCourseVoInfo(courseCode);
  }

  @OnClick(com.brironex.prod.app.R.id.tv_back)
  public void onclick(View v) {
    if (v.getId() == com.brironex.prod.app.R.id.tv_back) {
      finish();
    }
  }

  private void onCourseSuccess(CourseVo courseVo) {
    if (courseVo == null) {
      return;
    }

    courseViewModel.getCourseItemList(courseCode, sortRule, courseVo.phaseId);
  }

  private void onCourseItemSuccess(List<CourseSectionVo> list) {
    if (list == null) {
      return;
    }

    courseSectionAdapter.setNewData(list);
    // Reapplies the adapter's current selection to the new sections so that the lower list is
    // rebuilt from them.
    changeSection(courseSectionAdapter.getSelect());
  }

  public void changeSection(int position) {
    // The selection is stored before the empty check, so it is kept even when there is no data.
    courseSectionAdapter.setSelect(position);
    if (courseSectionAdapter.getData().size() == 0) {
      return;
    }

    CourseSectionVo section = courseSectionAdapter.getData().get(position);
    // Redraws the strip so the new selection is shown.
    courseSectionAdapter.notifyDataSetChanged();
    // 构建课程课节（分节包含章节类型，则需要按章节展示课节）
    courseChapterNodeAdapter.getData().clear();
    // The lower list is emptied before it is refilled, so a section with no usable content leaves
    // it blank and shows a count of 0.
    courseChapterNodeAdapter.notifyDataSetChanged();
    int count = 0;
    // Type 1 sections list chapters, and the total adds up each chapter's lessons: chapters of 3
    // and 4 lessons give "共7节". Type 2 lists lessons directly. Any other type, or an empty list,
    // leaves count at 0.
    if (section.sectionType == 1 && !StringUtils.isEmpty(section.chapterList)) {
      for (CourseChapterVo chapterVo : section.chapterList) {
        count += chapterVo.itemList.size();
      }
      courseChapterNodeAdapter.addData(section.chapterList);
    } else if (section.sectionType == 2 && !StringUtils.isEmpty(section.itemList)) {
      // 构建课程课节（分节未按章节分组，则按照课节类型展示课节）
      count = section.itemList.size();
      courseChapterNodeAdapter.addData(section.itemList);
    }
    tvCount.setText("共" + count + "节");
  }

  @Override
  protected void onInitilizeView() {
  }

}
