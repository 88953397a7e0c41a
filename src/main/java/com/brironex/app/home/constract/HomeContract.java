/*
 * Pairs the home screen's requests with their result callbacks. View declares callbacks for home
 * content, a content error message, articles and the trial-course entry. Presenter declares the
 * matching fetch calls.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.home.bean.HomeBean;
import com.brironex.app.home.bean.HomeOpenBean;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {

        void onContentHome(List<HomeBean> data);

        void onContentHomeError(String message);

        void onContentArticle(List<ArticleVo> data);
        /**
         * 体验课入口
         */
        void onHomeOpen(HomeOpenBean data);
    }

    interface Presenter {

        void getHomeContent();

        /**
         * The article request is keyed by an int type together with a home content id.
         */
        void getHomeAritcle(int type,long homeContentId);
        /**
         * 体验课入口
         */
        void getHomeOpen();

        /**
         * The boxed Long and Integer parameters let callers pass null, which primitives would not
         * allow.
         */
        void feginHomeLetter(Long courseId, Integer sectionId);
    }

}
