/*
 * Hosts the product home page as a pager with one tab, "投资", holding a ProduceFinanceFragment,
 * plus a customer-service button that opens the help page in a web activity. loadData builds the
 * tab data, fills the pager and links it to the tab bar in both directions. The fragment is
 * registered for EventBus and sets up no presenter.
 */
package com.brironex.app.home.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.produce.fragment.ProduceFinanceFragment;

import java.util.ArrayList;
import java.util.Arrays;

@BindEventBus
public class HomeProduceFragment extends BaseFragment {
    @BindView(R.id.tab_produce)
    MyCommonTabLayout mTabProduce;
    @BindView(R.id.vp_produce)
    NoScrollViewPager mVpProduce;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Single title; the tab list and the fragments added in loadData must match this array in
     * count and order, since the pager adapter receives both.
     */
    private String[] mTitles = {"投资"};
    private MyPagerAdapter adapter;
    private Context mContext;

    public static HomeProduceFragment newInstance() {
        return new HomeProduceFragment();
    }

    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        int what = messageEvent.what;
    }

    @Override
    protected void setPresenter() {
    }

    @Override
    protected void setView() {
        mContext = getContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_produce;
    }

    @Override
    protected void onInitilizeView(View view) {

    }

    @Override
    protected void loadData() {
        ArrayList<MyCustomTabEntity> tabEntityList = new ArrayList<>();
        for (String tab : mTitles) {
            tabEntityList.add(new TabBean(tab));
        }
        // Clearing before adding keeps exactly one fragment in the list if loadData runs again.
        mFragments.clear();
        mFragments.add(ProduceFinanceFragment.Companion.getInstance());
        adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments,
                Arrays.asList(mTitles));
        mVpProduce.setAdapter(adapter);
        // The offscreen limit follows the title count, so every page stays alive as tabs are
        // added.
        mVpProduce.setOffscreenPageLimit(mTitles.length);
        mTabProduce.setTabData(tabEntityList);
        // Tab clicks move the pager and page changes move the tab, keeping both on the same index;
        // reselecting a tab does nothing here.
        mTabProduce.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
        mVpProduce.setCurrentItem(0);
        mVpProduce.setScroll(true);
    }

    @OnClick({R.id.img_user_customer})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.img_user_customer:
                // Opens the Jane7Url.help address in the in-app web page, titled "客服中心".
                GotoUtil.gotoJANE7WebActivity(getContext(), Jane7Url.help, "客服中心");
                break;
        }
    }
}
