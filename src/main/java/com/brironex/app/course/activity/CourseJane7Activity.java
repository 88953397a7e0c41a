/*
 * Shows two course tabs in a pager, using view binding rather than ButterKnife. getLayoutView
 * inflates and stores the binding, so the base class must call it before onInitilizeView and
 * loadData, which both read binding. onInitilizeView configures the title bar, and loadData
 * attaches the two fragments and links the tab strip to the pager.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.fragment.CourseJane7CampFragment;
import com.brironex.app.course.fragment.CourseJane7StudyFragment;
import com.brironex.app.databinding.ActivityCourseJane7Binding;
import com.brironex.app.home.activity.WebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseJane7Activity extends BaseActivity {
    private ActivityCourseJane7Binding binding;
    public static void launch(Context context){
        Intent intent = new Intent(context,CourseJane7Activity.class);
        context.startActivity(intent);
    }
    @Override
    protected void setView() {
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCourseJane7Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_jane7;
    }

    @Override
    protected void onInitilizeView() {
        //初始化视图
        binding.titlebar.setTitle("简七课程");
        binding.titlebar.setRightIcon(R.mipmap.ic_course_jane7_zx);
        binding.titlebar.setOnTitleBarListener(this);
    }

    @Override
    public void onRightClick(View v) {
        // Tapping the right icon set in onInitilizeView opens Jane7Url.help through WebActivity.
        WebActivity.launchJane7(mContext, Jane7Url.help,null);
    }

    @Override
    protected void loadData() {
        // Titles and fragments are matched by index: the first title names the camp fragment and
        // the second names the study fragment.
        List<String> titles = Arrays.asList("训练营","自习课");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CourseJane7CampFragment());
        fragments.add(new CourseJane7StudyFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vp.setAdapter(adapter);
        // setViewPager runs after the adapter is set, because the tab strip reads its page titles
        // from that adapter.
        binding.tab.setViewPager(binding.vp);
    }
}
