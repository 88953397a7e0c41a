/*
 * Runs a search screen with three stacked panels. ll1 shows hot words and history, ll2 shows
 * suggestions while typing, and ll3 shows tabbed, paged results. Typing, submitting, tapping a hot
 * or history word, switching tabs, refreshing and loading more all go through searchGlobal. Only a
 * real search asks SearchPresenter, and its reply comes back through onSearchGlobal or
 * onSearchGlobalFial. Two shared fields, pageNum and typeEnum, decide whether a reply replaces or
 * extends the list. Like, relay, follow and delete actions on notes go to NoteListFollowViewModel,
 * and their outcomes come back as MessageEvents that receiveEvent uses to patch rows in place.
 */
package com.brironex.app.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.adapter.SearchDefaultQuickAdapter;
import com.brironex.app.home.adapter.SearchHistoryQuickAdapter;
import com.brironex.app.home.adapter.SearchHotQuickAdapter;
import com.brironex.app.home.adapter.SearchTabQuickAdapter;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.constant.SearchTypeEnum;
import com.brironex.app.home.constract.SearchContract;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.dto.SearchDTO;
import com.brironex.app.home.dto.SearchInfoDTO;
import com.brironex.app.home.event.SearchTabEvent;
import com.brironex.app.home.presenter.SearchPresenter;
import com.brironex.app.home.util.FlowLayoutManager;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.viewmodel.NoteListFollowViewModel;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Panel for an empty query: hot words and history. Only one of ll1, ll2 and ll3 is made
     * visible at a time.
     */
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * Panel for typing: suggestion rows taken from the latest search response.
     */
    @BindView(R.id.ll2)
    LinearLayout ll2;
    /**
     * Panel for a real search: tab strip plus the paged result list.
     */
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.iv_clear_search)
    ImageView mImgClean;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_search_hot)
    RecyclerView rvSearchHot;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.rv_search_default)
    RecyclerView rvSearchDefault;
    @BindView(R.id.rv_search_tab)
    RecyclerView rvSearchTab;
    @BindView(R.id.et_query)
    EditText etQuery;
    @BindView(R.id.tab_search)
    CommonTabLayout tabSearch;
    private SearchHotQuickAdapter searchHotAdapter;
    private SearchHistoryQuickAdapter searchHistoryAdapter;
    private SearchDefaultQuickAdapter searchDefaultAdapter;
    private SearchTabQuickAdapter searchTabAdapter;
    /**
     * Stored by searchGlobal before each presenter request. Only ever set to true here.
     */
    private boolean realSearch = false;
    /**
     * Current result page, starting at 1. Load more raises it before the request, and
     * onSearchGlobalFial lowers it again, so a failed page is retried rather than skipped.
     */
    private int pageNum = 1;
    /**
     * Null means the first tab, which shows a three-per-group preview with no paging. Any other
     * value gives a full list that pages.
     */
    SearchTypeEnum typeEnum = null;

    /**
     * Tab order must match the positions in onTabSelectClick and the bounds check in onEvent.
     */
    private String[] mTitlesArrays = {"全部", "VIP", "训练营", "其他", "笔记", "用户"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private CommonGridDialog dialogMoreGrid;

    private CommonStringListDialog dialogRelayList;

    //笔记
    NoteListFollowViewModel noteViewModel;


    /**
     * Follow states keyed by user code. The map grows across events and is handed to the adapter
     * whole each time.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();

    /**
     * 此处主要用来监听 笔记相关的接口请求返回后的回调消息
     */
    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        // Applies results of note and user requests back onto the rows already shown, without
        // reloading the search.
        switch (messageEvent.what){
            case EventCode.NOTE_ITEM_LIKE:
                Bundle bundleLike = messageEvent.getDatas();
                Long noteId = bundleLike.getLong("event_msg_note_id",0);
                int nodeLike = bundleLike.getInt("event_msg_node_like",-1);

                // The defaults -1 and 0 mean a key was absent, so the event is ignored.
                if(nodeLike == -1 || noteId == 0)return;
                List<SearchInfoDTO> list6 = searchTabAdapter.getData();
                for (SearchInfoDTO item: list6) {
                    // Compares with longValue because comparing two boxed Long values directly
                    // would test identity, not value.
                    if(item.noteVo != null && item.noteVo.id.longValue() == noteId.longValue()){
                        item.noteVo.isLiked = nodeLike;
                        if(nodeLike == 0){
                            // A status of 0 means the note was unliked, so the count drops by one.
                            // A status of 1 adds one. Only the first matching row changes.
                            item.noteVo.likeCount--;
                        }else if(nodeLike == 1){
                            item.noteVo.likeCount++;
                        }
                        searchTabAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                break;
            case EventCode.USER_FOLLOW://用户点击了关注或者取消关注按钮
                Bundle bundleUserFollow = messageEvent.getDatas();
                String userCode = bundleUserFollow.getString("event_user_code","");
                int userIsFollow = bundleUserFollow.getInt("event_user_follow_status",-1);
                if(StringUtils.isBlank(userCode) || userIsFollow == -1)return;

                // Later events for the same user overwrite the earlier status.
                mUserIsFollow.put(userCode, userIsFollow);
                searchTabAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            case EventCode.NOTE_ITEM_DELETE:
                Bundle bundleNoteDel = messageEvent.getDatas();
                String noteCode = bundleNoteDel.getString("event_msg_note_code","");
                if(StringUtils.isBlank(noteCode))return;

                List<SearchInfoDTO> list7 = searchTabAdapter.getData();
                for (SearchInfoDTO item: list7) {
                    // The break right after remove matters: continuing the for-each loop over the
                    // list just changed would throw ConcurrentModificationException.
                    if(item.noteVo != null && item.noteVo.noteCode.equals(noteCode)){
                        searchTabAdapter.remove(item);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setPresenter() {
        // The presenter must exist here because setView calls init on it next. The view model is
        // scoped to this activity.
        mPresenter = new SearchPresenter();
        //笔记相关事件
        noteViewModel = new ViewModelProvider(this).get(NoteListFollowViewModel.class);


    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        // Starts on the hot/history panel. The text watcher set up in onInit2 reads
        // searchTabAdapter, which onInit3 creates. This is fine because the watcher only fires on
        // later edits.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        onInit1();
        onInit2();
        onInit3();
        etQuery.setFocusable(true);
        etQuery.setFocusableInTouchMode(true);
        // Shows the keyboard from a 200 ms delayed post. The field is focused only when the input
        // service is available.
        etQuery.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) etQuery.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                etQuery.requestFocus();
                inputManager.showSoftInput(etQuery, 0);
            }

        }, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideFloatWindow();
    }

    /**
     * 搜索 搜索热词和搜索历史
     */
    public void onInit1() {
        // Hot words use FlowLayoutManager; tapping one fills the box and runs a real search on the
        // current tab.
        rvSearchHot.setLayoutManager(new FlowLayoutManager(this, false));
        searchHotAdapter = new SearchHotQuickAdapter();
        rvSearchHot.setAdapter(searchHotAdapter);
        searchHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBean searchBean = (SearchBean) adapter.getData().get(position);
            etQuery.setText(searchBean.words);
            // setText first fires onTextChanged, which shows ll2. This real search then hides it
            // and shows ll3.
            searchGlobal(1, true, typeEnum);
        });

        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryAdapter = new SearchHistoryQuickAdapter();
        rvSearchHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBean searchBean = (SearchBean) adapter.getData().get(position);

            etQuery.setText(searchBean.words);
            searchGlobal(1, true, typeEnum);
            // Reloads the history list after starting the search.
            mPresenter.getSearchHistory();
        });

    }

    /**
     * 搜索 自动补全
     */
    public void onInit2() {
        rvSearchDefault.setLayoutManager(new LinearLayoutManager(this));
        searchDefaultAdapter = new SearchDefaultQuickAdapter();
        rvSearchDefault.setAdapter(searchDefaultAdapter);

        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty box, including after the clear icon sets "", empties results and
                // suggestions and goes back to ll1.
                if (s.length() == 0) {
                    searchTabAdapter.getData().clear();
                    searchTabAdapter.notifyDataSetChanged();
                    searchDefaultAdapter.getData().clear();
                    searchDefaultAdapter.notifyDataSetChanged();
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.GONE);
                    ll3.setVisibility(View.GONE);
                    mImgClean.setVisibility(View.GONE);
                } else {

                    // Passing false only switches to the ll2 panel and sends no request. The
                    // suggestions shown are those stored by the last onSearchGlobal.
                    searchGlobal(1, false, null);
                    mPresenter.getSearchHistory();
                    mImgClean.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 搜索 搜索结果
     */
    public void onInit3() {

        // Tab entries are appended to a field, so onInit3 must run once only, or the strip would
        // repeat titles.
        for (String title : mTitlesArrays) {
            mTabEntities.add(new TabBean(title));
        }
        tabSearch.setTabData(mTabEntities);
        tabSearch.setCurrentTab(0);
        tabSearch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabSelectClick(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });




        rvSearchTab.setLayoutManager(new LinearLayoutManager(this));
        searchTabAdapter = new SearchTabQuickAdapter();
        rvSearchTab.setAdapter(searchTabAdapter);
        // Kept invisible until the first response, so the empty-search view does not show before
        // any search.
        rvSearchTab.setVisibility(View.INVISIBLE);
        searchTabAdapter.setEmptyView(R.layout.layout_empty_search);

        // Row buttons either open dialogs or call the view model. The outcomes return through
        // receiveEvent.
        searchTabAdapter.setOnFunClickListener(new SearchTabQuickAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo item) {
                //转发
                showRelayDialog(item);
            }

            @Override
            public void onLike(NoteVo item) {
                noteViewModel.requestProductLike(item);
            }

            @Override
            public void onMore(NoteVo item) {
                showMoreDialog(item);
            }
        });
        searchTabAdapter.setOnFollowCLickListener(new SearchTabQuickAdapter.OnFollowClick() {
            @Override
            public void onToFollow(String userCode, int isFollow) {
                noteViewModel.requestFollowUser(userCode,isFollow);
            }
        });


        // Load more starts off. onTabSelectClick turns it back on for tabs that page.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: on page 2, load more sets pageNum to 3 and asks for page 3.
                // onSearchGlobal then appends it because pageNum is not 1.
                pageNum++;
                searchGlobal(pageNum, true, typeEnum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchGlobal(1, true, typeEnum);
            }
        });


        // Send, Done, or an Enter key-down runs a real search. Returning false lets the default
        // editor handling go on.
        etQuery.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null)  && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                searchGlobal(1, true, typeEnum);
            }
            return false;
        });
    }

    /**
     * Maps tab position to search type. Positions 0 and 3 turn load more off again right after
     * reset, so those tabs show a single page.
     */
    private void onTabSelectClick(int position) {
        mRefreshLayout.setNoMoreData(false);
        switch (position) {
            case 1:
                typeEnum = SearchTypeEnum.VIP;
                break;
            case 2:
                typeEnum = SearchTypeEnum.TRAINING;
                break;
            case 3:
                typeEnum = SearchTypeEnum.OTHER_COURSE;
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 4:
                typeEnum = SearchTypeEnum.NOTE;
                break;
            case 5:
                typeEnum = SearchTypeEnum.USER;
                break;
            default:
                typeEnum = null;
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
        // Scrolls to the top and reloads page 1 of the new type, so results from another tab are
        // replaced, not extended.
        rvSearchTab.smoothScrollToPosition(0);
        searchGlobal(1, true, typeEnum);
    }

    /**
     * Hides every panel, then shows ll3 for a real search or ll2 otherwise. _pageNum and _type
     * only matter when _realSearch is true.
     */
    public void searchGlobal(int _pageNum, boolean _realSearch, SearchTypeEnum _type) {
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        if (_realSearch) {
            showLoading();
            // Moves the caret to the end of the text, which matters after setText from a hot or
            // history word.
            etQuery.setSelection(etQuery.getText().toString().length());
            ll3.setVisibility(View.VISIBLE);
            InputUtils.hideSoftInputFromWindow(this);
            // Stores pageNum before the request, since onSearchGlobal and onSearchGlobalFial read
            // it to choose replace, append or rollback.
            pageNum = _pageNum;
            realSearch = _realSearch;
            Trace.i("搜索", String.format("searchWork%s ===>>> _pageNum%s ===>>> _realSearch%s ===>>> _type%s ：", etQuery.getText().toString(), _pageNum, _realSearch, _type));
            mPresenter.getSearchGlobal(etQuery.getText().toString(), realSearch, pageNum, _type);
        } else {
            ll2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {

        // Fills the hot and history lists for ll1. Their replies arrive in onSearchHot and
        // onSearchHistory.
        mPresenter.getSearchHot();
        mPresenter.getSearchHistory();
    }

    @OnClick({R.id.iv_clear_search, com.brironex.prod.app.R.id.tv_cancel, R.id.img_clear})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_search:
                // Clearing the text triggers the watcher's empty branch, which resets the screen
                // to ll1.
                etQuery.setText("");
                break;
            case com.brironex.prod.app.R.id.tv_cancel:
                finish();
                break;
            case R.id.img_clear:
                // Empties history on screen at once, without waiting for the presenter's reply.
                mPresenter.getSearchClear();
                searchHistoryAdapter.getData().clear();
                searchHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onSearchHot(List<SearchBean> list) {

        searchHotAdapter.setNewData(list);
    }

    @Override
    public void onSearchHistory(List<SearchBean> list) {

        searchHistoryAdapter.setNewData(list);
    }

    /**
     * Stops loading indicators, then flattens each response group into adapter rows.
     */
    @Override
    public void onSearchGlobal(List<SearchDTO> list) {
        dismssLoading();
        rvSearchTab.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        // A null or empty reply means no more pages, so load more shows its end state.
        if (list == null || list.size() == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        searchTabAdapter.setKeyWord(etQuery.getText().toString());
        // Three lists are built. The first holds every row for typed tabs. The second holds only
        // result rows, for the suggestion list. The third holds the first three rows of each
        // sub-list, for the first tab's preview.
        List<SearchInfoDTO> searchInfoDTOS = new ArrayList<>();
        List<SearchInfoDTO> searchInfoDTOS1 = new ArrayList<>();
        List<SearchInfoDTO> searchInfoDTOS2 = new ArrayList<>();
        if (list != null) {
            for (SearchDTO d : list) {
                if (d.results != null) {
                    for (int i = 0; i < d.results.size(); i++) {
                        SearchInfoDTO searchInfoDTO = d.results.get(i);
                        // isFirst marks the first row of each sub-list, and every row copies its
                        // group's type and total count. Example: a group with 5 results and 2
                        // notes gives 7 rows, 5 suggestions and 5 preview rows, and isFirst is
                        // true for results[0] and notes[0].
                        searchInfoDTO.isFirst = i == 0;
                        searchInfoDTO.type = d.type;
                        searchInfoDTO.totalCount = d.totalCount;
                        searchInfoDTOS.add(searchInfoDTO);
                        searchInfoDTOS1.add(searchInfoDTO);
                        if (i < 3) {
                            searchInfoDTOS2.add(searchInfoDTO);
                        }
                    }
                }
                if (d.notes != null) {
                    for (int i = 0; i < d.notes.size(); i++) {
                        // Note and user rows are wrapped in new SearchInfoDTOs, while result rows
                        // reuse the response objects, which are changed in place.
                        SearchInfoDTO searchInfoDTO = new SearchInfoDTO();
                        searchInfoDTO.noteVo = d.notes.get(i);
                        searchInfoDTO.isFirst = i == 0;
                        searchInfoDTO.type = d.type;
                        searchInfoDTO.totalCount = d.totalCount;
                        searchInfoDTOS.add(searchInfoDTO);
                        if (i < 3) {
                            searchInfoDTOS2.add(searchInfoDTO);
                        }
                    }
                }
                if (d.users != null) {
                    for (int i = 0; i < d.users.size(); i++) {
                        SearchInfoDTO searchInfoDTO = new SearchInfoDTO();
                        searchInfoDTO.userInfoBean = d.users.get(i);
                        searchInfoDTO.isFirst = i == 0;
                        searchInfoDTO.type = d.type;
                        searchInfoDTO.totalCount = d.totalCount;
                        searchInfoDTOS.add(searchInfoDTO);
                        if (i < 3) {
                            searchInfoDTOS2.add(searchInfoDTO);
                        }
                    }
                }
            }
        }
        searchDefaultAdapter.setNewData(searchInfoDTOS1);
        searchTabAdapter.setTypeEnum(typeEnum);
        // On the first tab the preview always replaces the list. On typed tabs page 1 replaces it
        // and later pages append, even when the page is empty.
        if (typeEnum == null) {
            searchTabAdapter.setNewData(searchInfoDTOS2);
        } else {
            if (pageNum == 1) {
                searchTabAdapter.setNewData(searchInfoDTOS);
            } else {
                searchTabAdapter.addData(searchInfoDTOS);
            }
        }
    }

    @Override
    public void onSearchGlobalFial(String str) {
        // Shows the message and stops both indicators. Example: if page 3 fails, pageNum goes back
        // to 2, so the next load more asks for page 3 again.
        ToastUtil.getInstance(this).showHintDialog(str, false);
        dismssLoading();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Tab indices outside the title array are ignored. For a valid index the strip is moved and
     * onTabSelectClick is called directly, which loads that tab.
     */
    @Subscribe
    public void onEvent(SearchTabEvent event) {
        if (0 <= event.getTab() && event.getTab() < mTitlesArrays.length) {
            tabSearch.setCurrentTab(event.getTab());
            onTabSelectClick(event.getTab());
        }
    }


    /**
     * 点击转发
     */
    private void showRelayDialog(NoteVo item) {
        // Option 0 opens the relay editor with the note. Option 1 asks the view model for a quick
        // relay.
        List<String> dataList = new ArrayList<>();
        dataList.add("转发同时评论");
        dataList.add("快速转发");
        dialogRelayList = new CommonStringListDialog(this, dataList);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((msg, position) -> {
            switch (position){
                case 0://转发同时评论
                    dialogRelayList.dismiss();
                    //跳到发布笔记页面
                    SendRelayNoteActivity.launch(mContext,  item);
                    break;
                case 1://快速转发
                    dialogRelayList.dismiss();
                    noteViewModel.requestFastRelay(item);
                    break;
            }
        });
    }


    /**
     * 点击更多
     */
    private void showMoreDialog(NoteVo item) {
        List<CommonGridDataVo> dataList = new ArrayList<>();
        dataList.add(new CommonGridDataVo("微信", R.mipmap.ic_share_wechat));
        dataList.add(new CommonGridDataVo("朋友圈", R.mipmap.ic_share_wechat_friends));
        // The delete option is added only when the note's author is the current user, so position
        // 2 can only be chosen on one's own notes.
        if (item.userCode.equals(UserUtils.getUserCode())) {
            dataList.add(new CommonGridDataVo("删除", R.mipmap.ic_share_delete));
        }
        dialogMoreGrid = new CommonGridDialog(this, dataList);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);

        dialogMoreGrid.setOnClickListener((msg, position) -> {
            // The share link joins the H5 base, the note path and the note code. The title is the
            // note's description text.
            String url = Jane7Url.JANE7_H5 + Jane7Url.note + item.noteCode;
            String title = item.getDescription().text;
            String des = "快来简七笔记社区一起讨论吧";


            switch (position) {
                case 0://微信
                    dialogMoreGrid.dismiss();
                    // Both share options call the same method. The last argument is 0 for the
                    // first option and 1 for the second.
                    WechatUtil.shareWeb(this, url, title, des, null, 0);
                    break;
                case 1://朋友圈
                    dialogMoreGrid.dismiss();
                    WechatUtil.shareWeb(this, url, title, des, null, 1);
                    break;
                case 2://删除
                    dialogMoreGrid.dismiss();
                    // Delete asks for confirmation first. The row is removed only when
                    // NOTE_ITEM_DELETE later reaches receiveEvent.
                    PromptMsgDialog promptMsgDialog = PromptMsgDialog.createBuilder(this)
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    noteViewModel.requestDelNote(item);
                                }

                                @Override
                                public void onNegtiveClick() {

                                }
                            });
                    promptMsgDialog.show();
                    break;
            }
        });
    }
}
