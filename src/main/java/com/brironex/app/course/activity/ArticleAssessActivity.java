/*
 * Shows a paged, pull-to-refresh list of articles of one type, opened through launch with a title
 * and type passed as intent extras. onInitilizeView reads those extras and wires the adapter and
 * the refresh listeners. loadData (refresh) and load-more then ask the presenter for a page, and
 * the presenter answers through onArticleListSuccess or onArticleListError. pageNum is the state
 * shared between request and reply: page 1 replaces the list, later pages append, and a failed
 * later page rolls the counter back.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.ArticleAssessQuickAdapter;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.constract.ArticleListContract;
import com.brironex.app.course.presenter.ArticleListPresenter;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ArticleAssessActivity extends BaseActivity<ArticleListPresenter> implements ArticleListContract.View {


    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollview)
    TopScrollView scrollview;

    private ArticleAssessQuickAdapter adapter;
    private String articleType;

    /**
     * Page most recently requested; it starts at 1 and is reset to 1 on every refresh.
     */
    private int pageNum = 1;

    public static void launch(Context context, String title, String articleType) {
        Intent intent = new Intent(context, ArticleAssessActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("articleType", articleType);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void setPresenter() {
        mPresenter = new ArticleListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {

        articleType = getIntent().getStringExtra("articleType");

        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnTitleBarListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ArticleAssessQuickAdapter();

        // Opening an item also records a click event, sets the item's isRead to 1 and redraws the
        // whole list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<ArticleVo> data = adapter.getData();
            ArticleVo articleVo = data.get(position);
            ArticleInfoActivity.launch(this, articleVo.articleCode);


            //埋点
            String entrancePage1 = titleBar.getTitle() + "列表";
            GIOUtil.clickArticle(entrancePage1, entrancePage1 + "页", articleVo.articleTitle,null
                    , titleBar.getTitle().toString());
            //标记已读
            articleVo.isRead = 1;
            adapter.notifyDataSetChanged();

        });


        rv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request; onArticleListError lowers it again if
                // the page fails.
                pageNum++;
                mPresenter.getArticleList(articleType, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        scrollview.setBaseActivity(this);
    }


    @Override
    protected void loadData() {
        pageNum = 1;
        mPresenter.getArticleList(articleType, pageNum);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_article_assess;
    }


    @Override
    public void onArticleListSuccess(PageInfo<ArticleVo> articleVoPageInfo) {

        refreshLayout.finishRefresh();
        // On page 1 the old items are dropped first, so a refresh replaces the list instead of
        // appending to it.
        if (pageNum == 1) {
            adapter.getData().clear();
        }
        adapter.addData(articleVoPageInfo.list);

        // Load-more stays open only while fewer items are held than the server's count and the
        // page was not empty. With pages of 10 and a count of 25, 20 items after two pages keeps
        // it open; a third page of 5 gives 25, which is not less, so no more data is shown.
        if (adapter.getData().size() < articleVoPageInfo.count && articleVoPageInfo.list.size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onArticleListError(final int code,final String msg) {
        // Both are finished with false because the failed request may have been either a refresh
        // or a load-more.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Rolling back a failed later page makes the next load-more ask for that same page again;
        // page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtil.getInstance().showHintDialog(msg, false);
    }
}
