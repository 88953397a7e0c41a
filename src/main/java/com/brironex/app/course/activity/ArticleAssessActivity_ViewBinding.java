/*
 * Binds the four view fields of ArticleAssessActivity on construction and clears them in unbind.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class ArticleAssessActivity_ViewBinding implements Unbinder {
    private ArticleAssessActivity target;

    public ArticleAssessActivity_ViewBinding(ArticleAssessActivity target) {
        // With no explicit root, views are looked up in the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ArticleAssessActivity_ViewBinding(ArticleAssessActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent or the view is of another
        // type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TopScrollView.class);
    }

    @Override
    public void unbind() {
        ArticleAssessActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.titleBar = null;
        target.refreshLayout = null;
        target.rv = null;
        target.scrollview = null;
    }
}
