/*
 * Shows the choice-question part of a homework item, merging single-choice questions
 * (formItemJson) and multiple-choice questions (multipleItemJson) into one list. setData picks one
 * of two modes. If a record exists and its updateVersion matches the item's, rvHomework1 shows the
 * graded answers with a score header and, when another tab is pending, a footer button to it.
 * Otherwise HomeWorkSelectView is shown for answering. Submitting splits the answers by fieldType
 * and saves them through the presenter, and onCourseQuestionSaveInfo refetches so that
 * onCourseQuestionInfo redraws in review mode.
 */
package com.brironex.app.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.adapter.HomeWorkSelectRecordQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionJsonIntVo;
import com.brironex.app.course.bean.CourseQuestionJsonListVo;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.constract.HomeWorkContract;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.presenter.HomeWorkPresenter;
import com.brironex.app.course.view.HomeWorkSelectView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作业
 */
public class HomeWorkSelectFragment extends BaseFragment<HomeWorkPresenter> implements HomeWorkContract.View {

    @BindView(R.id.view_homework1)
    HomeWorkSelectView viewHomework1;
    @BindView(R.id.rv_homework1)
    RecyclerView rvHomework1;

    /**
     * The hosting activity, cast in onAttach; attaching to any activity other than
     * HomeWorkActivity throws ClassCastException there.
     */
    private HomeWorkActivity mContext;
    /**
     * The current homework item, replaced on each refetch; setData returns early while it is null.
     */
    private CourseQuestionVo courseQuestionVo;
    private HomeWorkSelectRecordQuickAdapter homeWorkSelectRecordQuickAdapter;

    private Gson gson;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_select;
    }

    @Override
    protected void onInitilizeView(View rootView) {

    }

    @Override
    protected void setPresenter() {
        mPresenter = new HomeWorkPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
        gson = new Gson();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onReceiveArguments(Bundle args) {
        courseQuestionVo = (CourseQuestionVo) args.getSerializable("homework");
        setData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (HomeWorkActivity) context;
    }

    /**
     * courseQuestionVo为null时，直接return不填充
     */
    public void setData() {
        if (courseQuestionVo == null) {
            return;
        }
        //是否修改更新
        boolean upDateVersion = false;
        if (courseQuestionVo.questionRecord != null) { //判断是否修改问题
            // A version mismatch means the questions changed after the recorded answers, so the
            // user must answer again; equals is called on the item's updateVersion, which
            // therefore must not be null when a record exists.
            upDateVersion = !courseQuestionVo.updateVersion.equals(courseQuestionVo.questionRecord.updateVersion); //true：提交前版本，需重做
        }

        // Review mode needs hasRecord nonzero and no version change; the branch dereferences
        // questionRecord, so a nonzero hasRecord assumes a record is present.
        if (courseQuestionVo.hasRecord != 0 && !upDateVersion) {   //完成做题，直接看结果
            viewHomework1.setVisibility(View.GONE);
            rvHomework1.setVisibility(View.VISIBLE);

            // Single-choice answers come first and multiple-choice answers follow, the same order
            // the answering mode builds from the item definitions.
            List<CourseQuestionJsonVo> questionVoList = gson.fromJson(courseQuestionVo.questionRecord.formSubmitJson, new TypeToken<List<CourseQuestionJsonVo>>(){}.getType());
            if (questionVoList == null) {
                questionVoList = new ArrayList<CourseQuestionJsonVo>();
            }
            List<CourseQuestionJsonVo> multiQuestionVoList = gson.fromJson(courseQuestionVo.questionRecord.multipleSubmitJson, new TypeToken<List<CourseQuestionJsonVo>>(){}.getType());
            if (multiQuestionVoList == null) {
                multiQuestionVoList = new ArrayList<CourseQuestionJsonVo>();
            }
            questionVoList.addAll(multiQuestionVoList);

            rvHomework1.setLayoutManager(new LinearLayoutManager(getContext()));
            // A viewCorrect of 1 lets the adapter and header show correctness; otherwise ll_rate
            // is INVISIBLE, which keeps its space in the layout.
            homeWorkSelectRecordQuickAdapter = new HomeWorkSelectRecordQuickAdapter(questionVoList, courseQuestionVo.viewCorrect == 1);
            rvHomework1.setAdapter(homeWorkSelectRecordQuickAdapter);

            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_homework_select_header, null);
            homeWorkSelectRecordQuickAdapter.setHeaderView(headerView);

            LinearLayout ll_rate = headerView.findViewById(R.id.ll_rate);
            ll_rate.setVisibility(courseQuestionVo.viewCorrect == 1 ? View.VISIBLE : View.INVISIBLE);
            TextView tv_title = headerView.findViewById(com.brironex.prod.app.R.id.tv_title);
            TextView tv_rate = headerView.findViewById(R.id.tv_rate);

            int correctNum = 0;
            for (CourseQuestionJsonVo jsonVo : questionVoList) {
                if (jsonVo.answerResult == true) {
                    correctNum++;
                }
            }
            tv_title.setText(correctNum + "/" + questionVoList.size() + "题");
            // The rate is correct divided by total, rounded to 4 decimals, times 100, then shown
            // with 2 decimals. For example, 2 of 3 gives 0.6667, then 66.6700, shown as 66.67%. An
            // empty list skips the division, which would throw ArithmeticException on zero, and
            // shows 0.00%.
            BigDecimal bigDecimal_rate = questionVoList.isEmpty() ? BigDecimal.ZERO.setScale(2) : new BigDecimal(correctNum).divide(new BigDecimal(questionVoList.size()),4,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(2,BigDecimal.ROUND_HALF_UP);
            tv_rate.setText(bigDecimal_rate.toString() + "%");

            // getInitTab(0) gives the tab still pending; 0 refers to this tab, and in that case no
            // footer is added.
            int initTab = ((HomeWorkActivity)getActivity()).getInitTab(0);
            if (initTab == 0) { //当前tab=已完成
                return;
            }


            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_homework_select, null);
            TextView btn = footerView.findViewById(R.id.tv_btn);

            // 2 maps to the practical label and 1 to the Q&A label; any other nonzero value leaves
            // the text empty, but a click still selects that tab.
            String tab = initTab == 2 ? "去完成实操题" : initTab == 1 ? "去完成问答题" : "";
            btn.setText(tab);

            // initTab is effectively final, so the lambda captures the tab chosen at render time.
            btn.setOnClickListener(v->{
                ((HomeWorkActivity)getActivity()).selectTab(initTab);
            });

            homeWorkSelectRecordQuickAdapter.setFooterView(footerView);
        } else { //未完成/修改更新，重新做题
            // In answering mode the question list comes from the item's definitions rather than
            // the recorded answers.
            viewHomework1.setVisibility(View.VISIBLE);
            rvHomework1.setVisibility(View.GONE);

            List<CourseQuestionJsonVo> questionVoList = gson.fromJson(courseQuestionVo.formItemJson, new TypeToken<List<CourseQuestionJsonVo>>(){}.getType());
            if (questionVoList == null) {
                questionVoList = new ArrayList<CourseQuestionJsonVo>();
            }
            List<CourseQuestionJsonVo> multiQuestionVoList = gson.fromJson(courseQuestionVo.multipleItemJson, new TypeToken<List<CourseQuestionJsonVo>>(){}.getType());
            if (multiQuestionVoList == null) {
                multiQuestionVoList = new ArrayList<CourseQuestionJsonVo>();
            }
            questionVoList.addAll(multiQuestionVoList);

            viewHomework1.setData(questionVoList);
            viewHomework1.setSubmitListener(() -> {
                showLoading();
                //单选，多选提交适配
                List<CourseQuestionJsonIntVo> formQuestionList = new ArrayList<>();
                List<CourseQuestionJsonListVo> multiQuestionList = new ArrayList<>();
                // Answers are read back from the view, not from the parsed list; radio entries go
                // to the single-value list, and every other field type goes to the multi-value
                // list.
                for (CourseQuestionJsonVo jsonVo : viewHomework1.getData()) {
                    if ("radio".equals(jsonVo.fieldType)) {
                        formQuestionList.add(new CourseQuestionJsonIntVo(jsonVo));
                    } else {
                        multiQuestionList.add(new CourseQuestionJsonListVo(jsonVo));
                    }
                }

                CourseQuestionRecordVo questionRecordVo = new CourseQuestionRecordVo();
                questionRecordVo.questionId = courseQuestionVo.id;
                questionRecordVo.itemId = courseQuestionVo.itemId;
                questionRecordVo.formItemJson = courseQuestionVo.formItemJson;
                questionRecordVo.formSubmitJson = gson.toJson(formQuestionList);
                questionRecordVo.multipleItemJson = courseQuestionVo.multipleItemJson;
                questionRecordVo.multipleSubmitJson = gson.toJson(multiQuestionList);
                questionRecordVo.updateVersion = courseQuestionVo.updateVersion;
                // questionType 1 marks a choice submission; the definitions and the serialized
                // answers travel together with the item's updateVersion.
                questionRecordVo.questionType = 1;

                // The loading view shown above is dismissed in onCourseQuestionSaveInfo and again
                // in onCourseQuestionInfo.
                mPresenter.saveCourseQuestionInfo(questionRecordVo);
            });
        }
    }

    @Override
    public void onCourseQuestionInfo(CourseQuestionVo info) {
        dismssLoading();
        courseQuestionVo = info;
        setData();
    }

    @Override
    public void onCourseQuestionTextInfo(PageInfo<CourseQuestionRecordVo> info) {

    }

    @Override
    public void onDelCourseQuestionTextInfo(Long questionId, int position) {

    }

    @Override
    public void onCourseQuestionSaveInfo(CourseItemVo itemVo) {
        dismssLoading();
        if (itemVo == null) {
            return;
        }
        Trace.i("实操作业", String.format("onCourseQuestionSaveInfo：isCompleted=%s；isHomework=%s", itemVo.isCompleted, itemVo.isHomework));
        if (itemVo.isCompleted == 1 && itemVo.isHomework == 1) {
            mContext.setHomeWorkFinish(true);
        }
        // Refetches first and then posts VipStatusEvent; the refetch result re-renders through
        // onCourseQuestionInfo.
        mPresenter.getCourseQuestionInfo(courseQuestionVo.itemId);
        EventBus.getDefault().post(new VipStatusEvent());
    }

}
