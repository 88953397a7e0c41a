/*
 * Shows the detail screen for one note topic: its header with cover, description and related
 * product, and below it a paged list of notes that can be filtered as hot, latest or the user's
 * own. setPresenter subscribes to the TopicDetailViewModel results. setView builds the list and
 * its click, refresh and load-more handlers. onInitilizeView wires the product link, the three
 * filter tabs and the fading top title bar. loadData requests topic info and resets paging, and
 * each result comes back through an observer callback. Event-bus messages about follows, likes,
 * refreshes, deletes and tourist login keep the list in step with changes from elsewhere.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.adapter.NoteListAdapter;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.viewmodel.TopicDetailViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 笔记-话题详情
 */

@BindEventBus
public class NoteTopicInfoActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(com.brironex.app.R.id.img_poster)
    ImageView mImgPoster;
    @BindView(com.brironex.app.R.id.web_desc)
    MyWebView mWebDesc;
    @BindView(R.id.cons_head)
    ConstraintLayout mConsHeader;
    @BindView(R.id.tv_hot)
    TextView mTvHot;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_self)
    TextView mTvSelf;
    @BindView(R.id.img_send)
    ImageView mImgSendNote;
    @BindView(R.id.scrollview)
    TopScrollView mScrollview;
    @BindView(com.brironex.app.R.id.topic_details_tab_al)
    AppBarLayout mTopicActDetailsTabAl;
    @BindView(com.brironex.app.R.id.cons_product)
    ConstraintLayout mConsProduct;
    @BindView(com.brironex.app.R.id.iv_product_poster)
    ImageView mIvProductPoster;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(com.brironex.app.R.id.titlebar_top)
    TitleBar mTitleBarTop;

    /**
     * Renders the notes; the view model's getNoteListAllResult list holds the same NoteVo items,
     * so the delete paths below update both.
     */
    private NoteListAdapter noteTopicAdapter;
    TopicDetailViewModel noteTopicViewModel;
    private String mTopicId;
    /**
     * Latest topic from onTopicInfoSuccess; null until the first result arrives or after a null
     * result, and the share and product-click handlers check it before use.
     */
    private NoteTopicVo mNoteTopicVo;
    private CommonStringListDialog dialogRelayList;
    private CommonGridDialog dialogMoreGrid;

    /**
     * Follow status per user code, gathered from USER_FOLLOW events; entries are only added or
     * overwritten, and the whole map is handed to the adapter each time.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();

    /**
     * The "topicCode" extra is read back under the same key in setView; FLAG_ACTIVITY_NEW_TASK
     * lets a caller start this screen from a non-activity context.
     */
    public static void launch(Context context, String topicCode) {
        Intent intent = new Intent(context, NoteTopicInfoActivity.class);
        intent.putExtra("topicCode", topicCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_topic_detail;
    }

    @Override
    protected void setPresenter() {
        // Observers use this activity as lifecycle owner, so result callbacks run only while it is
        // active and are removed when it is destroyed.
        noteTopicViewModel = new ViewModelProvider(this).get(TopicDetailViewModel.class);
        noteTopicViewModel.getTopicInfoResult().observe(this, vo -> onTopicInfoSuccess(vo));
        noteTopicViewModel.getTopicNoteListResult().observe(this, pageInfo -> onTopicNoteListSuccess(pageInfo));
        noteTopicViewModel.getProductLikeResult().observe(this, s -> onProduceLikeSuccess(s));
        noteTopicViewModel.getProductFollowResult().observe(this, s -> onProduceFollowSuccess(s));
        noteTopicViewModel.getNoteDelResult().observe(this, vo -> onNoteDelSuccess(vo));
    }

    @Override
    protected void setView() {
        mTopicId = getIntent().getStringExtra("topicCode");
        // Transparent 20px dividers, including one before the first item and one after the last,
        // serve only as spacing between note cards.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_20px)
                .showFirstDivider(true)
                .showLastDivider()
                .build();

        noteTopicAdapter = new NoteListAdapter();
        noteTopicAdapter.setHeaderWithEmptyEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteTopicAdapter);
        rv.addItemDecoration(itemDecoration);

        // The empty-note placeholder is attached only after 500 ms, and only if the context and
        // adapter are still non-null at that point.
        new Handler().postDelayed(() -> {
            if (mContext != null && noteTopicAdapter != null) {
                noteTopicAdapter.setEmptyView(new Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.NOTE));
            }
        }, 500);

        noteTopicAdapter.addChildClickViewIds(com.brironex.app.R.id.item_note);

        noteTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's own data, and each item is cast to NoteVo.
            NoteVo vo = (NoteVo) adapter.getData().get(position);
            NoteDetailActivity.launch(mContext, vo.noteCode);
        });

        //发送
        mImgSendNote.setOnClickListener((View v) -> {
            Intent intent = new Intent(mContext, SendNoteActivity.class);
            Bundle data = new Bundle();
            // Passes whatever topic value the view model holds now, which is null if the topic
            // info has not arrived yet.
            data.putSerializable("topicVo", noteTopicViewModel.getTopicInfoResult().getValue());
            intent.putExtras(data);
            startActivity(intent);
        });

        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves the view model to the next page; the page arrives in
                // onTopicNoteListSuccess, which appends it.
                noteTopicViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh reloads the topic info as well as the list, through loadData.
                loadData();
            }
        });

        mScrollview.setBaseActivity(this);

        noteTopicAdapter.setOnFunClickListener(new NoteListAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo vo) {
                showRelayDialog(vo);
            }

            @Override
            public void onLike(NoteVo vo) {
                noteTopicViewModel.requestProductLike(vo);
            }

            @Override
            public void onMore(NoteVo vo) {
                showMoreDialog(vo);
            }
        });

        noteTopicAdapter.setOnFollowCLickListener(new NoteListAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo vo) {
                // Both follow and unfollow send the note's current isFollowed value, so the view
                // model decides the direction from that flag.
                noteTopicViewModel.requestFollowUser(vo.userCode, vo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo vo) {
                noteTopicViewModel.requestFollowUser(vo.userCode, vo.isFollowed);
            }
        });

    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mTitleBarTop.setOnTitleBarListener(this);

        //关联商品
        mConsProduct.setOnClickListener((View v) -> {
            // Opens the related course only once a topic is loaded and it has a non-blank product
            // code.
            if (mNoteTopicVo != null && StringUtils.isNotBlank(mNoteTopicVo.relationProductCode)) {
                CourseActivity.launch(mContext, mNoteTopicVo.relationProductCode);
            }
        });

        //综合热门
        mTvHot.setOnClickListener((View v) -> {
            // Filter types are 1 for hot, 2 for latest and 3 for the user's own notes;
            // setNoteFilter highlights the tab and resets paging with that type.
            setNoteFilter(1);
        });
        //最新发布
        mTvTime.setOnClickListener((View v) -> {
            setNoteFilter(2);
        });
        //我的笔记
        mTvSelf.setOnClickListener((View v) -> {
            setNoteFilter(3);
        });

        //透明渐变处理
        mTopicActDetailsTabAl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Alpha is the collapse offset divided by the header height minus the title-bar
            // height, made positive and capped at 1. For example, with a header of 600, a bar of
            // 120 and an offset of -240, alpha is -240/480 = -0.5, which becomes 0.5. Offsets of
            // -480 or lower give 1, a fully opaque top bar.
            float headerHeight = 0;
            if (mConsHeader != null) {
                headerHeight = mConsHeader.getHeight();
            }
            float tittleHeigth = 0;
            if (mTitleBarTop != null) {
                tittleHeigth = mTitleBarTop.getHeight();
            }
            float alpha = verticalOffset / (headerHeight - tittleHeigth);
            if (alpha < 0) {
                alpha *= -1;
            }
            if (alpha > 1) {
                alpha = 1;
            }
            if (mTitleBarTop != null) {
                mTitleBarTop.setAlpha(alpha);
            }
            Log.i("alpha", "透明度：" + alpha);
        });
    }

    @Override
    protected void loadData() {
        // The loading indicator shown here is dismissed in onTopicNoteListSuccess when a note-list
        // result arrives.
        showLoading();
        noteTopicViewModel.requestTopicInfo(mTopicId);
        noteTopicViewModel.resetPage();
    }

    @Override
    public void onRightClick(View v) {
        if (mNoteTopicVo == null) {
            return;
        }
        // The share link is the H5 base plus the topic path plus the topic code; the description
        // has its HTML tags stripped.
        String url = Jane7Url.JANE7_H5 + Jane7Url.topic + mNoteTopicVo.topicCode;
        String title = mNoteTopicVo.topicTitle;
        String description = CommonUtils.delHTMLTag(mNoteTopicVo.description);
        String img_url = mNoteTopicVo.coverImage;
        ShareDialog.createBuilder(this).setName("话题", mNoteTopicVo.topicTitle).setShareParam(title, description, url, img_url).show();
    }

    private void onTopicInfoSuccess(NoteTopicVo vo) {
        mNoteTopicVo = vo;
        // A null result clears mNoteTopicVo but leaves the header showing whatever it showed
        // before.
        if (mNoteTopicVo == null) {
            return;
        }
        mTitleBarTop.setTitle(vo.topicTitle);
        mTvTitle.setText(vo.topicTitle);
        // For example, noteCount 12 and noteUserCount 5 render as "12 条笔记      5 人参与".
        mTvDesc.setText(String.format("%s 条笔记      %s 人参与", vo.noteCount, vo.noteUserCount));
        IImageLoader.getInstance().loadImage(mContext, vo.coverImage, mImgPoster, 0);
        mWebDesc.loadText(vo.description);
        // The product block is hidden when there is no product code, but its title and image are
        // still set from the value object.
        mConsProduct.setVisibility(StringUtils.isNotBlank(vo.relationProductCode) ? View.VISIBLE : View.GONE);
        mTvProductTitle.setText(vo.relationProductName);
        IImageLoader.getInstance().loadImage(mContext, vo.relationProductImage, mIvProductPoster, 0);
    }

    private void onTopicNoteListSuccess(PageInfo<NoteVo> vo) {
        dismssLoading();
        // A null page ends both refresh and load-more in the no-more-data state.
        if (vo == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // The first page replaces the list and re-enables load-more. Later pages append, and
        // loading stops once the adapter holds at least count items: with a count of 45, 40 shown
        // plus 5 new gives 45, so no more data.
        if (noteTopicViewModel.isFirstPage()) {
            noteTopicAdapter.setNewData(vo.list);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteTopicAdapter.addData(vo.list);
            if (noteTopicAdapter.getData().size() >= vo.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void onProduceLikeSuccess(String s) {
        // Only a null result redraws the whole list; any non-null string leaves it unchanged.
        if (s == null) {
            noteTopicAdapter.notifyDataSetChanged();

        }
    }

    private void onProduceFollowSuccess(String s) {
        // Same rule as the like result: a null result redraws the list.
        if (s == null) {
            noteTopicAdapter.notifyDataSetChanged();
        }
    }

    private void onNoteDelSuccess(NoteVo vo) {
        if (vo == null) {
            return;
        }
        // The deleted note is removed from the view model's list first, then copied into a new
        // list, so the adapter gets its own list instance rather than sharing the view model's.
        noteTopicViewModel.getNoteListAllResult().remove(vo);
        //通知列表重新绘制
        List<NoteVo> list = new ArrayList<>();
        list.addAll(noteTopicViewModel.getNoteListAllResult());
        noteTopicAdapter.setNewData(list);
        noteTopicAdapter.notifyDataSetChanged();
    }

    /**
     * 底部转发显示
     */
    private void showRelayDialog(NoteVo vo) {
        // Option 0 opens the relay-with-comment screen; option 1 sends a fast relay through the
        // view model. Each closes the dialog first.
        List<String> strList = new ArrayList<>();
        strList.add("转发同时评论");
        strList.add("快速转发");
        dialogRelayList = new CommonStringListDialog(this, strList);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();

        dialogRelayList.setOnClickListener((String text, int position) -> {
            switch (position) {
                case 0:
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, vo);
                    break;
                case 1:
                    dialogRelayList.dismiss();
                    noteTopicViewModel.requestFastRelay(vo);
                    break;
            }
        });
    }


    /**
     * 显示更多dialog弹窗
     */
    private void showMoreDialog(NoteVo vo) {
        // Clicks are dispatched on the item's text, so the labels produced by ofNoteList must
        // match the case strings exactly; an unmatched label does nothing.
        List<CommonGridDataVo> list = CommonGridDataVo.ofNoteList(vo);
        dialogMoreGrid = new CommonGridDialog(this, list);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((String text, int position) -> {
            // The link is the H5 base plus the note path plus the note code; the two share cases
            // differ only in the last argument, 0 for 微信 and 1 for 朋友圈.
            String strUrl = Jane7Url.JANE7_H5 + Jane7Url.note + vo.noteCode;
            String descrip = vo.getDescription().text;
            switch (text) {
                case "微信":
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(this, strUrl, descrip, "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case "朋友圈":
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(this, strUrl, descrip, "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case "编辑":
                    dialogMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(mContext, vo);
                    break;
                case "删除":
                    dialogMoreGrid.dismiss();
                    // The note is deleted only after the user confirms, and the result comes back
                    // in onNoteDelSuccess.
                    PromptMsgDialog.createBuilder(this)
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    noteTopicViewModel.requestDelNote(vo);
                                }

                                @Override
                                public void onNegtiveClick() {
                                }
                            }).show();
                    break;
            }
        });
    }

    private void setNoteFilter(int filterType) {
        // All three tabs are first reset to the plain style, then only the chosen one is
        // highlighted; a filterType other than 1 to 3 leaves all three plain but is still passed
        // to the view model.
        mTvHot.setBackgroundResource(0);
        mTvTime.setBackgroundResource(0);
        mTvSelf.setBackgroundResource(0);
        mTvHot.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text_40));
        mTvTime.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text_40));
        mTvSelf.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text_40));
        switch (filterType) {
            case 1:
                mTvHot.setBackgroundResource(com.brironex.app.R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px);
                mTvHot.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text));
                break;
            case 2:
                mTvTime.setBackgroundResource(com.brironex.app.R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px);
                mTvTime.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text));
                break;
            case 3:
                mTvSelf.setBackgroundResource(com.brironex.app.R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px);
                mTvSelf.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text));
                break;
        }
        noteTopicViewModel.resetPageFilterType(filterType);
    }


    /**
     * Event Bus 传递过来的事件
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            //用户关注状态
            case EventCode.USER_FOLLOW:
                // The event is ignored when the user code is blank or the status is missing, which
                // shows up as the -1 default.
                Bundle bundle = event.getDatas();
                String user_code = bundle.getString("event_user_code", "");
                int status = bundle.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(user_code) || status == -1) {
                    return;
                }
                mUserIsFollow.put(user_code, status);
                noteTopicAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            //笔记点赞状态改变
            case EventCode.NOTE_ITEM_LIKE:
                // Like events are ignored while this activity is the top screen, so only like
                // changes made on other screens are applied here.
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                Bundle data = event.getDatas();
                // A missing id (0) or a missing type (-1) drops the event.
                Long id = data.getLong("event_msg_note_id", 0L);
                int chageType = data.getInt("event_msg_node_like", -1);
                if (chageType == -1 || id == 0) {
                    return;
                }
                // Only the first note with a matching id is changed. A type of 1 raises likeCount,
                // for example from 7 to 8, and 0 lowers it; any other value sets isLiked without
                // changing the count.
                for (NoteVo vo : noteTopicViewModel.getNoteListAllResult()) {
                    if (vo.id.longValue() == id.longValue()) {
                        vo.isLiked = chageType;// 1-点赞  0-取消点赞
                        if (chageType == 0) {
                            vo.likeCount--;
                        } else if (chageType == 1) {
                            vo.likeCount++;
                        }
                        noteTopicAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            //刷新列表
            case EventCode.NOTE_LIST_REFRESH:
                // Paging is reset only when the event names this activity's class.
                String msg_class_name = event.getDatas().getString("event_msg_class_name");
                if (this.getClass().getName().equals(msg_class_name)) {
                    noteTopicViewModel.resetPage();
                }
                break;
            case EventCode.NOTE_ITEM_DELETE:
                String note_code = event.getDatas().getString("event_msg_note_code", "");
                if (StringUtils.isBlank(note_code)) {
                    return;
                }
                // The loop breaks right after removing the note, so the for-each never continues
                // over the list it just changed, which would otherwise throw
                // ConcurrentModificationException.
                for (NoteVo vo : noteTopicViewModel.getNoteListAllResult()) {
                    if (vo.noteCode.equals(note_code)) {
                        //列表移除
                        noteTopicViewModel.getNoteListAllResult().remove(vo);
                        noteTopicAdapter.remove(vo);
                        break;
                    }
                }
                break;
            case EventCode.LOGIN_TOURIST_SUCCESS:
                // A tourist login reloads the topic and the list, then falls through to default,
                // which only breaks.
                loadData();
            default:
                break;
        }
    }
}
