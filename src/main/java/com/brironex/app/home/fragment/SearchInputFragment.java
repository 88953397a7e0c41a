/*
 * Shows a short list of mixed search results while the user is still typing. searchGlobal reads
 * the current words from the hosting SearchV2Activity and asks SearchViewModel for one fixed page.
 * The view model's searchGlobalResult LiveData then calls onSearchGlobal, which flattens the
 * result groups through formatList and replaces the adapter contents. searchGlobal needs
 * mViewModel, which setPresenter assigns. A result needs searchDefaultAdapter, which setView
 * creates.
 */
package com.brironex.app.home.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.databinding.FragmentSearchInputBinding;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.home.adapter.SearchV2DefaultQuickAdapter;
import com.brironex.app.home.constant.SearchTabEnum;
import com.brironex.app.home.dto.SearchDTO;
import com.brironex.app.home.dto.SearchInfoDTO;
import com.brironex.app.home.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchInputFragment extends BaseFragment {

    private SearchViewModel mViewModel;
    private FragmentSearchInputBinding binding;

    private SearchV2DefaultQuickAdapter searchDefaultAdapter;

    @Override
    public View getLayoutView() {
        binding = FragmentSearchInputBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setPresenter() {
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mViewModel.searchGlobalResult.observe(this,(vo)->onSearchGlobal(vo));
    }

    @Override
    protected void onInitilizeView(View mRootView) {

    }

    @Override
    protected void setView() {
        searchDefaultAdapter = new SearchV2DefaultQuickAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(searchDefaultAdapter);
    }

    @Override
    protected void loadData() {

    }

    /**
     * 搜索关键词
     */
    public void searchGlobal(){
        // isAdded guards requireActivity, which throws IllegalStateException when the fragment is
        // not attached, so a call before attach or after detach does nothing.
        if(isAdded()){
            String words = ((SearchV2Activity) requireActivity()).getWords();
            // Always page 1 with 10 items in the ALL tab; this fragment has no paging.
            mViewModel.getSearchGlobal(words,false,1,10, SearchTabEnum.ALL);
        }
    }

    private void onSearchGlobal(List<SearchDTO> data){
        // When StringUtils.isEmpty reports no data, the adapter keeps the list it already showed.
        if(StringUtils.isEmpty(data)){
            return;
        }
        List<SearchInfoDTO> list = formatList(data);
        searchDefaultAdapter.setNewData(list);
    }

    /**
     * Each group's results are tagged in place with the group's type and totalCount, and isFirst
     * is true only at index 0 of each group. Example: group A with 2 results and group B with 1
     * give [A0 isFirst, A1, B0 isFirst]. A group whose results list is null adds nothing.
     */
    public List<SearchInfoDTO> formatList(List<SearchDTO> data){
        List<SearchInfoDTO> tempList = new ArrayList<>();
        for (SearchDTO item : data) {
            if (item.results != null) {
                for (int i = 0; i < item.results.size(); i++) {
                    SearchInfoDTO infoDTO = item.results.get(i);
                    infoDTO.isFirst = i == 0;
                    infoDTO.type = item.type;
                    infoDTO.totalCount = item.totalCount;
                    tempList.add(infoDTO);
                }
            }
        }
        return tempList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_input;
    }
}
