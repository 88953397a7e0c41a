/*
 * Declares the two sides of the article detail screen: a Presenter with requests to load an
 * article and its messages, call receiveNovice, collect and like, and a View, extending BaseView,
 * with callbacks that receive an ArticleVo, Integer statuses, a PageInfo of ProductMessageVo, or
 * an error code and message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.ProductMessageVo;

public interface ArticleInfoContract {
    interface Presenter {

        void getArticleInfo(String articleId);

        void getMessageList(String articleId);

        void receiveNovice();

        void saveArticleCollect(String articleId, Long userId, String token, Integer status);

        void saveProductLike(Integer productType, String productId, Integer type);
    }

    interface View extends BaseView {

        void onArticleInfoError(int code, String msg);

        void onArticleInfoSuccess(ArticleVo vo);

        void onArticleCollectSuccess(Integer status);

        void onSaveProductLikeSuccess(Integer status);

        void onReceiveNoviceRes(boolean success, String errorMessage, int status);

        void onMessageListSuccess(PageInfo<ProductMessageVo> noteInfo);
    }
}
