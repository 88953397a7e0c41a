/*
 * Contract for product messages: the Presenter saves a message with a section topic name and a
 * list of images, pages messages by product id, and likes a product; the View gets a success or
 * error message for a save and a PageInfo of ProductMessageVo.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.ProductMessageVo;

import java.util.List;

public interface ProductMessageContract {
    interface Presenter {

        void saveProductMessage(String productId, String sectionTopicName, List<String> images);

        void getMessageList(String productId, int pageNo);

        void saveProductLike(Integer productType, Long productId, Integer type);
    }

    interface View extends BaseView {

        void onSaveMessageSuccess(String msg);
        void onSaveMessageError(String msg);

        void onMessageListSuccess(PageInfo<ProductMessageVo> res);
    }
}
