/*
 * Offers a fixed two-entry list with no view model or network request. loadData fills the adapter
 * from getListData, and tapping an entry opens PopArticleActivity with that entry's type and
 * request code CHOOSE_CHAPTER, while this fragment stays open. Unlike the course and goods
 * pickers, nothing is returned to the host from here.
 */
package com.brironex.app.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.note.activity.PopArticleActivity;
import com.brironex.app.note.adapter.PopVipAdapter;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : VIP
 */
public class PopVipFragment extends BaseFragment {

    /**
     * Request code for PopArticleActivity; the course picker uses 1 for its own chooser.
     */
    public static final int CHOOSE_CHAPTER = 2;

    @BindView(R.id.rv)
    RecyclerView rv;

    private PopVipAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_pop_course;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView(View view) {
        adapter = new PopVipAdapter();
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            ProductVo productVo = (ProductVo)adapter.getData().get(position);
            // The entry's type string, not a product code, is what selects the articles in the
            // next screen.
            PopArticleActivity.Companion.launch(requireActivity(),productVo.type,CHOOSE_CHAPTER);
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        adapter.setNewData(getListData());
    }

    /**
     * Builds a new list on each call, so every loadData replaces the rows with the same two
     * entries, typed "morning" and "night" in that order.
     */
    private List<ProductVo> getListData(){
        List<ProductVo> list = new ArrayList<>();

        ProductVo vo1 = new ProductVo();
        vo1.type = "morning";
        vo1.listImage = "https://images.example/0297ca73-4f0a-4381-9d6a-72937ec90edb.jpeg";
        vo1.name = "7点早报";
        list.add(vo1);

        ProductVo vo2 = new ProductVo();
        vo2.type = "night";
        vo2.listImage = "https://images.example/dc462a79-9a39-4e59-942b-e0e5aba19b1e.png";
        vo2.name = "7点晚报";
        list.add(vo2);
        return list;
    }
}
