/*
 * Lists courses fetched through NotePopRelatedProductViewModel so the user can pick one for the
 * host activity or open that course's item chooser. loadData shows loading and requests the course
 * list, and the observer set in setPresenter dismisses loading and fills the adapter. Tapping the
 * course row returns the ProductVo as the "productVo" extra with RESULT_OK and finishes the
 * activity. Tapping the item text instead launches PopCourseItemActivity with the course code and
 * request code CHOOSE_CHAPTER.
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
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.note.activity.PopCourseItemActivity;
import com.brironex.app.note.adapter.PopCourseAdapter;
import com.brironex.app.note.viewmodel.NotePopRelatedProductViewModel;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.prod.app.R;

import java.util.List;

/**
 * describe : 课程选择
 */
public class PopCourseFragment extends BaseFragment {

    /**
     * Request code for PopCourseItemActivity; it differs from the 2 that PopVipFragment uses.
     */
    public static final int CHOOSE_CHAPTER = 1;

    private NotePopRelatedProductViewModel nodeProductViewModel;

    @BindView(R.id.rv)
    RecyclerView rv;

    private PopCourseAdapter adapter;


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
        adapter = new PopCourseAdapter();
        // Both ids must be registered for child clicks, or the listener below never receives taps
        // on them.
        adapter.addChildClickViewIds(com.brironex.app.R.id.ll_course,com.brironex.app.R.id.tv_item);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Cast because the listener's adapter parameter has no element type; both branches
            // read the same row.
            ProductVo productVo = (ProductVo)adapter.getData().get(position);
            int id = view1.getId();
            if (id == com.brironex.app.R.id.ll_course) {
                ProductVo productSubitem = (ProductVo)adapter.getData().get(position);
                // Reuses the activity's own launching intent as result data, so the extras it was
                // started with come back together with productVo.
                Intent intent = getActivity().getIntent();
                intent.putExtra("productVo", productSubitem);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else if (id == com.brironex.app.R.id.tv_item) {
                PopCourseItemActivity.launch(getActivity(),productVo.code,CHOOSE_CHAPTER);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setEmptyView(new Jane7EmptyView(getContext(), Jane7EmptyView.IEmptyStatus.COMMON));
    }

    @Override
    protected void loadData() {
        showLoading();
        // The result is delivered asynchronously to onProductListSuccess, which dismisses the
        // loading shown just above.
        nodeProductViewModel.getCourseList();
    }

    private void onProductListSuccess(List<ProductVo> list){
        dismssLoading();
        // A null list only hides the loading indicator; the previous rows or the empty view stay
        // on screen.
        if (list == null){
            return;
        }
        adapter.setNewData(list);
    }
}
