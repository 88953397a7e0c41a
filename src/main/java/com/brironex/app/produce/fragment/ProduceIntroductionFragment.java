/*
 * Renders a product's introduction sections from a ProduceDetailVo that arrives only through the
 * PRODUCE_DETAIL_REFRESH event. refreshData shows or hides each section by whether its source
 * field has text. The evaluation and faq fields are JSON strings parsed into the two list
 * adapters. The last data shown is kept, so the click handler can open the evaluation article or
 * the practice course.
 */
package com.brironex.app.produce.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.produce.adapter.ProduceDetailAssessAdapter;
import com.brironex.app.produce.adapter.ProduceDetailQuestionAdapter;
import com.brironex.app.produce.bean.ProduceAssessDescVo;
import com.brironex.app.produce.bean.ProduceDetailVo;
import com.brironex.app.produce.bean.ProduceQuestionVo;

import java.util.List;

@BindEventBus
public class ProduceIntroductionFragment extends BaseFragment {

    @BindView(R.id.ll_assess)
    LinearLayout mLlProductAssess;
    @BindView(R.id.rv_product_assess)
    RecyclerView mRvProductAssess;
    @BindView(R.id.ll_assess_detail)
    LinearLayout mLlAssessDetail;
    @BindView(R.id.ll_detail_decor)
    LinearLayout mLlDetailDecor;
    @BindView(R.id.tv_assess_title)
    TextView mTvAssessTitle;
    @BindView(R.id.iv_assess_poster)
    RoundImageView mIvProductPoster;
    @BindView(R.id.ll_use_case)
    LinearLayout mLlUseCase;
    @BindView(R.id.web_use_case)
    MyWebView mWebUseCase;
    @BindView(R.id.ll_produce_explain)
    LinearLayout mLlProduceExplain;
    @BindView(R.id.web_produce_explain)
    MyWebView mWebProduceExplain;
    @BindView(R.id.ll_product_question)
    LinearLayout mLlProductQuestion;
    @BindView(R.id.rv_product_question)
    RecyclerView mRvProductQuestion;
    @BindView(R.id.ll_teach)
    LinearLayout mLlPracticeTeach;
    @BindView(R.id.tv_teach)
    TextView mTvPracticeTeach;

    private ProduceDetailAssessAdapter adapterProduceAssessList;
    private ProduceDetailQuestionAdapter adapterProduceQuestionList;
    /**
     * This is null until the first refresh event with data arrives, and onclick checks for that.
     */
    private ProduceDetailVo produceDetailVo;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_produce_introduction;
    }

    public static ProduceIntroductionFragment newInstance() {
        ProduceIntroductionFragment fragment = new ProduceIntroductionFragment();
        return fragment;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {
        mContext = getContext();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onInitilizeView(View view) {

        // This divider is attached only to the question list. The assessment list has none.
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.blank_08)
                .showFirstDivider(true)
                .sizeResId(R.dimen.divider_height)
                .build();

        adapterProduceAssessList = new ProduceDetailAssessAdapter();
        adapterProduceAssessList.setHeaderWithEmptyEnable(true);
        mRvProductAssess.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProductAssess.setAdapter(adapterProduceAssessList);
        // Nested scrolling is turned off for both lists alike.
        mRvProductAssess.setNestedScrollingEnabled(false);

        adapterProduceQuestionList = new ProduceDetailQuestionAdapter();
        adapterProduceQuestionList.setHeaderWithEmptyEnable(true);
        mRvProductQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProductQuestion.setAdapter(adapterProduceQuestionList);
        mRvProductQuestion.setNestedScrollingEnabled(false);
        mRvProductQuestion.addItemDecoration(horizontalDecoration);

    }

    private void refreshData(final ProduceDetailVo data) {

        // Null data returns before anything is stored, so the previous content and produceDetailVo
        // stay as they were.
        if (data == null)
            return;

        produceDetailVo = data;
        //评价列表
        if (StringUtils.isNotBlank(data.evaluation)){
            // The section can still be hidden after parsing when the parsed list counts as empty
            // under StringUtils.isEmpty, even though the JSON text was not blank.
            List<ProduceAssessDescVo> evaluationVos = GsonUtil.parserJsonToArrayBeans(data.evaluation,ProduceAssessDescVo.class);
            adapterProduceAssessList.setNewData(evaluationVos);
            mLlProductAssess.setVisibility(StringUtils.isEmpty(evaluationVos)?View.GONE:View.VISIBLE);
        }else {
            mLlProductAssess.setVisibility(View.GONE);
        }
        //评价详情
        if (StringUtils.isNotBlank(data.evaluationArticle)){
            // The decor row and the detail row are shown and hidden together. Inside them, the
            // title and the image are each optional.
            mLlDetailDecor.setVisibility(View.VISIBLE);
            mLlAssessDetail.setVisibility(View.VISIBLE);

            if (StringUtils.isNotBlank(data.evaluationArticleTitle)){
                mTvAssessTitle.setVisibility(View.VISIBLE);
                mTvAssessTitle.setText(data.evaluationArticleTitle);
            }else {
                mTvAssessTitle.setVisibility(View.GONE);
            }

            if (StringUtils.isNotBlank(data.evaluationArticleImage)){
                mIvProductPoster.setVisibility(View.VISIBLE);
                IImageLoader.getInstance().loadImage(getContext(),data.evaluationArticleImage,mIvProductPoster,0);
            }else {
                mIvProductPoster.setVisibility(View.GONE);
            }

        }else {
            mLlDetailDecor.setVisibility(View.GONE);
            mLlAssessDetail.setVisibility(View.GONE);
        }
        //适用场景
        if (StringUtils.isNotBlank(data.usageScenario)){
            // Each web section is loaded before it is made visible, and is only hidden, not
            // cleared, when its text is blank.
            mWebUseCase.loadText(data.usageScenario);
            mLlUseCase.setVisibility(View.VISIBLE);
        }else {
            mLlUseCase.setVisibility(View.GONE);
        }
        //产品说明
        if (StringUtils.isNotBlank(data.specificationDesc)){
            mWebProduceExplain.loadText(data.specificationDesc);
            mLlProduceExplain.setVisibility(View.VISIBLE);
        }else {
            mLlProduceExplain.setVisibility(View.GONE);
        }
        //问题列表
        if (StringUtils.isNotBlank(data.faq)){
            List<ProduceQuestionVo> faqVos = GsonUtil.parserJsonToArrayBeans(data.faq,ProduceQuestionVo.class);
            adapterProduceQuestionList.setNewData(faqVos);
            mLlProductQuestion.setVisibility(StringUtils.isEmpty(faqVos)?View.GONE:View.VISIBLE);
        }else {
            mLlProductQuestion.setVisibility(View.GONE);
        }
        //练习内容
        if (StringUtils.isNotBlank(data.practiseText) && data.hasPractise == 1){
            mTvPracticeTeach.setText(data.practiseText);
            mLlPracticeTeach.setVisibility(View.VISIBLE);
        }else {
            mLlPracticeTeach.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_assess_detail,R.id.ll_teach})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ll_assess_detail://评价文章
                // The article row opens only when the stored evaluationArticle is non-blank, which
                // is the same test that made the row visible.
                if (produceDetailVo != null && !StringUtils.isBlank(produceDetailVo.evaluationArticle)){
                    ArticleInfoActivity.launch(mContext,produceDetailVo.evaluationArticle);
                }
                break;

            case R.id.ll_teach://练习内容
                // The row's visibility depends on practiseText and hasPractise, not on
                // practiseCode. A visible row can therefore lack a code, and in that case the hint
                // dialog is shown instead of launching the course.
                if (produceDetailVo == null || StringUtils.isBlank(produceDetailVo.practiseCode)){
                    ToastUtil.getInstance().showHintDialog("后台配置错误，请联系客服～");
                    break;
                }
                CourseItemActivity.launch(mContext,produceDetailVo.practiseCode);
                break;
        }
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what){
            case EventCode.PRODUCE_DETAIL_REFRESH:
                // Events that arrive while isShow is false are dropped and not replayed, so the
                // sections keep their older content until a later event.
                if (!isShow)
                    return;

                // The data is read from the event bundle under the "event_msg_produce_class" key
                // and cast to ProduceDetailVo. A null value leaves the view unchanged through
                // refreshData's guard.
                ProduceDetailVo vo = (ProduceDetailVo)event.getDatas().getSerializable("event_msg_produce_class");
                refreshData(vo);
                break;

            default:
                break;
        }
    }
}
