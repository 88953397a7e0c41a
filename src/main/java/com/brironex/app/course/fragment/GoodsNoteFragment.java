/*
 * Shows the notes attached to a product page in a list, keeps that list and its total-count label
 * in step with app-wide bus events, and routes each row's relay, like, more, follow and delete
 * actions to a view model. The host calls setProduce and setLoadData after onInitilizeView has
 * built the adapter: setLoadData returns silently while the adapter is null, while setProduce does
 * not check it. mNoteTotalCount is shared by paging, new-note and delete events, and each change
 * to the label goes through setReplyCount, which also rebroadcasts the count. Reply taps and
 * switch toggles are posted to the bus instead of handled here, so the reply tap comes back
 * through receiveEvent.
 */
package com.brironex.app.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.viewmodel.GoodsNoteListViewModel;
import com.brironex.app.course.adapter.GoodsNoteListAdapter;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情-笔记fragment
 */
@BindEventBus
public class GoodsNoteFragment extends BaseFragment {
    /**
     * Created in setPresenter; its like, follow and delete result streams drive the refresh and
     * removal handlers further down.
     */
    GoodsNoteListViewModel noteViewModel;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img_user_head)
    CircleImageView mImgHeader;
    @BindView(R.id.tv_reply)
    TextView mTvReply;
    @BindView(com.brironex.app.R.id.tv_note_count)
    TextView mTvNoteCount;
    @BindView(R.id.view_switch)
    DefaultSwitch mSwitchBtn;
    /**
     * Both dialogs are rebuilt on every open and kept in fields so their click lambdas can dismiss
     * them.
     */
    private CommonStringListDialog dialogRelayList;
    private CommonGridDialog dialogMoreGrid;

    private View mView;
    private GoodsNoteListAdapter noteListAdapter;
    private ProductVo mRelativeProduce;
    /**
     * Server-reported total, not the list size: it is set from page.count and then moved by one
     * per matching new-note or delete event.
     */
    private int mNoteTotalCount = 0;//总笔记数
    /**
     * Keyed by user code with the follow status from USER_FOLLOW events; a later event for the
     * same user overwrites the earlier one, and the whole map is handed to the adapter each time.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap();//列表用户是否关注


    public static GoodsNoteFragment newInstance() {
        return new GoodsNoteFragment();
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fm_goods_note;
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        // Each case reads its bundle with sentinel defaults (-1, 0 or empty string) and returns
        // early when a required key was absent.
        switch (event.what) {
            case EventCode.NOTE_LIST_REFRESH:
                Bundle bundle = event.getDatas();
                String activityName = bundle.getString("event_msg_class_name");
                NoteVo vo = (NoteVo) bundle.getSerializable("event_msg_note_class");
                // A new note carries the sending activity's class name, so only a fragment hosted
                // by that same activity class inserts it.
                if (!getActivity().getClass().getName().equals(activityName))
                    return;
                if (vo != null) {
                    // Inserted at position 0 so the newest note is first; the pre-increment makes
                    // the label show the new total, e.g. 12 becomes 13.
                    noteListAdapter.addData(0, vo);
                    setReplyCount(++mNoteTotalCount);
                }
                break;
            case EventCode.NOTE_ITEM_LIKE://同步点赞状态
                // The like sync runs only while isShow is false; a showing instance skips it.
                if (isShow)
                    return;
                Bundle data = event.getDatas();
                Long id = data.getLong("event_msg_note_id", 0l);
                int isLiked = data.getInt("event_msg_node_like", -1);
                // -1 and 0 are the defaults for missing keys, so an event without a like state or
                // note id is dropped.
                if (isLiked == -1 || id == 0)
                    return;

                for (NoteVo noteVo : noteListAdapter.getData()) {
                    if (noteVo.id.longValue() == id.longValue()) {
                        noteVo.isLiked = isLiked;
                        // 0 means unliked and lowers likeCount by one, 1 raises it; any other
                        // value only stores the flag. The loop stops at the first note with that
                        // id.
                        if (isLiked == 0)
                            noteVo.likeCount--;
                        else if (isLiked == 1)
                            noteVo.likeCount++;
                        noteListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case EventCode.NOTE_ITEM_DELETE:
                String deleteNoteCode = event.getDatas().getString("event_msg_note_code", "");
                // A blank or absent code is ignored. The loop breaks right after remove, since
                // continuing to iterate a list that was just modified is not allowed.
                if (StringUtils.isBlank(deleteNoteCode))
                    return;
                for (NoteVo noteVo : noteListAdapter.getData()) {
                    if (noteVo.noteCode.equals(deleteNoteCode)) {
                        noteListAdapter.remove(noteVo);
                        setReplyCount(--mNoteTotalCount);
                        break;
                    }
                }

                break;
            case EventCode.USER_FOLLOW:
                Bundle bundle1 = event.getDatas();
                String userCode = bundle1.getString("event_user_code", "");
                int isFollow = bundle1.getInt("event_user_follow_status", -1);
                // A blank code or a -1 status means the event lacked the user or status key.
                if (StringUtils.isBlank(userCode) || isFollow == -1)
                    return;
                mUserIsFollow.put(userCode, isFollow);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;

            case EventCode.NOTE_REPLY_IN_PRODUCE:
                // The reply tap is broadcast, so every live instance receives it; only the showing
                // one opens the editor.
                if (!isShow)
                    return;
                // mRelativeProduce stays null until setProduce runs, so a reply before that only
                // shows a failure hint.
                if (mRelativeProduce == null) {
                    ToastUtil.getInstance().showHintDialog("产品信息获取失败", false);
                    return;
                }
                Intent intent = new Intent(getActivity(), SendNoteActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("produceVo", mRelativeProduce);
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void setPresenter() {
        // Scoped to this fragment and observed with it as lifecycle owner, so the three callbacks
        // stop when it is destroyed.
        noteViewModel = new ViewModelProvider(this).get(GoodsNoteListViewModel.class);
        noteViewModel.getProductLikeResult().observe(this, result -> onProduceLikeSuccess(result));
        noteViewModel.getProductFollowResult().observe(this, result -> onProduceFollowSuccess(result));
        noteViewModel.getNoteDelResult().observe(this, noteVo -> onNoteDelSuccess(noteVo));
    }

    @Override
    protected void setView() {
        // Draws the current user's avatar in the reply bar.
        IImageLoader.getInstance().loadImageCircle(getContext(), UserUtils.getUser().headImage, mImgHeader, 0);
        mTvReply.setOnClickListener(view -> {
            // Posts only the event code; the editor is opened in receiveEvent's
            // NOTE_REPLY_IN_PRODUCE case.
            EventBusUtil.postEvent(EventCode.NOTE_REPLY_IN_PRODUCE);
        });

        mSwitchBtn.setSwitchOffText("精选");
        mSwitchBtn.setSwitchOnText("我的");
        mSwitchBtn.setSwitchClickListener(new DefaultSwitch.DefaultSwitchClickListener() {
            @Override
            public void onClick(boolean isSelect) {
                Bundle bundle1 = new Bundle();
                // Tags the toggle with the top activity's class name so listeners can filter by
                // screen; going by the on/off texts, isSelect true is the "mine" side. This
                // fragment does not reload itself here.
                bundle1.putString("event_msg_class_name", ScreenManager.getScreenManager().getTopActivityName());
                bundle1.putBoolean("event_type_check_selected", isSelect);
                EventBusUtil.postEvent(EventCode.PRODUCE_NOTE_TYPE, bundle1);
            }
        });

    }

    @Override
    protected void onInitilizeView(View view) {
        this.mView = view;

        // Transparent 20px spacers, with one before the first and one after the last item.
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_20px)
                .showFirstDivider(true)
                .showLastDivider().build();
        noteListAdapter = new GoodsNoteListAdapter();
        noteListAdapter.setHeaderWithEmptyEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(noteListAdapter);
        noteListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);
        rv.addItemDecoration(horizontalDividerItemDecoration);
        // Registers clicks on the item_note child; whole-row clicks open the note detail for the
        // note at that adapter position.
        noteListAdapter.addChildClickViewIds(com.brironex.app.R.id.item_note);
        noteListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //笔记详情
            NoteDetailActivity.launch(getContext(), noteListAdapter.getData().get(position).noteCode);
        });
        // Turns off nested scrolling so the list does not scroll on its own inside a scrolling
        // parent.
        rv.setNestedScrollingEnabled(false);
        noteListAdapter.setOnFunClickListener(new GoodsNoteListAdapter.OnFunClick() {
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
        noteListAdapter.setOnFollowCLickListener(new GoodsNoteListAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo noteVo) {
                // Follow and unfollow both pass the note's current isFollowed, so the view model
                // receives the same arguments either way and decides the direction from that
                // value.
                noteViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo noteVo) {
                noteViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }
        });
    }

    /**
     * The label prefix follows the switch: checked gives 我的笔记(n), unchecked 精选笔记(n). The count is
     * also posted as a string under NOTE_COMMENT_COUNT, with the product code added only once
     * setProduce has run.
     */
    public void setReplyCount(int count) {
        if (mSwitchBtn.isChecked()) {
            mTvNoteCount.setText(String.format("我的笔记(%s)", count));
        } else {
            mTvNoteCount.setText(String.format("精选笔记(%s)", count));
        }
        Bundle data = new Bundle();
        data.putString("event_msg_node_comment_count", String.valueOf(count));
        if (mRelativeProduce != null)
            data.putString("event_msg_produce_code", mRelativeProduce.code);
        EventBusUtil.postEvent(EventCode.NOTE_COMMENT_COUNT, data);
    }

    /**
     * isReSet true replaces the list and refreshes the label; false appends the page without
     * touching the label, though mNoteTotalCount still takes the new page.count. A null page or
     * list changes nothing.
     */
    public void setLoadData(PageInfo<NoteVo> page, Boolean isReSet) {
        if (noteListAdapter == null)
            return;
        if (page == null || page.list == null)
            return;
        mNoteTotalCount = page.count;
        if (isReSet) {
            setReplyCount(mNoteTotalCount);
            noteListAdapter.setNewData(page.list);
        } else {
            noteListAdapter.addData(page.list);
        }
    }

    /**
     * Replaces the product record used by reply launches and count events, and gives the adapter
     * the product code; this overload keeps the introduction.
     */
    public void setProduce(String code, String title, String introduction, String keyImageUrl) {
        mRelativeProduce = new ProductVo();
        mRelativeProduce.code = code;
        mRelativeProduce.name = title;
        mRelativeProduce.introduction = introduction;
        mRelativeProduce.listImage = keyImageUrl;
        noteListAdapter.setProductCode(code);
    }

    /**
     * Same as the other overload but stores return-rate fields instead of the introduction.
     */
    public void setProduce(String code, String title, String keyImageUrl, String typeStr, String rate) {
        mRelativeProduce = new ProductVo();
        mRelativeProduce.code = code;
        mRelativeProduce.name = title;
        mRelativeProduce.listImage = keyImageUrl;
        mRelativeProduce.rateReturn = rate;
        mRelativeProduce.rateReturnTypeStr = typeStr;
        noteListAdapter.setProductCode(code);
    }

    private void onProduceLikeSuccess(String result) {
        // A non-null result leaves the list untouched; null redraws it so changed note fields
        // show.
        if (result != null)
            return;
        noteListAdapter.notifyDataSetChanged();
    }

    private void onProduceFollowSuccess(String result) {
        // Same rule as the like handler: only a null result redraws the list.
        if (result != null)
            return;
        noteListAdapter.notifyDataSetChanged();
    }

    private void onNoteDelSuccess(NoteVo result) {
        // A null result is ignored. The deleted note is removed and a fresh copy is handed to the
        // adapter so it resets its data; mNoteTotalCount and the label are not changed on this
        // path.
        if (result == null)
            return;
        noteListAdapter.getData().remove(result);
        List<NoteVo> list = new ArrayList<>();
        list.addAll(noteListAdapter.getData());
        noteListAdapter.setNewData(list);
        noteListAdapter.notifyDataSetChanged();
    }

    private void showRelayDialog(NoteVo noteVo) {
        List<String> relayLabel = new ArrayList<>();
        relayLabel.add("转发同时评论");
        relayLabel.add("快速转发");
        // Index 0 opens the relay editor and index 1 relays at once through the view model; each
        // path dismisses the dialog first.
        dialogRelayList = new CommonStringListDialog(getActivity(), relayLabel);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((label, index) -> {
            switch (index) {
                case 0:
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(getContext(), noteVo);
                    break;
                case 1:
                    dialogRelayList.dismiss();
                    noteViewModel.requestFastRelay(noteVo);
                    break;
            }
        });
    }

    private void showMoreDialog(NoteVo noteVo) {
        // The grid options are built from the note itself, so which actions appear can differ per
        // note.
        List<CommonGridDataVo> dataVos = CommonGridDataVo.ofNoteList(noteVo);
        dialogMoreGrid = new CommonGridDialog(getActivity(), dataVos);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((label, index) -> {
                    // Share link is the H5 base plus the note path plus noteCode; the share text
                    // is the note's description.
                    String url = Jane7Url.JANE7_H5 + Jane7Url.note + noteVo.noteCode;
                    String content = noteVo.getDescription().text;

                    // A label outside the four known ones keeps type -1, so the tap does nothing
                    // and the dialog stays open.
                    int type = -1;
                    switch (label) {
                        case "微信":
                            type = 0;
                            break;
                        case "朋友圈":
                            type = 1;
                            break;
                        case "编辑":
                            type = 2;
                            break;
                        case "删除":
                            type = 3;
                            break;
                    }
                    switch (type) {
                        case 0:
                            dialogMoreGrid.dismiss();
                            // The final argument selects the target matching the tapped label: 0
                            // for the chat label 微信, 1 for the moments label 朋友圈.
                            WechatUtil.shareWeb(getContext(), url, content, "快来简七笔记社区一起讨论吧", null, 0);
                            break;
                        case 1:
                            dialogMoreGrid.dismiss();
                            WechatUtil.shareWeb(getContext(), url, content, "快来简七笔记社区一起讨论吧", null, 1);
                            break;
                        case 2:
                            dialogMoreGrid.dismiss();
                            SendNoteActivity.launchEdit(getContext(), noteVo);
                            break;
                        case 3:
                            dialogMoreGrid.dismiss();
                            // Deletion needs confirmation; only the positive button calls
                            // requestDelNote, whose result returns through onNoteDelSuccess.
                            PromptMsgDialog.createBuilder(getContext())
                                    .setTitle("删除笔记")
                                    .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            noteViewModel.requestDelNote(noteVo);
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                        }
                                    })
                                    .show();
                            break;
                    }
                }
        );

    }

    @Override
    public View getLayoutView() {
        // Returns the view stored in onInitilizeView, or null before that has run.
        return mView;
    }

    @Override
    protected void loadData() {

    }
}
