/*
 * Hosts the note-community home page: a four-tab pager of note fragments, an unread-notice badge,
 * and buttons for search, notices and posting a note. setPresenter creates NoticeViewModel and
 * observes its count result. loadData builds the tabs and pager and then requests the count, and
 * receiveEvent requests it again on tourist login or a notice refresh event. A tab listener moves
 * the pager and a page listener moves the tab, keeping both in sync, and the post button is hidden
 * on the "活动" tab.
 */
package com.brironex.app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.note.activity.NoticeActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.bean.NoticeVo;
import com.brironex.app.note.fragment.NoteActivityFragment;
import com.brironex.app.note.fragment.NoteAllFragment;
import com.brironex.app.note.fragment.NoteFindFragment;
import com.brironex.app.note.fragment.NoteFollowFragment;
import com.brironex.app.note.viewmodel.NoticeViewModel;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.Arrays;

@BindEventBus
public class HomeNoteFragment extends BaseFragment {

    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tv_message)
    TextView mTvMsgCount;
    @BindView(R.id.img_send)
    ImageView mImgSendNote;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in page order; loadData adds the fragments in the same order, and onPageSelected
     * compares titles by text to hide the send button.
     */
    private String[] mTitles = {"发现", "推荐", "关注", "活动"};
    private MyPagerAdapter adapter;
    private Context mContext;
    /**
     * Assigned in setPresenter; receiveEvent and loadData call into it, so it must be set before
     * either of them runs.
     */
    private NoticeViewModel noticeViewModel;

    public static HomeNoteFragment newInstance() {
        return new HomeNoteFragment();
    }

    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case EventCode.LOGIN_TOURIST_SUCCESS:
            case EventCode.NOTE_NOTICE_REFRESH:
                //获取最新数量
                noticeViewModel.getNoticeCount(null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_home_note;
    }

    @Override
    protected void onInitilizeView(View view) {

    }

    @Override
    protected void setPresenter() {
        noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        noticeViewModel.getNoticeCountResult().observe(this, noticeVo -> onNoticeCountSuccess(noticeVo));
    }

    @Override
    protected void setView() {
        mContext = getContext();
    }

    @Override
    protected void loadData() {
        ArrayList<MyCustomTabEntity> tabEntityList = new ArrayList<>();
        for (String tab : mTitles) {
            tabEntityList.add(new TabBean(tab, com.brironex.app.R.mipmap.ic_tab_bottom_icon_select,
                    com.brironex.app.R.mipmap.ic_tab_bottom_icon_unselect));
        }

        // Clearing first keeps the list at four entries if loadData runs again on the same
        // fragment.
        mFragments.clear();
        mFragments.add(NoteFindFragment.newInstance());
        mFragments.add(NoteAllFragment.newInstance());
        mFragments.add(NoteFollowFragment.newInstance());
        mFragments.add(NoteActivityFragment.newInstance());

        adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments,
                Arrays.asList(mTitles));
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four child fragments alive instead of
        // recreating them when they are swiped away.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mTab.setTabData(tabEntityList);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ee),
                getResources().getColor(com.brironex.app.R.color.color_ee),
                getResources().getColor(com.brironex.app.R.color.ee_40));
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab posts a fixed event code, skipped when
                // FastClickUtils reports a quick repeat tap.
                if (!FastClickUtils.isFastClickShort()) {
                    EventBusUtil.postEvent(1075838984);
                }
            }

        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
                // The post button disappears on the "活动" page; INVISIBLE rather than GONE keeps
                // its layout space.
                mImgSendNote.setVisibility("活动".equals(mTitles[position]) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
        mViewPager.setScroll(true);

        noticeViewModel.getNoticeCount(null);
    }

    /**
     * Badge rules: a count of 0 or less hides the badge, a count above 99 shows "99+", and any
     * other count shows the number; for example 5 shows "5" and 150 shows "99+". A null result
     * leaves the badge untouched.
     */
    private void onNoticeCountSuccess(NoticeVo noticeVo) {
        if (noticeVo == null) {
            return;
        }
        int visible = View.VISIBLE;
        String text = "";
        //未读消息数量
        if (noticeVo.count <= 0) {
            visible = View.INVISIBLE;
        }
        if (noticeVo.count > 99) {
            text = "99+";
        } else {
            text = String.valueOf(noticeVo.count);
        }
        mTvMsgCount.setVisibility(visible);
        mTvMsgCount.setText(text);
    }

    /**
     * Handles clicks on the three clickable views; the search click also records a click through
     * GIOUtil.clickJoin before opening search.
     */
    @OnClick({com.brironex.app.R.id.home_search, R.id.home_message, R.id.img_send})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.home_message:
                NoticeActivity.launch(mContext);
                break;
            case com.brironex.app.R.id.home_search:
                GIOUtil.clickJoin("搜索栏", "笔记社区", "搜索栏");
                SearchV2Activity.launch(mContext);
                break;
            case R.id.img_send:
                startActivity(new Intent(mContext, SendNoteActivity.class));
                break;
        }
    }
}
