/*
 * Binds the views of a ProduceIntroductionFragment layout onto the fragment's fields with
 * ButterKnife helpers. It also sends clicks on the assess-detail and practice-teach containers to
 * the fragment's onclick method. The constructor looks up each view by id in the given source view
 * and fails if a required view is missing or has the wrong type. It also keeps its own references
 * to the two clickable views. unbind undoes this: it nulls every field it set on the fragment,
 * removes both click listeners, and may run only once per binding.
 */
package com.brironex.app.produce.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.RoundImageView;

public class ProduceIntroductionFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ProduceIntroductionFragment target;

    /**
     * Kept apart from the fragment's field so that unbind can still remove the click listener
     * after the field has been nulled.
     */
    private View mAssessDetailView;
    private View mPracticeTeachView;

    /**
     * Each lookup passes a description of its field, and of the method where there is one, so a
     * missing or mistyped view names the field in its error. Fields are assigned directly on
     * target, so they cannot be private.
     */
    public ProduceIntroductionFragment_ViewBinding(final ProduceIntroductionFragment target, View source) {
        this.target = target;

        target.mRvProductAssess = Utils.findRequiredViewAsType(source, R.id.rv_product_assess, "field 'mRvProductAssess'", RecyclerView.class);
        target.mLlProductAssess = Utils.findRequiredViewAsType(source, R.id.ll_assess, "field 'mLlProductAssess'", LinearLayout.class);
        target.mLlDetailDecor = Utils.findRequiredViewAsType(source, R.id.ll_detail_decor, "field 'mLlDetailDecor'", LinearLayout.class);
        // Looked up untyped first because this one view serves as both a field and a click source;
        // castView then checks that it is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_assess_detail, "field 'mLlAssessDetail' and method 'onclick'");
        target.mLlAssessDetail = Utils.castView(view, R.id.ll_assess_detail, "field 'mLlAssessDetail'", LinearLayout.class);
        mAssessDetailView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks and calls doClick, which
        // passes the clicked view on to the fragment's onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mIvProductPoster = Utils.findRequiredViewAsType(source, R.id.iv_assess_poster, "field 'mIvProductPoster'", RoundImageView.class);
        target.mTvAssessTitle = Utils.findRequiredViewAsType(source, R.id.tv_assess_title, "field 'mTvAssessTitle'", TextView.class);
        target.mLlUseCase = Utils.findRequiredViewAsType(source, R.id.ll_use_case, "field 'mLlUseCase'", LinearLayout.class);
        target.mWebUseCase = Utils.findRequiredViewAsType(source, R.id.web_use_case, "field 'mWebUseCase'", MyWebView.class);
        target.mLlProduceExplain = Utils.findRequiredViewAsType(source, R.id.ll_produce_explain, "field 'mLlProduceExplain'", LinearLayout.class);
        target.mWebProduceExplain = Utils.findRequiredViewAsType(source, R.id.web_produce_explain, "field 'mWebProduceExplain'", MyWebView.class);
        target.mLlProductQuestion = Utils.findRequiredViewAsType(source, R.id.ll_product_question, "field 'mLlProductQuestion'", LinearLayout.class);
        target.mRvProductQuestion = Utils.findRequiredViewAsType(source, R.id.rv_product_question, "field 'mRvProductQuestion'", RecyclerView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_teach, "field 'mLlPracticeTeach' and method 'onclick'");
        target.mLlPracticeTeach = Utils.castView(view1, R.id.ll_teach, "field 'mLlPracticeTeach'", LinearLayout.class);
        mPracticeTeachView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mTvPracticeTeach = Utils.findRequiredViewAsType(source, R.id.tv_teach, "field 'mTvPracticeTeach'", TextView.class);
    }

    @Override
    public void unbind() {
        ProduceIntroductionFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvProductAssess = null;
        target.mLlProductAssess = null;
        target.mLlDetailDecor = null;
        target.mLlAssessDetail = null;
        target.mIvProductPoster = null;
        target.mTvAssessTitle = null;
        target.mLlUseCase = null;
        target.mWebUseCase = null;
        target.mLlProduceExplain = null;
        target.mWebProduceExplain = null;
        target.mLlProductQuestion = null;
        target.mRvProductQuestion = null;
        target.mLlPracticeTeach = null;
        target.mTvPracticeTeach = null;

        // Listeners are removed through the locally held views, so the views stop calling into a
        // fragment whose fields are now null.
        mAssessDetailView.setOnClickListener(null);
        mAssessDetailView = null;
        mPracticeTeachView.setOnClickListener(null);
        mPracticeTeachView = null;
    }
}
