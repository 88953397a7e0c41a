/*
 * Shows a paged list of users, either the people a given user follows or that user's fans, chosen
 * by the enum passed to launch. loadData reads the intent extras, sets the title, resets to page 1
 * and calls findList, which sends the request for the chosen list to the view model. Both list
 * results feed onFollowListSuccess, which replaces the rows on page 1 and appends them on later
 * pages. A tap on a follow button sends a toggle request carrying the row position, and
 * onFollowedSuccess flips that row's status. USER_FOLLOW bus events are gathered in a map by user
 * code and handed to the adapter.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.adapter.NoteFollowUserAdapter;
import com.brironex.app.note.constant.NoteFollowEnum;
import com.brironex.app.note.viewmodel.NoteFollowUserViewModel;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 关注用户
 */
@BindEventBus
public class NoteFollowUserActivity extends BaseActivity {

    /**
     * Picks both the title and the request in findList; if it is null or another value, the title
     * stays null and findList sends nothing.
     */
    private NoteFollowEnum followEnum;
    private String userCode;
    private String userName;
    private NoteFollowUserAdapter noteFollowUserAdapter;
    /**
     * One-based page counter: onLoadMore increments it before fetching, loadData resets it to 1,
     * and onFollowListSuccess reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private NoteFollowUserViewModel noteFollowViewModel;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Maps user code to the follow status from USER_FOLLOW events; a later event for the same code
     * overwrites the earlier one, and the whole map goes to the adapter each time.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case EventCode.USER_FOLLOW:
                Bundle datas = event.getDatas();
                String eventUserCode = datas.getString("event_user_code", "");
                int eventUserFollowStatus = datas.getInt("event_user_follow_status", -1);
                // The defaults of an empty code and -1 mark a missing key, so incomplete events
                // change nothing.
                if (!StringUtils.isBlank(eventUserCode) && eventUserFollowStatus != -1) {
                    mUserIsFollow.put(eventUserCode, eventUserFollowStatus);
                    noteFollowUserAdapter.setUserFollowStatus(mUserIsFollow);
                }
                break;
        }
    }


    public static void launch(Context context, NoteFollowEnum type, String userCode, String nickName) {

        Intent intent = new Intent(context, NoteFollowUserActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userCode",userCode);
        intent.putExtra("nickName",nickName);
        // NEW_TASK lets a context that is not an activity start this screen; the extra keys must
        // match the ones read in loadData.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_module;
    }

    @Override
    protected void setPresenter() {
        noteFollowViewModel =
                new ViewModelProvider(this).get(NoteFollowUserViewModel.class);

        // All three observers are tied to this activity's lifecycle; the follow and fans results
        // share one handler because both deliver a user list.
        noteFollowViewModel.getFollowedNoteUserResult().observe(this, pos -> onFollowedSuccess(pos));
        noteFollowViewModel.getFollowListResult().observe(this, list -> onFollowListSuccess(list));
        noteFollowViewModel.getFollowFansListResult().observe(this, list -> onFollowListSuccess(list));
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);
        noteFollowUserAdapter = new NoteFollowUserAdapter();
        noteFollowUserAdapter.addChildClickViewIds(com.brironex.app.R.id.tv_follow, com.brironex.app.R.id.tv_followed, com.brironex.app.R.id.tv_follow_mutual);
        noteFollowUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            UserInfoBean userInfoBean = (UserInfoBean) adapter.getData().get(position);
            showLoading();
            // followed (1) or mutual (2) -> unfollow, otherwise follow
            int followState = userInfoBean.followStatus == 1 || userInfoBean.followStatus == 2 ? 0 : 1;
            // The position goes with the request so that onFollowedSuccess can find the same row
            // when the result arrives.
            noteFollowViewModel.followNoteUser(userInfoBean.userCode, followState, position);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(noteFollowUserAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so it already holds the new page when
                // the result arrives, which makes the page-1 check in onFollowListSuccess fail and
                // the rows get appended.
                pageNum++;
                findList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes through loadData, so the extras are read again and paging starts
                // over at page 1.
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        followEnum = (NoteFollowEnum) getIntent().getSerializableExtra("type");
        userCode = getIntent().getStringExtra("userCode");
        userName = getIntent().getStringExtra("nickName");
        titleBar.setTitle(getTitleStr());
        showLoading();
        pageNum = 1;
        findList();
    }

    private String getTitleStr() {
        String title = null;
        if (NoteFollowEnum.FOLLOW == followEnum) {
            title = "关注的人";
        } else if (NoteFollowEnum.FANS == followEnum) {
            title = "粉丝";
        }
        return title;
    }

    private void findList() {
        if (NoteFollowEnum.FOLLOW == followEnum) {
            noteFollowViewModel.getFollowUserList(userCode, pageNum);
        } else if (NoteFollowEnum.FANS == followEnum) {
            noteFollowViewModel.getFollowFansUserList(userCode, pageNum);
        }
    }

    /**
     * A null position ends here after the loading dialog is closed. Otherwise the same toggle rule
     * as the click is applied to the stored bean: status 2 (mutual) becomes 0 and shows the
     * unfollow hint, while 0 becomes 1 and shows the success hint. After this the row only ever
     * holds 0 or 1.
     */
    private void onFollowedSuccess(Integer pos) {
        dismssLoading();
        if (pos == null) {
            return;
        } else {
            UserInfoBean userInfoBean = noteFollowUserAdapter.getData().get(pos);
            int newFollowStatus = userInfoBean.followStatus == 1 || userInfoBean.followStatus == 2 ?
                    0 : 1;
            userInfoBean.followStatus = newFollowStatus;
            ToastUtil.getInstance().showHintDialog(userInfoBean.followStatus == 1 ? "关注成功" : "取消关注", userInfoBean.followStatus == 1);
            noteFollowUserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null list stops both refresh and load-more with the no-more-data flag.
     */
    private void onFollowListSuccess(List<UserInfoBean> data) {
        dismssLoading();
        if (data == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
                // The first page clears the adapter's event statuses before the new rows replace
                // the old ones; the map in this activity is left as it is.
                noteFollowUserAdapter.setUserFollowStatus(null);
                noteFollowUserAdapter.setNewData(data);
            } else {
                noteFollowUserAdapter.addData(data);
                // An empty later page, for example page 3 with zero users, stops further loading;
                // a non-empty page leaves load-more enabled.
                if (data.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }
}
