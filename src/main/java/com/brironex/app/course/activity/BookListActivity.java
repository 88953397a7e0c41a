/*
 * Lists book courses (CourseTypeEnum.book): a horizontal strip of courses in the header, and below
 * it a paged list of course items sorted by createTime or visitCount. Requests go through
 * CourseListPresenter, and results come back through the CourseListContract.View callbacks;
 * pageNum and sortProp here hold the paging and sort state. A refresh reloads the strip and
 * switches back to the first tab, which also restarts paging at page 1. An EventBus handler tracks
 * the media item that is playing now and passes it to the item adapter.
 */
package com.brironex.app.course.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.BookItemQuickAdapter;
import com.brironex.app.course.adapter.BookListQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseListContract;
import com.brironex.app.course.presenter.CourseListPresenter;
import com.brironex.app.course.util.PlayUtils;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @类名 BookListActivity
 * @描述 拆书列表
 */
public class BookListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(com.brironex.app.R.id.rv_course_item)
    RecyclerView rvCourseItem;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    /**
     * These views live in the inflated header, not the activity layout, so onInitilizeView looks
     * them up by hand instead of binding them.
     */
    RecyclerView rvCourse;
    TextView tvTab0, tvTab1;
    private BookItemQuickAdapter bookItemAdapter;
    private BookListQuickAdapter bookAdapter;

    private String courseType = CourseTypeEnum.book.getKey();
    private String sortProp;
    /**
     * Index 0 and 1 belong to tvTab0 and tvTab1; the selected entry goes to the presenter as the
     * sort property.
     */
    private String[] mTabs = {"createTime", "visitCount"};
    private int pageNum = 1;
    private int pageSize = 10;

    private MediaBean playMediaBean;//当前播放对象

    @Override
    protected void setPresenter() {
        mPresenter = new CourseListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_book;
    }

    @Override
    protected void onInitilizeView() {
        titleBar.setTitle("为你拆书");
        titleBar.setOnTitleBarListener(this);

        bookItemAdapter = new BookItemQuickAdapter();
        rvCourseItem.setLayoutManager(new LinearLayoutManager(this));
        rvCourseItem.setAdapter(bookItemAdapter);
        View headView = LayoutInflater.from(this).inflate(com.brironex.app.R.layout.layout_header_book, null);
        bookItemAdapter.setHeaderView(headView);
        rvCourse = (RecyclerView) headView.findViewById(com.brironex.app.R.id.rv_course);
        tvTab0 = (TextView) headView.findViewById(com.brironex.app.R.id.tv_tab0);
        tvTab1 = (TextView) headView.findViewById(com.brironex.app.R.id.tv_tab1);
        tvTab0.setOnClickListener(v -> selectTab(0));
        tvTab1.setOnClickListener(v -> selectTab(1));

        bookAdapter = new BookListQuickAdapter();
        rvCourse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCourse.setAdapter(bookAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request; onCourseListError lowers it again if
                // the request fails.
                pageNum++;
                mPresenter.getCourseItemListPage(courseType, null, pageNum, pageSize, sortProp);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // The strip is always requested as page 1, and selectTab(0) switches sorting back to
        // createTime and reloads the item list from page 1.
        mPresenter.getCourseList(courseType, 1);
        selectTab(0);
    }

    public void selectTab(int position) {
        sortProp = mTabs[position];
        // Both tabs get the inactive colours first, then only the chosen one is highlighted.
        tvTab0.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text3_40));
        tvTab1.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text3_40));
        tvTab0.setBackgroundColor(getResources().getColor(com.brironex.app.R.color.white));
        tvTab1.setBackgroundColor(getResources().getColor(com.brironex.app.R.color.white));
        if (sortProp.equals(mTabs[0])) {
            tvTab0.setTextColor(getResources().getColor(com.brironex.app.R.color.color_ff8600));
            tvTab0.setBackgroundColor(getResources().getColor(com.brironex.app.R.color.color_ff8600_14));
        } else if (sortProp.equals(mTabs[1])) {
            tvTab1.setTextColor(getResources().getColor(com.brironex.app.R.color.color_ff8600));
            tvTab1.setBackgroundColor(getResources().getColor(com.brironex.app.R.color.color_ff8600_14));
        }
        // Changing the sort restarts paging, so the next success clears the list because pageNum
        // is 1.
        pageNum = 1;
        mPresenter.getCourseItemListPage(courseType, null, pageNum, pageSize, sortProp);
    }

    @Override
    public void onCourseListSuccess(PageInfo<CourseVo> bean) {
        refreshLayout.finishRefresh();
        bookAdapter.setNewData(bean.list);
    }

    @Override
    public void onCourseListError(int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment, so the next attempt asks for the same page again; a
        // failed page 3 sets pageNum back to 2. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onCourseItemListSuccess(PageInfo<CourseItemVo> bean) {
        refreshLayout.finishRefresh();
        // pageNum 1 means a refresh or a tab switch, so the old rows are dropped before the new
        // page is added.
        if (pageNum == 1) {
            bookItemAdapter.getData().clear();
        }
        bookItemAdapter.addData(bean.list);
        // Load-more stays on only while fewer rows are shown than bean.count and the page was not
        // empty. With count 30 and 20 rows it continues; an empty page stops it.
        if (bookItemAdapter.getData().size() < bean.count && bean.list.size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Subscribe
    public void recvicePlayEvent(MediaPlayStatusEvent playStatusEvent) {
        // Type 0 carries the current media bean; a null bean clears both the stored bean and the
        // adapter's copy.
        if (playStatusEvent.getMsgType() == 0) {
            if (playStatusEvent.getBean() == null) {
                playMediaBean = playStatusEvent.getBean();
                bookItemAdapter.setPlayMedbean(playMediaBean);
            } else {
                // Only a different item code replaces the stored bean, marks it unpaused and posts
                // PlayStatusReqEvent(0); a repeated event for the same item changes nothing.
                if (playMediaBean == null || (playMediaBean != null && !playMediaBean.getItemCode().equals(playStatusEvent.getBean().getItemCode()))) {
                    playMediaBean = playStatusEvent.getBean();
                    playMediaBean.setPause(false);
                    bookItemAdapter.setPlayMedbean(playMediaBean);
                    EventBus.getDefault().post(new PlayStatusReqEvent(0));
                }
            }
        } else if (playStatusEvent.getMsgType() == 2) {
            // Type 2 marks the stored bean paused only when PlayUtils.isPlay accepts the event
            // against it; other message types are ignored.
            if (PlayUtils.Companion.isPlay(playStatusEvent, playMediaBean)) {
                playMediaBean.setPause(true);
                bookItemAdapter.setPlayMedbean(playMediaBean);
            }
        }
    }
}
