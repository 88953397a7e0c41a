/*
 * Shows a full-screen course guide with a poster, title, introduction and a vertical list of
 * course items. Callers pass a course and its items through setGuideData before show, and onCreate
 * binds them. Tapping an item opens CourseItemActivity unless the item is locked, in which case a
 * hint toast appears. Taps on either background view dismiss the dialog.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.adapter.PracticeGameNavGuideItemAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;

import java.util.ArrayList;
import java.util.List;

public class PracticeNavGuideDetailDialog extends BaseDialog {
    private static PracticeNavGuideDetailDialog mNavGuideDetailDialog;
    private Context context;

    //组件
    private ImageView mIvCoursePoster;
    private TextView mTvCourseTitle, mTvCourseDesc;
    private RecyclerView mRvCourseItemList;

    //适配器
    private PracticeGameNavGuideItemAdapter adapterCourseItemList;

    //课程
    public CourseVo mCourseVo;
    public List<CourseItemVo> mCourseItemList;

    /**
     * Unlike the sibling dialogs, this always builds a new instance; the static field only holds
     * the latest one and is cleared on dismiss.
     */
    public static PracticeNavGuideDetailDialog createBuilder(Context context) {
        mNavGuideDetailDialog = new PracticeNavGuideDetailDialog(context);
        return mNavGuideDetailDialog;
    }

    private PracticeNavGuideDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_practice_nav_guide_detail, null);
        setContentView(view);
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> mNavGuideDetailDialog = null);
        initView();
        // Reads mCourseVo and mCourseItemList once at creation, so setGuideData (or the public
        // fields) must be set before the first show.
        initGuideData();
    }

    private void initView() {
        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
        findViewById(R.id.bg_view_other).setOnClickListener(v -> dismiss());
        // An empty handler, so a tap on the content image does nothing.
        findViewById(R.id.iv_content).setOnClickListener(v -> {
        });

        mIvCoursePoster = (ImageView) findViewById(R.id.iv_course_poster);
        mTvCourseTitle = (TextView) findViewById(R.id.tv_course_title);
        mTvCourseDesc = (TextView) findViewById(R.id.tv_course_desc);
        mRvCourseItemList = (RecyclerView) findViewById(R.id.rv_course_item);
        // Nested scrolling is turned off for the list.
        mRvCourseItemList.setNestedScrollingEnabled(false);
        mRvCourseItemList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapterCourseItemList = new PracticeGameNavGuideItemAdapter();
        mRvCourseItemList.setAdapter(adapterCourseItemList);
        adapterCourseItemList.setOnItemClickListener((adapter, view, position) -> {
            List<CourseItemVo> datas = adapterCourseItemList.getData();
            CourseItemVo itemVo = datas.get(position);
            // An isLock of 1 shows the not-unlocked hint and stops. Any other value opens the
            // course item by its itemCode.
            if (itemVo.isLock == 1) {
                ToastUtil.getInstance().showHintDialog("本课节还未解锁", false);
                return;
            }
            CourseItemVo item = adapterCourseItemList.getItem(position);
            CourseItemActivity.launch(mContext, item.itemCode);
        });
    }

    private void initGuideData() {
        // With no course, the poster, title and description keep their layout defaults, but the
        // item list is still bound.
        if (mCourseVo != null) {
            IImageLoader.getInstance().loadImage(mContext, mCourseVo.listImage, mIvCoursePoster, 0);
            mTvCourseTitle.setText(mCourseVo.courseTitle);
            mTvCourseDesc.setText(mCourseVo.introduction);
        }
        adapterCourseItemList.setNewData(mCourseItemList);
    }

    /**
     * A null list is replaced by an empty one, so the adapter is given an empty list rather than
     * null; returns this for chaining.
     */
    public PracticeNavGuideDetailDialog setGuideData(CourseVo courseVo, List<CourseItemVo> courseItemVos) {
        if (courseItemVos == null) {
            courseItemVos = new ArrayList<>();
        }
        this.mCourseVo = courseVo;
        this.mCourseItemList = courseItemVos;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

}
