/*
 * One catalogue section of an article: a module title above a vertical list of the module's
 * children. setModuleData stores the module and fills the list. Both kinds of tap post
 * ARTICLE_DETAIL_LOCATION carrying an id, and the receiver of that event does the locating. A user
 * whose isVip is 0 gets a hint dialog instead whenever the content is flagged vipExclusive.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.adapter.ArticleModuleViewCatalogueAdapter;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.user.util.UserUtils;

public class ArticleModuleCatalogueView extends LinearLayout {

    private TextView mTvModuleTitle;
    private RecyclerView mRvModuleList;
    private ArticleModuleViewCatalogueAdapter mCatalogueAdapter;
    private int mPosition = 0;
    private ArticleModuleItemVo moduleVo;

    private Context mContext;

    public ArticleModuleCatalogueView(Context context) {
        this(context, null);
    }

    public ArticleModuleCatalogueView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArticleModuleCatalogueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_catalogue, this);
        mTvModuleTitle = findViewById(R.id.tv_module_title);
        mRvModuleList = findViewById(R.id.rv_module_list);
        mCatalogueAdapter = new ArticleModuleViewCatalogueAdapter();
        mRvModuleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvModuleList.setAdapter(mCatalogueAdapter);
        mRvModuleList.setNestedScrollingEnabled(false);

        // A transparent 30px divider is used only as spacing. showFirstDivider also puts a gap
        // above the first child.
        HorizontalDividerItemDecoration horDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30px)
                .showFirstDivider(true)
                .build();
        mRvModuleList.addItemDecoration(horDecoration);

        mTvModuleTitle.setOnClickListener(v -> {
            // Taps are ignored while no module is set through setModuleData. The title
            // opens the module's own id, while list items open their child's id.
            if (moduleVo == null) {
                return;
            }
            // Checks only the module's own flag, since the title stands for the whole module.
            if (UserUtils.getUser().isVip == 0 && moduleVo.vipExclusive == 1) { //vip 专属内容
                ToastUtil.getInstance().showHintDialog("开通VIP查看全部内容", false);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("event_article_detail_view_id", moduleVo.id);
            EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_LOCATION, bundle);
        });

        mCatalogueAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (moduleVo == null) {
                return;
            }
            // A child is blocked if the whole module or that child is exclusive, so the module
            // flag overrides every child's flag. position indexes childrenList, the same list
            // handed to the adapter in setModuleData, so rows and children line up.
            if (UserUtils.getUser().isVip == 0 && (moduleVo.vipExclusive == 1 || moduleVo.childrenList.get(position).vipExclusive == 1)) { //vip 专属内容
                ToastUtil.getInstance().showHintDialog("开通VIP查看全部内容", false);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("event_article_detail_view_id", moduleVo.childrenList.get(position).id);
            EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_LOCATION, bundle);
        });
    }

    /**
     * The module is stored before the null check. Passing null therefore disables both tap
     * handlers but leaves the previous title and rows displayed.
     */
    public void setModuleData(int position, ArticleModuleItemVo moduleVo) {
        this.mPosition = position;
        this.moduleVo = moduleVo;
        if (moduleVo == null) {
            return;
        }

        mTvModuleTitle.setText(moduleVo.dirTag);
        // The module's flag is set before the rows, so it is in place when the new rows are bound.
        mCatalogueAdapter.setVipExclusive(moduleVo.vipExclusive);
        mCatalogueAdapter.setNewData(moduleVo.childrenList);
    }

}
