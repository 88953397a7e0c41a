/*
 * A bottom dialog listing playable course items page by page, able to grow in both directions.
 * minPageNum and maxPageNum record the range of pages already merged. Later pages arrive through
 * the refresh layout's load-more callback and are appended. Earlier pages are requested when the
 * list comes to rest at its top, and are prepended. addData uses the page's isFirst and isNext
 * flags to reset, append or prepend. Tapping an item posts two EventBus events with its product
 * code and closes the dialog. addData, setSelect and setOnRefreshLoadMoreListener use views
 * created in onCreate, so they need the dialog to have been shown first.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.CourseItemPlayQuickAdapter;
import com.brironex.app.course.bean.CoursePlayVo;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 课程列表
 */
public class CourseItemPlayListV2Dialog extends Dialog {

    private Context context;

    private CourseItemPlayQuickAdapter playQuickAdapter;

    private RecyclerView rvDialog;

    private MySmartRefreshLayout refreshLayout;

    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;

    /**
     * Lowest page number merged so far, or -1 before any page. A value of 1 stops the scroll
     * listener from asking for earlier pages.
     */
    public int minPageNum = -1;

    /**
     * Highest page number merged so far, or -1 before any page.
     */
    public int maxPageNum = -1;

    public CourseItemPlayListV2Dialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        playQuickAdapter = new CourseItemPlayQuickAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_course_item_play_list_v2, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 520));

        setView();
    }


    private void setView() {
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        refreshLayout = findViewById(com.brironex.prod.app.R.id.refreshLayout);
        // Pull-to-refresh is turned off. Earlier pages are fetched only through the scroll-to-top
        // check below, which calls the same onRefresh callback.
        refreshLayout.setEnableRefresh(false);

        // A 15dp inset used at both ends of each divider line.
        int padding = DensityUtils.dip2px(getContext(), 15);

        //课程列表
        rvDialog = findViewById(R.id.rv_dialog);
        rvDialog.setLayoutManager(new LinearLayoutManager(context));
        rvDialog.setAdapter(playQuickAdapter);
        rvDialog.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.line3)
                .margin(padding, padding)
                .sizeResId(R.dimen.dimen_1px)
                .build());
        rvDialog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当滑到顶部时，newState==0,不能向上滚动时，进行刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    // Skips the request once page 1 is loaded. Before any data arrives, minPageNum
                    // is -1, so this check passes.
                    if (onRefreshLoadMoreListener!=null && minPageNum!=1) {
                        onRefreshLoadMoreListener.onRefresh(refreshLayout);
                    }
                }
            }
        });

        playQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            CoursePlayVo coursePlayVo = (CoursePlayVo) adapter.getData().get(position);
            //刷新课程小节
            Bundle bundle = new Bundle();
            // The first event carries the item's product code to refresh the course sections. The
            // second event sends the same code with position 0 so the article view opens at its
            // start.
            bundle.putString("event_msg_course_item_refresh_code", coursePlayVo.getProductCode());
            EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);

            //定位到文章浏览
            bundle = new Bundle();
            bundle.putString("event_msg_article_detail_refresh_code", coursePlayVo.getProductCode());
            bundle.putInt("event_article_detail_position", 0);
            EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);

            dismiss();
        });
    }

    /**
     * 添加数据
     *
     * @param courseItemCode
     */
    public void addData(PageInfoPlayVo pageInfoPlayVo , String courseItemCode) {

        playQuickAdapter.setCourseItemCode(courseItemCode);

        // A first page resets the range to its own number and empties the list. It then still
        // falls through to the branch below to add its items. For example, page 3 with isFirst and
        // isNext both true gives min = max = 3, clears the list and appends page 3.
        if(pageInfoPlayVo.isFirst()){
            minPageNum = pageInfoPlayVo.getPageNum();
            maxPageNum = pageInfoPlayVo.getPageNum();
            playQuickAdapter.getData().clear();
        }

        // Forward page: its items are appended and maxPageNum moves up. An empty page tells the
        // layout there is nothing more to load.
        if(pageInfoPlayVo.isNext()){
            maxPageNum = pageInfoPlayVo.getPageNum();
            playQuickAdapter.addData(pageInfoPlayVo.getPlayList());
            if(pageInfoPlayVo.getPlayList().size() <= 0){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }

        }else {
            // Backward page: its items are inserted at index 0 and minPageNum moves down. For
            // example, with min 3, page 2 arriving with isNext false sets min to 2 and places page
            // 2 above page 3.
            minPageNum = pageInfoPlayVo.getPageNum();
            playQuickAdapter.addData(0 , pageInfoPlayVo.getPlayList());
            refreshLayout.finishRefresh();
        }

    }

    /**
     * 设置选中的Item
     *
     * @param selectPos
     */
    public void setSelect(int selectPos) {
        // selectPos indexes the merged list returned by getData, which shifts whenever an earlier
        // page is prepended.
        rvDialog.scrollToPosition(selectPos);
    }

    public List<CoursePlayVo> getData(){
        return playQuickAdapter.getData();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener){
        this.onRefreshLoadMoreListener = onRefreshLoadMoreListener;
        // One listener serves both paths: the scroll-to-top check calls its onRefresh, and the
        // refresh layout calls its load-more.
        refreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

}
