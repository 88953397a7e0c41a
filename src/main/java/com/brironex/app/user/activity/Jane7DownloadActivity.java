/*
 * Hosts two pages, downloaded and downloading, in a pager linked to a tab bar. The start page
 * comes from the tabIndex extra, but it switches to the downloading page whenever the database
 * holds at least one loading item that is not paused. Tab clicks move the pager and page changes
 * move the tab, so the two listeners keep each other in step. Reselecting a tab posts an event
 * code, with fast repeated taps filtered out.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.fragment.Jane7DownloadFinishFragment;
import com.brironex.app.user.fragment.Jane7DownloadOngoingFragment;
import com.brironex.app.user.util.DownloadSingerUtil;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Jane7DownloadActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    private int mTabIndex = 0;

    private String[] mTitles = {"已下载", "下载中"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter adapter;

    /**
     * position picks the start page, 0 for downloaded and 1 for downloading;
     * FLAG_ACTIVITY_NEW_TASK permits launching from a context that is not an activity.
     */
    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, Jane7DownloadActivity.class);
        intent.putExtra("tabIndex", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_jane7_download;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        // Example: launch(ctx, 0) with three loading rows, one of them paused, gives a count of 2,
        // so the downloading page opens instead of the requested one.
        mTabIndex = getIntent().getIntExtra("tabIndex", mTabIndex);
        int count = showLoadingCount();
        if (count > 0) {
            mTabIndex = 1;
        }
        this.initTabView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once after the view is set up.
        DownloadSingerUtil.getInstance().startOrPause();
    }

    /**
     * 初始化 tab
     */
    private void initTabView() {
        ArrayList<MyCustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabBean(title));
        }
        //初始化fragment
        mFragments.clear();
        mFragments.add(Jane7DownloadFinishFragment.newInstance());
        mFragments.add(Jane7DownloadOngoingFragment.newInstance());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both fragments alive while switching, so neither
        // is rebuilt on each swipe.
        mViewPager.setOffscreenPageLimit(mTitles.length);

        mTab.setTabData(tabEntities);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_f87210), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_40));
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                //再次选中刷新
                if (!FastClickUtils.isFastClickShort()) {
                    // isFastClickShort drops rapid repeated reselects so the refresh event is not
                    // posted many times in a row.
                    EventBusUtil.postEvent(1075838984);
                }
            }
        });

        //跟随ViewPager滑动改变
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab indicator in step whether the page changed by swipe or by
                // setCurrentItem.
                mTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Clamps a too-large index to the last page: an extra of 5 with two titles opens page 1.
        // Negative values are passed through unchanged.
        mViewPager.setCurrentItem(mTabIndex >= mTitles.length ? mTitles.length - 1 : mTabIndex);
        mViewPager.setScroll(true);
    }

    @OnClick({com.brironex.app.R.id.ll_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case com.brironex.app.R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Moves the pager the same way as the listener installed in initTabView.
     */
    @Override
    public void onTabSelect(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Counts loading rows whose pause flag is false; returns 0 when StringUtils.isEmpty reports
     * the list as empty.
     */
    private int showLoadingCount() {
        int count = 0;
        List<DaoAudioClassVo> loadingVoList = MyApplication.getApplication().getDbAudioDao().searchLoading();
        if (!StringUtils.isEmpty(loadingVoList)) {
            for (DaoAudioClassVo daoAudioClassVo : loadingVoList) {
                if (!daoAudioClassVo.getPauseType()) {
                    count++;
                }
            }
        }
        return count;
    }

}
