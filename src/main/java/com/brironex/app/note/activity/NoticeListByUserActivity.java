/*
 * Lists one type of user notices with pull-to-refresh and paged load-more. The type code from the
 * launch intent drives the title, the adapter and every request. loadData resets pageNum to 1 and
 * load-more increments it. The result handler replaces the list for page 1 and appends for later
 * pages. Each list result also asks the view model to mark the type as read, and a true
 * read-status result is posted to the event bus.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.adapter.UserNoticeListAdapter;
import com.brironex.app.note.bean.UserNoticeVo;
import com.brironex.app.note.constant.NoticeTypeEnum;
import com.brironex.app.note.viewmodel.NoticeViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 用户消息列表
 */
public class NoticeListByUserActivity extends BaseActivity {

  @BindView(R.id.titlebar)
  TitleBar titleBar;

  @BindView(R.id.refreshLayout)
  MySmartRefreshLayout refreshLayout;

  @BindView(R.id.rv)
  RecyclerView rv;

  private NoticeViewModel noticeViewModel;

  private UserNoticeListAdapter noticeListAdapter;

  private String type;

  private int pageNum = 1;

  /**
   * 启动消息列表
   * @param type 公告类型
   */
  public static void launch(Context context, String type) {
    Intent intent = new Intent(context, NoticeListByUserActivity.class);
    intent.putExtra("type", type);
    // NEW_TASK lets callers start this screen from a non-activity context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return com.brironex.app.R.layout.activity_list_module;
  }

  @Override
  protected void setPresenter() {
    noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
    noticeViewModel.getUserNoticeListResult().observe(this, info -> onNoticeListSuccess(info));
    noticeViewModel.getReadStatusResult().observe(this, status -> onUpdateNoticeSuccess(status));
  }

  @Override
  protected void setView() {
    // Reads the type code from the "type" extra. The title, loadData and the refresh listeners all
    // use this field.
    type = getIntent().getStringExtra("type");
  }

  @Override
  protected void onInitilizeView() {
    titleBar.setOnTitleBarListener(this);
    // The title uses ofCode's result directly, so the type code must be one that NoticeTypeEnum
    // recognizes.
    titleBar.setTitle(NoticeTypeEnum.ofCode(type).getDesc());

    noticeListAdapter = new UserNoticeListAdapter();
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setAdapter(noticeListAdapter);
    noticeListAdapter.setType(type);
    noticeListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);


    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that onNoticeListSuccess sees a page number above 1
        // and appends instead of replacing.
        pageNum++;
        noticeViewModel.getUserNoticeList(type, pageNum);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
      }
    });

  }

  @Override
  protected void loadData() {
    showLoading();

    pageNum = 1;
    noticeViewModel.getUserNoticeList(type, pageNum);
  }

  private void onNoticeListSuccess(PageInfo<UserNoticeVo> info) {
    dismssLoading();

    // 更新某个类型的未读消息状态
    noticeViewModel.updateNotice(type);

    // A null page ends both spinners and marks that no more data can be loaded.
    if (info == null) {
      refreshLayout.finishRefreshWithNoMoreData();
      refreshLayout.finishLoadMoreWithNoMoreData();

      return;
    }

    if (pageNum == 1) {
      noticeListAdapter.setNewData(info.list);
      refreshLayout.finishRefresh();
    } else {
      noticeListAdapter.addData(info.list);
      // Appending stops once the adapter holds at least info.count rows. Example: count 12 with
      // pages of 10 stops after page 2, whose 2 rows bring the size to 12.
      if (noticeListAdapter.getData().size() >= info.count) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        refreshLayout.finishLoadMore();
      }
    }
  }

  /**
   * Only a true result posts event NOTE_NOTICE_REFRESH carrying the type under "type".
   */
  private void onUpdateNoticeSuccess(Boolean ret) {
    if (!ret){
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    EventBusUtil.postEvent(EventCode.NOTE_NOTICE_REFRESH, bundle);
  }

}
