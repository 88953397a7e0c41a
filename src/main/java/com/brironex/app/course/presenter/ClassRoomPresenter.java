/*
 * Loads one page of courses for a course type from the getCourseList endpoint and hands it to the
 * view. A null page is replaced by an empty PageInfo, so every successful response produces a
 * success call. Errors pass only the message, without the code.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.ClassRoomContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.View> implements ClassRoomContract.Presenter {
    @Override
    public void getClassRoomList(String courseType, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseType", courseType);
        params.put("pageNum", pageNum);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<PageInfo<CourseVo>> observer = new ObserverCallBack<PageInfo<CourseVo>>() {
            @Override
            public void onNext(PageInfo<CourseVo> listPage) {
                // The view must handle an empty PageInfo whose fields hold their defaults, since
                // this is how a null response reaches it.
                if (listPage != null) {
                    mView.onClassRoomListSuccess(listPage);
                }else{
                    mView.onClassRoomListSuccess(new PageInfo<CourseVo>());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                mView.onClassRoomListErr(errMsg);
            }

            @Override
            public void onComplete() {

            }
        };
        // This is the same endpoint that CourseListPresenter.getCourseList calls.
        toSubscibe(HttpManager.getInstance().getApiService().getCourseList(requestBody), observer);
    }
}
