/*
 * Shows the search screen's default state: hot terms in a flow layout and the user's history in a
 * vertical list, both loaded from SearchViewModel. setPresenter routes the two LiveData results to
 * onSearchHot and onSearchHistory. setView builds the adapters and click handlers, and loadData
 * sends both requests. Tapping any term passes its words to the hosting SearchV2Activity.
 */
package com.brironex.app.home.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.databinding.FragmentSearchDefaultBinding;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.home.adapter.SearchHistoryQuickAdapter;
import com.brironex.app.home.adapter.SearchHotQuickAdapter;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.util.FlowLayoutManager;
import com.brironex.app.home.viewmodel.SearchViewModel;

import java.util.List;

public class SearchDefaultFragment extends BaseFragment {

    private SearchViewModel mViewModel;

    private SearchHistoryQuickAdapter searchHistoryAdapter;
    private SearchHotQuickAdapter searchHotAdapter;
    private FragmentSearchDefaultBinding binding;

    @Override
    public View getLayoutView() {
        // The binding is created here and later used by setView, so setView needs this method to
        // have run first.
        binding = FragmentSearchDefaultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setPresenter() {
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mViewModel.searchHotResult.observe(this, this::onSearchHot);
        mViewModel.searchHistoryResult.observe(this, this::onSearchHistory);
    }

    @Override
    protected void setView() {
        // Asks the view model to clear history and empties the local list straight away, without
        // waiting for any result.
        binding.imgClear.setOnClickListener(view -> {
            mViewModel.getSearchClear();
            searchHistoryAdapter.getData().clear();
            searchHistoryAdapter.notifyDataSetChanged();
        });

        searchHotAdapter = new SearchHotQuickAdapter();
        // Hot and history taps behave alike; the cast requires the host activity to be a
        // SearchV2Activity, or it throws ClassCastException.
        searchHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBean bean = (SearchBean) adapter.getData().get(position);
            ((SearchV2Activity) requireActivity()).searchGlobalText(bean.words);
        });
        binding.rvSearchHot.setLayoutManager(new FlowLayoutManager(getContext(), false));
        binding.rvSearchHot.setAdapter(searchHotAdapter);

        searchHistoryAdapter = new SearchHistoryQuickAdapter();
        searchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBean bean = (SearchBean) adapter.getData().get(position);
            ((SearchV2Activity) requireActivity()).searchGlobalText(bean.words);
        });
        binding.rvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSearchHistory.setAdapter(searchHistoryAdapter);
    }

    @Override
    protected void onInitilizeView(View view) {

    }

    @Override
    protected void loadData() {
        // Both requests are sent together; each result lands in its own adapter through the
        // observers from setPresenter.
        mViewModel.getSearchHot();
        mViewModel.getSearchHistory();
    }

    public void onSearchHot(List<SearchBean> list) {
        // A null or empty result is ignored, so any hot terms already shown stay on screen.
        if (StringUtils.isEmpty(list)) {
            return;
        }
        searchHotAdapter.setNewData(list);
    }

    public void onSearchHistory(List<SearchBean> list) {
        // Likewise, an empty history result keeps the current rows, including a list just emptied
        // by the clear button.
        if (StringUtils.isEmpty(list)) {
            return;
        }
        searchHistoryAdapter.setNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_default;
    }
}
