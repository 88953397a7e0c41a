/*
 * Shows paged search results under a tab bar with one tab per SearchTabEnum value, in declaration
 * order. Tab selection, pull-to-refresh, load-more and the SEARCH_RESULT_TAB_SWITCH event each set
 * pageNum and typeEnum and then call searchGlobal, which sends the activity's words to
 * SearchViewModel. onSearchGlobal receives the LiveData result and either replaces the list on
 * page 1 or appends later pages. pageNum and typeEnum are shared by the request and response
 * paths, so the response is read against whatever the last request set. Follow taps in the list go
 * to NoteListFollowViewModel, and USER_FOLLOW events update the adapter's follow-status map so the
 * rows redraw.
 */
package com.brironex.app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.databinding.FragmentSearchResultBinding;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.home.adapter.SearchV2TabQuickAdapter;
import com.brironex.app.home.constant.SearchTabEnum;
import com.brironex.app.home.dto.SearchDTO;
import com.brironex.app.home.dto.SearchInfoDTO;
import com.brironex.app.home.viewmodel.SearchViewModel;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.view.NoteListItemView;
import com.brironex.app.note.viewmodel.NoteListFollowViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class SearchResultFragment extends BaseFragment {

    private SearchViewModel mViewModel;
    private FragmentSearchResultBinding binding;

    private NoteListFollowViewModel noteViewModel;
    private SearchV2TabQuickAdapter searchTabAdapter;

    /**
     * 1-based page of the most recent request; onSearchGlobal moves it back by one when a later
     * page comes back empty.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Selected tab; ALL keeps only a preview of each group and never leaves load-more open.
     */
    private SearchTabEnum typeEnum = SearchTabEnum.ALL;

    @Override
    public void receiveEvent(MessageEvent event) {
        Bundle datas = event.getDatas();
        switch (event.what) {
            // 用户关注状态变化
            case EventCode.USER_FOLLOW:
                Bundle datas1 = event.getDatas();
                String userCode = datas1.getString("event_user_code", "");
                int followStatus = datas1.getInt("event_user_follow_status", -1);
                // A blank user code, or a status left at the -1 default, means the event is
                // ignored. The null check covers events that arrive before onInitilizeView creates
                // the adapter.
                if (!StringUtils.isBlank(userCode) && followStatus != -1) {
                    if (searchTabAdapter == null) {
                        return;
                    }
                    searchTabAdapter.getUserFollowStatus().put(userCode, followStatus);
                    searchTabAdapter.notifyDataSetChanged();
                }
                break;
            // 切换到指定搜索结果标签
            case EventCode.SEARCH_RESULT_TAB_SWITCH:
                String tab = datas.getString("tab");
                // Tabs are built in SearchTabEnum.values() order, so the matching index i is both
                // the tab position and the enum index. A tab code that matches no value changes
                // nothing.
                for (int i = 0; i < SearchTabEnum.values().length; i++) {
                    if (SearchTabEnum.values()[i].code.equals(tab)) {
                        binding.tabSearch.setCurrentTab(i);
                        tabSelect(i);
                    }
                }
                break;
        }
    }

    @Override
    public View getLayoutView() {
        binding = FragmentSearchResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setPresenter() {
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mViewModel.searchGlobalResult.observe(this,(vo)->onSearchGlobal(vo));

        noteViewModel = new ViewModelProvider(this).get(NoteListFollowViewModel.class);
    }

    @Override
    protected void onInitilizeView(View mRootView) {
        // One TabBean per enum value, titled with its desc; this order must stay in line with the
        // values() indexing in tabSelect.
        ArrayList<MyCustomTabEntity> titles = new ArrayList<>();
        for(SearchTabEnum item : SearchTabEnum.values()){
            titles.add(new TabBean(item.desc));
        }
        binding.tabSearch.setTabData(titles);
        binding.tabSearch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabSelect(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        searchTabAdapter = new SearchV2TabQuickAdapter();
        // The user-row listener and both note-row callbacks send a user code and a follow flag to
        // the same requestFollowUser. onToFollow and onCancelFollow both pass the note's current
        // isFollowed.
        searchTabAdapter.setOnFollowListener((userCode, isFollow) -> {
            noteViewModel.requestFollowUser(userCode, isFollow);
        });
        searchTabAdapter.setOnFollowClick(new NoteListItemView.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo noteVo) {
                noteViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo noteVo) {
                noteViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }
        });
        binding.rvSearchTab.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSearchTab.setAdapter(searchTabAdapter);
        // 缺省页
        Handler handler = new Handler();
        handler.postDelayed(()->{
            searchTabAdapter.setEmptyView(R.layout.layout_empty_search);
        },500);
        // 控制刷新和加载回调
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the next page comes back empty, onSearchGlobal decrements pageNum again.
                pageNum ++;
                searchGlobal();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSearchGlobal clear the list before adding the
                // reply.
                pageNum = 1;
                searchGlobal();
            }
        });
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Only sets the page used by the next searchGlobal call; it starts no request.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 搜索关键词
     */
    public void searchGlobal(){
        // The keyboard is hidden before every request, including paging ones. The cast requires
        // the host to be SearchV2Activity.
        InputUtils.hideSoftInputFromWindow(requireActivity());
        String words = ((SearchV2Activity) requireActivity()).getWords();
        mViewModel.getSearchGlobal(words,true,pageNum,pageSize,typeEnum);
    }

    public void tabSelect(int position){
        // position must lie within values(); the no-more-data flag is reset so the new tab can
        // page again, and the list scrolls to the top before page 1 is requested.
        typeEnum = SearchTabEnum.values()[position];
        binding.refreshLayout.setNoMoreData(false);
        binding.rvSearchTab.smoothScrollToPosition(0);
        pageNum = 1;
        searchGlobal();
    }

    private void onSearchGlobal(List<SearchDTO> data){
        // Called for every response, so the pull indicator stops whether or not data came back.
        binding.refreshLayout.finishRefresh();
        if(StringUtils.isEmpty(data)){
            // Empty reply: on page 1 the list is cleared so the empty view can show; on a later
            // page pageNum is moved back, so page 3 empty sets it to 2 and the next load-more asks
            // for page 3 again. Both cases close load-more.
            if(pageNum == 1){
                searchTabAdapter.getData().clear();
                searchTabAdapter.notifyDataSetChanged();
            }else{
                pageNum --;
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if(pageNum == 1){
            searchTabAdapter.getData().clear();
        }
        List<SearchInfoDTO> list = formatList(data);
        // The adapter receives the current tab before the new rows are added.
        searchTabAdapter.setTypeEnum(typeEnum);
        searchTabAdapter.addData(list);
        // A page shorter than pageSize ends paging. For example, 7 items closes load-more and 10
        // keeps it open. The ALL tab always closes it.
        if(list.size() < pageSize || SearchTabEnum.ALL == typeEnum){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Three sources are read per group: results entries are reused in place, while notes and users
     * are each wrapped in a new SearchInfoDTO. Every entry gets the group's type and totalCount,
     * and isFirst is set at index 0 of each source list, so a group holding both notes and users
     * has two first entries. tempList2 keeps the first three of each source. Example: a group with
     * 5 notes puts 5 entries in tempList and 3 in tempList2.
     */
    public List<SearchInfoDTO> formatList(List<SearchDTO> data){
        List<SearchInfoDTO> tempList = new ArrayList<>();
        List<SearchInfoDTO> tempList2 = new ArrayList<>();

        for (SearchDTO item : data) {
            if (item.results != null) {
                for (int i = 0; i < item.results.size(); i++) {
                    SearchInfoDTO infoDTO = item.results.get(i);
                    infoDTO.isFirst = i == 0;
                    infoDTO.type = item.type;
                    infoDTO.totalCount = item.totalCount;
                    tempList.add(infoDTO);

                    if(i<3) {
                        tempList2.add(infoDTO);
                    }
                }
            }
            if (item.notes != null) {
                for (int i = 0; i < item.notes.size(); i++) {
                    SearchInfoDTO infoDTO = new SearchInfoDTO();
                    infoDTO.noteVo = item.notes.get(i);
                    infoDTO.isFirst = i == 0;
                    infoDTO.type = item.type;
                    infoDTO.totalCount = item.totalCount;
                    tempList.add(infoDTO);

                    if(i<3) {
                        tempList2.add(infoDTO);
                    }
                }
            }
            if (item.users != null) {
                for (int i = 0; i < item.users.size(); i++) {
                    SearchInfoDTO infoDTO = new SearchInfoDTO();
                    infoDTO.userInfoBean = item.users.get(i);
                    infoDTO.isFirst = i == 0;
                    infoDTO.type = item.type;
                    infoDTO.totalCount = item.totalCount;
                    tempList.add(infoDTO);

                    if(i<3) {
                        tempList2.add(infoDTO);
                    }
                }
            }
        }
        // Reads the field typeEnum at the time the response arrives, not the tab of the request.
        if(SearchTabEnum.ALL == typeEnum){
            return tempList2;
        }else{
            return tempList;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }
}
