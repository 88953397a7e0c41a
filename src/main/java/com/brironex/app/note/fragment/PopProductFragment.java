/*
 * Lets the user pick a product from a searchable, paged list and hands the choice back to the
 * hosting activity. Results from the view model's finance product LiveData go to
 * onProductListSuccess, which replaces or appends adapter data depending on whether the view model
 * reports the first page. Typing runs a fuzzy search and switches typeEnum to SEARCH with
 * load-more turned off. Pressing the keyboard search action, clearing the text or refreshing
 * returns to RESULT mode, where paging is allowed. typeEnum is shared state that is read when
 * results arrive, and tapping a row finishes the activity with RESULT_OK.
 */
package com.brironex.app.note.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.note.adapter.PopNoteFinanceListAdapter;
import com.brironex.app.note.constant.NoteProductSearchTypeEnum;
import com.brironex.app.note.viewmodel.NotePopRelatedProductViewModel;
import com.brironex.app.user.bean.ProductVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PopProductFragment extends BaseFragment {
    //弹出状态-搜索
    NoteProductSearchTypeEnum typeEnum = null;
    @BindView(R.id.et_query_product)
    AppCompatEditText mEditNote;
    @BindView(R.id.iv_clear_search)
    ImageView mImgClean;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_product)
    RecyclerView mRvProductList;
    private NotePopRelatedProductViewModel nodeProductViewModel;
    private PopNoteFinanceListAdapter noteFinanceListAdapter;

    public static PopProductFragment newInstance() {
        PopProductFragment popProductFragment = new PopProductFragment();

        return popProductFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pop_product;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void setPresenter() {
        // The observer is bound to this fragment's lifecycle, so results are delivered only while
        // the fragment is active.
        nodeProductViewModel = new ViewModelProvider(this).get(NotePopRelatedProductViewModel.class);
        //理财类产品 获取成功
        nodeProductViewModel.getFinanceProduceListResult().observe(this, homeRelationPageInfo ->
                onProductListSuccess(homeRelationPageInfo));
    }

    @Override
    protected void onInitilizeView(View view) {
        RecyclerView.ItemDecoration decor = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.blank_05).sizeResId(R.dimen.divider_height).build();
        noteFinanceListAdapter = new PopNoteFinanceListAdapter();
        noteFinanceListAdapter.setHeaderWithEmptyEnable(true);
        mRvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProductList.setAdapter(noteFinanceListAdapter);
        noteFinanceListAdapter.setEmptyView(R.layout.layout_empty_content);
        mRvProductList.addItemDecoration(decor);
        noteFinanceListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes the adapter's data directly, and the cast relies on the adapter
            // holding HomeRelation items.
            HomeRelation homeRelation = (HomeRelation) adapter.getData().get(position);
            setFinishResult(homeRelation);
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page and leaves typeEnum unchanged, so load-more continues in
                // whatever mode is current.
                nodeProductViewModel.getAddNoteProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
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


                //调用搜索
                if (s.length() == 0) {
                    mRefreshLayout.setEnableLoadMore(true);
                    typeEnum = NoteProductSearchTypeEnum.RESULT;
                    mImgClean.setVisibility(View.GONE);

                } else {
                    // Only the first character of a search switches state. For example, typing
                    // "ab" toggles mode and visibility on "a", and "b" only triggers another fuzzy
                    // search.
                    if (typeEnum != NoteProductSearchTypeEnum.SEARCH) {
                        mRefreshLayout.setEnableLoadMore(false);
                        typeEnum = NoteProductSearchTypeEnum.SEARCH;
                        mImgClean.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every edit, including the setText("") issued by the clear button.
                nodeProductViewModel.getFuzzyNoteProductList(s.toString());
            }
        });

        mEditNote.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; any other action falls through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索  隐藏键盘
                mRefreshLayout.setEnableLoadMore(true);
                typeEnum = NoteProductSearchTypeEnum.RESULT;
                // Restarts paging from the first page, filtered by the typed text, in RESULT mode.
                nodeProductViewModel.getResetNoteProductList(v.getText().toString());
                InputUtils.hideSoftInput(mEditNote);
                return true;
            }
            return false;
        });

        mImgClean.setOnClickListener(clearView -> {
            VdsAgent.lambdaOnClick(clearView);
            // Clearing the text triggers afterTextChanged, which resets the mode and hides this
            // icon.
            mEditNote.setText("");
            InputUtils.hideSoftInput(mEditNote);
        });
    }

    @Override
    protected void loadData() {
        typeEnum = NoteProductSearchTypeEnum.RESULT;
        // A null keyword requests the first page without a filter.
        nodeProductViewModel.getResetNoteProductList(null);
    }

    private void setFinishResult(HomeRelation homeRelation) {
        ProductVo productVo = new ProductVo();
        productVo.code = homeRelation.getCode();
        productVo.listImage = homeRelation.getImageUrl();
        productVo.name = homeRelation.getName();
        productVo.rateReturn = homeRelation.getRateReturn();
        productVo.rateReturnTypeStr = homeRelation.getRateReturnTypeStr();
        // Reuses the intent that launched the activity, so its existing extras are returned
        // together with productVo.
        Intent intent = getActivity().getIntent();
        intent.putExtra("productVo", productVo);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void onProductListSuccess(PageInfo<HomeRelation> pageInfo) {
        // A null page ends both the refresh and load-more indicators with the no-more-data state
        // and leaves the adapter's data untouched.
        if (pageInfo == null || pageInfo.list == null) {
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Set before the data is applied so that new rows render with the current mode and
        // keyword.
        noteFinanceListAdapter.setTypeEnum(typeEnum, nodeProductViewModel.getKeyWord());
        if (nodeProductViewModel.isFirstPage()) {
            noteFinanceListAdapter.setNewData(pageInfo.list);
            // Clears a previous no-more-data flag so load-more works again after a refresh or a
            // new search.
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            noteFinanceListAdapter.addData(pageInfo.list);
            // An empty later page marks the end of the list. For example, if page 3 returns 0
            // items, the footer switches to no more data.
            if (pageInfo.list.size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

}
