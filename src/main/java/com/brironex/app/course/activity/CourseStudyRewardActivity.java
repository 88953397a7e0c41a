/*
 * Shows the study rewards for one phase, whose id arrives as the "phaseId" extra set by launch.
 * setPresenter creates the view model and observes its result, onInitilizeView wires up the list,
 * the empty view, the item clicks and pull-to-refresh, and loadData reads the phase id and makes
 * the first request. That first load and every pull-to-refresh call requestStudyRewardList with
 * the same phaseId field. Each result is delivered to onStudyRewardListSuccess, which replaces the
 * list and stops the loading and refresh indicators. loadData relies on the view model that
 * setPresenter created.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.CourseStudyRewardListAdapter;
import com.brironex.app.course.bean.TrainStudyRewardVo;
import com.brironex.app.course.viewmodel.CourseStudyRewardViewModel;
import com.brironex.app.user.activity.CouponInfoActivity;

import java.util.List;

public class CourseStudyRewardActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_study_reward)
    RecyclerView mRvStudyRewardList;
    private CourseStudyRewardListAdapter mStudyListAdapter;
    /**
     * Starts empty and is replaced in loadData; the refresh listener reads this field, so it
     * reuses the value loaded there.
     */
    private String phaseId = "";
    private CourseStudyRewardViewModel mStudyRewardViewModel;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
     */
    public static void launch(Context context, String phaseId) {
        Intent intent = new Intent(context, CourseStudyRewardActivity.class);
        intent.putExtra("phaseId", phaseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mStudyRewardViewModel = new ViewModelProvider(this).get(CourseStudyRewardViewModel.class);
        // The observer is bound to this activity's lifecycle, so results only reach the UI while
        // the activity is active.
        mStudyRewardViewModel.getStudyRewardResult().observe(this, trainStudyRewardVos -> onStudyRewardListSuccess(trainStudyRewardVos));
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mStudyListAdapter = new CourseStudyRewardListAdapter();
        mStudyListAdapter.setHeaderWithEmptyEnable(true);
        mRvStudyRewardList.setLayoutManager(new LinearLayoutManager(this));
        mRvStudyRewardList.setAdapter(mStudyListAdapter);
        mStudyListAdapter.setEmptyView(R.layout.layout_empty_content);
        // The whole list comes from one request, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        // Only these registered ids reach the child click listener below; the product id is taken
        // from the prod R class.
        mStudyListAdapter.addChildClickViewIds(com.brironex.prod.app.R.id.ll_product, R.id.ll_experience, R.id.ll_coupon_bg);
        mStudyListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the last list passed to
            // setNewData.
            TrainStudyRewardVo data = (TrainStudyRewardVo) adapter.getData().get(position);
            switch (view.getId()) {
                case com.brironex.prod.app.R.id.ll_product:
                    // A reward with no product gives a tap that does nothing.
                    if (data.product == null) {
                        return;
                    }
                    // product type codes: course, lecture, article
                    if (data.product.type.equals("1012006")) {
                        CourseItemActivity.launch(mContext, data.product.code);
                    } else if (data.product.type.equals("1012007")) {
                        LectureInfoActivity.launch(mContext, data.product.code);
                    } else if (data.product.type.equals("1012008")) {
                        ArticleInfoActivity.launch(mContext, data.product.code);
                    }
                    // A type matching none of the three codes leaves the tap without navigation.
                    break;
                // Taps on the experience area are received but ignored.
                case R.id.ll_experience:
                    break;
                case R.id.ll_coupon_bg:
                    // Without a coupon or with a blank code there is nothing to open.
                    if (data.coupon == null || StringUtils.isBlank(data.coupon.couponCode)) {
                        return;
                    }
                    CouponInfoActivity.launch(mContext, data.coupon.couponCode);
                    break;
            }
        });
        // Refreshing reuses the phaseId read in loadData.
        refreshLayout.setOnRefreshListener(refreshLayout -> mStudyRewardViewModel.requestStudyRewardList(phaseId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_study_reward;
    }

    @Override
    protected void loadData() {
        // Replaces the empty default; the result may be null if the extra was never set.
        phaseId = getIntent().getStringExtra("phaseId");
        showLoading();
        mStudyRewardViewModel.requestStudyRewardList(phaseId);
    }

    /**
     * Handles both the first load and refreshes, so dismssLoading also runs after a refresh, when
     * no loading dialog was shown.
     */
    private void onStudyRewardListSuccess(List<TrainStudyRewardVo> list) {
        dismssLoading();
        // A null list keeps the rows already shown, but the refresh still has to be finished so
        // the indicator stops.
        if (list == null) {
            refreshLayout.finishRefresh();
            return;
        }
        mStudyListAdapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

}
