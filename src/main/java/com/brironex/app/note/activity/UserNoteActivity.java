/*
 * Shows one user's profile header above a paged list of that user's notes, and lets the viewer
 * like, relay, share, edit, delete and follow from it. setPresenter creates UserNoteViewModel and
 * observes its LiveData results. loadData reads the user code, requests the user info and resets
 * paging, and the results come back through onUserNoteSuccess and onNoteListSuccess into the
 * header helper and the adapter. receiveEvent patches the view model's note list, the
 * follow-status map and the header counts from bus messages. That handler and loadData need the
 * view model from setPresenter and the header built in onInitilizeView.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.adapter.UserNoteListAdapter;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.constant.NoteFollowEnum;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.viewmodel.UserNoteViewModel;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the view model, adapter, dialogs and header helper. The event handler, the LiveData
 * callbacks and the click listeners all share these fields.
 */
@BindEventBus
public class UserNoteActivity extends BaseActivity {
    public final String TAG = getClass().getName();
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img_send)
    ImageView mImgSendNote;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    private CommonStringListDialog dialogRelayList;
    private CommonGridDialog dialogMoreGrid;

    UserNoteViewModel userNoteViewModel;
    private UserNoteListAdapter noteListAdapter;
    private String userCode;
    private String userName;
    private Long firstVisibility = 0L;

    /**
     * Latest follow status per user code, filled from USER_FOLLOW events. The whole map is handed
     * to the adapter each time. A later event for the same user overwrites the earlier entry, and
     * entries stay for the activity's lifetime.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();
    private UserHeadView noteHeadView;

    /**
     * The extra put here is read back in loadData. A blank or missing code makes the header's
     * follow and fans taps show a hint instead of opening a list.
     */
    public static void launch(Context context,String userCode) {
        Intent intent = new Intent(context, UserNoteActivity.class);
        intent.putExtra("userCode",userCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_note;
    }

    @Override
    protected void setView() {
    }

    /**
     * Applies bus messages to the data already on screen rather than reloading it. The only
     * exception is NOTE_LIST_REFRESH, which restarts paging.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        Bundle bundle;
        switch (event.what) {
            case EventCode.NOTE_LIST_REFRESH:
                userNoteViewModel.resetPage();
                break;
            case EventCode.NOTE_ITEM_LIKE:
                // 列表内的动态点赞
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                bundle = event.getDatas();
                Long noteId = bundle.getLong("event_msg_note_id", 0L);
                int isLike = bundle.getInt("event_msg_node_like", -1);
                // The defaults -1 and 0 mark a missing key, so an event without either value is
                // dropped.
                if (isLike == -1 || noteId == 0) {
                    return;
                }
                // The first note with a matching id is updated. For example, likeCount 5 becomes 4
                // when isLike is 0 and 6 when it is 1. Any other value sets isLiked but leaves the
                // count alone.
                for (NoteVo note : userNoteViewModel.getNoteListAllResult()) {
                    if (note.id.longValue() != noteId.longValue()) {
                        continue;
                    }
                    note.isLiked = isLike;
                    if (isLike == 0) {
                        note.likeCount--;
                    } else if (isLike == 1) {
                        note.likeCount++;
                    }
                    noteListAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case EventCode.NOTE_ITEM_DELETE:
                // 列表内的动态删除
                bundle = event.getDatas();
                String noteCode = bundle.getString("event_msg_note_code", "");
                if (StringUtils.isBlank(noteCode)) {
                    return;
                }
                // The note is removed from both the view model's list and the adapter. The break
                // right after removing is required, because continuing a for-each over a standard
                // java.util list that was just changed throws ConcurrentModificationException.
                for (NoteVo item : userNoteViewModel.getNoteListAllResult()) {
                    if (!item.noteCode.equals(noteCode)) {
                        continue;
                    }
                    userNoteViewModel.getNoteListAllResult().remove(item);
                    noteListAdapter.remove(item);
                    // This needs a page result to have been delivered already. The total held
                    // there drops by one, for example 12 to 11, and the header is redrawn from it.
                    userNoteViewModel.getUserNoteResult().getValue().count--;
                    setReplyCount(userNoteViewModel.getUserNoteResult().getValue().count);
                    break;
                }
                break;
            case EventCode.USER_FOLLOW:
                // 列表中用户关注
                bundle = event.getDatas();
                String userCode = bundle.getString("event_user_code", "");
                int followStatus = bundle.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(userCode) || followStatus == -1) {
                    return;
                }
                // The map is updated for every event, so note rows by any author can show the new
                // state. The header changes below only in the two cases checked.
                mUserIsFollow.put(userCode, followStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                UserInfoBean user = userNoteViewModel.getUserResult().getValue();
                // 是否关注了当前用户
                if (user.userCode.equals(userCode) && user.followStatus != followStatus) {
                    noteHeadView.setFollow(followStatus);
                    if (followStatus == 0) {
                        user.fansNum--;
                    } else {
                        user.fansNum++;
                    }
                    user.followStatus = followStatus;
                    noteHeadView.setFollow(followStatus);
                    noteHeadView.tvFansCount.setText(String.valueOf(user.fansNum));
                }
                // 是否当前用户关注了别人
                if (user.userCode.equals(UserUtils.getUserCode())) {
                    if (followStatus == 0) {
                        user.followNum--;
                    } else {
                        user.followNum++;
                    }
                    noteHeadView.tvFollowCount.setText(String.valueOf(user.followNum));
                }
                break;
        }
    }

    @Override
    protected void setPresenter() {
        // The observers are bound to this activity's lifecycle, so each new value is delivered to
        // the matching callback only while the activity is active.
        userNoteViewModel = new ViewModelProvider(this).get(UserNoteViewModel.class);
        userNoteViewModel.getUserResult().observe(this, this :: onUserNoteSuccess);
        userNoteViewModel.getUserNoteResult().observe(this, this :: onNoteListSuccess);
        userNoteViewModel.getProductLikeResult().observe(this, this :: onProduceLikeSuccess);
        userNoteViewModel.getProductFollowResult().observe(this, this :: onProduceFollowSuccess);
        userNoteViewModel.getNoteDelResult().observe(this, this::onNoteDelSuccess);
    }

    @Override
    protected void onInitilizeView() {
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_20px)
                .showFirstDivider(true)
                .showLastDivider()
                .build();
        noteListAdapter = new UserNoteListAdapter();
        // With this flag set, the header stays visible even when the empty view replaces the list.
        noteListAdapter.setHeaderWithEmptyEnable(true);
        noteListAdapter.setHeaderView(getHeadView());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteListAdapter);
        noteListAdapter.setEmptyView(R.layout.layout_empty_content);
        rv.addItemDecoration(itemDecoration);
        noteListAdapter.addChildClickViewIds(R.id.item_note);
        // Tapping a row opens that note's detail page by its note code.
        noteListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteVo item = noteListAdapter.getData().get(position);
            NoteDetailActivity.launch(this, item.noteCode);
        });
        mImgSendNote.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SendNoteActivity.class);
            startActivity(intent);
        });
        // Pull-to-refresh reloads the user info and the first page. Load-more only advances the
        // page, and both results arrive through onNoteListSuccess.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                userNoteViewModel.addPage();
            }
        });
        noteListAdapter.setOnFunClickListener(new UserNoteListAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo note) {
                showRelayDialog(note);
            }

            @Override
            public void onLike(NoteVo note) {
                userNoteViewModel.requestProductLike(note);
            }

            @Override
            public void onMore(NoteVo note) {
                showMoreDialog(note);
            }
        });
        noteListAdapter.setOnFollowCLickListener(new UserNoteListAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo note) {
                // Follow and cancel send the same arguments: the author's code and the note's
                // current isFollowed value.
                userNoteViewModel.requestFollowUser(note.userCode, note.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo note) {
                userNoteViewModel.requestFollowUser(note.userCode, note.isFollowed);
            }
        });
    }

    private View getHeadView() {
        // The header is inflated with no parent. The helper is stored in noteHeadView before any
        // count or user data is written to it.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_header_user_note,null);
        noteHeadView = new UserHeadView(this, headView);
        return headView;
    }

    public void setReplyCount(int cnt) {
        noteHeadView.setCount(cnt);
    }

    @Override
    protected void loadData() {
        userCode = getIntent().getStringExtra("userCode");
        showLoading();
        userNoteViewModel.requestUserInfo(userCode);
        userNoteViewModel.resetPage();
    }

    private void onUserNoteSuccess(UserInfoBean data) {
        if (data == null) {
            return;
        }
        userName = data.nickName;
        noteHeadView.setData(data);
    }

    private void onNoteListSuccess(PageInfo<NoteVo> data) {
        // A null page ends both refresh and load-more with no more data.
        dismssLoading();
        if (data == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        setReplyCount(data.count);
        // The first page replaces the list and clears the no-more flag. Later pages are appended
        // instead.
        if (userNoteViewModel.isFirstPage()) {
            noteListAdapter.setNewData(data.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(data.list);
            // Paging stops once the adapter holds at least the total. For example, with a count of
            // 25, holding 20 keeps load-more on, and holding 25 closes it.
            if (!(noteListAdapter.getData().size() >= data.count)) {
                refreshLayout.finishLoadMore();
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * Only a null result redraws the list. Any non-null value leaves the rows as they are.
     */
    private void onProduceLikeSuccess(String data) {
        if (data == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onProduceFollowSuccess(String data) {
        if (data == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onNoteDelSuccess(NoteVo note) {
        if (note == null) {
            return;
        }
        // This only acts if the note is still shown, since the bus delete event may already have
        // removed it. The adapter then gets a fresh copy of the view model's list, and the header
        // total drops by one, as in the event path.
        if (noteListAdapter.getData().contains(note)) {
            userNoteViewModel.getNoteListAllResult().remove(note);
            List<NoteVo> newData = new ArrayList<NoteVo>();
            newData.addAll(userNoteViewModel.getNoteListAllResult());
            noteListAdapter.setNewData(newData);
            noteListAdapter.notifyDataSetChanged();
            userNoteViewModel.getUserNoteResult().getValue().count--;
            setReplyCount(userNoteViewModel.getUserNoteResult().getValue().count);
        }
    }

    /**
     * 展示转发弹窗（2种转发方式的选择）
     */
    private void showRelayDialog(NoteVo note) {
        // Positions 0 and 1 follow the order in which the labels were added. Relay-with-comment
        // opens the editor screen, while quick relay sends the request directly.
        List<String> strings = new ArrayList<>();
        strings.add("转发同时评论");
        strings.add("快速转发");
        dialogRelayList = new CommonStringListDialog(this, strings);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();

        dialogRelayList.setOnClickListener((label, position) -> {
            switch (position) {
                case 0://转发同时评论
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, note);
                    break;
                case 1://快速转发
                    dialogRelayList.dismiss();
                    userNoteViewModel.requestFastRelay(note);
                    break;
            }
        });
    }

    /**
     * 展示更多弹窗:分享，编辑，删除
     */
    private void showMoreDialog(NoteVo note) {
        // The grid options come from CommonGridDataVo.ofNoteList. Clicks are matched on the label
        // text, so the cases below must match those labels exactly. Any other label does nothing.
        List<CommonGridDataVo> dataVos = CommonGridDataVo.ofNoteList(note);
        dialogMoreGrid = new CommonGridDialog(this, dataVos);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((label, position) -> {
            // The share link is the base URL, then the note path, then the note's code. The share
            // title is the note description text.
            String req = Jane7Url.JANE7_H5 + Jane7Url.note + note.noteCode;
            String title = note.getDescription().text;
            switch (label) {
                case "微信":
                    dialogMoreGrid.dismiss();
                    // The two share labels make the same call except for the last argument, which
                    // is 0 here and 1 below.
                    WechatUtil.shareWeb(UserNoteActivity.this, req, title, "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case "朋友圈":
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(UserNoteActivity.this, req, title, "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case "编辑":
                    dialogMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(mContext, note);
                    break;
                case "删除":
                    dialogMoreGrid.dismiss();
                    // Deletion is requested only after the positive button is pressed. The result
                    // comes back through onNoteDelSuccess.
                    PromptMsgDialog.createBuilder(UserNoteActivity.this)
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    userNoteViewModel.requestDelNote(note);
                                }

                                @Override
                                public void onNegtiveClick() {

                                }
                            }).show();
                    break;
            }
        });
    }

    /**
     * Wraps the header views. As an inner class it reads the activity's userCode, userName and
     * view model and can call finish().
     */
    class UserHeadView implements View.OnClickListener{

        Context context;

        LinearLayout mLlBack, mLlSearch;
        ImageView imgUserHead, imgUserIcon;
        TextView tvName, tvFollow, tvFollowed;
        Jane7FontTextView tvFollowCount, tvFansCount;
        TextView tvCount;

        public UserHeadView(Context context, View view) {
            this.context = context;
            mLlBack = view.findViewById(R.id.ll_back);
            mLlSearch = view.findViewById(R.id.ll_search);

            imgUserHead = view.findViewById(R.id.img_user_head);
            imgUserIcon = view.findViewById(R.id.img_user_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvFollow = view.findViewById(R.id.tv_follow);
            tvFollowed = view.findViewById(R.id.tv_followed);
            tvFollowCount = view.findViewById(R.id.tv_follow_count);
            tvFansCount = view.findViewById(R.id.tv_fans_count);
            tvCount = view.findViewById(R.id.tv_count);

            mLlBack.setOnClickListener(this);
            mLlSearch.setOnClickListener(this);
            tvFollow.setOnClickListener(this);
            tvFollowed.setOnClickListener(this);
            view.findViewById(R.id.ll_follow).setOnClickListener(this);
            view.findViewById(R.id.ll_fans).setOnClickListener(this);
        }

        /**
         * The badge shows official first, then VIP for non-official users, and otherwise clears
         * the image.
         */
        public void setData(UserInfoBean user) {
            IImageLoader.getInstance().loadImage(context, user.headImage, imgUserHead, 0);
            if (user.isVip == 1 && user.isOfficial == 0) {
                imgUserIcon.setImageResource(R.mipmap.ic_note_user_vip);
            } else if (user.isOfficial == 1) {
                imgUserIcon.setImageResource(R.mipmap.ic_note_user_official);
            } else {
                imgUserIcon.setImageDrawable(null);
            }
            tvName.setText(user.nickName);
            setFollow(user.followStatus);
            tvFollowCount.setText(String.valueOf(user.followNum));
            tvFansCount.setText(String.valueOf(user.fansNum));
            // 当前用户的，不能关注自己
            UserInfoBean userInfoBean = UserUtils.getUser();
            // On the signed-in user's own profile both follow buttons are hidden, because a user
            // cannot follow themselves.
            if(userInfoBean != null && userInfoBean.userCode.equals(user.userCode)){
                tvFollow.setVisibility(View.GONE);
                tvFollowed.setVisibility(View.GONE);
            }
        }

        /**
         * Exactly one of the two buttons is visible: follow when the status is 0, and followed for
         * any other value.
         */
        public void setFollow(int follow) {
            tvFollow.setVisibility(follow == 0 ? View.VISIBLE : View.GONE);
            tvFollowed.setVisibility(follow == 0 ? View.GONE : View.VISIBLE);
        }

        public void setCount(int count) {
            // This writes through the activity's noteHeadView field, which is this same object
            // once getHeadView has run.
            noteHeadView.tvCount.setText(String.format("全部笔记 (%s)", count));
        }

        @Override
        public void onClick(View v) {
            // The follow buttons send the request and flip the header at once, without waiting for
            // the result. The follow and fans lists need a non-blank userCode, and otherwise only
            // a hint is shown.
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_search:
                    UserNoteSearchActivity.launch(mContext,userCode);
                    break;
                case R.id.tv_follow:
                    // 关注
                    userNoteViewModel.requestFollowUser(userCode,1);
                    noteHeadView.setFollow(1);
                    break;
                case R.id.tv_followed:
                    // 取消关注
                    userNoteViewModel.requestFollowUser(userCode,0);
                    noteHeadView.setFollow(0);
                    break;
                case R.id.ll_follow:
                    if (StringUtils.isNotBlank(userCode)){
                        NoteFollowUserActivity.launch(context, NoteFollowEnum.FOLLOW, userCode, userName);
                    }else{
                        ToastUtil.getInstance().showHintDialog("当前用户不存在",false);
                    }
                    break;
                case R.id.ll_fans:
                    if (StringUtils.isNotBlank(userCode)){
                        NoteFollowUserActivity.launch(context, NoteFollowEnum.FANS, userCode, userName);
                    }else{
                        ToastUtil.getInstance().showHintDialog("当前用户不存在",false);
                    }
                    break;
            }

        }
    }
}
