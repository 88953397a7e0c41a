/*
 * Builds a request body from a small key-value map for each of three calls on the API service and
 * subscribes through the base presenter's toSubscibe. Only the list load and the message save
 * report back to the view. The list load reports only non-null pages, and the save reports both
 * its result and its error message.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.course.constract.ProductMessageContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ProductMessagePresenter extends BasePresenter<ProductMessageContract.View> implements ProductMessageContract.Presenter {


    @Override
    public void getMessageList(String productCode, int pageNum) {

        Map<String, Object> map = new HashMap<>();
        // The same fixed type string is also sent by saveProductMessage.
        map.put("productCode", productCode);
        map.put("pageNum", pageNum);
        map.put("type", "1048001");

        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().getMessageList(body), new ObserverCallBack<PageInfo<ProductMessageVo>>() {

            @Override
            public void onNext(PageInfo<ProductMessageVo> productMessageVoPageInfo) {
                // A null page produces no view callback at all, so the view cannot rely on one to
                // end a loading state.
                if (productMessageVoPageInfo != null) {
                    mView.onMessageListSuccess(productMessageVoPageInfo);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }


    @Override
    public void saveProductLike(Integer type, Long targetId, Integer status) {

        // Values are put into the map unchecked, so null arguments reach bulidRequestBody as null
        // entries.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("targetId", targetId);
        map.put("status", status);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().saveProductLike(body), new ObserverCallBack<String>() {

            @Override
            public void onNext(String msg) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }


    @Override
    public void saveProductMessage(String productCode, String content, List<String> imgPils) {

        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productCode);
        map.put("content", content);
        // The image list is sent under the key picList, which differs from the parameter name.
        map.put("picList", imgPils);
        map.put("type", "1048001");

        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().saveProductMessage(body), new ObserverCallBack<String>() {

            @Override
            public void onNext(String msg) {
                // The server's message string is passed straight to the view.
                mView.onSaveMessageSuccess(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int code, String message) {
                // Only the message is forwarded, and the error code is dropped.
                mView.onSaveMessageError(message);
            }
        });

    }

}
