/*
 * Shows a paged list of articles of the type passed to launch, with a header view and a year-month
 * picker whose choice goes to the view model through setTime. ArticleListViewModel holds the
 * paging state: refresh calls resetPage, load-more calls addPage, and each page it publishes comes
 * back through one LiveData observer into onArticleListSuccess. That callback uses isFirstPage to
 * decide whether to replace or append rows, and whether more pages may load. setTimeScreen runs in
 * setView and builds the picker that the button set up in onInitilizeView opens.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.ArticleListQuickAdapter;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.viewmodel.ArticleListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @类名 ArticleListActivity
 * @描述 文章列表页
 */
public class ArticleListActivity extends BaseActivity {
    @BindView(com.brironex.prod.app.R.id.titlebar)
    Jane7DarkTitleBar titleBar;
    @BindView(com.brironex.prod.app.R.id.scrollview)
    TopScrollView scrollview;
    @BindView(com.brironex.prod.app.R.id.rv)
    RecyclerView rv;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_screen)
    TextView mTvScreen;
    private ArticleListQuickAdapter adapter;
    private ArticleListViewModel articleListViewModel;
    private OptionsPickerView<String> mTimeView;
    private String articleType;

    /**
     * Passes the title and article type as extras; FLAG_ACTIVITY_NEW_TASK lets a context that is
     * not an Activity start the screen.
     */
    public static void launch(Context context, String title, String articleType) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("articleType", articleType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        articleListViewModel = new ViewModelProvider(this).get(ArticleListViewModel.class);
        // First pages and later pages all arrive through this one observer, so
        // onArticleListSuccess has to decide for itself whether to clear the list.
        articleListViewModel.getArticleListResult().observe(this, info -> onArticleListSuccess(info));
    }

    @Override
    protected void setView() {
        setTimeScreen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_article_list;
    }

    @Override
    protected void onInitilizeView() {
        // Kept in a field so each refresh through loadData can pass it to resetPage.
        articleType = getIntent().getStringExtra("articleType");
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnTitleBarListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleListQuickAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ArticleVo item = (ArticleVo) baseQuickAdapter.getData().get(i);
            ArticleInfoActivity.launch(this, item.articleCode);
            String event = titleBar.getTitle() + "列表";
            GIOUtil.clickArticle(event, event + "页", item.articleTitle, null, titleBar.getTitle().toString());
            // Marks the tapped row as read locally and redraws the list, so the row shows as read
            // without a new request.
            item.isRead = 1;
            baseQuickAdapter.notifyDataSetChanged();
        });
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_content);
        Jane7DisclaimerLayout layout = new Jane7DisclaimerLayout(this);
        layout.setData(1);
        adapter.setHeaderView(layout);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only advances the view model's page; the rows arrive later through the observer.
                articleListViewModel.addPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        scrollview.setBaseActivity(this);
        mTvScreen.setOnClickListener(view -> {
            // mTimeView stays null when setTimeScreen stopped on a clock year before 2021, and the
            // tap then does nothing.
            if (mTimeView != null) {
                mTimeView.show();
            }
        });
    }

    @Override
    protected void loadData() {
        articleListViewModel.resetPage(articleType);
    }

    /**
     * Builds the two-level picker data: each year from 2020 to the current year with its
     * zero-padded months, plus a final 全部 entry. In May 2022 the years are 2020, 2021, 2022 and
     * 全部; 2020 holds 03 to 12, 2021 holds 01 to 12, 2022 holds 01 to 05, and 全部 holds only 全部.
     */
    private void setTimeScreen() {
        //时间筛选
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;//Java月份才0开始算
        if (year < 2021) {
            ToastUtil.getInstance().showHintDialog("系统时间设置异常，请修正后重试～");
            return;
        }
        List<String> years = new ArrayList<>();
        List<List<String>> months = new ArrayList<>();
        for (int i = 2020; i <= year; i++) {
            List<String> singleMonth = new ArrayList();
            int startMother = 1;
            if (i == 2020) {
                startMother = 3;
            }
            int endMother = 12;
            if (i == year) {
                endMother = month;
            }
            for (int j = startMother; j <= endMother; j++) {
                // A leading zero keeps the month at two digits, so 3 becomes "03" and the result
                // reads yyyy-MM.
                if (j < 10) {
                    singleMonth.add(String.format("0%s", j));
                } else {
                    singleMonth.add(String.valueOf(j));
                }
            }
            years.add(String.valueOf(i));
            months.add(singleMonth);
        }
        List<String> allList = new ArrayList<>();
        allList.add("全部");
        // 全部 is appended last, so its index is years.size() - 1; the selection check and
        // setSelectOptions below both depend on that position.
        years.add("全部");
        months.add(allList);

        mTimeView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Built before the branch, so choosing 全部 also produces a string, which is then
            // discarded. Picking 2022 and 05 gives "2022-05".
            String time = String.format("%s-%s", years.get(options1), months.get(options1).get(options2));
            if (options1 == years.size() - 1) {
                mTvScreen.setText("时间筛选");
                // Choosing 全部 sends an empty time string and restores the button's default label.
                articleListViewModel.setTime("");
            } else {
                mTvScreen.setText(time);
                articleListViewModel.setTime(time);
            }
        })
                .setContentTextSize(20)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.0f)
                .setSelectOptions(years.size() - 1)
                .build();
        mTimeView.setPicker(years, months);
    }

    private void onArticleListSuccess(PageInfo<ArticleVo> pageInfo) {
        // Runs before the null check so the refresh spinner stops even when no page arrived.
        refreshLayout.finishRefresh();
        if (pageInfo == null) {
            return;
        }
        // A first page replaces the old rows; any later page is appended.
        if (articleListViewModel.isFirstPage()) {
            adapter.getData().clear();
        }
        adapter.addData(pageInfo.list);
        // More pages load only while fewer rows are shown than pageInfo.count and the last page
        // was not empty. With count 25 and 20 rows shown, load-more stays on; an empty page ends
        // it even if the count says more exist.
        if (adapter.getData().size() < pageInfo.count && pageInfo.list.size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
