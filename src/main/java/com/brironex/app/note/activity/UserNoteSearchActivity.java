/*
 * Searches one user's notes by keyword and shows the matches in a paged list with pull-to-refresh
 * and load-more. The user code from the launching intent is handed to the view model in loadData.
 * Typing keeps mSearchWords and the view model's search key current, while an IME action or a
 * pull-to-refresh runs setSearchStatus, which resets paging. The view model's LiveData results
 * come back through the observers set in setPresenter to handlers that fill or extend the adapter,
 * redraw after likes and follows, and drop deleted notes. Event-bus messages from other screens
 * patch the shown list for likes, deletions and follow changes, and item buttons open forward,
 * share, edit and delete dialogs.
 */
package com.brironex.app.note.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.adapter.UserNoteListAdapter;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.viewmodel.UserNoteViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人笔记搜索
 */
@BindEventBus
public class UserNoteSearchActivity extends BaseActivity {
    @BindView(R.id.iv_clear_search)
    ImageView mImgClean;

    @BindView(R.id.et_query)
    EditText etQuery;

    @BindView(R.id.rv_note)
    RecyclerView mRvNoteList;

    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    private UserNoteListAdapter mRvNoteListAdapter;
    UserNoteViewModel mUserNoteViewModel;

    /**
     * Mirrors the query box text on every keystroke, so it is "" before any typing and again after
     * the clear icon is pressed.
     */
    private String mSearchWords = "";
    /**
     * Maps a user code to the latest follow status received through USER_FOLLOW events; entries
     * accumulate for the screen's lifetime and the whole map is handed to the adapter each time.
     */
    private Map<String, Integer> mUserIsFollow =new HashMap<>();

    /**
     * 接收通知
     *
     * @param event
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        // Each branch reads its own Bundle keys and defaults; a missing key yields the default
        // (0L, -1 or ""), which the branch treats as "no data" and ignores.
        switch (event.what) {
            case EventCode.NOTE_LIST_REFRESH:
                mUserNoteViewModel.resetPage();
                break;
            //点赞
            case EventCode.NOTE_ITEM_LIKE:
                //自己发的话 不用变状态
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                // A like status of -1 means the key was absent, and a note id of 0 means no note,
                // so both are skipped.
                Bundle noteBundle = event.getDatas();
                Long noteId = noteBundle.getLong("event_msg_note_id", 0L);
                int likeStatus = noteBundle.getInt("event_msg_node_like", -1);
                if (likeStatus != -1) {
                    if (noteId != 0) {
                        List<NoteVo> mData = mUserNoteViewModel.getNoteListAllResult();
                        for (NoteVo noteVo : mData) {
                            if (noteVo.id.longValue() == noteId.longValue()) {
                                // Worked example: a note with likeCount 4 becomes 5 for status 1
                                // and 3 for status 0; any other status changes isLiked but leaves
                                // the count alone.
                                noteVo.isLiked = likeStatus;
                                if (likeStatus == 0) {
                                    noteVo.likeCount--;
                                } else if (likeStatus == 1) {
                                    noteVo.likeCount++;
                                }
                                mRvNoteListAdapter.notifyDataSetChanged();
                                // Only the first note with a matching id is updated.
                                break;
                            }
                        }
                    }
                }
                break;
            //删除笔记
            case EventCode.NOTE_ITEM_DELETE:
                Bundle delBundle = event.getDatas();
                String noteKey = delBundle.getString("event_msg_note_code", "");
                if (StringUtils.isBlank(noteKey)) {
                    return;
                }
                List<NoteVo> list = mUserNoteViewModel.getNoteListAllResult();
                // The break after removing is required, because continuing a for-each loop after
                // removing from the same list would throw ConcurrentModificationException on the
                // next step; only the first note with that code is removed.
                for (NoteVo noteVo : list) {
                    if (noteVo.noteCode.equals(noteKey)) {
                        mUserNoteViewModel.getNoteListAllResult().remove(noteVo);
                        mRvNoteListAdapter.remove(noteVo);
                        break;
                    }
                }
                break;
            case EventCode.USER_FOLLOW:
                Bundle followBundle = event.getDatas();
                String userKey = followBundle.getString("event_user_code", "");
                int isFollow = followBundle.getInt("event_user_follow_status", -1);
                // Events with a blank user code or the -1 default status are dropped without
                // touching the map.
                if(StringUtils.isBlank(userKey)||isFollow==-1){
                    return;
                }
                //设置是否关注
                mUserIsFollow.put(userKey,isFollow);
                mRvNoteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;
        }
    }


    /**
     * The "userCode" extra key must match the one read in loadData.
     */
    public static void launch(Context context, String userCode) {
        Intent intent = new Intent(context, UserNoteSearchActivity.class);
        intent.putExtra("userCode", userCode);
        context.startActivity(intent);
    }

    private CommonGridDialog dialogMoreGrid;
    private CommonStringListDialog dialogRelayList;

    @Override
    protected void setPresenter() {
        // The view model is scoped to this activity, and each observer routes one kind of result
        // back to its handler below; the list handler also dismisses the loading shown by
        // setSearchStatus.
        mUserNoteViewModel = new ViewModelProvider(this).get(UserNoteViewModel.class);
        mUserNoteViewModel.getUserNoteResult().observe(this, this::onNoteListSuccess);
        mUserNoteViewModel.getProductLikeResult().observe(this, this::onProduceLikeSuccess);
        mUserNoteViewModel.getProductFollowResult().observe(this, this::onProduceFollowSuccess);
        mUserNoteViewModel.getNoteDelResult().observe(this, this::onNoteDelSuccess);


    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        initSearchView();
        initProductListView();
    }

    /**
     * 初始化搜索界面
     */
    private void initSearchView() {
        etQuery.setFocusable(true);
        etQuery.setFocusableInTouchMode(true);
        // The 200 ms delay gives the field time to be attached and focused before the keyboard is
        // requested, and the keyboard opens only while no search words exist yet.
        etQuery.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) etQuery.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && StringUtils.isBlank(mSearchWords)) {
                etQuery.requestFocus();
                inputManager.showSoftInput(etQuery, 0);
            }
        }, 200);

        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchWords = s.toString();
                // The clear icon is visible exactly while the field holds at least one character.
                mImgClean.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                mUserNoteViewModel.resetSearchKey(mSearchWords);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etQuery.setOnEditorActionListener((v, actionId, event) -> {
            // Search runs on the IME send or done action, or on an Enter key press (key-down only,
            // so one press triggers once); returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                setSearchStatus(true);
            }
            return false;
        });
    }

    /**
     * 初始化查询结果列表
     */
    private void initProductListView() {
        RecyclerView.ItemDecoration itemDecoration =
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.transparent)
                        .sizeResId(R.dimen.dimen_20px)
                        .showFirstDivider(true)
                        .showLastDivider()
                        .build();
        mRvNoteListAdapter = new UserNoteListAdapter();
        mRvNoteList.setLayoutManager(new LinearLayoutManager(this));
        mRvNoteList.setAdapter(mRvNoteListAdapter);
        mRvNoteListAdapter.setEmptyView(R.layout.layout_empty_search);
        mRvNoteList.addItemDecoration(itemDecoration);

        // Clicks open the detail screen for the note at the clicked adapter position, looked up by
        // its noteCode.
        mRvNoteListAdapter.addChildClickViewIds(R.id.item_note);
        mRvNoteListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteDetailActivity.launch(UserNoteSearchActivity.this,
                    mRvNoteListAdapter.getData().get(position).noteCode);
        });
        mRvNoteListAdapter.setOnFunClickListener(new UserNoteListAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo data) {
                showRelayDialog(data);
            }

            @Override
            public void onLike(NoteVo data) {
                mUserNoteViewModel.requestProductLike(data);
            }

            @Override
            public void onMore(NoteVo data) {
                showMoreDialog(data);
            }
        });
        mRvNoteListAdapter.setOnFollowCLickListener(new UserNoteListAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo data) {
                // Both follow and unfollow pass the note's current isFollowed value, so the
                // request direction is decided from that value rather than by which callback
                // fired.
                mUserNoteViewModel.requestFollowUser(data.userCode, data.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo data) {
                mUserNoteViewModel.requestFollowUser(data.userCode, data.isFollowed);

            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only advances the page.
                mUserNoteViewModel.addPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the whole search, so an empty query stops the refresh
                // spinner with a hint instead of loading.
                setSearchStatus(true);
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_note_search;
    }

    @Override
    protected void loadData() {
        String userCode = getIntent().getStringExtra("userCode");
        mUserNoteViewModel.requestUserInfo(userCode);
    }

    /**
     * 设置搜索状态
     */
    private void setSearchStatus(boolean isSearching) {
        // Moves the cursor to the end of the text before the search starts.
        etQuery.setSelection(etQuery.getText().toString().length());
        mRefreshLayout.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        // A blank query shows a hint and ends any running refresh so the spinner does not hang.
        if (StringUtils.isBlank(mSearchWords)) {
            ToastUtil.getInstance().showHintDialog("搜索内容不能为空哦～", false);
            mRefreshLayout.finishRefresh();
        } else {
            // Otherwise the key is set again before the page reset, so the reset works with the
            // current text, and the keyboard is hidden.
            showLoading();
            mUserNoteViewModel.resetSearchKey(mSearchWords);
            mUserNoteViewModel.resetPage();
            InputUtils.hideSoftInputFromWindow(this);
        }
    }


    @OnClick({R.id.iv_clear_search,
            com.brironex.prod.app.R.id.tv_cancel})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search:
                // setText fires the TextWatcher first, which sets mSearchWords to "", so the
                // following call clears the view model's key.
                etQuery.setText("");
                mUserNoteViewModel.resetSearchKey(mSearchWords);
                break;
            case com.brironex.prod.app.R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    //列表数据返回成功
    @SuppressLint("NotifyDataSetChanged")
    private void onNoteListSuccess(PageInfo<NoteVo> data) {
        dismssLoading();
        if (mRefreshLayout.getVisibility() == View.GONE) {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        // First page with no data or a zero total: the list is cleared so the empty-search view
        // shows, and both refresh and load-more are closed with no more data.
        if (mUserNoteViewModel.isFirstPage() && (data == null || data.count == 0)) {
            mRvNoteListAdapter.setNewData(null);
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // On a first page, adapter data is replaced, the no-more flag is reset so load-more works
        // again, and the list scrolls to the top.
        if (mUserNoteViewModel.isFirstPage()) {
            mRvNoteListAdapter.getData().clear();
            mRvNoteListAdapter.addData(data.list);
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
            //滚动到顶部
            mRvNoteList.scrollToPosition(0);
            return;
        }
        mRvNoteListAdapter.addData(data.list);
        // data.count is the total; e.g. with a total of 25, reaching 20 items after appending
        // leaves load-more open, and reaching 25 closes it.
        if (mRvNoteListAdapter.getData().size() >= data.count) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onProduceLikeSuccess(String result) {
        // The list is redrawn only when the posted result is null; any non-null result leaves the
        // list as it is.
        if (result == null) {
            mRvNoteListAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onProduceFollowSuccess(String result) {
        if (result == null) {
            mRvNoteListAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onNoteDelSuccess(NoteVo noteVo) {
        if(noteVo==null){
            return;
        }
        // The note is removed only if the adapter holds an equal note; otherwise the result
        // belongs to no row shown here.
        if(!mRvNoteListAdapter.getData().contains(noteVo)){
            return;
        }
        mUserNoteViewModel.getNoteListAllResult().remove(noteVo);
        // The adapter gets a fresh ArrayList copy of the view model's list, so later changes to
        // one list do not alias the other.
        List<NoteVo> list = new ArrayList<>();
        list.addAll(mUserNoteViewModel.getNoteListAllResult());
        mRvNoteListAdapter.setNewData(list);
        mRvNoteListAdapter.notifyDataSetChanged();
        //更新笔记总数
        mUserNoteViewModel.getUserNoteResult().getValue().count--;
    }

    /**
     * 弹出转发操作框
     *
     * @param vo 转发笔记
     */
    private void showRelayDialog(NoteVo vo) {
        List<String> items = new ArrayList<>();
        items.add("转发同时评论");
        items.add("快速转发");
        // A new dialog is built on each call and replaces the previous one in the field.
        dialogRelayList = new CommonStringListDialog(this, items);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((item, position) -> {
            // Position 0 opens the forward-with-comment screen, and position 1 sends a quick
            // forward through the view model.
            switch (position) {
                case 0:
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, vo);
                    break;
                case 1:
                    dialogRelayList.dismiss();
                    mUserNoteViewModel.requestFastRelay(vo);
                    break;
                default:
                    break;
            }
        });
    }

    // 展开栏更多
    private void showMoreDialog(final NoteVo vo) {
        // The grid items come from the note itself, and clicks are dispatched by the label text,
        // so the labels must match these case strings exactly; any other label does nothing.
        List<CommonGridDataVo> commonGridDataVos = CommonGridDataVo.ofNoteList(vo);
        dialogMoreGrid = new CommonGridDialog(this, commonGridDataVos);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((item, position) -> {
            // The share link is the note path plus this note's noteCode.
            String webUrl = Jane7Url.JANE7_H5 + Jane7Url.note + vo.noteCode;
            String titleStr = vo.getDescription().text;
            switch (item) {
                case "微信":
                    dialogMoreGrid.dismiss();
                    // The two share branches differ only in the final argument, 0 here and 1 in
                    // the next branch.
                    WechatUtil.shareWeb(UserNoteSearchActivity.this, webUrl, titleStr, "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case "朋友圈":
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(UserNoteSearchActivity.this, webUrl, titleStr, "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case "编辑":
                    dialogMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(mContext, vo);
                    break;
                case "删除":
                    dialogMoreGrid.dismiss();
                    PromptMsgDialog.createBuilder(UserNoteSearchActivity.this)
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    // Deletion happens only after confirmation, and its result
                                    // returns through the note-delete observer to
                                    // onNoteDelSuccess.
                                    mUserNoteViewModel.requestDelNote(vo);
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
