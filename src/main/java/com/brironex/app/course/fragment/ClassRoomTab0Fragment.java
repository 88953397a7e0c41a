/*
 * Shows a horizontal strip of courses and a paged vertical list of course items sorted by one of
 * two tabs. The presenter is created in setPresenter and bound in setView. loadData requests the
 * course strip and selects tab 0, which resets pageNum to 1 and asks for the first item page with
 * that tab's sort property. Load-more increments pageNum and asks for the next page in the same
 * order. The presenter's callbacks finish the refresh or load-more state, replacing items on page
 * 1 and appending them otherwise. Two bus subscribers clear an item's new flag and track the
 * playing media for the item adapter.
 */
package com.brironex.app.course.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.CourseListActivity;
import com.brironex.app.course.adapter.ClassRoomItemQuickAdapter;
import com.brironex.app.course.adapter.ClassRoomListQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseListContract;
import com.brironex.app.course.event.CourseItemResEvent;
import com.brironex.app.course.presenter.CourseListPresenter;
import com.brironex.app.course.util.PlayUtils;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassRoomTab0Fragment extends BaseFragment<CourseListPresenter>  implements CourseListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(com.brironex.app.R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(com.brironex.app.R.id.rv_course_item)
    RecyclerView rvCourseItem;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(com.brironex.app.R.id.tv_tab0)
    TextView tvTab0;
    @BindView(com.brironex.app.R.id.tv_tab1)
    TextView tvTab1;
    /**
     * Adapter for the horizontal course strip; the item list uses itemAdapter below.
     */
    private ClassRoomListQuickAdapter adapter;
    private ClassRoomItemQuickAdapter itemAdapter;

    private String title;
    private String courseType;

    public ClassRoomTab0Fragment() {
    }

    /**
     * courseType and title go in the arguments, so a re-created fragment keeps them.
     */
    public ClassRoomTab0Fragment(String courseType, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("courseType", courseType);
        bundle.putString("title", title);
        setArguments(bundle);
    }

    @Override
    protected void onReceiveArguments(Bundle bundleArgs) {
        // Reads back the values stored by the two-argument constructor. When no such key is
        // present, the field stays null.
        courseType = bundleArgs.getString("courseType");
        title = bundleArgs.getString("title");
    }

    @Override
    protected void setPresenter() {
        mPresenter = new CourseListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);

    }

    @Override
    protected void onInitilizeView(View view) {

        // title labels the header and is also passed with courseType to the full list screen
        // opened by the more button.
        tvTitle.setText(title);
        tvMore.setOnClickListener((v)->{
            CourseListActivity.launch(getContext(), title, courseType);
        });
        tvTab0.setOnClickListener((v)->{
            selectTab(0);
        });
        tvTab1.setOnClickListener((v)->{
            selectTab(1);
        });

        adapter = new ClassRoomListQuickAdapter();
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvCourse.setAdapter(adapter);

        itemAdapter = new ClassRoomItemQuickAdapter();
        rvCourseItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourseItem.setAdapter(itemAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request. onCourseListError lowers it again when it
                // is above 1, so a failed page can be requested again.
                pageNum++;
                // Uses the current sortProp, so later pages keep the order of the selected tab.
                mPresenter.getCourseItemListPage(courseType,null,pageNum, pageSize, sortProp);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the course strip and resets to tab 0 and page 1,
                // dropping any other tab choice.
                loadData();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_class_room;
    }

    @Override
    protected void loadData() {
        mPresenter.getCourseList(courseType,1,1);
        selectTab(0);
    }


    private String sortProp;
    /**
     * Tab index to sort property: 0 sorts by createTime and 1 by visitCount. selectTab indexes
     * this array directly, so only 0 and 1 are valid.
     */
    private String[] mTabs = {"createTime","visitCount"};

    public void selectTab(int type) {
        sortProp = mTabs[type];
        // Both tabs are first reset to the plain style, then only the selected one is highlighted.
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

        // Going back to page 1 makes the next item success replace the list instead of appending
        // to it.
        pageNum = 1;
        mPresenter.getCourseItemListPage(courseType,null,pageNum, pageSize, sortProp);
    }

    @Override
    public void onCourseListSuccess(PageInfo<CourseVo> pageInfo) {
        // Only the refresh is finished here, because the course strip is not paged.
        refreshLayout.finishRefresh();
        adapter.setNewData(pageInfo.list);
    }

    @Override
    public void onCourseListError(int code, String errorMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore while keeping pageNum at 1 or more.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onCourseItemListSuccess(PageInfo<CourseItemVo> pageInfo) {
        refreshLayout.finishRefresh();
        // On page 1 the adapter's data list is cleared in place, and addData then appends the new
        // items and notifies the adapter.
        if(pageNum==1){
            itemAdapter.getData().clear();
        }
        itemAdapter.addData(pageInfo.list);
        // More pages remain while the loaded size is below the total and the last page was not
        // empty. With a count of 45 and pages of 20, the totals are 20, 40 and then 45, and the
        // third page ends load-more.
        if(itemAdapter.getData().size()<pageInfo.count&&pageInfo.list.size()!=0){
            refreshLayout.finishLoadMore();
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * Shared by selectTab, onLoadMore and the error callback; pageSize fixes each request at 20
     * items.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Subscribe
    public void onEvent(CourseItemResEvent event) {
        List<CourseItemVo> list = itemAdapter.getData();
        if (!list.isEmpty()) {
            Log.i("TAG", "onEvent:event---> "+list.get(0).isNew);
        }
        // Finds the first item whose code matches the event. Its new flag is cleared and that
        // single row refreshed only when the flag is 1, and the search stops at the first match.
        for (int i = 0; i < list.size(); i++) {
            if (event.getItemCode().equals(list.get(i).itemCode)) {
                if(list.get(i).isNew==1) {
                    list.get(i).isNew = 0;
                    itemAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Last media bean taken from play status events; the same object is handed to the item
     * adapter, so changes to its pause flag are seen there.
     */
    private MediaBean playMediaBean;

    /**
     * 接收更新状态
     *
     */
    @Subscribe
    public void recvicePlayEvent(MediaPlayStatusEvent event){
        // Type 0 with a null bean clears the tracked media. Type 0 with no tracked media, or with
        // a different item code, stores the new bean unpaused and posts PlayStatusReqEvent(0).
        // Type 0 for the same item does nothing, and any type other than 0 or 2 is ignored.
        switch (event.getMsgType()){
            //开始播放
            case 0:
                //无播放内容
                if(event.getBean()==null){
                    playMediaBean = event.getBean();
                    itemAdapter.setPlayMedbean(playMediaBean);
                    break;
                }
                //第一次播放或者再继续播放下次回来的item
                if(playMediaBean==null||(playMediaBean!=null&&!playMediaBean.getItemCode().equals(event.getBean().getItemCode()))){
                    playMediaBean = event.getBean();
                    playMediaBean.setPause(false);
                    itemAdapter.setPlayMedbean(playMediaBean);
                    EventBus.getDefault().post(new PlayStatusReqEvent(0));
                    break;
                }
                break;
                //更新当前播放状态
            case 2:
                //刷新状态
                if(PlayUtils.Companion.isPlay(event,playMediaBean)){
                    playMediaBean.setPause(true);
                    itemAdapter.setPlayMedbean(playMediaBean);
                    break;
                }
        }
    }
}
