/*
 * Loads one page of the goods list and hands it to the view. The page number goes into a request
 * body, the call runs through the inherited toSubscibe, and the result or error reaches the
 * inherited mView.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.constract.GoodsListContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @describe :商品列表实现类
 */
public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presenter {

    /**
     * pageNum is sent as an integer, and paging state such as the next page to request is left to
     * the caller.
     */
    @Override
    public void getGoodsList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getGoodsList(requestBody),
                new ObserverCallBack<PageInfo<GoodsVo>>() {
                    @Override
                    public void onNext(PageInfo<GoodsVo> goodsVoPageInfo) {
                        // A null reply is replaced by an empty PageInfo, so a successful call
                        // always gives the view a non-null page to render.
                        if (goodsVoPageInfo != null){
                            mView.onGoodsSuccess(goodsVoPageInfo);
                        }else {
                            mView.onGoodsSuccess(new PageInfo<GoodsVo>());
                        }
                    }


                    @Override
                    public void onError(int code, String errorMsg) {
                        mView.onGoodsErr(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                }

        );
    }
}
