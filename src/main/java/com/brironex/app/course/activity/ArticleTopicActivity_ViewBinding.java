/*
 * Binds the nine view fields of ArticleTopicActivity by id and sets them back to null on unbind.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. unbind can be called only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class ArticleTopicActivity_ViewBinding implements Unbinder {
    private ArticleTopicActivity target;

    public ArticleTopicActivity_ViewBinding(ArticleTopicActivity target) {
        // The decor view is the root, so each id is searched across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is kept so that unbind can later null these same fields.
     */
    public ArticleTopicActivity_ViewBinding(ArticleTopicActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mTitleBarTop = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.titlebar_top, "field 'mTitleBarTop'", TitleBar.class);
        target.mImgPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_poster, "field 'mImgPoster'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTopicActDetailsTabAl = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.topic_details_tab_al, "field 'mTopicActDetailsTabAl'", AppBarLayout.class);
        target.mConsHeader = Utils.findRequiredViewAsType(source, R.id.cons_head, "field 'mConsHeader'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.mRvArticleList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvArticleList'", RecyclerView.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", TopScrollView.class);
    }

    @Override
    public void unbind() {
        ArticleTopicActivity target = this.target;
        // A second call throws, because the first call clears target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.mTitleBar = null;
        target.mTitleBarTop = null;
        target.mImgPoster = null;
        target.mTvTitle = null;
        target.mTopicActDetailsTabAl = null;
        target.mConsHeader = null;
        target.refreshLayout = null;
        target.mRvArticleList = null;
        target.mScrollview = null;
    }
}
