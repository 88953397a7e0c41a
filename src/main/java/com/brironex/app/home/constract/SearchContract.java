/*
 * Defines the search screen's contract. Presenter declares requests for hot searches, history,
 * live search and clearing history, and View declares the callbacks that receive the resulting
 * lists or a failure message.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.constant.SearchTypeEnum;
import com.brironex.app.home.dto.SearchDTO;

import java.util.List;

public interface SearchContract {

  interface Presenter {

    /**
     * 获取热门搜索
     */
    void getSearchHot();

    /**
     * 获取搜索历史
     */
    void getSearchHistory();

    /**
     * 实时搜索
     */
    void getSearchGlobal(String keyword, boolean autoComplete,int page ,SearchTypeEnum searchTypeEnum);

    /**
     * 清空搜索历史
     */
    void getSearchClear();

  }

  interface View extends BaseView {

    /**
     * 热门搜索
     */
    void onSearchHot(List<SearchBean> searchHotList);

    /**
     * 搜索历史
     */
    void onSearchHistory(List<SearchBean> searchHistoryList);

    /**
     * 实时搜索
     */
    void onSearchGlobal(List<SearchDTO> searchDTOList);

    /**
     * Failure counterpart of onSearchGlobal, which delivers a message in place of a result list.
     */
    void onSearchGlobalFial(String message);
  }

}
