/*
 * Shows a paged list of notes in which readers can like, relay, share, edit and delete notes and
 * follow their authors. NoteListAllViewModel owns the paging and the requests, and its LiveData
 * results are observed in setPresenter. Adapter callbacks feed user actions back into that view
 * model. Bus events from other screens update its note list and the adapter in place:
 * scroll-to-top, refresh, delete, follow and like. getNoteListAllResult is treated as the full
 * list of loaded notes, and the code keeps it and the adapter's rows aligned when notes are
 * removed.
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
import com.brironex.app.note.adapter.NoteListRecommendAdapter;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.viewmodel.NoteListAllViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@BindEventBus
public class NoteAllFragment extends BaseFragment {

    @BindView(R.id.scrollview)
    TopScrollView mScrollView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Obtained through ViewModelProvider in setPresenter, so it is scoped to this fragment and
     * survives configuration changes.
     */
    NoteListAllViewModel noteViewModel;

    private NoteListRecommendAdapter noteListAdapter;

    private Context mContext;

    /**
     * Accumulates the latest follow status for each user code seen in USER_FOLLOW events. The
     * whole map is handed to the adapter, so earlier changes are kept when new ones arrive.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_note;
    }

    @Override
    protected void loadData() {
        // The loading indicator is dismissed in onNoteListSuccess when the first page arrives.
        showLoading();
        noteViewModel.resetPage();
    }


    //******************************************************************收到通知********************************************************************//

    @Override
    public void receiveEvent(MessageEvent hmDataEvent) {
        switch (hmDataEvent.what) {
            case EventCode.LOGIN_TOURIST_SUCCESS:
                loadData();
                break;
            case 1075838984://回到顶部
                if (isShow) {
                    mScrollView.scrollTo(0, 0);
                }
                break;
            case EventCode.NOTE_LIST_REFRESH://刷新数据
                noteViewModel.resetPage();
                break;
            case EventCode.NOTE_ITEM_DELETE://删除笔记
                Bundle bundle1 = hmDataEvent.getDatas();
                String noteCode1 = bundle1.getString("event_msg_note_code", "");
                if (StringUtils.isBlank(noteCode1)) return;
                // Returning right after the removal ends the loop, so the list is never iterated
                // again after it has been modified. If no note matches, nothing changes.
                for (NoteVo item : noteViewModel.getNoteListAllResult()) {
                    if (item.noteCode.equals(noteCode1)) {
                        //方法：从原集合中移除
                        noteViewModel.getNoteListAllResult().remove(item);
                        noteListAdapter.remove(item);
                        return;
                    }
                }
                break;
            case EventCode.USER_FOLLOW://关注状态改变
                Bundle bundle = hmDataEvent.getDatas();
                String eventUserCode = bundle.getString("event_user_code", "");
                int followStatus = bundle.getInt("event_user_follow_status", -1);
                // The defaults "" and -1 mark a missing extra, and in that case the event is
                // ignored.
                if (StringUtils.isBlank(eventUserCode) || followStatus == -1) return;

                mUserIsFollow.put(eventUserCode, followStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);

                break;
            case EventCode.NOTE_ITEM_LIKE://收到笔记list点赞状态修改通知
                // Like changes are applied here only while this fragment is not shown.
                if (isShow) return;

                Bundle bundleLike = hmDataEvent.getDatas();
                Long noteId = bundleLike.getLong("event_msg_note_id", 0L);
                int likeStatus = bundleLike.getInt("event_msg_node_like", -1);
                // A like status of 0 unlikes and lowers likeCount by one. A status of 1 likes and
                // raises it. Any other value only overwrites isLiked. For example, a count of 5
                // with status 1 becomes 6.
                if (likeStatus == -1 || noteId == 0) return;

                for (NoteVo item : noteViewModel.getNoteListAllResult()) {
                    if (item.id.longValue() == noteId.longValue()) {
                        item.isLiked = likeStatus;
                        if (likeStatus == 0) {
                            item.likeCount--;
                        } else if (likeStatus == 1) {
                            item.likeCount++;
                        }
                        //方法：刷新变化后的数据
                        noteListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }


    public static NoteAllFragment newInstance() {
        NoteAllFragment fragment = new NoteAllFragment();
        return fragment;
    }

    @Override
    protected void setPresenter() {
        noteViewModel = new ViewModelProvider(this).get(NoteListAllViewModel.class);
        //笔记列表数据
        noteViewModel.getNoteListResult().observe(this, pageInfo -> onNoteListSuccess(pageInfo));
        //笔记点赞
        noteViewModel.getProductLikeResult().observe(this, likeStatus -> onProduceLikeSuccess(likeStatus));
        //笔记关注
        noteViewModel.getProductFollowResult().observe(this, followStatus -> onProduceFollowSuccess(followStatus));
        //删除笔记
        noteViewModel.getNoteDelResult().observe(this, noteVo -> onNoteDelSuccess(noteVo));
    }

    @Override
    protected void setView() {
        mContext = getContext();
        mScrollView.setBaseActivity(getActivity());
    }

    @Override
    protected void onInitilizeView(View view) {
        //笔记列表
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(com.brironex.app.R.color.transparent)//设置空白颜色
                .sizeResId(com.brironex.app.R.dimen.dimen_20px)
                .showFirstDivider(true)
                .showLastDivider()
                .build();

        noteListAdapter = new NoteListRecommendAdapter();
        // The adapter is built with setShowTop(true). The divider decoration gives each row a
        // transparent gap of dimen_20px, and it also adds gaps before the first row and after the
        // last one.
        noteListAdapter.setShowTop(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(noteListAdapter);
        rv.addItemDecoration(itemDecoration);
        noteListAdapter.addChildClickViewIds(com.brironex.app.R.id.item_note);
        // The note code comes from the adapter's current data at the tapped position, so the
        // adapter must hold the row being shown.
        noteListAdapter.setOnItemClickListener((adapter, view1, position) -> NoteDetailActivity.launch(getContext(), noteListAdapter.getData().get(position).noteCode));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                noteViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before reloading, code NOTE_NOTICE_REFRESH is posted with no data.
                EventBusUtil.postEvent(EventCode.NOTE_NOTICE_REFRESH, null);
                loadData();
            }
        });
        noteListAdapter.setOnFunClickListener(new NoteListRecommendAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo data) {
                showRelayDialog(data);
            }

            @Override
            public void onLike(NoteVo data) {
                noteViewModel.requestProductLike(data);
            }

            @Override
            public void onMore(NoteVo data) {
                showMoreDialog(data);
            }
        });
        noteListAdapter.setOnFollowCLickListener(new NoteListRecommendAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo data) {
                // Both follow callbacks pass the note's current isFollowed value, so the same
                // request serves following and unfollowing.
                noteViewModel.requestFollowUser(data.userCode, data.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo data) {
                noteViewModel.requestFollowUser(data.userCode, data.isFollowed);
            }
        });

    }


    //******************************************************************请求回调********************************************************************//

    private void onNoteListSuccess(PageInfo<NoteVo> info) {
        dismssLoading();
        // A null page ends both the refresh and the load-more animations and marks the list as
        // having no more data.
        if (info == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (noteViewModel.isFirstPage()) {
            noteListAdapter.setNewData(info.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(info.list);
            // Later pages are appended, and the total shown is compared with info.count. For
            // example, with count 25, holding 20 rows keeps load-more enabled, while holding 25
            // marks the list as having no more data.
            if (noteListAdapter.getData().size() >= info.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * A null result makes the adapter redraw every row, and any non-null result is ignored.
     */
    private void onProduceLikeSuccess(String result) {
        if (result == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onProduceFollowSuccess(String result) {
        if (result == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onNoteDelSuccess(NoteVo result) {
        //动态删除列表中数据
        if (result == null) return;
        // The note is removed from the view model's list. The adapter then gets a new ArrayList
        // copy, so the adapter and the view model do not share one list instance.
        noteViewModel.getNoteListAllResult().remove(result);
        //重新设置数据
        ArrayList<NoteVo> relateList = new ArrayList<>();
        relateList.addAll(noteViewModel.getNoteListAllResult());
        noteListAdapter.setNewData(relateList);
        noteListAdapter.notifyDataSetChanged();
    }


    //********************************************************************弹窗******************************************************************//

    //转发列表
    private CommonStringListDialog dialogRelayList;
    private CommonGridDialog dialogMoreGrid;


    //显示转发列表弹窗
    private void showRelayDialog(NoteVo data) {
        // Position 0 opens the relay-with-comment screen and position 1 sends a quick relay
        // request. Each choice dismisses the dialog first.
        List<String> list = new ArrayList<>();
        list.add("转发同时评论");
        list.add("快速转发");
        dialogRelayList = new CommonStringListDialog(getActivity(), list);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((content, position) -> {
            switch (position) {
                case 0://转发同时评论
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, data);
                    break;
                case 1://快速转发
                    dialogRelayList.dismiss();
                    noteViewModel.requestFastRelay(data);
                    break;
            }
        });
    }

    //显示更多
    private void showMoreDialog(NoteVo data) {
        List<CommonGridDataVo> list = CommonGridDataVo.ofNoteList(data);
        dialogMoreGrid = new CommonGridDialog(getActivity(), list);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        // The branch is chosen by the tapped item's label text, so a label matching none of the
        // four cases does nothing and the dialog stays open.
        dialogMoreGrid.setOnClickListener((content, position) -> {

            // The share link is the H5 base URL joined with the note path and the note code, and
            // the note's description text is shared with it.
            String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.note + data.noteCode;
            String shareText = data.getDescription().text;

            switch (content) {
                case "微信"://分享微信
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(getContext(), shareUrl, shareText, "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case "朋友圈"://分享朋友圈
                    dialogMoreGrid.dismiss();
                    // The last argument is 0 for the first share option and 1 for the second,
                    // which is the only difference between the two calls.
                    WechatUtil.shareWeb(getContext(), shareUrl, shareText, "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case "编辑"://编辑
                    dialogMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(getContext(), data);
                    break;
                case "删除"://删除
                    dialogMoreGrid.dismiss();
                    PromptMsgDialog.createBuilder(getContext())
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    // The delete request is sent only after the user confirms.
                                    // Cancelling does nothing, and the rows are removed later in
                                    // onNoteDelSuccess.
                                    noteViewModel.requestDelNote(data);
                                }

                                @Override
                                public void onNegtiveClick() {

                                }
                            })
                            .show();
                    break;
            }

        });
    }

}
