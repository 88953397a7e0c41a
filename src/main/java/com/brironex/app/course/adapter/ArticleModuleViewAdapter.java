/*
 * Two-level node adapter. ArticleModuleVo groups go to the root provider and ArticleModuleItemVo
 * children go to the item provider, routed by the type getItemType returns. The bind and create
 * overrides add logging only and then defer to the base adapter.
 */
package com.brironex.app.course.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.bean.ArticleModuleVo;

import java.util.List;

public class ArticleModuleViewAdapter extends BaseNodeAdapter {
    private ArticleModuleRootNodeProvider articleModuleRootNodeProvider = new ArticleModuleRootNodeProvider();
    private ArticleModuleItemNodeProvider articleModuleItemNodeProvider;
    public ArticleModuleViewAdapter() {

        // Both providers are registered when the adapter is built, so the type lookup can find a
        // provider for each node.
        addNodeProvider(articleModuleRootNodeProvider);
        articleModuleItemNodeProvider = new ArticleModuleItemNodeProvider();
        addNodeProvider(articleModuleItemNodeProvider);
    }

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ArticleModuleVo) {
            return 1;
        } else if (node instanceof ArticleModuleItemVo) {
            return 2;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Trace.i("ArticleModuleViewAdapter", String.format("onBindViewHolder：%s",position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Trace.i("ArticleModuleViewAdapter", "onCreateViewHolder");
    return super.onCreateViewHolder(parent, viewType);
}
}
