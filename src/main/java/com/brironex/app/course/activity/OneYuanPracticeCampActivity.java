/*
 * Opens a practice page for a course code after a login check. It asks PracticeDetailViewModel for
 * the practice type and shows one fragment in the ViewPager, chosen by that type. setPresenter
 * registers the observer for the type result, loadData shows loading, reads the code from the
 * intent and sends the request, and onPracticeTypeSuccess hides loading and builds the page. Going
 * back also starts MainActivity when AppPageEnum finds none.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.fragment.OneYuanPracticeCourseFragment;
import com.brironex.app.course.fragment.OneYuanPracticeGameFragment;
import com.brironex.app.course.viewmodel.PracticeDetailViewModel;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 实操营
 */
public class OneYuanPracticeCampActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = new String[]{""};
    private MyPagerAdapter adapter;

    private PracticeDetailViewModel mPracticeCampViewModel;

    private String mCourseCode;

    public static void launch(Context context, String courseCode) {
        // A caller who is not logged in is sent to LoginActivity instead, and a blank course code
        // opens nothing.
        if (!UserUtils.isLoginByLink()) {
            LoginActivity.launch(context);
            return;
        }
        if (StringUtils.isEmpty(courseCode)) {
            return;
        }
        Intent intent = new Intent(context, OneYuanPracticeCampActivity.class);
        intent.putExtra("courseCode", courseCode);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mPracticeCampViewModel = new ViewModelProvider(this).get(PracticeDetailViewModel.class);
        // The observer uses this activity as its lifecycle owner, so results arrive only while the
        // activity is active and stop once it is destroyed.
        mPracticeCampViewModel.getPracticeTypeResult().observe(this, this::onPracticeTypeSuccess);

    }

    @Override
    protected void setView() {
        //GIO 业务代码
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageName", "课程详情页");
        map.put("contentName", "实操营");
        map.put("contentType", "实操营");
        GIOUtil.setPageVariable(this, map);
    }

    @Override
    protected void onInitilizeView() {

    }

    @Override
    protected void loadData() {
        showLoading();
        // The code is stored before the request because setCurrentCourseType later passes
        // mCourseCode to the fragment it creates.
        mCourseCode = getIntent().getStringExtra("courseCode");
        mPracticeCampViewModel.requestPracticeType(mCourseCode);
    }

    private void onPracticeTypeSuccess(String type) {
        dismssLoading();
        // Loading is dismissed first, so it is hidden even when no page is built. A blank type, or
        // any value other than the two below, leaves the pager without an adapter.
        if (StringUtils.isBlank(type)) {
            return;
        }
        if (type.equals("1083001")) {
            setCurrentCourseType(0);
        } else if (type.equals("1083002")) {
            setCurrentCourseType(1);
        }
    }

    /**
     * 设置页面
     */
    private void setCurrentCourseType(int code) {
        // Codes outside 0 to 1 are ignored. Each accepted call appends to mFragments and sets a
        // fresh adapter over the whole list.
        if (code < 0 || code >= 2) {
            return;
        }

        switch (code) {
            case 0:
                // 课程
                mFragments.add(OneYuanPracticeCourseFragment.newInstance(mCourseCode));
                break;
            case 1:
                // 实操营
                mFragments.add(OneYuanPracticeGameFragment.newInstance(mCourseCode));
                break;
        }
        // mTitles holds one empty title, matching the single fragment added per call.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        mViewPager.setAdapter(adapter);
        GIOUtil.ignoreFragment(this, mFragments.get(0));

        //显示第一个页面
        if (mFragments.size() > 0) {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_one_yuan_practice_camp;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling finishes this page, MainActivity is started if none
        // exists, so back navigation lands on the main screen.
        if (!AppPageEnum.isExistMainActivity(mContext, MainActivity.class)) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }
    }
}
