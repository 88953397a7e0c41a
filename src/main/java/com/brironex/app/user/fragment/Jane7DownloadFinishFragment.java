/*
 * Shows finished downloads, read from the app's audio DAO and filtered by a category tab. Tab
 * clicks map a title back to a download type, clear the selection, leave edit mode and reload.
 * Edit mode shows the adapter's check boxes and a bottom bar for select-all and batch delete. The
 * adapter's selection callback keeps the delete button, the count text and the select-all icon in
 * step. Confirmed deletes remove DAO rows by file path and reload. A list-change event also
 * reloads, but only while the fragment is visible and attached.
 */
package com.brironex.app.user.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.adapter.Jane7DownloadFinishAdapter;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.constant.DownloadCourseTypeEnum;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 下载已完成
 */
@BindEventBus
public class Jane7DownloadFinishFragment extends BaseFragment implements OnTabSelectListener {
    private Context mContext;
    @BindView(R.id.tab)
    MyCommonTabLayout mTabMain;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvList;
    @BindView(com.brironex.app.R.id.tv_all_count)
    TextView mTvAllCount;
    @BindView(com.brironex.app.R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(com.brironex.app.R.id.iv_select_count)
    ImageView mIvSelectCount;//是否全选
    @BindView(com.brironex.app.R.id.tv_select_count)
    TextView mTvSelectCount;//当前选中的课程数量
    @BindView(R.id.tv_right)
    TextView mTvSelectDel;//批量删除

    private Jane7DownloadFinishAdapter mAdapter;

    /**
     * The array order is the tab order. onTabSelect turns titles[pos] back into a type through
     * DownloadCourseTypeEnum.getByName, so index 0 is ALL, 1 is VIP, 2 is TRAIN and 3 is OTHER.
     */
    private String[] titles = {
            DownloadCourseTypeEnum.ALL.getDesc(),
            DownloadCourseTypeEnum.VIP.getDesc(),
            DownloadCourseTypeEnum.TRAIN.getDesc(),
            DownloadCourseTypeEnum.OTHER.getDesc()};
    /**
     * Filter passed to searchLoadByDownloadType in loadData. It starts as ALL to match the first
     * title, and only onTabSelect changes it.
     */
    private int mDownloadType = DownloadCourseTypeEnum.ALL.getType();

    public static Jane7DownloadFinishFragment newInstance() {
        return new Jane7DownloadFinishFragment();
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case -1877999614://下载列表变化
                // A hidden or detached fragment skips the reload, so its list stays as it was
                // until a later load.
                if (isShow && isAdded()) {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onTabReselect(mTabMain.getCurrentTab());
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fm_download_finish;
    }

    @Override
    protected void setView() {
        mContext = getContext();
    }

    @Override
    protected void onInitilizeView(View view) {
        // Builds one TabBean per title in array order, so tab positions line up with indexes into
        // titles.
        ArrayList<MyCustomTabEntity> tabs = new ArrayList<>();
        for (String s : titles) {
            tabs.add(new TabBean(s));
        }
        mTabMain.setTabData(tabs);
        mTabMain.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_f87210), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_40));
        mTabMain.setOnTabSelectListener(this);


        mAdapter = new Jane7DownloadFinishAdapter();
        // Lets the adapter show its header together with the empty-content layout set below when
        // the query returns no rows.
        mAdapter.setHeaderWithEmptyEnable(true);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);

        // Runs whenever the adapter's selection changes. It receives the selected count and a size
        // value that is shown in MB.
        mAdapter.setSelectListener((selectCount, fileSize) -> {//选中监听
            // With zero selected, the delete button gets the dimmed colour and background pair.
            // Any selection switches it to the active pair.
            mTvSelectDel.setTextColor(selectCount == 0 ? getResources().getColor(DarkUtils.isDarkMode(com.brironex.app.R.color.color_text_40, com.brironex.app.R.color.ee_40))
                    : getResources().getColor(DarkUtils.isDarkMode(com.brironex.app.R.color.color_f87210, com.brironex.app.R.color.color_ee)));
            mTvSelectDel.setBackgroundResource(selectCount == 0 ? DarkUtils.isDarkMode(com.brironex.app.R.drawable.shape_solid_white_stroke_121c32_40_corner_20dp_width_1dp, com.brironex.app.R.drawable.shape_solid_f87210_40_corner_20dp) : DarkUtils.isDarkMode(com.brironex.app.R.drawable.shape_solid_white_stroke_ff6c00_corner_20dp_width_1dp, com.brironex.app.R.drawable.shape_solid_f87210_corner_20dp));
            // For example, 3 selected items give "已选3节课，共" followed by
            // FormatFileSizeToMB(fileSize). Zero selected gives the fixed "none chosen" text
            // instead.
            mTvSelectCount.setText(selectCount == 0 ? "未选择课节" : String.format("已选%s节课，共%s", selectCount, FileUtils.FormatFileSizeToMB(fileSize)));

            // The `selectCount > 0` guard matters on an empty list. There 0 equals size 0, and
            // without it the icon would show as fully selected.
            if (selectCount == mAdapter.getData().size() && selectCount > 0) {//全部选中
                mIvSelectCount.setBackgroundResource(DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_check_select_ccc, com.brironex.app.R.mipmap.ic_check_select_f8720f));
            } else {
                mIvSelectCount.setBackgroundResource(DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_mycollect_select, com.brironex.app.R.mipmap.ic_mycollect_dark));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Edit mode is left before the data is replaced, so the bottom bar and check boxes
                // are hidden for the new list.
                setEdit(false);
                loadData();
            }
        });
        mTvSetting.setOnClickListener(v -> {
            // The toggle reads the label as its state. This only works while the text matches what
            // setEdit writes: "编辑" means not editing, and "取消" means editing.
            if (mTvSetting.getText().toString().equals("编辑")) {
                setEdit(true);

            } else {
                setEdit(false);

            }
        });
    }

    @Override
    protected void loadData() {
        // Queries the DAO synchronously for the current mDownloadType. The result replaces the
        // adapter data wholesale.
        List<DaoAudioClassVo> classVos = MyApplication.getApplication().getDbAudioDao().searchLoadByDownloadType(mDownloadType);
        mAdapter.setNewData(classVos);
        mTvAllCount.setText(String.format("共%s个下载", classVos.size()));

        // Called on every load, not only after a pull, so the refresh spinner always stops once
        // data is set.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onTabSelect(int pos) {
        // For example, pos 2 gives titles[2] = TRAIN's description. getByName maps that back to
        // TRAIN, and its type becomes the new filter.
        mDownloadType = DownloadCourseTypeEnum.getByName(titles[pos]).getType();
        // Clears selections from the previous tab so they don't carry over into the newly loaded
        // list.
        mAdapter.selectReset();
        setEdit(false);
        loadData();
    }

    @Override
    public void onTabReselect(int pos) {

    }

    @OnClick({R.id.tv_right, R.id.ll_left})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_left://批量选中
                // The listener set in onInitilizeView updates the icon and counters after this.
                mAdapter.selectAll();
                break;
            case R.id.tv_right://批量删除
                // With nothing selected, no confirmation dialog is shown.
                if (StringUtils.isEmpty(mAdapter.getSelectList()))
                    return;
                PromptMsgDialog.createBuilder(mContext)
                        .setTitle("是否全部删除")
                        .setListener(new PromptMsgDialog.OnClickPromptListener() {
                            @Override
                            public void onPositiveClick() {
                                // Each selected entry is a file path, and the DAO deletes by that
                                // path.
                                for (String filePath : mAdapter.getSelectList()) {
                                    MyApplication.getApplication().getDbAudioDao().delete(filePath);//删除数据库
                                }
                                // Edit mode is closed and the list reloaded before the selection
                                // is reset, so the next selection starts from zero on the fresh
                                // data.
                                setEdit(false);
                                loadData();
                                mAdapter.selectReset();
                            }

                            @Override
                            public void onNegtiveClick() {

                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Keeps three things in step: the label that the mTvSetting click handler reads back, the
     * adapter's edit flag and the bottom bar. The bar is GONE outside edit mode, so it takes no
     * layout space.
     */
    public void setEdit(boolean isEdit) {
        if (isEdit) {
            mTvSetting.setText("取消");
            mAdapter.setEdit(true);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            mTvSetting.setText("编辑");
            mAdapter.setEdit(false);
            llBottom.setVisibility(View.GONE);
        }
    }


}
