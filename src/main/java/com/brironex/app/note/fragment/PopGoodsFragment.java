/*
 * Lists goods fetched through NotePopRelatedProductViewModel and returns the tapped one to the
 * host activity. loadData shows loading and requests getNoteGoodsList, and the observer set in
 * setPresenter dismisses loading and fills the adapter. Any row tap puts the ProductVo into the
 * activity's own intent as "productVo", sets RESULT_OK and finishes the activity. It reuses the
 * course picker's layout.
 */
package com.brironex.app.note.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.note.adapter.PopGoodsAdapter;
import com.brironex.app.note.viewmodel.NotePopRelatedProductViewModel;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.prod.app.R;

import java.util.List;

public class PopGoodsFragment extends BaseFragment {

    private NotePopRelatedProductViewModel nodeProductViewModel;

    @BindView(R.id.rv)
    RecyclerView rv;

    private PopGoodsAdapter adapter;

    public static PopGoodsFragment newInstance(){
        return new PopGoodsFragment();
    }
    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_pop_course;
    }

    @Override
    protected void setPresenter() {
        nodeProductViewModel = new ViewModelProvider(this).get(NotePopRelatedProductViewModel.class);
        nodeProductViewModel.getProductListResult().observe(this, list -> this.onProductListSuccess(list));
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView(View view) {
        adapter = new PopGoodsAdapter();
        // Whole-row clicks are used here, so no child view ids need registering.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            ProductVo productVo = (ProductVo)adapter.getData().get(position);
            // Result data is the launching intent itself, so its original extras return with the
            // chosen product.
            Intent intent = getActivity().getIntent();
            intent.putExtra("productVo", productVo);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);
    }

    @Override
    protected void loadData() {
        showLoading();
        nodeProductViewModel.getNoteGoodsList();
    }

    private void onProductListSuccess(List<ProductVo> list){
        dismssLoading();
        // A null list keeps whatever the adapter already shows and only hides the loading
        // indicator.
        if (list == null){
            return;
        }
        adapter.setNewData(list);
    }

}
