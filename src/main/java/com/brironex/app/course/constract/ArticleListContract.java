/*
 * Pairs a Presenter that asks for one page of articles in a category with a View that gets a
 * PageInfo of ArticleVo, or an error code and message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.ArticleVo;

public interface ArticleListContract {
    interface Presenter {

        void getArticleList(String categoryId, int pageNo);
    }

    interface View extends BaseView {

        void onArticleListSuccess(PageInfo<ArticleVo> result);

        void onArticleListError(int code, String msg);
    }
}
