package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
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
import com.brironex.app.note.bean.NoticeVo;
import com.brironex.app.note.fragment.NoteAllFragment;
import com.brironex.app.note.fragment.NoteFollowFragment;
import com.brironex.app.note.viewmodel.NoticeViewModel;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 笔记首页
 */
@BindEventBus
public class NoteActivity extends BaseActivity {
    @BindView(com.brironex.app.R.id.ll_top)
    LinearLayout mLlTop;//容器控件
    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.tv_message)
    TextView mTvMsgCount;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.img_send)
    ImageView mImgSendNote;
    private MyPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Title order fixes page order: index 0 is the all-notes page and index 1 the follow page,
     * matching the fragments added in loadData.
     */
    private String[] mTitles = new String[] { "推荐", "关注"};
    private NoticeViewModel noticeViewModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as the
     * application context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Needs setPresenter to have run first, since noticeViewModel is only assigned there.
        switch (event.what) {
            // 这些事件到来时刷新消息数
            case EventCode.LOGIN_TOURIST_SUCCESS:
            case EventCode.NOTE_NOTICE_REFRESH:
                noticeViewModel.getNoticeCount(null);
                break;
        }
    }

    @Override
    protected void onInitilizeView() {
    }

    @Override
    protected void setPresenter() {
        noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        // The result is delivered only while this activity is at least started, and the observer
        // is removed when it is destroyed.
        noticeViewModel.getNoticeCountResult().observe(this, (vo) -> onNoticeCountSuccess(vo));
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_note;
    }

    @Override
    protected void setView() {
    }

    @Override
    protected void loadData() {

        final ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            mTabEntities.add(new TabBean(title));
        }

        // Cleared first so a repeated loadData does not stack extra fragments behind the two
        // titles.
        mFragments.clear();
        mFragments.add(NoteAllFragment.newInstance());
        mFragments.add(NoteFollowFragment.newInstance());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so both pages stay alive and keep their state when
        // switching.
        mViewPager.setOffscreenPageLimit(mTitles.length);


        mTab.setTabData(mTabEntities);

        // Tab clicks drive the pager and page changes drive the tab, keeping the two in step
        // either way.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                //重复点击当前 Tab 且不是快速点击时通知刷新数据
                if (!FastClickUtils.isFastClickShort()) {
                    EventBusUtil.postEvent(1075838984);
                }

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTab.setCurrentTab(i);

                // Only the first page shows the top background image; any other page clears it.
                if (i == 0) {
                    mLlTop.setBackgroundResource(com.brironex.app.R.mipmap.bg_note_home_top);
                } else {
                    mLlTop.setBackground(null);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewPager.setCurrentItem(0);
        mViewPager.setScroll(true);

        noticeViewModel.getNoticeCount(null);
    }

    private void onNoticeCountSuccess(NoticeVo vo) {
        if (vo == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift.
        // Display is capped: 150 shows "99+", 99 shows "99", and 0 or a negative count hides the
        // badge.
        int visible = (vo.count <= 0) ? View.INVISIBLE : View.VISIBLE;
        String showCount = vo.count > 99 ? ("99+") : (String.valueOf(vo.count));
        mTvMsgCount.setVisibility(visible);
        mTvMsgCount.setText(showCount);
    }


    @OnClick({R.id.home_message, R.id.img_send, R.id.search_view})
    public void onclick(View v) {
        // The click annotation binds only these three ids to this method; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            //消息
            case R.id.home_message:
                NoticeActivity.launch(this);
                break;
            //搜索栏点击
            case R.id.search_view:
                GIOUtil.clickJoin("搜索栏", "笔记社区", "搜索栏");
                SearchV2Activity.launch(mContext);
                break;

            case R.id.img_send:
                Intent intent = new Intent(mContext, SendNoteActivity.class);
                startActivity(intent);
                break;

        }
    }
}
