/*
 * Shows three course tabs in a swipeable pager under a titled bar, opening on the tab index passed
 * in the launching intent. onInitilizeView reads that index and sets up the title bar. loadData
 * then rebuilds parallel title and fragment lists, hands them to the adapter and links the tab
 * layout to the pager.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.fragment.ClassRoomTab0Fragment;
import com.brironex.app.course.fragment.ClassRoomTabLectureFragment;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.prod.app.R;

import java.util.ArrayList;

public class ClassRoomActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    /**
     * mFagments and mtitles are parallel lists: entry i of each describes the same tab.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private ArrayList<String> mtitles = new ArrayList<>();

    private String[] titles = {"听简七说理财",  "实操课堂", "大咖讲座"};
    /**
     * types lines up with titles by index. The first two entries go to ClassRoomTab0Fragment,
     * while the third tab uses ClassRoomTabLectureFragment, which takes no type.
     */
    private String[] types = {CourseTypeEnum.money.getKey(),  CourseTypeEnum.room.getKey(),CourseTypeEnum.chair.getKey()};
    private MyPagerAdapter adapter;

    private int tab = 0;

    public static void launch(Context context,int tab) {
        Intent intent = new Intent(context, ClassRoomActivity.class);
        intent.putExtra("tab",tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }
    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }


    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_classroom;
    }


    @Override
    protected void onInitilizeView() {

        // With no extra the first tab (0) is shown. An index outside 0 to 2 reaches setCurrentTab
        // unchanged.
        tab = getIntent().getIntExtra("tab",0);


        titleBar.setTitle("专属讲堂");
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void loadData() {
        // Clearing first keeps both lists at exactly three entries if loadData runs again.
        mtitles.clear();
        mFagments.clear();

        mtitles.add(titles[0]);
        mFagments.add(new ClassRoomTab0Fragment(types[0],"精选专辑"));
        mtitles.add(titles[1]);
        mFagments.add(new ClassRoomTab0Fragment(types[1],"精选课堂"));
        mtitles.add(titles[2]);
        mFagments.add(new ClassRoomTabLectureFragment());

        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFagments, mtitles);
        mViewPager.setAdapter(adapter);
        // An offscreen limit of 3 with three pages keeps every fragment alive while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(mtitles.size());
        tablayout.setViewPager(mViewPager);
        mViewPager.setScroll(true);

        // This runs after setViewPager, so the tab layout can move the linked pager to the
        // requested page.
        tablayout.setCurrentTab(tab);



    }


}
