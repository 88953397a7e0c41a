/*
 * Shows the notes discovery feed: a header with topic and banner, plus a paged, filterable note
 * list with pull-to-refresh and load-more. setPresenter binds view-model results to the handlers.
 * onInitilizeView wires scroll, header, list and refresh callbacks. loadData starts the requests,
 * and the results come back through those observers to update the header and adapter. Event-bus
 * messages keep the list in step with likes, deletions and follow changes made elsewhere, and the
 * adapter and the view model's full note list are edited together.
 */
package com.brironex.app.note.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.adapter.NoteListAdapter;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.view.NoteFindHeaderView;
import com.brironex.app.note.viewmodel.NoteListFindViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 笔记-发现
 */
@BindEventBus
public class NoteFindFragment extends BaseFragment {
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(com.brironex.prod.app.R.id.rv)
    RecyclerView rv;
    @BindView(com.brironex.prod.app.R.id.img_top)
    ImageView mImgTop;
    @BindView(com.brironex.prod.app.R.id.scrollview)
    TopScrollView mScrollView;
    @BindView(R.id.view_header)
    NoteFindHeaderView mHeaderView;
    NoteListFindViewModel noteViewModel;
    private Context mContext;

    private NoteListAdapter noteListAdapter;
    private CommonStringListDialog dialogRelayList;
    private CommonGridDialog dialogMoreGrid;
    /**
     * Follow status per user code, filled only from USER_FOLLOW events. A later event for the same
     * user overwrites the earlier one, and the whole map is handed to the adapter each time.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();

    public NoteFindFragment() {
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // The first case's code is the one the back-to-top button posts in onInitilizeView, so a
        // tap scrolls to the top only while isShow is true.
        switch (event.what) {
            //回到顶部
            case 1075838984:
                if (isShow) {
                    mScrollView.scrollTo(0, 0);
                }
                break;
            //通知列表更新
            case EventCode.LOGIN_TOURIST_SUCCESS:
                loadData();
                break;
            case EventCode.NOTE_LIST_REFRESH:
                //刷新列表
                noteViewModel.resetPage();
                break;
            //笔记-发现页面 笔记红心同步
            case EventCode.NOTE_ITEM_LIKE:
                // The like count is adjusted only while this fragment is not shown; a visible page
                // ignores the event.
                if (isShow) {
                    return;
                }
                Bundle d = event.getDatas();
                Long noteId = d.getLong("event_msg_note_id", 0L);
                int isLiked = d.getInt("event_msg_node_like", -1);
                // -1 and 0 are the defaults returned when the bundle lacks the like state or note
                // id, so an incomplete event changes nothing.
                if (isLiked == -1) {
                    return;
                }
                if (noteId == 0) {
                    return;
                }
                for (NoteVo noteVo : noteViewModel.getNoteListAllResult()) {
                    if (noteVo.id.longValue() == noteId.longValue()) {
                        noteVo.isLiked = isLiked;
                        // Example: likeCount 5 becomes 6 for isLiked 1 and 4 for isLiked 0. Any
                        // other value still sets isLiked but leaves the count unchanged.
                        if (isLiked == 0) {
                            noteVo.likeCount = noteVo.likeCount - 1;
                        } else if (isLiked == 1) {
                            noteVo.likeCount = noteVo.likeCount + 1;
                        }
                        noteListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            //笔记-发现页面 删除笔记同步
            case EventCode.NOTE_ITEM_DELETE:
                Bundle d1 = event.getDatas();
                String noteCode = d1.getString("event_msg_note_code", "");
                if (StringUtils.isBlank(noteCode)) {
                    return;
                }
                for (NoteVo noteVo : noteViewModel.getNoteListAllResult()) {
                    // Only the first note whose code matches is removed. The break right after the
                    // removal keeps the for-each loop from stepping on over the list it just
                    // changed.
                    if (noteVo.noteCode.equals(noteCode)) {
                        noteViewModel.getNoteListAllResult().remove(noteVo);
                        noteListAdapter.remove(noteVo);
                        break;
                    }
                }
                break;
            //笔记-发现页面 用户关注同步
            case EventCode.USER_FOLLOW:
                Bundle d2 = event.getDatas();
                String userCode = d2.getString("event_user_code", "");
                int followStatus = d2.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(userCode) || followStatus == -1) {
                    return;
                }
                mUserIsFollow.put(userCode, followStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            default:
                break;
        }
    }

    public static NoteFindFragment newInstance() {
        NoteFindFragment fragment = new NoteFindFragment();
        return fragment;
    }

    @Override
    protected void setPresenter() {
        // Each LiveData is observed with the fragment as lifecycle owner, so its handler runs only
        // while the fragment's lifecycle allows.
        noteViewModel = new ViewModelProvider(this).get(NoteListFindViewModel.class);
        noteViewModel.getNoteModuleResult().observe(this, homeNewBeans -> NoteFindFragment.this.onNoteSuccess(homeNewBeans));
        noteViewModel.getNoteListResult().observe(this, noteVoPageInfo -> NoteFindFragment.this.onNoteListSuccess(noteVoPageInfo));
        noteViewModel.getProductLikeResult().observe(this, string -> NoteFindFragment.this.onProduceLikeSuccess(string));
        noteViewModel.getProductFollowResult().observe(this, string -> NoteFindFragment.this.onProduceFollowSuccess(string));
        noteViewModel.getNoteDelResult().observe(this, res -> NoteFindFragment.this.onNoteDelSuccess(res));
        noteViewModel.getBannerResult().observe(this, bannerVos -> NoteFindFragment.this.onNoteTopBannerSuccess(bannerVos));
    }


    @Override
    protected void setView() {
        mContext = getContext();
        mScrollView.setBaseActivity(getActivity());
    }

    @Override
    protected void onInitilizeView(View view) {
        int windowHeight = DensityUtils.getWindowHeight(mContext);
        // The arrow shows once the vertical offset t passes one window height. For example, with a
        // 1920 px window, t = 2000 makes it visible and t = 1500 hides it.
        mScrollView.setScrollViewListener((scrollView, x, t, oldx, oldt) -> mImgTop.setVisibility(StringUtils.ofVisible(t > windowHeight)));
        mImgTop.setOnClickListener(v -> EventBusUtil.postEvent(1075838984));
        // Picking a header filter shows the loader and restarts paging with that type.
        // onNoteListSuccess hides the loader when the page arrives.
        mHeaderView.setOnSelectListener(type -> {
            showLoading();
            noteViewModel.resetPageFilterType(type);
        });
        noteListAdapter = new NoteListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(noteListAdapter);
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.transparent).sizeResId(R.dimen.dimen_20px).build());
        noteListAdapter.addChildClickViewIds(com.brironex.app.R.id.item_note);
        // The item listener opens the detail screen with the tapped row's note code, read from the
        // adapter's current data at that position.
        noteListAdapter.setOnItemClickListener((adapter, view12, position) -> NoteDetailActivity.launch(getContext(), noteListAdapter.getData().get(position).noteCode));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                noteViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing also posts NOTE_NOTICE_REFRESH with no data before reloading the
                // module, banner and first page.
                EventBusUtil.postEvent(EventCode.NOTE_NOTICE_REFRESH, null);
                loadData();
            }
        });

        noteListAdapter.setOnFunClickListener(new NoteListAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo noteVo) {
                showRelayDialog(noteVo);
            }

            @Override
            public void onLike(NoteVo noteVo) {
                noteViewModel.requestProductLike(noteVo);
            }

            @Override
            public void onMore(NoteVo noteVo) {
                showMoreDialog(noteVo);
            }

        });
        noteListAdapter.setOnFollowCLickListener(new NoteListAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo noteVo) {
                // Both follow callbacks send the note's current isFollowed value unchanged, so the
                // request differs only by that value.
                noteViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo noteVo) {
                noteViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }
        });
    }

    @Override
    protected void loadData() {
        showLoading();
        noteViewModel.getNoteModule();
        noteViewModel.getBannerList();
        noteViewModel.resetPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_find;
    }

    private void onNoteSuccess(List<HomeNewBean> homeNewBeans) {
        if (homeNewBeans != null) {
            for (HomeNewBean bean : homeNewBeans) {
                // Only modules of type "1011014" feed the header topic; if several match, the last
                // one processed sets it.
                if ("1011014".equals(bean.getModuleType())) {
                    mHeaderView.setTopic(bean.getModuleTitle(), bean.getRelationList());
                }
            }
        }
    }

    private void onNoteListSuccess(PageInfo<NoteVo> response) {
        dismssLoading();
        // A null page stops both refresh and load-more with no-more-data, after the loader has
        // already been dismissed.
        if (response == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Filter type 3 hides the adapter's top marker, and every other type shows it.
        if (noteViewModel.getNoteFilterType() == 3) {
            noteListAdapter.setShowTop(false);
        } else {
            noteListAdapter.setShowTop(true);
        }
        // The first page replaces the list and re-enables load-more. Later pages append and stop
        // once the adapter holds at least response.count notes, e.g. 40 held + 5 added = 45 >= 45
        // ends paging.
        if (noteViewModel.isFirstPage()) {
            noteListAdapter.setNewData(response.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(response.list);
            if (noteListAdapter.getData().size() >= response.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void onProduceLikeSuccess(String response) {
        // Only a null result triggers a redraw; a non-null result leaves the list as it is.
        if (response == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onProduceFollowSuccess(String response) {
        if (response == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onNoteDelSuccess(NoteVo response) {
        if (response == null) {
            return;
        }
        // The deleted note is removed from the view model's list, then copied into a new list for
        // the adapter, so adapter and view model do not share one list object.
        noteViewModel.getNoteListAllResult().remove(response);
        List<NoteVo> newList = new ArrayList<>();
        newList.addAll(noteViewModel.getNoteListAllResult());
        noteListAdapter.setNewData(newList);
        noteListAdapter.notifyDataSetChanged();
    }

    private void onNoteTopBannerSuccess(List<HomeBanner> bannerVoList) {
        mHeaderView.setBanner(bannerVoList);
    }

    /**
     * 显示转发弹窗
     */
    private void showRelayDialog(NoteVo noteVo) {
        // The dialog's positions follow this order: 0 opens the relay-with-comment screen and 1
        // sends a quick relay. Any other position does nothing.
        List<String> relayList = new ArrayList<>();
        relayList.add("转发同时评论");
        relayList.add("快速转发");
        // Kept in a field so the click lambda can dismiss the dialog that was shown.
        dialogRelayList = new CommonStringListDialog(getActivity(), relayList);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((title, position) -> {
            switch (position) {
                //转发同时评论
                case 0:
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, noteVo);
                    break;
                //快速转发
                case 1:
                    dialogRelayList.dismiss();
                    noteViewModel.requestFastRelay(noteVo);
                    break;
            }
        });
    }

    //显示更多操作弹窗
    private void showMoreDialog(NoteVo noteVo) {
        //构造操作列表
        List<CommonGridDataVo> dataList = CommonGridDataVo.ofNoteList(noteVo);
        // The grid's titles come from CommonGridDataVo.ofNoteList, and the switch below matches
        // them as exact strings. A title with no case leaves the dialog open and does nothing.
        dialogMoreGrid = new CommonGridDialog(getActivity(), dataList);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((title, position) -> {
            // The share link is the base H5 address, the note path and the note code joined as
            // plain strings.
            String noteUrl = Jane7Url.JANE7_H5 + Jane7Url.note + noteVo.noteCode;
            String noteDesc=noteVo.getDescription().text;
            switch (title) {
            //微信好友
            case "微信":
                dialogMoreGrid.dismiss();
                WechatUtil.shareWeb(getContext() ,noteUrl ,noteDesc ,"快来简七笔记社区一起讨论吧" ,null ,0);
                break;
            //微信朋友圈
            case "朋友圈":
                dialogMoreGrid.dismiss();
                // The same share call as the case above, differing only in the last argument, 1
                // instead of 0.
                WechatUtil.shareWeb(getContext() ,noteUrl ,noteDesc ,"快来简七笔记社区一起讨论吧" ,null ,1);
                break;

            case "编辑":
                dialogMoreGrid.dismiss();
                SendNoteActivity.launchEdit(getContext(), noteVo);
                break;
            //删除
            case "删除":
                dialogMoreGrid.dismiss();
                // Deletion waits for confirmation: only the positive button sends the delete
                // request, whose result reaches onNoteDelSuccess through the observer.
                PromptMsgDialog.createBuilder(getContext()).setTitle("删除笔记").setListener(new PromptMsgDialog.OnClickPromptListener() {
                    @Override
                    public void onPositiveClick() {
                        noteViewModel.requestDelNote(noteVo);
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                }).show();
                break;
        }
    });
}
}
