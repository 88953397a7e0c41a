/*
 * Shows two product lists as swipeable pages under a tab strip, with each page a
 * ProduceFinanceManageListFragment for one wealth pool type. onInitilizeView builds the tab
 * entries and the fragments in the order of mTitles and hands both to a pager adapter. It then
 * links the tab layout and the pager in both directions: picking a tab moves the pager, and
 * swiping the pager highlights the tab. loadData and setPresenter do nothing here.
 */
package com.brironex.app.produce.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.produce.constant.ProduceWealthPoolTypeEnum;
import com.brironex.app.produce.fragment.ProduceFinanceManageListFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class ProduceListActivity extends BaseActivity {
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tab_produce)
    MyCommonTabLayout mTabProduce;
    @BindView(R.id.vp_produce)
    NoScrollViewPager mVpProduce;
    /**
     * Pages follow the order of mTitles, with index 0 the cash pool and index 1 the target pool;
     * the tabs, the adapter and this list rely on that shared order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Two tab titles; the tab entries and the adapter's page titles are built from this array.
     */
    private String[] mTitles = {"活钱管理", "稳健精选"};
    private MyPagerAdapter adapter;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * activity.
     */
    public static void launch(Context context){
        Intent intent=new Intent(context, ProduceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_produce_list;
    }

    @Override
    protected void setView() {
        // Registers this activity as the title bar's listener, so title bar events go to the
        // activity's inherited callbacks.
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitilizeView() {
        ArrayList<MyCustomTabEntity> tabEntities = new ArrayList<>();
        for (String mTitle : mTitles) {
            tabEntities.add(new TabBean(mTitle));
        }
        // The list is cleared first so that running this setup again does not leave earlier
        // fragments in front of the new ones.
        mFragments.clear();
        mFragments.add(ProduceFinanceManageListFragment.newInstance(ProduceWealthPoolTypeEnum.CASH.getCode()));
        mFragments.add(ProduceFinanceManageListFragment.newInstance(ProduceWealthPoolTypeEnum.TARGET.getCode()));
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        mVpProduce.setAdapter(adapter);
        // A limit equal to the page count, which is 2, keeps both fragments alive when switching
        // pages, so neither list is rebuilt on return.
        mVpProduce.setOffscreenPageLimit(mTitles.length);
        mTabProduce.setTabData(tabEntities);
        mTabProduce.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager: selecting tab 1 shows page 1; the listener on the pager below
                // handles the reverse direction.
                mVpProduce.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVpProduce.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabProduce.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on page 0, the cash-pool list, after both listeners are attached.
        mVpProduce.setCurrentItem(0);
        mVpProduce.setScroll(true);
    }

    @Override
    protected void setPresenter() {

    }
}
