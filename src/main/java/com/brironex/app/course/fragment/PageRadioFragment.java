/*
 * Shows a paged list of course items for one course type, under a header image scaled from the
 * screen width, and tells the adapter which media is currently playing. A refresh goes through
 * loadData, which resets pageNum to 1, while load-more increments pageNum; both ask
 * CourseListPresenter for a page. pageNum is shared between the listener and the callbacks, so
 * each result is read against the page counter as it stands when the result arrives: page 1
 * replaces the rows, later pages append, and an error rolls the counter back. Media status events
 * update playMediaBean and push it into the adapter.
 */
package com.brironex.app.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.RadioItemQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseListContract;
import com.brironex.app.course.presenter.CourseListPresenter;
import com.brironex.app.course.util.PlayUtils;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PageRadioFragment extends BaseFragment<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Sent as sortProp on every page request; pageSize fixes how many rows each page asks for.
     */
    private String sortProp = "createTime";
    /**
     * One-based page counter: raised before a load-more request and lowered again if that request
     * fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String courseType;
    private RadioItemQuickAdapter adapter;
    /**
     * Media last reported as current by a status event; null until an event carries one, or after
     * an event with a null bean.
     */
    private MediaBean playMediaBean;

    public PageRadioFragment() {
    }

    /**
     * Only courseType is kept, in the arguments so a re-created fragment keeps it; it filters every
     * page request this fragment makes.
     */
    public PageRadioFragment(String courseType, CourseVo courseVO) {
        Bundle bundle = new Bundle();
        bundle.putString("courseType", courseType);
        setArguments(bundle);
    }

    @Override
    protected void onReceiveArguments(Bundle bundleArgs) {
        courseType = bundleArgs.getString("courseType");
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = new CourseListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView(View view) {
        int owidth = 750;
        int oheifgt = 280;
        // Keeps a 750:280 ratio, multiplying before dividing so integer division loses little; a
        // 1080 px wide screen gives 1080 * 280 / 750 = 403 px.
        int height = ScreenWindowUtils.getScreenWidth(getContext()) * oheifgt / owidth;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(com.brironex.app.R.mipmap.icon_radio_bg);

        adapter = new RadioItemQuickAdapter();
        adapter.setHeaderView(imageView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request so the success callback sees pageNum > 1
                // and appends instead of clearing.
                pageNum++;
                mPresenter.getCourseItemListPage(courseType, "", pageNum, pageSize, sortProp);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses loadData, so the counter returns to 1 and the old rows
                // are cleared when the result arrives.
                loadData();
            }
        });

    }

    @Override
    protected void loadData() {
        pageNum = 1;
        mPresenter.getCourseItemListPage(courseType, "", pageNum, pageSize, sortProp);
    }

    @Override
    public void onCourseItemListSuccess(PageInfo<CourseItemVo> pageInfo) {
        refreshLayout.finishRefresh();
        // Only a first page replaces the list; any later page is added after the rows already
        // shown.
        if (pageNum == 1) {
            adapter.getData().clear();
        }
        adapter.addData(pageInfo.list);
        // More pages remain only while fewer rows are loaded than count and the last page was
        // non-empty. With count 45: 20 < 45 and 40 < 45 keep load-more on, then a page of 5 makes
        // 45, which is not less than 45, so no more data. An empty page also stops it, whatever
        // count says.
        if (adapter.getData().size() < pageInfo.count && pageInfo.list.size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Subscribe
    public void recvicePlayEvent(MediaPlayStatusEvent event) {
        // For type 2 events the current bean is marked paused and handed to the adapter again, but
        // only when PlayUtils.isPlay matches the event against it.
        if (event.getMsgType() == 2) {

            if (PlayUtils.Companion.isPlay(event, playMediaBean)) {
                playMediaBean.setPause(true);
                adapter.setPlayMedbean(playMediaBean);
            }

        } else if (event.getMsgType() == 0) {
            // A type 0 event with no bean clears the playing state in both the fragment and the
            // adapter.
            if (event.getBean() == null) {
                playMediaBean = event.getBean();
                adapter.setPlayMedbean(playMediaBean);
            } else {
                // A new bean is taken only when nothing is held or its item code differs. Repeated
                // reports for the same item are ignored, so PlayStatusReqEvent(0) is posted once
                // per change of item.
                if (playMediaBean == null || (playMediaBean != null && !playMediaBean.getItemCode().equals(event.getBean().getItemCode()))) {

                    playMediaBean = event.getBean();
                    adapter.setPlayMedbean(playMediaBean);
                    playMediaBean.setPause(false);
                    EventBus.getDefault().post(new PlayStatusReqEvent(0));

                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_page_raido;
    }

    @Override
    public void onCourseListError(int errCode, String errMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Course pages are never requested here, so this callback is left empty.
     */
    @Override
    public void onCourseListSuccess(PageInfo<CourseVo> pageInfo) {

    }
}
