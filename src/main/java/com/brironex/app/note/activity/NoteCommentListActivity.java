/*
 * Shows one note comment as a header and a paged list of its replies, and lets the user like,
 * follow, delete, reply to and forward from it. loadData reads the intent extras, then asks
 * CommentDetailViewModel for the header comment by msgCode and for the first reply page by msgId.
 * LiveData observers registered in setPresenter route each result to an on* callback, which
 * redraws the NoteHeadView header or the adapter. setPresenter creates userNoteViewModel, which
 * every other method uses, so it must run first. mCommendListIndex is shared state: -1 aims an
 * action at the header comment, and any other value aims it at a reply row.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.note.adapter.NoteSecondCommentListAdapter;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.dialog.InputNoteCommentDialog;
import com.brironex.app.note.dialog.SingleMsgPopWindow;
import com.brironex.app.note.interfaces.StatusType;
import com.brironex.app.note.view.ExpandableTextView;
import com.brironex.app.note.viewmodel.CommentDetailViewModel;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply screen for a single comment; receiveEvent below handles bus events, and of those only
 * USER_FOLLOW changes anything.
 */
@BindEventBus
public class NoteCommentListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_reply)
    TextView mTvReply;


    /**
     * Adapter for the reply rows; the comment header is attached to it as a header view.
     */
    private NoteSecondCommentListAdapter noteCommentListAdapter;

    CommentDetailViewModel userNoteViewModel;

    /**
     * Code of the header comment, passed to requestCommonInfo.
     */
    private String msgCode;
    /**
     * Id that keys the paged reply list, passed to resetPage.
     */
    private String msgId;
    /**
     * Snapshot of the signed-in user taken in onInitilizeView; setData compares its userCode with
     * the comment author's to decide whether this is the user's own comment.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Note the comment belongs to; it may be null, in which case forwarding is refused, and it is
     * passed unchanged when a reply's own thread is opened.
     */
    private NoteVo mNoteVo;
    /**
     * Kept in a field because showExitDialog dismisses or restores it.
     */
    private InputNoteCommentDialog dialogComment;
    private CommonStringListDialog dialogExitInput;
    private NoteHeadView noteHeadView;
    /**
     * Created lazily the first time the header comment is deleted, to close the screen after a
     * delay.
     */
    private RxTimer rxTimer;

    /**
     * Target of the next reply or delete: -1 for the header comment, otherwise a reply row
     * position; the dismiss listener resets it to -1.
     */
    private int mCommendListIndex = -1;

    /**
     * The extra keys must match those read in loadData; FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start the screen, and the item click handler also calls this to open a reply's own
     * thread.
     */
    public static void launch(Context mContext, String msgCode, String msgId, NoteVo mNoteVo) {
        Intent intent = new Intent(mContext, NoteCommentListActivity.class);
        intent.putExtra("msgCode", msgCode);
        intent.putExtra("msgId", msgId);
        intent.putExtra("noteVo", mNoteVo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case EventCode.USER_FOLLOW:
                Bundle bundle = event.getDatas();
                // The defaults "" and -1 mark missing values, and the event is ignored unless both
                // the user code and the follow status are present.
                String userCode = bundle.getString("event_user_code", "");
                int follow = bundle.getInt("event_user_follow_status", -1);
                if (!StringUtils.isBlank(userCode) && follow != -1) {
                    // The header detail may not have loaded yet, so the event is dropped when
                    // there is no value.
                    ProductMessageVo mProductMessageVo = userNoteViewModel.getCommonDetailResult().getValue();
                    if (mProductMessageVo == null) break;
                    // Only the header author's follow flag is changed, but the header is redrawn
                    // in either case.
                    if (mProductMessageVo.userCode.equals(userCode)) {
                        if (mProductMessageVo.isFollowed != follow) {
                            mProductMessageVo.isFollowed = follow;
                        }
                    }
                    noteHeadView.setData(mProductMessageVo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setPresenter() {
        // The ViewModel is scoped to this activity, and each observer below is tied to the
        // activity lifecycle, so callbacks stop once it is destroyed.
        userNoteViewModel = new ViewModelProvider(this).get(CommentDetailViewModel.class);
        //根据code获取笔记详情
        userNoteViewModel.getCommonDetailResult().observe(this, mProductMessageVo -> onNoteDetailSuccess(mProductMessageVo));

        //笔记评论列表
        userNoteViewModel.getNoteCommentListResult().observe(this, mProductMessagePageInfo -> onNoteCommentListSuccess(mProductMessagePageInfo));

        //点赞评论列表的笔记
        userNoteViewModel.getProductLikeResult().observe(this, msg -> onProduceLikeSuccess(msg));

        //关注用户
        userNoteViewModel.getProductFollowResult().observe(this, msg -> onProduceFollowSuccess(msg));

        //删除评论
        userNoteViewModel.getNoteCommentDelResult().observe(this, pos -> onProduceCommentDelSuccess(pos));
    }


    @Override
    protected void setView() {
        // Only the left button does anything: it closes the screen.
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

            }
        });
    }


    @Override
    protected void onInitilizeView() {
        // Read once, so the own-comment check in setData relies on this snapshot.
        mUserInfoBean = UserUtils.getUser();
        //设置分割线
        final HorizontalDividerItemDecoration horizontalDividerItemDecoration =new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(com.brironex.app.R.color.blank_08)
                .sizeResId(com.brironex.app.R.dimen.divider_height)
                .margin((int) mContext.getResources().getDimension(com.brironex.app.R.dimen.dimen_46px), (int) mContext.getResources().getDimension(com.brironex.app.R.dimen.dimen_46px))
                .showFirstDivider(false)
                .build();

        noteCommentListAdapter = new NoteSecondCommentListAdapter();
        // Keeps the header comment visible while the empty layout is showing, when a comment has
        // no replies.
        noteCommentListAdapter.setHeaderWithEmptyEnable(true);
        noteCommentListAdapter.setHeaderView(getHeadView());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteCommentListAdapter);
        noteCommentListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);
        rv.addItemDecoration(horizontalDividerItemDecoration);

        // Load-more asks the ViewModel for the next page, while pull-to-refresh runs loadData
        // again, which re-reads the extras, re-requests the header and resets paging to page one.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                userNoteViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        noteCommentListAdapter.initListener();
        noteCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Row model for the tapped item; every branch below reads from it.
            ProductMessageVo mProductMessageVo = (ProductMessageVo) adapter.getItem(position);
            switch (view.getId()) {
                case com.brironex.app.R.id.rl_avatar:
                    UserNoteActivity.launch(mContext, mProductMessageVo.userCode);
                    break;
                case com.brironex.app.R.id.img_comment_more:
                    // The pop-up offers a single action, which asks for confirmation before
                    // requestDelComment is called with this row's position.
                    SingleMsgPopWindow mSinglePopWindow = new SingleMsgPopWindow(mContext);
                    mSinglePopWindow.showView(view);
                    mSinglePopWindow.setIOnClickListener(new SingleMsgPopWindow.IOnClickListener() {
                        @Override
                        public void onClick() {
                            mSinglePopWindow.dismiss();
                            PromptMsgDialog.createBuilder(mContext)
                                    .setTitle("删除评论")
                                    .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            userNoteViewModel.requestDelComment(position);
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                        }
                                    })
                                    .show();
                        }
                    });
                    break;
                case com.brironex.app.R.id.ll_comment_approval:
                    // Likes the row at this position; the result arrives in onProduceLikeSuccess,
                    // which rebuilds the list.
                    userNoteViewModel.requestProductLike(position);
                    break;
                case com.brironex.app.R.id.rl_comment_reply:
                    // Stores the row so that onSend sends the reply against it; dismissing the
                    // dialog sets it back to -1.
                    mCommendListIndex = position;
                    showCommentDialog(mProductMessageVo.user.nickName, mProductMessageVo.userCode, mProductMessageVo.content);
                    break;
                case com.brironex.app.R.id.ll_comment_second_main_layout:
                    // Opens this same screen for the tapped reply, passing the current note along
                    // so forwarding still works there; the reply's id must be non-null for
                    // toString.
                    launch(mContext, mProductMessageVo.messageCode, mProductMessageVo.id.toString(), mNoteVo);
                    break;
            }
        });

        mTvReply.setOnClickListener(this);
    }

    private View getHeadView() {
        // Inflated without a parent; the NoteHeadView holder is kept in a field so the callbacks
        // can redraw it.
        View view = LayoutInflater.from(this).inflate(com.brironex.app.R.layout.layout_header_note_comment, null);
        noteHeadView = new NoteHeadView(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_note_comment_list;
    }

    @Override
    protected void loadData() {
        // The extras are read here instead of at creation, so every refresh reads them again; they
        // do not change between calls.
        this.msgCode = getIntent().getStringExtra("msgCode");
        this.msgId = getIntent().getStringExtra("msgId");
        mNoteVo = (NoteVo) getIntent().getSerializableExtra("noteVo");
        // Both the detail callback and the list callback dismiss this, so it closes on whichever
        // result arrives first.
        showLoading();
        //获取笔记
        userNoteViewModel.requestCommonInfo(msgCode);

        //获取笔记评论列表
        userNoteViewModel.resetPage(msgId);
    }


    /****************************************网络请求回调处理***********************************************/
    private void onNoteDetailSuccess(ProductMessageVo mProductMessageVo) {
        dismssLoading();
        // A null detail leaves the header as it was.
        if (mProductMessageVo == null) return;
        noteHeadView.setData(mProductMessageVo);
    }


    private void onNoteCommentListSuccess(PageInfo<ProductMessageVo> mProductMessagePageInfo) {
        dismssLoading();
        // A null page is treated as the end of the data: refresh and load-more both finish with
        // the no-more flag set.
        if (mProductMessagePageInfo == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        //获取笔记总评论数
        if (userNoteViewModel.isFirstPage()) {
            noteHeadView.setReplyCount(mProductMessagePageInfo.count + "");
            noteCommentListAdapter.setNewData(mProductMessagePageInfo.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteCommentListAdapter.addData(mProductMessagePageInfo.list);
            noteCommentListAdapter.notifyDataSetChanged();
            // Paging stops once the shown rows reach the server total; for example, with count 25
            // and pages of 10, 20 rows still allow more, and the third page brings the total to 25
            // and stops it.
            if (noteCommentListAdapter.getData().size() >= mProductMessagePageInfo.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void onProduceLikeSuccess(String mString) {
        if (mString == null) return;
        // The rows are rebuilt from the ViewModel's accumulated list and the header from the
        // detail value; both are redrawn because the like may have targeted a row or the header
        // (-1).
        noteCommentListAdapter.setNewData(userNoteViewModel.getNoteCommentListAllResult());
        noteCommentListAdapter.notifyDataSetChanged();

        ProductMessageVo mProductMessageVo = userNoteViewModel.getCommonDetailResult().getValue();
        noteHeadView.setData(mProductMessageVo);
    }

    private void onProduceFollowSuccess(String mString) {
        if (mString == null) return;
        // A follow only changes the header author's state, so only the header is redrawn.
        ProductMessageVo mProductMessageVo = userNoteViewModel.getCommonDetailResult().getValue();
        noteHeadView.setData(mProductMessageVo);
    }

    private void onProduceCommentDelSuccess(int pos) {
        mCommendListIndex = pos;
        // -1 means the header comment itself was deleted, so the screen closes after a 300 delay
        // through RxTimer instead of staying on a removed comment.
        if (mCommendListIndex == -1) {
            //删除当前评论后关闭页面
            if (rxTimer == null) {
                rxTimer = new RxTimer();
            }
            rxTimer.timer(300L, number -> {
                finish();
            });
        } else {
            //删除列表中的评论
            if (mCommendListIndex < 0 || mCommendListIndex >= userNoteViewModel.getNoteCommentListAllResult().size())
                return;
            // The total in the stored page value is lowered by one so the header stays consistent;
            // for example, 12 becomes 11 and is shown as 全部回复(11).
            userNoteViewModel.getNoteCommentListResult().getValue().count = userNoteViewModel.getNoteCommentListResult().getValue().count - 1;
            noteHeadView.setReplyCount(String.valueOf(userNoteViewModel.getNoteCommentListResult().getValue().count));
            userNoteViewModel.getNoteCommentListAllResult().remove(mCommendListIndex);

            // The adapter receives a new list filled from the accumulated replies, not the
            // ViewModel's list object itself.
            List<ProductMessageVo> list = new ArrayList<>();
            list.addAll(userNoteViewModel.getNoteCommentListAllResult());
            noteCommentListAdapter.setNewData(list);
            noteCommentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reply:
                // The bottom reply bar always targets the header comment, so no name, user code or
                // quoted text is passed.
                mCommendListIndex = -1;
                showCommentDialog(null, null, null);
                break;
        }
    }


    /**
     * 显示提交评论
     *
     * @param userName    被回复用户的昵称
     * @param userCode    被回复用户的编码
     * @param commentCode 被回复评论的内容
     */
    private void showCommentDialog(String userName, String userCode, String commentCode) {
        // The dialog is built with the nickname of the user being answered, which is null for a
        // reply to the header comment.
        dialogComment = new InputNoteCommentDialog(this, userName);
        dialogComment.setHidePrivate(true);
        dialogComment.show();
        dialogComment.setOnInputListener(new InputNoteCommentDialog.OnInputListener() {
            @Override
            public void onExit() {
                showExitDialog();
            }

            @Override
            public void onInput(String content) {

            }

            @Override
            public void onSend(String content, boolean forward) {
                //发送评论
                userNoteViewModel.requestSendComment(content, mCommendListIndex);
                if (forward) {//转发
                    //设置原创用户艾特的用户列表
                    if (mNoteVo == null) {
                        ToastUtil.getInstance().showHintDialog("当前笔记不支持转发", false);
                        return;
                    }
                    List<NoteTextUserVo> mAtUserList = new ArrayList<>();
                    // The mention list starts from the note description's users; the author is
                    // then inserted at index 0, and a quoted reply user goes in front of the
                    // author, giving [reply user, author, description users...].
                    mAtUserList.addAll(mNoteVo.getDescription().userList);
                    //把原创作者加入艾特用户列表
                    NoteTextUserVo mUser = new NoteTextUserVo();
                    mUser.nickName = mNoteVo.user.nickName;
                    mUser.userCode = mNoteVo.user.userCode;
                    mAtUserList.add(0, mUser);

                    //设置转发的内容
                    StringBuilder sb = new StringBuilder();
                    sb.append(content);
                    //如果当前是评论里面的转发，则@当前调用方法传进来的用户
                    if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(commentCode)) {
                        // A forward from inside a reply quotes that reply; for example, content
                        // "ok" answering <name> who wrote "hi" gives "ok //@<name> hi //@<author>
                        // <note text>".
                        sb.append(String.format(" //@%s %s", userName, commentCode));
                        NoteTextUserVo mReplyUser = new NoteTextUserVo();
                        mReplyUser.nickName = userName;
                        mReplyUser.userCode = userCode;
                        mAtUserList.add(0, mReplyUser);
                    }
                    sb.append(" //@").append(mNoteVo.user.nickName).append(" ").append(mNoteVo.getDescription().text);

                    //转发
                    userNoteViewModel.requestRelay(mNoteVo.id, sb.toString(), mAtUserList, 1, 0, false);
                }
            }
        });
        dialogComment.setOnDismissListener((InputNoteCommentDialog.OnDismissListener) (content) -> {
            // Any way of closing the dialog sets the target back to the header comment, so an old
            // row index cannot leak into the next reply.
            mCommendListIndex = -1;
        });
    }

    /**
     * 退出编辑提示框
     */
    private void showExitDialog() {
        // The order of the entries matters: position 0 continues editing and position 1 exits, as
        // handled in the switch below.
        List<String> list = new ArrayList<>();
        list.add("继续编辑");
        list.add("<font color='#FF6200'>退出编辑</font>");
        dialogExitInput = new CommonStringListDialog(this, list);
        dialogExitInput.show();
        dialogExitInput.setOnClickListener((list1, pos) -> {
            switch (pos) {
                case 0://继续编辑
                    dialogExitInput.dismiss();
                    // Leaves the input dialog open and calls setShowType(0) on it.
                    dialogComment.setShowType(0);
                    break;
                case 1://退出编辑
                    dialogExitInput.dismiss();
                    // Exiting dismisses the input dialog, which also runs its dismiss listener and
                    // resets the target index.
                    dialogComment.dismiss();
                    break;
            }
        });
    }

    //头部显示
    class NoteHeadView implements View.OnClickListener {
        Context context;
        ImageView mImgFuncMore;
        CircleImageView mCivUserAvatar;
        RelativeLayout mRlUserAvatar;
        RelativeLayout mRlFollowStatus;
        TextView mTvFollow;
        TextView mTvFollowed;
        TextView mTvFollowMutual;
        TextView mTvUserName;
        RelativeLayout mRlReply;
        TextView mTvReplyCount;
        TextView mTvLikeCount;
        ImageView mImgLike;
        ExpandableTextView mTvCommentContent;
        TextView mTvCommentTime;
        TextView mTvShowOrigin;

        /**
         * Holds the header views for the comment being viewed; the constructor looks up every view
         * once from the inflated header and routes all the clickable ones to onClick below, and
         * setData redraws them after detail loads, likes, follows and follow events.
         */
        public NoteHeadView(Context context, View view) {
            this.context = context;
            mImgFuncMore = view.findViewById(com.brironex.app.R.id.img_comment_more);
            mCivUserAvatar = view.findViewById(com.brironex.app.R.id.civ_comment_user_avatar);
            mRlUserAvatar = view.findViewById(com.brironex.app.R.id.rl_avatar);
            mRlFollowStatus = view.findViewById(com.brironex.app.R.id.rl_follow);
            mTvFollow = view.findViewById(com.brironex.app.R.id.tv_follow);
            mTvFollowed = view.findViewById(com.brironex.app.R.id.tv_followed);
            mTvFollowMutual = view.findViewById(com.brironex.app.R.id.tv_follow_mutual);
            mTvUserName = view.findViewById(com.brironex.app.R.id.tv_comment_user_nickname);
            mRlReply = view.findViewById(com.brironex.app.R.id.rl_comment_reply);
            mTvLikeCount = view.findViewById(com.brironex.app.R.id.tv_comment_approval_count);
            mImgLike = view.findViewById(com.brironex.app.R.id.iv_comment_approval);
            mTvCommentContent = view.findViewById(com.brironex.app.R.id.tv_comment_content);
            mTvCommentTime = view.findViewById(com.brironex.app.R.id.tv_comment_publish_time);
            mTvShowOrigin = view.findViewById(com.brironex.app.R.id.tv_show_origin);
            mTvReplyCount = view.findViewById(com.brironex.app.R.id.tv_msg_count);
            //设置展示原内容图标
            Drawable drawable = getResources().getDrawable(com.brironex.app.R.mipmap.ic_right_blue);
            drawable.setBounds(0, 0, (int) mContext.getResources().getDimension(com.brironex.app.R.dimen.dimen_8px), (int) mContext.getResources().getDimension(com.brironex.app.R.dimen.dimen_14px));
            mTvShowOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

            mRlUserAvatar.setOnClickListener(this);
            mImgLike.setOnClickListener(this);
            mImgFuncMore.setOnClickListener(this);
            mTvFollow.setOnClickListener(this);
            mTvFollowed.setOnClickListener(this);
            mTvFollowMutual.setOnClickListener(this);
            mRlReply.setOnClickListener(this);
            mTvShowOrigin.setOnClickListener(this);
        }

        public void setData(ProductMessageVo mProductMessageVo) {
            // Redraws the whole header from the given value each time; the caller must pass a
            // non-null value with a non-null user.
            IImageLoader.getInstance().loadImage(mContext, mProductMessageVo.user.headImage, mCivUserAvatar, 0);
            mTvUserName.setText(mProductMessageVo.user.nickName);
            // The bottom reply bar hint names the header author, because a reply from there
            // targets the header comment.
            mTvReply.setHint(String.format("回复@%s:", mProductMessageVo.user.nickName));
            mTvCommentTime.setText(mProductMessageVo.createTime);
            // The count is hidden when it is zero or negative, or when hasNum rejects its text.
            if (StringUtils.hasNum(mProductMessageVo.likeCount + "") && mProductMessageVo.likeCount > 0) {
                mTvLikeCount.setText(String.valueOf(mProductMessageVo.likeCount));
                mTvLikeCount.setVisibility(View.VISIBLE);
            } else {
                mTvLikeCount.setVisibility(View.GONE);
            }
            // isLiked 1 selects the highlighted icon; any other value uses the plain icon in its
            // light or dark variant.
            if (mProductMessageVo.isLiked == 1) {
                mImgLike.setBackgroundResource(com.brironex.app.R.mipmap.ic_note_item_best_select);
            } else {
                mImgLike.setBackgroundResource(DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_note_item_best, com.brironex.app.R.mipmap.ic_note_item_best_dark));
            }
            // The user's own comment shows the more menu (delete) and hides follow; for others,
            // isFollowed 0, 1 or 2 shows exactly one of the three follow labels, and any other
            // value hides all three.
            if (mProductMessageVo.user.userCode.equals(mUserInfoBean.userCode)) {//是自己的评论
                mImgFuncMore.setVisibility(View.VISIBLE);
                mRlFollowStatus.setVisibility(View.GONE);
            } else {
                mImgFuncMore.setVisibility(View.GONE);
                mRlFollowStatus.setVisibility(View.VISIBLE);
                mTvFollow.setVisibility(mProductMessageVo.isFollowed == 0 ? View.VISIBLE : View.GONE);
                mTvFollowed.setVisibility(mProductMessageVo.isFollowed == 1 ? View.VISIBLE : View.GONE);
                mTvFollowMutual.setVisibility(mProductMessageVo.isFollowed == 2 ? View.VISIBLE : View.GONE);
            }
            //设置文本内容
            if (!mTvCommentContent.getTextContent().equals(mProductMessageVo.content)) {
                mTvCommentContent.setNeedLink(mProductMessageVo.user.isOfficial == 1);
                mTvCommentContent.setContent(mProductMessageVo.content);
                if (mProductMessageVo.isExpandText) {
                    mTvCommentContent.setCurrStatus(mProductMessageVo.isExpandText ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
                }
            }
            // Links require login; otherwise only LINK_TYPE opens a page, in WebActivity.
            mTvCommentContent.setLinkClickListener((view, linkType, url, userCode) -> {
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                switch (linkType) {
                    case LINK_TYPE:
                        WebActivity.launch(mContext, url, "");
                        break;
                }

            });
            //展开或闭合点击
            mTvCommentContent.setExpandOrContractClickListener(statusType -> {
                switch (statusType) {
                    case STATUS_EXPAND:
                        mProductMessageVo.isExpandText = true;
                        break;
                    case STATUS_CONTRACT:
                        mProductMessageVo.isExpandText = false;
                        break;
                }
            });
        }

        public void setReplyCount(String replyCount) {
            // A blank count leaves the previous text in place.
            if (StringUtils.isNotBlank(replyCount)) {
                mTvReplyCount.setText(String.format("全部回复(%s)", replyCount));
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.brironex.app.R.id.rl_avatar:
                    // The avatar opens the header author's page, taken from the current detail
                    // value.
                    ProductMessageVo mProductMessageVo = userNoteViewModel.getCommonDetailResult().getValue();
                    UserNoteActivity.launch(mContext, mProductMessageVo.userCode);
                    break;
                case com.brironex.app.R.id.iv_comment_approval:
                    // -1 targets the header comment rather than a reply row.
                    userNoteViewModel.requestProductLike(-1);
                    break;
                case com.brironex.app.R.id.img_comment_more:
                    SingleMsgPopWindow msgPopupWindow = new SingleMsgPopWindow(mContext);
                    msgPopupWindow.showView(v);
                    msgPopupWindow.setIOnClickListener(new SingleMsgPopWindow.IOnClickListener() {
                        @Override
                        public void onClick() {
                            msgPopupWindow.dismiss();
                            PromptMsgDialog.createBuilder(mContext)
                                    .setTitle("删除评论")
                                    .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // Deleting with -1 leads onProduceCommentDelSuccess to
                                            // close the screen.
                                            userNoteViewModel.requestDelComment(-1);
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                        }
                                    })
                                    .show();
                        }
                    });
                    break;
                case com.brironex.app.R.id.tv_follow:
                case com.brironex.app.R.id.tv_followed:
                case com.brironex.app.R.id.tv_follow_mutual:
                    // All three follow labels send the same request, and the result only redraws
                    // the header.
                    userNoteViewModel.requestFollowUser();
                    break;
                case com.brironex.app.R.id.rl_comment_reply://显示回复
                    showCommentDialog(null, null, null);
                    break;
                case com.brironex.app.R.id.tv_show_origin://显示原创
                    // Show-origin just closes this screen, returning to whatever opened it.
                    finish();
                    break;
            }
        }
    }
}
