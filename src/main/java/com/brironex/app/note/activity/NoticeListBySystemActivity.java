/*
 * Shows one notice type's messages as a paged list with pull-to-refresh and load-more. The type
 * code comes from the launch intent: it sets the title, is passed to the adapter, and is sent with
 * every page request. loadData resets pageNum to 1, and load-more increments it before requesting.
 * Each result from the view model's LiveData either replaces the list (page 1) or is appended to
 * it. Every list result also asks the view model to mark the type as read, and a true read-status
 * result is broadcast over the event bus. Tapping an item that has a target type opens the
 * matching app page.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.note.adapter.SystemNoticeListAdapter;
import com.brironex.app.note.bean.SystemNoticeVo;
import com.brironex.app.note.constant.NoticeTypeEnum;
import com.brironex.app.note.viewmodel.NoticeViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 系统消息列表
 */
public class NoticeListBySystemActivity extends BaseActivity {

  @BindView(R.id.titlebar)
  TitleBar titleBar;

  @BindView(R.id.refreshLayout)
  MySmartRefreshLayout refreshLayout;

  @BindView(R.id.rv)
  RecyclerView rv;

  private NoticeViewModel noticeViewModel;

  private SystemNoticeListAdapter noticeListAdapter;

  private String type;

  private View mFooterView;

  private int pageNum = 1;

  /**
   * 启动消息列表
   * @param type 公告类型
   */
  public static void launch(Context context, String type) {
    Intent intent = new Intent(context, NoticeListBySystemActivity.class);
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
    // Both observers are tied to this activity's lifecycle, so results reach the handlers only
    // while it is active.
    noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
    noticeViewModel.getSystemNoticeListResult().observe(this, info -> onNoticeListSuccess(info));
    noticeViewModel.getReadStatusResult().observe(this, status -> onUpdateNoticeSuccess(status));
  }

  @Override
  protected void setView() {
  }

  @Override
  protected void onInitilizeView() {
    type = getIntent().getStringExtra("type");
    NoticeTypeEnum noticeTypeEnum = NoticeTypeEnum.ofCode(type);
    // ofCode can return null for an unknown code, and the title is then left unchanged.
    if (noticeTypeEnum != null){
      titleBar.setTitle(noticeTypeEnum.getDesc());
    }

    titleBar.setOnTitleBarListener(this);

    noticeListAdapter = new SystemNoticeListAdapter();
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setAdapter(noticeListAdapter);
    noticeListAdapter.setType(type);
    noticeListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);

    // Only the SYSTEM type gets the "more" footer view.
    if (type.equals(NoticeTypeEnum.SYSTEM.getCode())) {
      mFooterView = LayoutInflater.from(mContext).inflate(com.brironex.app.R.layout.layout_footer_more, null);
      noticeListAdapter.setFooterView(mFooterView);
    }

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum advances before the request is sent. onNoticeListSuccess then reads it to decide
        // between appending and replacing.
        pageNum++;
        noticeViewModel.getSystemNoticeList(type, pageNum);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
      }
    });

    noticeListAdapter.setOnItemClickListener((adapter, view, position) -> {
      SystemNoticeVo noticeVo = (SystemNoticeVo) adapter.getData().get(position);
      if (noticeVo != null && !StringUtils.isBlank(noticeVo.targetType)) {
        // 跳转到app指定页面
        AppPageEnum.gotoAppPage(mContext, noticeVo.targetType, noticeVo.targetCode, null, null, noticeVo.subType, noticeVo.title);
      }
    });
  }

  @Override
  protected void loadData() {
    showLoading();

    pageNum = 1;
    noticeViewModel.getSystemNoticeList(type, pageNum);
  }

  private void onNoticeListSuccess(PageInfo<SystemNoticeVo> info) {
    dismssLoading();

    // 更新某个类型的未读消息状态
    noticeViewModel.updateNotice(type);

    // A null page ends both the refresh and load-more spinners and marks that no more data can be
    // loaded.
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
      // Load-more stops once the loaded rows reach the server total. Example: with count 25 and
      // ten rows per page, the third page brings the size to 25 and no further load is offered.
      // Page 1 never makes this check.
      if (noticeListAdapter.getData().size() >= info.count) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        refreshLayout.finishLoadMore();
      }
    }
  }

  /**
   * Only a true result posts event NOTE_NOTICE_REFRESH with the type in the bundle under "type".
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
