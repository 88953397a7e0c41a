/*
 * Shows a paged, pull-to-refresh list of notes and sends each note action (like, follow, relay,
 * share, edit, delete) to NoteListFollowViewModel, redrawing when its LiveData results arrive.
 * setPresenter creates the view model and subscribes to its four results, and onInitilizeView
 * wires the adapter and listeners. loadData and load-more only move the view model's page; the
 * rows come back through onNoteListSuccess. The view model's getNoteListAllResult list is shared
 * state that deletions and like events edit in place before the adapter is refreshed, and EventBus
 * messages reload, sync likes, deletions and follow states, or scroll to top.
 */
package com.brironex.app.note.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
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
import com.brironex.app.note.viewmodel.NoteListFollowViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe : 社区 参与页
 */
@BindEventBus
public class NoteFollowFragment extends BaseFragment {

    /**
     * Assigned in setPresenter; loadData and every listener below call into it, so it must be set
     * before any of them fire.
     */
    NoteListFollowViewModel noteViewModel;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    TopScrollView mScrollView;

    private NoteListAdapter noteListAdapter;
    private Context mContext;
    private CommonStringListDialog dialogRelayList;//分享
    private CommonGridDialog dialogMoreGrid;//更多

    /**
     * Follow state per user code, filled from USER_FOLLOW events; a later event for the same user
     * overwrites the earlier value, and the whole map is handed to the adapter each time.
     */
    private Map<String,Integer> mUserIsFollow = new HashMap<>();

    @Override
    protected void setPresenter() {
        // Scoped to this fragment, so the page position and the loaded list live in the view model
        // rather than in the fragment's fields.
        noteViewModel = new ViewModelProvider(this).get(NoteListFollowViewModel.class);
        // Each observer uses the fragment as lifecycle owner, so results are only delivered while
        // it is active and the subscriptions end with it.
        noteViewModel.getNoteListResult().observe(this, info -> this.onNoteListSuccess(info));
        noteViewModel.getProductLikeResult().observe(this, s -> this.onProduceLikeSuccess(s));
        noteViewModel.getProductFollowResult().observe(this, s -> this.onProduceFollowSuccess(s));
        noteViewModel.getNoteDelResult().observe(this,vo -> this.onNoteDelSuccess(vo));
    }

    @Override
    protected void setView() {
        // Kept for the relay dialog, which launches SendRelayNoteActivity from inside a click
        // callback.
        mContext = getContext();
        mScrollView.setBaseActivity(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_note;
    }

    @Override
    protected void onInitilizeView(View view) {
        // Transparent 20px gaps before the first item, between items and after the last one.
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration
                .Builder(getContext())
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_20px)
                .showFirstDivider(true)
                .showLastDivider()
                .build();
        noteListAdapter = new NoteListAdapter();
        noteListAdapter.setHeaderWithEmptyEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(noteListAdapter);
        noteListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);
        rv.addItemDecoration(horizontalDividerItemDecoration);
        noteListAdapter.addChildClickViewIds(com.brironex.app.R.id.item_note);
        noteListAdapter.setOnItemClickListener((adapter, view1, i) -> {
            // Position i indexes the adapter's current data directly, and that note's noteCode
            // opens the detail screen.
            NoteDetailActivity.launch(getContext(), noteListAdapter.getData().get(i).noteCode);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only advances the page; the next page arrives through getNoteListResult and is
                // appended in onNoteListSuccess because isFirstPage is then false.
                noteViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Also tells other subscribers to refresh, then shows the loading indicator that
                // onNoteListSuccess dismisses.
                EventBusUtil.postEvent(EventCode.NOTE_NOTICE_REFRESH, null);
                showLoading();
                loadData();
            }
        });
        //笔记的点赞更多分享
        noteListAdapter.setOnFunClickListener(new NoteListAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo vo) {
                showRelayDialog(vo);
            }

            @Override
            public void onLike(NoteVo vo) {
                noteViewModel.requestProductLike(vo);
            }

            @Override
            public void onMore(NoteVo vo) {
                showMoreDialog(vo);
            }
        });
        //关注
        noteListAdapter.setOnFollowCLickListener(new NoteListAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo vo) {
                // Both follow and unfollow pass the note's current isFollowed rather than a target
                // state, so one request method serves both buttons.
                noteViewModel.requestFollowUser(vo.userCode,vo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo vo) {
                noteViewModel.requestFollowUser(vo.userCode,vo.isFollowed);
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    @Override
    protected void loadData() {
        // Going back to the first page makes onNoteListSuccess replace the rows instead of
        // appending.
        noteViewModel.resetPage();
    }

    //笔记列表返回
    private void onNoteListSuccess(PageInfo<NoteVo> info) {
        dismssLoading();
        // A null page ends both refresh and load-more as having no more data, which blocks further
        // load-more until a first page calls setNoMoreData(false).
        if (info == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // 更新笔记列表信息
        if (noteViewModel.isFirstPage()) {
            // A first page replaces all rows and re-enables load-more, which a previous
            // no-more-data state would otherwise keep blocked.
            noteListAdapter.setNewData(info.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(info.list);
            //用来判断列表的数量是否超总数
            if (noteListAdapter.getData().size() >= info.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    //更新点赞返回数据
    private void onProduceLikeSuccess(String s) {
        // Only a null value counts as success and triggers a full redraw; any non-null value
        // leaves the list untouched.
        if (s == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    //更新关注
    private void onProduceFollowSuccess(String s) {
        // Same rule as the like result: null means success and redraws every row.
        if (s == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    //更新删除
    private void onNoteDelSuccess(NoteVo vo) {
        if (vo == null){
            return;
        }
        // Removal relies on NoteVo.equals matching the stored item, so the returned vo must equal
        // the note held in the view model's full list.
        noteViewModel.getNoteListAllResult().remove(vo);

        // Copying gives the adapter its own list, so later edits to the view model's list do not
        // change the adapter's rows directly.
        List<NoteVo> list = new ArrayList<>();
        list.addAll(noteViewModel.getNoteListAllResult());
        noteListAdapter.setNewData(list);
        noteListAdapter.notifyDataSetChanged();
    }

    //展示转发弹框
    private void showRelayDialog(NoteVo vo) {
        List<String> list = new ArrayList<>();
        list.add("转发同时评论");
        list.add("快速转发");
        dialogRelayList = new CommonStringListDialog(getActivity(), list);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        // Indexes follow the order of the two entries added above: 0 opens the relay-with-comment
        // screen and 1 requests a fast relay; any other index is ignored and the dialog stays
        // open.
        dialogRelayList.setOnClickListener((s, index) -> {
            switch (index) {
                case 0:
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext,vo);
                    break;
                case 1:
                    dialogRelayList.dismiss();
                    //快速转发
                    noteViewModel.requestFastRelay(vo);
                    break;
            }
        });
    }

    //更多按钮
    private void showMoreDialog(NoteVo vo){
        // Clicks below are matched on the item name strings, so the names built by ofNoteList must
        // equal these case labels exactly.
        List<CommonGridDataVo> list = CommonGridDataVo.ofNoteList(vo);
        dialogMoreGrid = new CommonGridDialog(getActivity(),list);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((name, position) -> {
            // The share link is the H5 base, then the note path, then the noteCode; it and the
            // text below are built on every click, even for edit and delete.
            String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.note + vo.noteCode;
            // Needs the note to have a non-null description, because it is read before the switch.
            String notesText = vo.getDescription().text;
            switch (name) {
                case "微信":
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(getContext(), shareUrl, notesText, "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case "朋友圈":
                    dialogMoreGrid.dismiss();
                    // Identical to the previous share except for the final argument, 1 instead of
                    // 0.
                    WechatUtil.shareWeb(getContext(), shareUrl, notesText, "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case "编辑":
                    dialogMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(getContext(), vo);
                    break;
                case "删除":
                    dialogMoreGrid.dismiss();
                    // Deletion is confirmed in a second prompt. Only the positive button calls
                    // requestDelNote, whose result then comes back through onNoteDelSuccess.
                    PromptMsgDialog.createBuilder(getContext())
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    //调用删除笔记服务
                                    noteViewModel.requestDelNote(vo);
                                }
                                @Override
                                public void onNegtiveClick() {
                                }
                            }).show();
                    break;
            }
        });
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case EventCode.LOGIN_TOURIST_SUCCESS:
                loadData();
                break;
            case EventCode.NOTE_LIST_REFRESH:
                //重置page数量
                noteViewModel.resetPage();
                break;
            case EventCode.NOTE_ITEM_LIKE://更新点赞
                // When isShow is true the like event is dropped here and the rows keep their
                // current counts.
                if (isShow) {
                    return;
                }
                Bundle bundle = event.getDatas();
                // Defaults of 0 and -1 mark missing values; the loop only runs when both the id
                // and the like state were sent.
                Long noteId = bundle.getLong("event_msg_note_id", 0L);
                int isLiked = bundle.getInt("event_msg_node_like", -1);
                if (isLiked != -1 && noteId != 0) {
                    for (NoteVo noteVo : noteViewModel.getNoteListAllResult()) {
                        if (noteVo.id.longValue() == noteId) {
                            noteVo.isLiked = isLiked;
                            // Example: likeCount 5 with isLiked 1 becomes 6 and with isLiked 0
                            // becomes 4; any other value only updates the flag.
                            if (isLiked == 0) {
                                noteVo.likeCount--;
                            } else if (isLiked == 1){
                                noteVo.likeCount++;
                            }
                            noteListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            case EventCode.NOTE_ITEM_DELETE://删除笔记 listAllResult里直接删除
                Bundle deleteBundle = event.getDatas();
                String noteCode = deleteBundle.getString("event_msg_note_code", "");
                if (StringUtils.isBlank(noteCode)) {
                    return;
                }
                for (NoteVo noteVo : noteViewModel.getNoteListAllResult()) {
                    // Matching is by noteCode; the break right after the removal stops the loop
                    // before it can iterate the list it has just changed.
                    if (noteVo.noteCode.equals(noteCode)) {
                        noteViewModel.getNoteListAllResult().remove(noteVo);
                        // Both the view model's list and the adapter are updated because the
                        // adapter may hold a separate copy, as onNoteDelSuccess gives it.
                        noteListAdapter.remove(noteVo);
                        break;
                    }
                }

                break;
            case 1075838984:
                // Only scrolls the TopScrollView back to the top when isShow is true.
                if (isShow) {
                    mScrollView.scrollTo(0, 0);
                }
                break;
            case EventCode.USER_FOLLOW:
                Bundle bundle1 = event.getDatas();
                String userCode = bundle1.getString("event_user_code", "");
                int userFollowStatus = bundle1.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(userCode) || userFollowStatus == -1) {
                    return;
                }
                // A blank user code or a missing status ends the handler above; otherwise the map
                // entry is replaced and the adapter gets the whole map again.
                mUserIsFollow.put(userCode,userFollowStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            default:
                break;
        }
    }

    /**
     * Takes no arguments; all state comes from the view model and events.
     */
    public static NoteFollowFragment newInstance() {
        return new NoteFollowFragment();
    }
}
