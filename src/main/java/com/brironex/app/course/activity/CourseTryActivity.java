/*
 * Shows the free trial page for one course, identified by the "courseCode" extra. loadData asks
 * the presenter for the course, and onCourseSuccess fills the header and progress bar, then asks
 * the view model for the section list. That list is delivered through LiveData to
 * onCourseItemSuccess, which replaces the adapter's contents. Item taps arrive as
 * TryCourseClickEvent over EventBus: an item not yet received is saved through the presenter first
 * and opened once the save succeeds, and any other item opens directly. The field itemVo carries
 * the tapped item from onEvent to onSaveCourese.
 */
package com.brironex.app.course.activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.CourseTryNodeAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseTryContract;
import com.brironex.app.course.presenter.CourseTryPresenter;
import com.brironex.app.course.viewmodel.CourseTryViewModel;
import com.brironex.app.home.event.TryCourseClickEvent;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.prod.app.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class CourseTryActivity extends BaseActivity<CourseTryPresenter> implements CourseTryContract.View {
    private static final String TAG = "courseTry";

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(com.brironex.app.R.id.progressbar)
    ProgressBar progressbar;
    @BindView(com.brironex.app.R.id.rv_try)
    RecyclerView rvTry;
    private CourseTryNodeAdapter courseTryNodeAdapter;
    private String courseCode;
    private CourseTryViewModel productViewModel;
    /**
     * Sent with every section request and never changed here.
     */
    private String sortRule = "desc";
    /**
     * Last tapped item, kept so it can be opened after the save result arrives.
     */
    CourseItemVo itemVo;

    @Override
    protected void setPresenter() {
        mPresenter = new CourseTryPresenter();
        productViewModel = new ViewModelProvider(this).get(CourseTryViewModel.class);
        // The result is delivered to onCourseItemSuccess while this activity's lifecycle is
        // active.
        productViewModel.getCourseItemListResult().observe(this, this::onCourseItemSuccess);
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
        // Read here because loadData passes it to the presenter.
        courseCode = getIntent().getStringExtra("courseCode");
    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);
        rvTry.setLayoutManager(new LinearLayoutManager(this));
        courseTryNodeAdapter = new CourseTryNodeAdapter();
        rvTry.setAdapter(courseTryNodeAdapter);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_course_try;
    }


    @Override
    protected void loadData() {
        mPresenter.getCourse(courseCode);
    }

    @Override
    public void onCourseSuccess(CourseVo data) {
        // Sections are requested with the course code and phase id from the response, not with the
        // courseCode field.
        productViewModel.requestCourseItemList(data.courseCode, sortRule, data.phaseId);
        IImageLoader.getInstance().loadImage(getApplicationContext(), data.listImage, imgLogo, 0);
        // For a course titled "A" the title reads 试听《A》.
        tvTitle.setText("试听《" + data.courseTitle + "》");
        // With receiveFreeCount 2 and freeNum 5 the text ends in "2/5", and the bar gets max 5 and
        // progress 2.
        tvProgress.setText("试听进度 " + data.receiveFreeCount + "/" + data.freeNum);
        progressbar.setMax(data.freeNum);
        progressbar.setProgress(data.receiveFreeCount);
    }

    public void onCourseItemSuccess(List<CourseSectionVo> data) {
        // Clearing before adding replaces the list, so a reload after a save does not duplicate
        // sections.
        courseTryNodeAdapter.getData().clear();
        courseTryNodeAdapter.addData(data);
    }

    @Subscribe
    public void onEvent(TryCourseClickEvent event) {
        if (event == null || event.getItem() == null) {
            return;
        }
        itemVo = event.getItem();
        // A value of 0 sends the item to the save path first, and only a successful save opens it;
        // any other value opens it at once.
        if (event.getItem().isReceiveFree == 0) {
            showLoading();
            mPresenter.saveCourese(event.getItem().id);
        } else {
            GotoUtil.gotoCourseItemActivity(mContext, itemVo.itemCode);
        }
    }

    @Override
    public void onSaveCourese(boolean result, String message) {
        dismssLoading();
        if (result) {
            // Reloads the course so the counter and the sections reflect the new state, then opens
            // the saved item.
            loadData();
            if (itemVo != null) {
                GotoUtil.gotoCourseItemActivity(mContext, itemVo.itemCode);
            }
        } else {
            // On failure the item is not opened and the server message is shown in a hint dialog.
            ToastUtil.getInstance(this).showHintDialog(message, false);
        }
    }
}
