/*
 * Lists downloads still in progress, using the DAO's searchLoading query. It reloads on resume, on
 * pull-to-refresh and on list-change events while visible. Progress events record the latest path
 * and percentage and pass them to the adapter. They are dropped for 300 ms after a particular
 * event. The pause/start button uses its own label as state. It writes the pause flag, plus the
 * current progress for the active item, to every loading record and resumes downloading when
 * starting. The clear button deletes the adapter's current records after confirmation.
 */
package com.brironex.app.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.adapter.Jane7DownloadOngoingAdapter;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.DownloadSingerUtil;

import java.util.List;

/**
 * @description: 下载中
 */
@BindEventBus
public class Jane7DownloadOngoingFragment extends BaseFragment {

    private Context mContext;

    /**
     * The label doubles as state: "全部暂停" means a click should pause everything, and any other text
     * means it should start.
     */
    @BindView(R.id.tv_pause)
    TextView mTvPauseOrStart;
    @BindView(R.id.ll_top_tab)
    LinearLayout mLlTopFunc;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(com.brironex.prod.app.R.id.rv)
    RecyclerView rv;
    private Jane7DownloadOngoingAdapter mAdapter;
    private String mCurLoadAudioPath;//正在下载的音频地址
    private int mCurLoadAudioPro = 0;//正在下载的音频进度
    /**
     * Starts at 0, so progress events are accepted from the start unless the timing event has
     * arrived within the last 300 ms.
     */
    private long mCurRefreshTime = 0;//刷新界面的时间点


    public static Jane7DownloadOngoingFragment newInstance() {
        return new Jane7DownloadOngoingFragment();
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        String filePath;
        switch (event.what) {
            case -1877999614://下载列表变化
                // A hidden or detached fragment skips the reload and catches up in onResume.
                if (isShow && isAdded()) {
                    loadData();
                }
                break;
            case -1877999613:
                // Starts a 300 ms window in which progress events are dropped. It is measured with
                // elapsed real time since boot.
                mCurRefreshTime = SystemClock.elapsedRealtime();
                break;
            case -1877999615://下载进度回调
                // For example, with the timing event at 1000 ms elapsed, progress at 1250 ms
                // (difference 250) is dropped. Progress at 1300 ms (difference 300) is handled.
                if ((SystemClock.elapsedRealtime() - mCurRefreshTime) < 300) {//刚刷新过界面，忽略本次进度
                    Trace.i("下载任务", "点击事件：被打断：" + (SystemClock.elapsedRealtime() - mCurRefreshTime));
                    return;
                }
                Bundle data = event.getDatas();
                // Missing keys fall back to an empty path and progress 0. An empty path fails the
                // isNotBlank check in the pause handler, so no record gets a pause progress from
                // it.
                filePath = data.getString("event_msg_download_audio_url", "");
                mCurLoadAudioPath = filePath;
                int downloadPro = data.getInt("event_msg_download_audio_progress", 0);
                mCurLoadAudioPro = downloadPro;
                // Only this one path's progress goes to the adapter. The list itself is not
                // reloaded.
                mAdapter.setCurLoadAudio(filePath, downloadPro);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or removed while the fragment was away show
        // up.
        loadData();
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_download_ongoing;
    }

    @Override
    protected void setView() {
        mContext = getContext();
    }

    @Override
    protected void onInitilizeView(View view) {
        mAdapter = new Jane7DownloadOngoingAdapter();
        mAdapter.setHeaderWithEmptyEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_content);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
    }

    @Override
    protected void loadData() {
        List<DaoAudioClassVo> classVos = MyApplication.getApplication().getDbAudioDao().searchLoading();
        mAdapter.setNewData(classVos);
        refreshLayout.finishRefresh();
        // The pause and clear bar is hidden when nothing is loading and comes back once the list
        // is non-empty.
        mLlTopFunc.setVisibility(StringUtils.isEmpty(classVos) ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.tv_pause, R.id.tv_clean})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_pause://全部开始或者暂停
                boolean wantPause = mTvPauseOrStart.getText().equals("全部暂停");
                // The label flips before the records are written, so it already shows the action
                // the next click will take.
                mTvPauseOrStart.setText(wantPause ? "全部开始" : "全部暂停");
                //    更新数据库，通知数据改变，记录正在下载音频的进度
                List<DaoAudioClassVo> classVos = MyApplication.getApplication().getDbAudioDao().searchLoading();
                for (DaoAudioClassVo data : classVos) {
                    data.setPauseType(wantPause);
                    // Only the record whose path matches the last progress event stores that
                    // progress, as a string. All others get just the pause flag.
                    if (StringUtils.isNotBlank(mCurLoadAudioPath) && mCurLoadAudioPath.equals(data.getFilePath())) {
                        data.setPausePro(mCurLoadAudioPro + "");
                    }
                }
                // The records are saved first, and the adapter is then told to redraw its rows.
                MyApplication.getApplication().getDbAudioDao().updateClassVo(classVos);
                mAdapter.notifyDataSetChanged();

                //通知开始下载
                if (!wantPause) {
                    // Called only when starting. Pausing relies on the flags just saved.
                    DownloadSingerUtil.getInstance().startOrPause();
                }
                break;
            case R.id.tv_clean://全部清空
                PromptMsgDialog.createBuilder(mContext)
                        .setTitle("是否全部清空")
                        .setListener(new PromptMsgDialog.OnClickPromptListener() {
                            @Override
                            public void onPositiveClick() {
                                // Passes the adapter's current list, so only the rows on screen
                                // are deleted. The reload that follows then hides the top bar if
                                // nothing is left.
                                MyApplication.getApplication().getDbAudioDao().deleteAllOnLoading(mAdapter.getData());
                                loadData();
                            }

                            @Override
                            public void onNegtiveClick() {

                            }
                        })
                        .show();
                break;
        }
    }
}
