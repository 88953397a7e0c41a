/*
 * Shows one note with its comments. launch() opens the screen only for a logged-in user.
 * loadData() reads the note code and asks the view model for the note and its first comment page;
 * the LiveData observers registered in setPresenter() then fill the header and the comment
 * adapter. Event-bus events from other screens change the shared note and comment objects in
 * place, so likes, follows and deletions stay in step. A scroll listener switches between a
 * reading mode and a comment mode, which changes the bottom bar's label, its icon and where its
 * reply button scrolls. The inner NoteHeadView binds the header layout: like state and animation,
 * follow callbacks and the share grid.
 */
package com.brironex.app.note.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.adapter.NoteDetailCommentListAdapter;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.dialog.InputNoteCommentDialog;
import com.brironex.app.note.dialog.ShareMsgQuoteDialog;
import com.brironex.app.note.dialog.SingleMsgPopWindow;
import com.brironex.app.note.view.NoteListItemView;
import com.brironex.app.note.viewmodel.NoteDetailViewModel;
import com.brironex.app.user.activity.ComplaintEditActivity;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/********************************************************
 *        阅读进入笔记详情的页面
 ********************************************************/
@BindEventBus
public class NoteDetailActivity extends BaseActivity implements View.OnClickListener {

    //点击第几条点击评论或评论列表的位置,类似全局变量
    private int mCommendListIndex = -1;

    /**
     * Set only by the scroll listener, from where the header's comment-count label sits. It picks
     * the bottom label text in setReplyCount and the scroll target of the ll_reply button, so both
     * must read the same flag.
     */
    private boolean isReading = true; //如果是阅读中 为true 否则为评论中

    /**
     * Created in setPresenter. It holds the note detail, the latest comment page and the full
     * comment list from getNoteCommentListAllResult, which the event handlers below change
     * directly.
     */
    NoteDetailViewModel noteViewModel;

    /**
     * Uses the inflated note header as its header view, so the note and its comments scroll
     * together inside one list.
     */
    private NoteDetailCommentListAdapter noteCommentListAdapter;

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar mTitleBar;

    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    @BindView(com.brironex.prod.app.R.id.rv)
    RecyclerView rv;

    @BindView(com.brironex.prod.app.R.id.scrollview)
    TopScrollView mScrollView;

    //回复
    @BindView(R.id.img_reply)
    ImageView mIvReply;

    @BindView(R.id.tv_reply_count)
    TextView mTvReplyCount;

    //点赞
    @BindView(R.id.iv_like)
    ImageView mIvLike;

    @BindView(com.brironex.prod.app.R.id.tv_bottom_like_count)
    TextView mTvBottomLikeCount;

    /**
     * Read from the intent in loadData. It is compared with deletion events, used in the
     * plain-note share link and passed to the report screen.
     */
    private String noteCode;

    /**
     * Created by getHeadView inside onInitilizeView. Observers, events and the scroll listener all
     * dereference it, so they rely on that setup having run first.
     */
    private NoteHeadView noteHeadView;
    //展示评论和写评论页面
    @BindView(com.brironex.prod.app.R.id.tv_reply)
    TextView mTvReply;
    @BindView(R.id.ll_reply)
    LinearLayout mLlReply;

    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.ll_relay)
    LinearLayout mLlRelay;

    private CommonStringListDialog dialogRelayList;

    private CommonGridDialog dialogShareGrid;

    private CommonStringListDialog dialogExitList;
    /**
     * Kept as a field so the exit dialog can reach whichever input dialog is open and either keep
     * it or dismiss it.
     */
    private InputNoteCommentDialog dialogCommentInput;

    /**
     * Set only when a non-null detail result arrives. The share grid and activity-poster paths
     * return early while it is still null.
     */
    private NoteVo mNoteVo;

    /**
     * 跳转笔记详情
     */
    public static void launch(Context context,String noteCode) {
        // A user who is not logged in is sent to the login screen and the note code is dropped.
        // NEW_TASK lets callers start this from a non-activity context.
        if(!UserUtils.isLogin()){
            LoginActivity.launch(context);
        }else{
            Intent intent = new Intent(context, NoteDetailActivity.class);
            intent.putExtra("noteCode", noteCode);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Each case changes the view model's objects in place and then redraws only the part of
        // the UI that shows them.
        switch (event.what) {
            case EventCode.USER_FOLLOW:
                Bundle data = event.getDatas();
                String userCode = data.getString("event_user_code", "");
                int isFollow = data.getInt("event_user_follow_status",-1);
                // getInt returns -1 when the status key is missing, so an event without a user
                // code or a status is ignored.
                if (StringUtils.isBlank(userCode) || isFollow == -1) {
                    return;
                }
                NoteVo noteVo = noteViewModel.getNoteDetailResult().getValue();
                // Both the note's author and the author of a quoted original note can match one
                // follow event, so each is updated on its own before the header is redrawn once.
                if (noteVo.userCode.equals(userCode) && noteVo.isFollowed != isFollow) {
                    noteVo.isFollowed = isFollow;
                }
                if (noteVo.originalNote != null && userCode.equals(noteVo.originalNote.userCode)) {
                    noteVo.originalNote.isFollowed = isFollow;
                }
                noteHeadView.setData(noteVo);
                break;
            case EventCode.NOTE_COMMENT_ITEM_REFRESH:
                // Goes back to the first comment page; loadData makes the same call.
                noteViewModel.resetPage();
                break;
            case EventCode.NOTE_ITEM_LIKE:
                // Only likes made while another screen is on top are applied here. Likes made on
                // this screen reach the header through onProduceLikeSuccess, so applying them here
                // as well would change the count twice.
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    break;
                }
                Bundle datas = event.getDatas();
                Long noteId = datas.getLong("event_msg_note_id", 0L);
                int like = datas.getInt("event_msg_node_like", -1);
                if (like == -1 || noteId == 0) {
                    break;
                }
                // Applies only when the ids match and the state really differs. For example, with
                // isLiked 0 and likeCount 5, a like of 1 gives isLiked 1 and count 6; repeating
                // the same event then changes nothing.
                if (noteId.longValue() == noteViewModel.getNoteDetailResult().getValue().id.longValue() && noteViewModel.getNoteDetailResult().getValue().isLiked != like) {
                    if (like == 1) {
                        noteViewModel.getNoteDetailResult().getValue().isLiked = like;
                        noteViewModel.getNoteDetailResult().getValue().likeCount++;
                    } else {
                        noteViewModel.getNoteDetailResult().getValue().isLiked = like;
                        noteViewModel.getNoteDetailResult().getValue().likeCount--;
                    }
                    noteHeadView.setLike(noteViewModel.getNoteDetailResult().getValue());
                }
                break;
            case EventCode.NOTE_COMMENT_ITEM_LIKE:
                Bundle bund = event.getDatas();
                Long id = bund.getLong("event_msg_node_comment_id", 0L);
                int isLike = bund.getInt("event_msg_node_comment_like", -1);
                if (isLike == -1 || id == 0) {
                    break;
                }
                // Finds the comment by id in the full list; 0 lowers its count and 1 raises it.
                // The loop stops at the first match, and the whole adapter is redrawn.
                for (ProductMessageVo productMessageVo : noteViewModel.getNoteCommentListAllResult()) {
                    if (productMessageVo.id.longValue() == id.longValue()) {
                        productMessageVo.isLiked = isLike;
                        if (isLike == 0) {
                            productMessageVo.likeCount--;
                        } else if (isLike == 1) {
                            productMessageVo.likeCount++;
                        }
                        noteCommentListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case EventCode.NOTE_ITEM_DELETE:
                // This local noteCode hides the field, so the check below uses this.noteCode. A
                // deletion of the shown note closes the screen.
                String noteCode = event.getDatas().getString("event_msg_note_code","");
                if (StringUtils.isBlank(noteCode)) {
                    return;
                }
                if (this.noteCode.equals(noteCode)) {
                    finish();
                }
                break;
            case EventCode.NOTE_COMMENT_ITEM_DELETE:
                Long commentId = event.getDatas().getLong("event_msg_node_comment_id", 0L);
                if (commentId == 0){
                    return;
                }
                for (int i=0;i<noteViewModel.getNoteCommentListAllResult().size();i++){
                    ProductMessageVo commentVo = noteViewModel.getNoteCommentListAllResult().get(i);
                    // A top-level comment is removed from both the view model's list and the
                    // adapter. The total in the latest page is lowered and both count labels are
                    // updated.
                    if (commentVo.id.longValue() == commentId.longValue()) {
                        //2级评论
                        noteViewModel.getNoteCommentListAllResult().remove(commentVo);
                        noteCommentListAdapter.remove(commentVo);
                        noteViewModel.getNoteCommentListResult().getValue().count--;
                        setReplyCount(noteViewModel.getNoteCommentListResult().getValue().count);
                        return;
                    }
                    // Otherwise the id is looked for among the replies nested under each comment.
                    // When found, the reply is dropped, its parent's reply count is lowered, and
                    // the parent is removed and re-inserted at index i so it keeps its place. Then
                    // the whole list is given back to the adapter.
                    for (ProductMessageVo commentReply:commentVo.replyMessageList){
                        if (commentReply.id.longValue() == commentId.longValue()) {
                            //3级评论
                            commentVo.replyMessageList.remove(commentReply);
                            commentVo.replyMessageCount--;
                            noteViewModel.getNoteCommentListAllResult().remove(i);
                            noteViewModel.getNoteCommentListAllResult().add(i,commentVo);
                            noteCommentListAdapter.setNewData(noteViewModel.getNoteCommentListAllResult());
                            noteCommentListAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void setPresenter() {
        //注册观察数据
        noteViewModel = new ViewModelProvider(this).get(NoteDetailViewModel.class);
        // Each LiveData drives one UI path: detail to header, comment page to list, like, follow,
        // comment delete, and activity details to the poster dialog.
        noteViewModel.getNoteDetailResult().observe(this, this::onNoteDetailSuccess);
        noteViewModel.getNoteCommentListResult().observe(this, this::onNoteCommentListSuccess);
        noteViewModel.getProductLikeResult().observe(this,this::onProduceLikeSuccess);
        noteViewModel.getProductFollowResult().observe(this,this::onProduceFollowSuccess);
        noteViewModel.getNoteCommentDelResult().observe(this,this::onProduceCommentDelSuccess);
        noteViewModel.getActivityDetailsResult().observe(this,this::onActDetailSuccess);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        // Divider lines are inset by the same margin on both sides and drawn between the comment
        // rows.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.blank_08)
                .sizeResId(R.dimen.divider_height)
                .marginResId(R.dimen.dimen_46px, R.dimen.dimen_46px)
                .build();
        noteCommentListAdapter = new NoteDetailCommentListAdapter();
        // Keeps the note header visible above the empty view when the note has no comments.
        noteCommentListAdapter.setHeaderWithEmptyEnable(true);
        noteCommentListAdapter.setHeaderView(getHeadView());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteCommentListAdapter);
        rv.addItemDecoration(itemDecoration);
        // The empty view gets 10dp margins on the left, right and bottom but none on top, so it
        // sits directly under the header.
        Jane7EmptyView mEmptyView = new Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.COMMENT);
        mEmptyView.setBackgroundResource(R.drawable.shape_solid_white_corner_bottom_5dp);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dip2px(mContext,10);
        layoutParams.setMargins(margin,0,margin,margin);
        mEmptyView.setLayoutParams(layoutParams);
        noteCommentListAdapter.setEmptyView(mEmptyView);
        //点击事件监听
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The right title button opens a menu with a single report entry.
                showMoreDialog();
            }
        });

        // Pull-up asks the view model for the next page. Pull-down reruns loadData, which reloads
        // both the note and the first comment page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                noteViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                loadData();
            }
        });
        mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            //实现阅读中和评论中的自动切换
            int distance = noteHeadView.mTvReplyCount.getTop() - noteHeadView.mTvReplyCount.getPaddingTop();
            if (y < distance && !isReading) {
                isReading = true;
                //文案切换
                PageInfo<ProductMessageVo> infoVo = noteViewModel.getNoteCommentListResult().getValue();
                // The comment page may not have arrived yet, so the label is refreshed only when
                // one exists.
                if (infoVo != null) {
                    setReplyCount(infoVo.count);
                }
                //图标切换
                mIvReply.setBackgroundResource(CommonUtils.isDarkMode() ? R.mipmap.ic_note_item_msg_dark : R.mipmap.ic_func_item_msg);
            } else if (y > distance && isReading) {
                isReading = false;
                //文案切换
                PageInfo<ProductMessageVo> infoVo = noteViewModel.getNoteCommentListResult().getValue();
                if (infoVo != null) {
                    setReplyCount(infoVo.count);
                }
                // In comment mode the reply icon changes to a "back to content" icon; the
                // dark-mode variant is chosen when dark mode is on.
                mIvReply.setBackgroundResource(CommonUtils.isDarkMode() ? R.mipmap.ic_note_item_content_dark : R.mipmap.ic_change_content);
            }
        });

        noteCommentListAdapter.initListener(); //初始化评论监听
        noteCommentListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            //item 布局子控件的监听器
            ProductMessageVo productMessageVo = (ProductMessageVo) baseQuickAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_comment_second_main_layout:
                    //二级评论监听
                    NoteCommentListActivity.launch(mContext, productMessageVo.messageCode, productMessageVo.id.toString(), noteViewModel.getNoteDetailResult().getValue());
                    break;
                case R.id.rl_avatar:
                    UserNoteActivity.launch(mContext, productMessageVo.userCode);
                    break;
                case R.id.rl_comment_reply:
                    // The row index is stored so onSend can reply to this comment. The input
                    // dialog's dismiss listener resets it to -1.
                    mCommendListIndex = position;
                    showCommentDialog(productMessageVo.user.nickName,productMessageVo.userCode,productMessageVo.content);
                    break;
                case R.id.ll_comment_approval:
                    // Comment likes pass their row position, while the note's own like buttons
                    // pass -1. The result comes back through onProduceLikeSuccess.
                    noteCommentListAdapter.setClickLikeIndex(position);//记录点赞位置
                    noteViewModel.requestProductLike(position);
                    break;
                case R.id.img_comment_more:
                    // Delete goes through a popup and then a confirm dialog. The row position
                    // captured at tap time is sent, and the result is handled in
                    // onProduceCommentDelSuccess.
                    SingleMsgPopWindow popWindow = new SingleMsgPopWindow(mContext);
                    popWindow.showView(view);
                    popWindow.setIOnClickListener(new SingleMsgPopWindow.IOnClickListener() {
                        @Override
                        public void onClick() {
                            popWindow.dismiss();
                            PromptMsgDialog.createBuilder(mContext)
                                    .setTitle("删除评论")
                                    .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            //确认删除评论
                                            noteViewModel.requestDelComment(position);
                                        }

                                        @Override
                                        public void onNegtiveClick() {

                                        }
                                    }).show();
                        }
                    });
                    break;

            }
        });
        mTvReply.setOnClickListener(this);
        mLlReply.setOnClickListener(this);
        mLlLike.setOnClickListener(this);
        mLlRelay.setOnClickListener(this);
    }

    /**
     * 笔记整体头部
     */
    private View getHeadView() {
        // Inflated with no parent because the adapter attaches it as its header view.
        View mView = LayoutInflater.from(this).inflate(R.layout.layout_header_note_detail, null);
        noteHeadView = new NoteHeadView(this, mView);
        return mView;
    }


    /**
     * The header always shows the full count. The bottom label shows "正文" in comment mode; in
     * reading mode it shows a count capped at 99+, for example 0 gives "评论", 42 gives "评论 42" and
     * 150 gives "评论 99+".
     */
    public void setReplyCount(int count) {
        //回复数量
        noteHeadView.setReplyCount(count);
        if (!isReading) {
            mTvReplyCount.setText("正文");
        } else {
            if (count <= 0) {
                mTvReplyCount.setText("评论");
            } else {
                mTvReplyCount.setText(String.format("评论 %s", count > 99 ? "99+" : count));
            }
        }
    }

    @Override
    protected void loadData() {
        // Read here rather than once at creation, so every pull-down refresh reloads the same note
        // from the intent.
        noteCode = getIntent().getStringExtra("noteCode");
        showLoading();
        noteViewModel.requestNoteInfo(noteCode);
        noteViewModel.resetPage();
    }
    private void onNoteDetailSuccess(NoteVo mNoteVo) {
        dismssLoading();
        // A null detail only hides the loading view, and the header keeps whatever it last showed.
        if (mNoteVo == null) {
            return;
        }
        this.mNoteVo = mNoteVo;
        noteHeadView.setData(mNoteVo);
    }

    private void onNoteCommentListSuccess(PageInfo<ProductMessageVo> productMessagePageInfo) {
        dismssLoading();
        // A null page ends both refresh and load-more with no more data and shows a count of 0.
        if (productMessagePageInfo == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            setReplyCount(0);
            return;
        }
        // A first page replaces the list and clears the no-more-data flag, so load-more works
        // again after a refresh. Later pages are appended, and load-more stops once the adapter
        // holds at least count items. For example, 20 of 25 keeps it on, and 25 of 25 turns it
        // off.
        if (noteViewModel.isFirstPage()) {
            setReplyCount(productMessagePageInfo.count);
            noteCommentListAdapter.setNewData(productMessagePageInfo.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteCommentListAdapter.addData(productMessagePageInfo.list);
            if (noteCommentListAdapter.getData().size() >= productMessagePageInfo.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

    }


    private void onProduceLikeSuccess(String mRecordData) {
        if (mRecordData == null) {
            return;
        }
        // The result is compared with the note id as a string. A match means the note's own like
        // succeeded and the header plays the animation; anything else is a comment like, and the
        // adapter is reloaded from the full list.
        if (mRecordData.equals(noteViewModel.getNoteDetailResult().getValue().id.toString())) {
            // 表示为点赞成功
            noteHeadView.setLike(noteViewModel.getNoteDetailResult().getValue(),true);
        } else {
            // 表示评论点赞成功
            noteCommentListAdapter.setNewData(noteViewModel.getNoteCommentListAllResult());
            noteCommentListAdapter.notifyDataSetChanged();
        }
    }

    private void onProduceFollowSuccess(String mRecordData) {
        // Only a null result redraws the header from the current note detail; any other result
        // leaves the UI as it is.
        if (mRecordData == null) {
            noteHeadView.setData(noteViewModel.getNoteDetailResult().getValue());
        }
    }

    private void onProduceCommentDelSuccess(ProductMessageVo vo) {
        if (vo == null) {
            return;
        }
        // The contains check stops the count from dropping twice for a comment that is no longer
        // in the list, for example one the delete event already removed.
        if (noteViewModel.getNoteCommentListAllResult().contains(vo)) {
            noteViewModel.getNoteCommentListResult().getValue().count--;
            setReplyCount(noteViewModel.getNoteCommentListResult().getValue().count);
            noteViewModel.getNoteCommentListAllResult().remove(vo);
            // The adapter gets its own copy, so its list and the view model's list are separate
            // objects after a deletion.
            List<ProductMessageVo> list = new ArrayList<>();
            list.addAll(noteViewModel.getNoteCommentListAllResult());
            noteCommentListAdapter.setNewData(list);
            noteCommentListAdapter.notifyDataSetChanged();
        }
    }

    private void onActDetailSuccess(ActivityDetailsVo activityDetailsVo) {
        if (mNoteVo == null || activityDetailsVo == null) {
            return;
        }
        String content = noteHeadView.mNoteContent.getContentText();
        // The poster dialog for an activity-linked note. The note's author sees the activity's
        // taskDayCount, and anyone else sees the day count stored on the note.
        String url = Jane7Url.JANE7_H5 + Jane7Url.activity_detail + mNoteVo.relationActivityCode;
        int days = mNoteVo.userCode.equals(UserUtils.getUserCode())?activityDetailsVo.taskDayCount:mNoteVo.relationActivityDays;
        ShareMsgQuoteDialog.createBuilder(mContext)
                .setShareType(2, "0")
                .setShareParam(mNoteVo.user, content, url)
                .setImgList(mNoteVo.picList)
                .setTopPoster(activityDetailsVo.imageUrl,days)
                .setProductName(activityDetailsVo.productName)
                .show();
    }


    /**
     * 添加输入框
     * @param nickName
     * @param commentContent
     */
    private void showCommentDialog(String nickName,String userCode,String commentContent) {
        // A new input dialog each time. nickName is null when commenting on the note itself, and
        // for a reply it names the user being replied to.
        dialogCommentInput = new InputNoteCommentDialog(this,nickName);
        dialogCommentInput.setHidePrivate(true);
        dialogCommentInput.show();
        dialogCommentInput.setOnInputListener(new InputNoteCommentDialog.OnInputListener() {
            @Override
            public void onSend(String text, boolean isTransfer) {
                // mCommendListIndex is -1 for a comment on the note, or the row index for a reply.
                noteViewModel.requestSendComment(text, mCommendListIndex,true);
                // When the repost option is on, a repost is also sent. Replying "ok" to A's
                // comment "hi" on B's note with text "t" gives "ok //@A hi //@B t" and the mention
                // list [A, B, ...users already mentioned in the note].
                if (isTransfer) {
                    List<NoteTextUserVo> userList = new ArrayList<>();
                    List<NoteTextUserVo> userVos = noteViewModel.getNoteDetailResult().getValue().getDescription().userList;
                    if (!StringUtils.isEmpty(userVos)) {
                        userList.addAll(userVos);
                    }
                    NoteTextUserVo rootUser = new NoteTextUserVo();
                    rootUser.nickName = noteViewModel.getNoteDetailResult().getValue().user.nickName;
                    rootUser.userCode = noteViewModel.getNoteDetailResult().getValue().user.userCode;
                    userList.add(0,rootUser);
                    StringBuilder content = new StringBuilder();
                    content.append(text);
                    // A comment on the note passes null for both fields, so the reply segment and
                    // its mention are skipped.
                    if (StringUtils.isNotBlank(nickName) || StringUtils.isNotBlank(commentContent)) {
                        content.append(String.format(" //@%s %s", nickName, commentContent));
                        NoteTextUserVo replyUser = new NoteTextUserVo();
                        replyUser.nickName = nickName;
                        replyUser.userCode = userCode;
                        userList.add(0,replyUser);
                    }
                    content.append(" //@").append(noteViewModel.getNoteDetailResult().getValue().user.nickName)
                            .append(" ")
                            .append(noteViewModel.getNoteDetailResult().getValue().getDescription().text);
                    noteViewModel.requestRelay(noteViewModel.getNoteDetailResult().getValue().id, content.toString(), userList, 1,0, false);
                }
            }

            @Override
            public void onInput(String text) {

            }

            @Override
            public void onExit() {
                // Closing the input asks whether to keep editing or leave.
                showExitDialog();
            }
        });
        // Clears the reply target, so a later comment on the note is not sent as a reply to an old
        // row.
        dialogCommentInput.setOnDismissListener((InputNoteCommentDialog.OnDismissListener) list -> {
            //置回-1
            mCommendListIndex = -1;
        });
    }

    private void showExitDialog() {
        List<String> exitList = new ArrayList<>();
        exitList.add("继续编辑");
        exitList.add("<font color='#FF6200'>退出编辑</font>");
        dialogExitList = new CommonStringListDialog(this, exitList);
        dialogExitList.show();
        dialogExitList.setOnClickListener((label, index) -> {
            switch (index) {
                case 0:
                    // "Continue editing" keeps the input dialog. "Exit" dismisses it, and its
                    // dismiss listener then resets mCommendListIndex.
                    dialogExitList.dismiss();
                    if (dialogCommentInput != null && dialogCommentInput.isShowing()) {
                        dialogCommentInput.setShowType(0);
                    }
                    break;
                case 1:
                    dialogExitList.dismiss();
                    if (dialogCommentInput != null && dialogCommentInput.isShowing()) {
                        dialogCommentInput.dismiss();
                    }
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The bottom input box always comments on the note itself, so the index and reply
            // target are cleared.
            case com.brironex.prod.app.R.id.tv_reply:
                //创建评论 评论内容
                mCommendListIndex = -1;
                showCommentDialog(null,null,null);
                break;
            case R.id.ll_reply:
                //查看评论
                if (isReading) {
                    //在阅读中
                    mScrollView.scrollTo(0, noteHeadView.mTvReplyCount.getTop());
                } else {
                    mScrollView.scrollTo(0, 0);
                }
                break;
            case R.id.ll_like:
                // -1 marks a like on the note rather than on a comment.
                noteViewModel.requestProductLike(-1);
                break;
            case R.id.ll_relay:
                // A note with isPublic 0 is private and cannot be reposted.
                if(noteViewModel.getNoteDetailResult().getValue().isPublic==0){
                    ToastUtil.getInstance().showHintDialog("私密笔记无法分享",false);
                    return;
                }
                showRelayDialog();
                break;
        }
    }


    private void showRelayDialog() {
        List<String> relayList = new ArrayList<>();
        relayList.add("转发同时评论");
        relayList.add("快速转发");
        dialogRelayList = new CommonStringListDialog(this, relayList);
        // A tap outside the list closes it.
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((label, index) -> {
            switch (index) {
                case 0:
                    dialogRelayList.dismiss();
                    // Repost with a comment opens the repost editor; quick repost sends the
                    // request at once.
                    SendRelayNoteActivity.launch(mContext, noteViewModel.getNoteDetailResult().getValue());
                    break;
                case 1:
                    dialogRelayList.dismiss();
                    noteViewModel.requestFastRelay(noteViewModel.getNoteDetailResult().getValue());
                    break;
            }
        });
    }

    /**
     * 持有当前笔记的类
     */
    class NoteHeadView implements View.OnClickListener {

        BaseActivity context;

        NoteListItemView mNoteContent;

        RelativeLayout mRlLike;
        ImageView mIvLikeCount;
        Jane7FontTextView mTvLikeCount;

        /**
         * Its top is the threshold the scroll listener uses to switch between reading and comment
         * mode.
         */
        TextView mTvReplyCount;

        /**
         * Looks up the header views and wires the like, share and follow clicks. The note text is
         * shown with both the contract and expand options turned off.
         */
        public NoteHeadView(BaseActivity context, View view) {
            this.context = context;
            mNoteContent = view.findViewById(R.id.note_content);
            mRlLike = view.findViewById(R.id.rl_like);
            mIvLikeCount = view.findViewById(R.id.iv_like);
            mTvLikeCount = view.findViewById(com.brironex.prod.app.R.id.tv_like_count);
            mTvReplyCount = view.findViewById(R.id.tv_comment_count);

            mRlLike.setOnClickListener(this);
            view.findViewById(R.id.rl_share).setOnClickListener(this::onClick);
            mNoteContent.setNeedContract(false);
            mNoteContent.setNeedExpend(false);
            mNoteContent.setOnFollowCLickListener(new NoteListItemView.OnFollowClick() {
                @Override
                public void onToFollow(NoteVo note) {
                    // Both callbacks send the same request with the note's current isFollowed
                    // value, so the direction comes from that value rather than from which
                    // callback fired.
                    noteViewModel.requestFollowUser(note.userCode, note.isFollowed);
                }

                @Override
                public void onCancelFollow(NoteVo note) {
                    noteViewModel.requestFollowUser(note.userCode, note.isFollowed);
                }
            });
        }

        public void setReplyCount(int count) {
            // Unlike the bottom bar, this label shows the exact count with no 99+ cap.
            mTvReplyCount.setText(String.format("全部评论(%s)", count));
        }

        public void setData(NoteVo noteData) {
            // Marks the note text expanded before binding, then syncs the like views from the same
            // note.
            noteData.isExpandText = true;
            mNoteContent.initData(noteData);
            setLike(noteData);
        }

        public void setLike(NoteVo noteVo) {
            setLike(noteVo,false);
        }

        /**
         * Updates both the header like views and the bottom bar, with the bottom label capped at
         * 99+ like the reply label. hasAnim is true only from onProduceLikeSuccess, so
         * event-driven updates show the static liked icon.
         */
        public void setLike(NoteVo noteVo,boolean hasAnim) {
            mTvLikeCount.setText(noteVo.likeCount +"");
            mTvBottomLikeCount.setText(noteVo.likeCount<=0?"点赞":String.format("点赞 %s",noteVo.likeCount>99?"99+":noteVo.likeCount));
            //点赞
            if (noteVo.isLiked == 1) {
                if (hasAnim) {
                    setLikeAnim(mIvLikeCount);
                }else{
                    mIvLikeCount.setImageResource(R.mipmap.ic_note_like_true);
                }
                //已经点赞了
                mIvLike.setBackgroundResource(R.mipmap.ic_func_item_like_select);
                mTvLikeCount.setTextColor(getResources().getColor(R.color.color_ff7d00));
            } else {
                //还没有点赞
                mIvLikeCount.setImageResource(CommonUtils.isDarkMode()?R.mipmap.ic_note_like_false:R.mipmap.ic_note_like_false);
                mIvLike.setBackgroundResource(CommonUtils.isDarkMode()?R.mipmap.ic_note_item_best_dark:R.mipmap.ic_func_item_like_normal);
                mTvLikeCount.setTextColor(CommonUtils.isDarkMode()?getResources().getColor(R.color.ee_40):getResources().getColor(R.color.color_121c32_40));
            }
        }

        private void setLikeAnim(ImageView mView) {
            // Plays the like GIF once, then shows the static liked icon. The callback unregisters
            // itself when the animation ends. If the loaded resource is not a GIF, the icon is
            // left unchanged.
            Glide.with(mContext)
                    .load(R.mipmap.gif_best_big)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.setLoopCount(1);
                                mView.setImageDrawable(resource);
                                gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationStart(Drawable drawable) {
                                        super.onAnimationStart(drawable);
                                    }

                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        super.onAnimationEnd(drawable);
                                        gifDrawable.unregisterAnimationCallback(this);
                                        mView.setImageResource(R.mipmap.ic_note_like_true);
                                    }
                                });
                                gifDrawable.start();
                            }
                        }
                    });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_like:
                    // Same request as the bottom bar like button.
                    noteViewModel.requestProductLike(-1);
                    break;
                case R.id.rl_share:
                    showShareDialog();
                    break;
            }
        }

        private void showShareDialog() {
            // Does nothing until the note detail has loaded.
            if (mNoteVo == null) {
                return;
            }
            List<CommonGridDataVo> dataList = new ArrayList<>();
            dataList.add(new CommonGridDataVo("微信", DarkUtils.isDarkMode(R.mipmap.ic_share_wechat,R.mipmap.ic_share_wechat_dark)));
            dataList.add(new CommonGridDataVo("朋友圈", DarkUtils.isDarkMode(R.mipmap.ic_share_wechat_friends,R.mipmap.ic_share_wechat_friends_dark)));
            dataList.add(new CommonGridDataVo("复制链接", DarkUtils.isDarkMode(R.mipmap.ic_share_copy,R.mipmap.ic_share_copy_dark)));
            dataList.add(new CommonGridDataVo("生成图片", DarkUtils.isDarkMode(R.mipmap.icon_invite_share_img,R.mipmap.icon_invite_share_img_dark)));
            dialogShareGrid = new CommonGridDialog(context, dataList);
            dialogShareGrid.setColumns(4);
            dialogShareGrid.setmOutSideCancel(true);
            dialogShareGrid.show();
            dialogShareGrid.setOnClickListener((label, index) -> {
                // Built on every click from the loaded note's code, and shared by both chat share
                // targets and the copy-link option.
                String url = Jane7Url.JANE7_H5 + Jane7Url.note + mNoteVo.noteCode;
                String description = mNoteVo.getDescription().text;
                switch (index) {
                    case 0:
                        dialogShareGrid.dismiss();
                        // The first two grid entries call the same share helper and differ only in
                        // the final 0 or 1.
                        WechatUtil.shareWeb(context, url, description, "快来简七笔记社区一起讨论吧", null,0);
                        break;
                    case 1:
                        dialogShareGrid.dismiss();
                        WechatUtil.shareWeb(context, url, description, "快来简七笔记社区一起讨论吧", null,1);
                        break;
                    case 2:
                        dialogShareGrid.dismiss();
                        // Copies the note link as plain text and confirms it with a toast.
                        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("jane7Note", url);
                        manager.setPrimaryClip(clipData);
                        ToastUtil.getInstance().showHintDialog("已复制到剪切板",true);
                        break;
                    case 3:
                        dialogShareGrid.dismiss();
                        // An activity-linked note first fetches the activity details, and
                        // onActDetailSuccess then shows the poster. Any other note shows the share
                        // poster right away.
                        if (StringUtils.isNotBlank(mNoteVo.relationActivityCode)){
                            noteViewModel.getActivityDetails(mNoteVo.relationActivityCode);
                        }else {
                            String content = mNoteContent.getContentText();
                            String url1 = Jane7Url.JANE7_H5 + Jane7Url.note + noteCode;
                            ShareMsgQuoteDialog.createBuilder(mContext)
                                    .setShareType(1, mNoteVo.subType)
                                    .setShareParam(mNoteVo.user, content, url1)
                                    .setImgList(mNoteVo.picList)
                                    .show();
                        }
                        break;
                }
            });
        }
    }

    /**
     * The menu has only a report entry, so any item click opens the complaint screen for noteCode
     * and closes the menu.
     */
    private void showMoreDialog() {
        List<String> exitList = new ArrayList<>();
        exitList.add("举报");
        CommonStringListDialog dialog = new CommonStringListDialog(mContext, exitList);
        dialog.show();
        dialog.setmOutSideCancel(true);
        dialog.setOnClickListener(new CommonStringListDialog.OnClickListener() {
            @Override
            public void onItemClick(String label, int index) {
                ComplaintEditActivity.Companion.launch(mContext,noteCode);
                dialog.dismiss();
            }
        });
    }
}
