/*
 * Shows a paged list of the newest course items and a bar that plays or pauses the whole list
 * through GlobalPlayService. Pull-to-refresh reloads page 1 and load-more asks the presenter for
 * the next page. onNewestListSuccess or onNewestListError then settles pageNum and the refresh
 * layout. Play state arrives as MediaPlayStatusEvent on the event bus; playMediaBean holds the
 * item now playing and isPause drives the bar label through initPlayuView.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.RadioItemQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.constract.NewestContract;
import com.brironex.app.course.presenter.NewestPresenter;
import com.brironex.app.course.util.PlayUtils;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.app.home.service.event.PlayStatusResEvent;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewestListActivity extends BaseActivity<NewestPresenter> implements NewestContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    @BindView(com.brironex.app.R.id.play_status_icon)
    ImageView mPlayStatusIcon;
    @BindView(com.brironex.app.R.id.play_status_text)
    TextView mPlayStatusText;
    @BindView(R.id.play_status_content)
    LinearLayout mPlayStatusContetn;
    private RadioItemQuickAdapter adapter;
    /**
     * Last requested page. It is raised before each load-more request and lowered again on error,
     * so a failed page is fetched again next time.
     */
    private int pageNum = 1;
    /**
     * Item reported as playing by play events, or null until one is reported; playContentClick
     * uses null to decide to queue the whole list.
     */
    private MediaBean playMediaBean;

    /**
     * Starts true, so the bar shows the play-all label before anything plays.
     */
    private boolean isPause = true;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, NewestListActivity.class));
    }

    @Override
    protected void setPresenter() {
        mPresenter = new NewestPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        adapter = new RadioItemQuickAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                pageNum++;
                mPresenter.getNewestList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        mPresenter.getNewestList(pageNum);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_newest;
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onNewestListSuccess(PageInfo<CourseItemVo> pageInfo) {
        refreshLayout.finishRefresh();
        // A result for page 1 replaces the list, so a refresh does not append to stale items.
        if (pageNum == 1) {
            adapter.getData().clear();
        }
        adapter.addData(pageInfo.list);

        // More pages remain only while fewer items are loaded than the server total and this page
        // was not empty. With count 25 and pages of 10, the adapter holds 25 after page 3, which
        // is not below 25, so load-more is ended.
        if (adapter.getData().size() < pageInfo.count && pageInfo.list.size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }

    @Override
    public void onNewestListError(int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the next load-more retries the same page; page 1
        // is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    //播放音频
    @Subscribe
    public void recvicePlayEvent(MediaPlayStatusEvent mediaPlayStatusEvent) {
        // Type 0 with a null bean passes null to the adapter and leaves the bar alone. A bean with
        // a new item code becomes the playing item, is marked unpaused and causes a
        // PlayStatusReqEvent(0) post. The same code again only refreshes the label.
        if (mediaPlayStatusEvent.getMsgType() == 0) {
            if (mediaPlayStatusEvent.getBean() == null) {
                playMediaBean = mediaPlayStatusEvent.getBean();
                adapter.setPlayMedbean(playMediaBean);
            } else {
                if (playMediaBean == null || (playMediaBean != null && !playMediaBean.getItemCode().equals(mediaPlayStatusEvent.getBean().getItemCode()))) {
                    playMediaBean = mediaPlayStatusEvent.getBean();

                    playMediaBean.setPause(false);
                    adapter.setPlayMedbean(playMediaBean);


                    EventBus.getDefault().post(new PlayStatusReqEvent(0));

                    isPause = false;
                }
                initPlayuView();
            }
        } else if (mediaPlayStatusEvent.getMsgType() == 2) {
            // Type 2 counts only when PlayUtils.isPlay accepts the event for the current item; the
            // bean and the bar are then both marked paused.
            if (PlayUtils.Companion.isPlay(mediaPlayStatusEvent, playMediaBean)) {
                playMediaBean.setPause(true);
                adapter.setPlayMedbean(playMediaBean);

                isPause = true;
                initPlayuView();
            }
        }
    }

    private void initPlayuView() {
        if (isPause) {
            mPlayStatusIcon.setImageResource(com.brironex.app.R.mipmap.icon_new_vip_play_normall);
            mPlayStatusText.setText("播放全部");
        } else {
            mPlayStatusIcon.setImageResource(com.brironex.app.R.mipmap.icon_new_vip_play_pressed);
            mPlayStatusText.setText("暂停全部");
        }
    }

    @OnClick(R.id.play_status_content)
    public void onClick(View view) {
        if (view.getId() == R.id.play_status_content) {
            playContentClick();
        }
    }

    private void playContentClick() {
        // With no item reported yet, this sends command 8 with false and then command 1 with the
        // loaded items converted to media beans, so only pages already fetched are queued.
        if (playMediaBean == null) {
            GlobalPlayService.luanhService(mContext, 8, false);
            GlobalPlayService.luanhService(mContext, 1, MediaBean.Companion.ofBeanCourseItemList(adapter.getData()));
            isPause = false;
            initPlayuView();
        } else {
            // Otherwise it sends command 4 when paused and command 5 when playing, and the label
            // flips at once rather than waiting for a play event.
            if (isPause) {
                GlobalPlayService.luanhService(mContext, 4);
                isPause = false;
                initPlayuView();
            } else {
                GlobalPlayService.luanhService(mContext, 5);
                isPause = true;
                initPlayuView();
            }
        }
    }

    @Subscribe
    public void onEvent(PlayStatusResEvent event) {
    }
}
