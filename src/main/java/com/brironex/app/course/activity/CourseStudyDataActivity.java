/*
 * Shows the study materials for one phase, whose phaseId comes from the launch intent. The
 * ViewModel's LiveData delivers each result to onStudyDataListSuccess. refreshData then puts the
 * locked items before the unlocked ones and flags the first and last item of each group. Tapping
 * an unlocked item that has a file path opens it in TbsDetailActivity. Pull-to-refresh requests
 * the same phase again, and load-more is turned off.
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
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.CourseStudyDataListAdapter;
import com.brironex.app.course.bean.CourseStudyDataVo;
import com.brironex.app.course.viewmodel.CourseStudyDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:阶段对应的资料列表
 */
public class CourseStudyDataActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.rv_study_reward)
    RecyclerView mRvStudyRewardList;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;


    private CourseStudyDataViewModel mStudyDataViewModel;

    private CourseStudyDataListAdapter mStudyListAdapter;
    private String phaseId = "";

    /**
     * Working buffers reused on every refresh; refreshData clears both, and the locked list also
     * ends up holding the merged result it returns.
     */
    private List<CourseStudyDataVo> mIsLockDatas = new ArrayList<>();
    private List<CourseStudyDataVo> mNotLockDatas = new ArrayList<>();

    public static void launch(Context context, String phaseId) {
        Intent intent = new Intent(context, CourseStudyDataActivity.class);
        intent.putExtra("phaseId", phaseId);
        // FLAG_ACTIVITY_NEW_TASK allows launch to be called with a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_study_data;
    }

    @Override
    protected void setPresenter() {
        // The ViewModel is scoped to this activity, and the observer follows its lifecycle, so
        // results arrive only while the activity is active.
        mStudyDataViewModel = new ViewModelProvider(this).get(CourseStudyDataViewModel.class);

        mStudyDataViewModel.getStudyDataResult().observe(
                this, listResponseInfo -> CourseStudyDataActivity.this.onStudyDataListSuccess(listResponseInfo)
        );
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mStudyListAdapter = new CourseStudyDataListAdapter();
        // Keeps any header visible even while the empty-content view is showing.
        mStudyListAdapter.setHeaderWithEmptyEnable(true);
        mRvStudyRewardList.setLayoutManager(new LinearLayoutManager(this));
        mRvStudyRewardList.setAdapter(mStudyListAdapter);
        mStudyListAdapter.setEmptyView(R.layout.layout_empty_content);
        refreshLayout.setEnableLoadMore(false);
        mStudyListAdapter.setOnItemClickListener(
                (baseQuickAdapter, view1, i) -> {
                    CourseStudyDataVo item = (CourseStudyDataVo) baseQuickAdapter.getData().get(i);
                    if (item == null) {
                        return;
                    }
                    // An isLock value of 1 marks an item whose related lesson is still locked; it
                    // only shows a hint and opens nothing.
                    if (item.isLock == 1) {
                        ToastUtil.getInstance().showHintDialog("关联课节还未解锁哦", false);
                        return;
                    }

                    String courseStudyDataName = item.fileName;
                    String dataUrl = item.filePath;
                    // A blank file path stops the item from opening and shows an error hint
                    // instead.
                    if (StringUtils.isBlank(dataUrl)) {
                        ToastUtil.getInstance().showHintDialog("获取文件url出错了", false);
                        return;
                    }
                    TbsDetailActivity.Companion.launch(mContext, courseStudyDataName, dataUrl);
                }
        );

        // Reuses the phaseId that loadData stored, so a refresh asks for the same phase as the
        // first load.
        refreshLayout.setOnRefreshListener(refreshLayout1 ->
                mStudyDataViewModel.requestStudyDataList(phaseId)
        );
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {
        // phaseId is read here rather than in onInitilizeView; until this runs it holds the empty
        // default.
        phaseId = getIntent().getStringExtra("phaseId");
        showLoading();
        mStudyDataViewModel.requestStudyDataList(phaseId);

    }


    private void onStudyDataListSuccess(List<CourseStudyDataVo> studyDataList) {
        dismssLoading();

        List<CourseStudyDataVo> resData = refreshData(studyDataList);

        // When the result is empty the adapter keeps its previous rows, and only the refresh
        // indicator is stopped.
        if (StringUtils.isEmpty(resData)) {
            refreshLayout.finishRefresh();
            return;
        }

        mStudyListAdapter.setNewData(resData);
        refreshLayout.finishRefresh();

    }

    /**
     * Example: input [A open, B locked, C locked, D open] becomes [B first, C last, A first, D
     * last]; a group with a single item gets both flags.
     */
    private List<CourseStudyDataVo> refreshData(List<CourseStudyDataVo> oriDatas) {
        if (StringUtils.isEmpty(oriDatas)) {
            // An empty or missing input returns a fresh list and leaves the buffers untouched.
            return new ArrayList<>();
        }
        mIsLockDatas.clear();
        mNotLockDatas.clear();
        for (CourseStudyDataVo item : oriDatas) {
            // Any value other than 1 counts as unlocked.
            if (item.isLock == 1) {
                mIsLockDatas.add(item);
            } else {
                mNotLockDatas.add(item);
            }
        }

        if (!StringUtils.isEmpty(mIsLockDatas)) {
            mIsLockDatas.get(0).isFirst = true;
            mIsLockDatas.get(mIsLockDatas.size() - 1).isLast = true;
        }

        if (!StringUtils.isEmpty(mNotLockDatas)) {
            mNotLockDatas.get(0).isFirst = true;
            mNotLockDatas.get(mNotLockDatas.size() - 1).isLast = true;
        }
        // The locked group comes first, and the returned list is the reused mIsLockDatas buffer
        // itself.
        mIsLockDatas.addAll(mNotLockDatas);

        return mIsLockDatas;

    }

}
