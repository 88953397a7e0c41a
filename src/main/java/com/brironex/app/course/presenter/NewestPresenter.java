package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.constract.NewestContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Requests one page of the newest list and hands only non-null results, and errors, to the view.
 */
public class NewestPresenter extends BasePresenter<NewestContract.View> implements NewestContract.Presenter {

    @Override
    public void getNewestList(int pageNum) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        // Errors go to the view; completion is ignored, so the view gets no callback when a
        // request returns null.
        toSubscibe(HttpManager.getInstance().getApiService().getNewestList(body), new ObserverCallBack<PageInfo<CourseItemVo>>() {

            @Override
            public void onNext(PageInfo<CourseItemVo> courseItemVoPageInfo) {
                if (courseItemVoPageInfo!=null) {
                    mView.onNewestListSuccess(courseItemVoPageInfo);
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.onNewestListError(code, message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
