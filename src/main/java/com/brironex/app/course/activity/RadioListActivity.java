/*
 * Shows broadcast courses in a pager of PageRadioFragment pages, one per course. onInitilizeView
 * starts with a single fragment that holds a null course. onCourseListSuccess replaces it with one
 * fragment and title for each CourseVo in the result. loadData sends no request, and the error and
 * item-list callbacks do nothing.
 */
package com.brironex.app.course.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseListContract;
import com.brironex.app.course.fragment.PageRadioFragment;
import com.brironex.app.course.presenter.CourseListPresenter;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.prod.app.R;

import java.util.ArrayList;

public class RadioListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private ArrayList<String> mtitles = new ArrayList<>();
    private MyPagerAdapter adapter;

    /**
     * Every fragment created here gets this broadcast key as its course type.
     */
    private String courseType = CourseTypeEnum.broadcast.getKey();
    private int pageNum = 1;

    @Override
    protected void setPresenter() {
        mPresenter = new CourseListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {

        titleBar.setTitle("晨光电台");
        titleBar.setOnTitleBarListener(this);

        mFagments.add(new PageRadioFragment(courseType, null));
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFagments, mtitles);
        mViewPager.setAdapter(adapter);
        mViewPager.setScroll(true);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_redio;
    }


    @Override
    public void onCourseListError(int code, String msg) {
    }

    @Override
    public void onCourseListSuccess(PageInfo<CourseVo> pageInfo) {
        // The lists are cleared first, so a repeated result replaces the pages instead of adding
        // to them.
        mtitles.clear();
        mFagments.clear();
        for (CourseVo vo : pageInfo.list){
            mtitles.add(vo.title);
            mFagments.add(new PageRadioFragment(courseType, vo));
        }

        // A new adapter is set so the pager rebuilds from the refilled lists.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFagments, mtitles);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays loaded as the user moves between
        // them.
        mViewPager.setOffscreenPageLimit(mtitles.size());
        mViewPager.setScroll(true);

    }

    @Override
    public void onCourseItemListSuccess(PageInfo<CourseItemVo> pageInfo) {
    }

}
