/*
 * Lets the user choose someone to @-mention in a note and returns a NoteTextUserVo (nickname and
 * user code) under "userInfoBean". The screen shows a header with recently mentioned users and,
 * below it, a paged list of followed users. Both lists are filled by observers on
 * PopNoteUserViewModel, which also owns the paging state through resetPage, addPage and
 * isFirstPage. Typing in the search box passes the text to resetPage. Empty text brings the
 * recent-users header back, and non-empty text hides it. A tap in either list leads to
 * setFinishResult, which returns the user and closes the screen.
 */
package com.brironex.app.note.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.adapter.PopNoteUserLatestListAdapter;
import com.brironex.app.note.adapter.PopNoteUserListAdapter;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.UserNoticeVo;
import com.brironex.app.note.viewmodel.PopNoteUserViewModel;
import com.brironex.app.user.bean.UserInfoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 *  @的用户选择
 */

public class PopUserListActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
     TitleBar mTitleBar;

    @BindView(R.id.et_query_user)
     AppCompatEditText mEditNote;
   @BindView(R.id.iv_clear_search)
    ImageView mImgClean;

    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_user)
    RecyclerView rvUserList;

    /**
     * Main list of followed users (UserInfoBean items), paged through the refresh layout.
     */
    private PopNoteUserListAdapter userFollowAdapter;

    /**
     * Adapter for the recent-users header list. It is created inside PopHeadView's constructor, so
     * it is null until getHeaderView has run.
     */
    private PopNoteUserLatestListAdapter userLatestAtAdapter;


    /**
     * Set by getHeaderView during onInitilizeView. The text watcher and onLatestAtListSuccess both
     * call setData on it, so they depend on the header having been built first.
     */
    private PopHeadView popHeadView;



    /**
     * Holds the PopNoteUserViewModel despite its name; it is the single source of list data and
     * paging state for this screen.
     */
    private PopNoteUserViewModel noteTopicViewModel;




    public static void launch(Activity activity, int requestCode) {
        Intent launcher = new Intent(activity, PopUserListActivity.class);
        activity.startActivityForResult(launcher, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pop_user_list;
    }

    @Override
    protected void setPresenter() {
        //监听
        noteTopicViewModel = new ViewModelProvider(this).get(PopNoteUserViewModel.class);

        // Recent-mention results refill the header; the last value is also reused when the search
        // box is emptied.
        noteTopicViewModel.getLatestAtListResult()
                .observe(this, (userInfoBeans) -> {

                    onLatestAtListSuccess(userInfoBeans);

                });
        // Followed-user pages arrive here both for first loads and for load-more.
        noteTopicViewModel.getFollowListResult()
                .observe(this, (userInfoBeans) -> {

                    onFollowUserListSuccess(userInfoBeans);

                });



    }

    @Override
    protected void onInitilizeView() {

        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(DarkUtils.isDarkMode(R.color.blank_05,R.color.ee_05)  )
                .sizeResId(R.dimen.divider_height)
                .build();
        userFollowAdapter = new PopNoteUserListAdapter();
        // Keeps the header visible even when the followed list is empty, so recent users can still
        // be picked while the empty view shows.
        userFollowAdapter.setHeaderWithEmptyEnable(true);
        // Building the header also creates popHeadView and userLatestAtAdapter, which later code
        // relies on.
        userFollowAdapter.setHeaderView(getHeaderView());

        rvUserList.setLayoutManager(new LinearLayoutManager(this));
        rvUserList.setAdapter(userFollowAdapter);

        userFollowAdapter.setEmptyView(R.layout.layout_empty_content);
        rvUserList.addItemDecoration(decoration);
        userFollowAdapter.setOnItemClickListener((adapter, view, position) -> {


            // Copies only nickName and userCode into the result; other UserInfoBean fields are not
            // passed back.
            UserInfoBean userInfoBean = (UserInfoBean) adapter.getData().get(position);
            NoteTextUserVo textUserVo = new NoteTextUserVo();
            textUserVo.nickName = userInfoBean.nickName;
            textUserVo.userCode = userInfoBean.userCode;
            setFinishResult(textUserVo);

        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more goes through the view model's page counter, and the new page comes
                // back through the follow-list observer.
                noteTopicViewModel.addPage();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the full initial load: recent users, plus the followed
                // list reset with no keyword.
                loadData();

            }
        });

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View titleBar) {

            }
        });


        mEditNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the current text to resetPage as the search keyword. The
                // followed list therefore restarts from its first page each time, and its result
                // replaces the adapter's data.
                noteTopicViewModel.resetPage(s.toString());
                if (s.length() == 0) {
                    //@后没有内容了
                    popHeadView.setData(noteTopicViewModel.getLatestAtListResult().getValue());
                    mImgClean.setVisibility(View.GONE);

                } else {
                    //@后关键词搜索搜索接口
                    if (mImgClean.getVisibility() == View.GONE) {
                        popHeadView.setData(null);
                        mImgClean.setVisibility(View.VISIBLE);

                    }
                }


            }
        });


        mImgClean.setOnClickListener((v) -> {

            // Clearing the text triggers afterTextChanged with length 0, which restores the header
            // and hides this icon.
            mEditNote.setText("");

            InputUtils.hideSoftInput(mEditNote);


        });



    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {
        // Two requests start here and each success handler dismisses the loading indicator.
        showLoading();
        //接口加载

        noteTopicViewModel.requestLatestAtList();
        // A null keyword resets paging to the unfiltered followed list.
        noteTopicViewModel.resetPage(null);


    }



    private View getHeaderView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_header_send_pop_user, null);


        popHeadView = new PopHeadView(this, headView);

        return headView;
    }

    /**
     * Wraps the inflated header's views. It is an inner class so it can assign the activity's
     * userLatestAtAdapter and call setFinishResult.
     */
    class PopHeadView {

        Context context;

        LinearLayout llHead;

        TextView tvName;

        RecyclerView rvModule;


        public PopHeadView(Context mContext, View view) {
            context = mContext;


            llHead = view.findViewById(R.id.ll_head);
            tvName = view.findViewById(com.brironex.prod.app.R.id.tv_name);

            rvModule = view.findViewById(com.brironex.prod.app.R.id.rv_header);

            HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.blank_05)
                    .sizeResId(R.dimen.divider_height)
                    .build();
            rvModule.setLayoutManager(new LinearLayoutManager(context));
            userLatestAtAdapter = new PopNoteUserLatestListAdapter();
            rvModule.setAdapter(userLatestAtAdapter);
            rvUserList.addItemDecoration(decoration);
            userLatestAtAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UserNoticeVo userNoticeVo = (UserNoticeVo) adapter.getData().get(position);
                    NoteTextUserVo textUserVo = new NoteTextUserVo();
                    textUserVo.nickName = userNoticeVo.nickName;
                    // For recent mentions the returned user code is actionedUserCode, not a
                    // userCode field.
                    textUserVo.userCode = userNoticeVo.actionedUserCode;
                    setFinishResult(textUserVo);
                }
            });
        }

        public void setData(List<UserNoticeVo> list) {
            // Hides the whole header block when the list is null or empty, so "recent" never shows
            // with no rows.
            llHead.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
            userLatestAtAdapter.setNewData(list);
        }
    }

    private void onLatestAtListSuccess(List<UserNoticeVo> userInfoBeanList) {
        dismssLoading();
        popHeadView.setData(userInfoBeanList);
    }

    private void onFollowUserListSuccess(List<UserInfoBean> userInfoBeanList) {
        dismssLoading();
        // A null result ends both refresh and load-more with the no-more-data flag, so paging
        // stops.
        if (userInfoBeanList == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }


        // On the first page the list is replaced and the no-more-data flag is cleared. This lets a
        // new search page again after an earlier one reached the end.
        if (noteTopicViewModel.isFirstPage()) {
            userFollowAdapter.setNewData(userInfoBeanList);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {

            userFollowAdapter.addData(userInfoBeanList);


            // On later pages, an empty page is the only end-of-data signal, because no total count
            // is checked.
            if (userInfoBeanList.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                refreshLayout.finishLoadMore();
            }

        }

    }



    private void setFinishResult(NoteTextUserVo textUserVo) {
        // Reuses the launch intent as the result and returns it with RESULT_OK, so the caller
        // reads the chosen user from "userInfoBean".
        Intent intent = getIntent();
        intent.putExtra("userInfoBean", textUserVo);
        setResult(RESULT_OK, intent);
        finish();

    }














}
