/*
 * Serves the trial-lesson screen: it loads a course's details and records that a course item was
 * saved. Each method builds its parameters, sends one request through the shared API service via
 * the inherited toSubscibe, and reports the outcome to the inherited mView.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseTryContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @describe :课程内容表实现类
 */
public class CourseTryPresenter extends BasePresenter<CourseTryContract.View> implements CourseTryContract.Presenter {

    /**
     * Same request as the main course presenter's course load, but without timing logs. A failure
     * or a null reply produces no view callback.
     */
    @Override
    public void getCourse(String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseInfo(requestBody),
                new ObserverCallBack<CourseVo>() {
                    @Override
                    public void onNext(CourseVo courseVo) {
                        if (courseVo != null) {
                            mView.onCourseSuccess(courseVo);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                }

        );
    }

    /**
     * Saves one course item. The result is reported as a flag plus message, so the view handles
     * success and failure in a single callback.
     */
    @Override
    public void  saveCourese(long courseItemId){
        Map<String, Object> params = new HashMap<>();
        // The item id is sent as text, e.g. 42 becomes "42".
        params.put("courseItemId", String.valueOf(courseItemId));
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().saveCourse(requestBody),
                new ObserverCallBack<String>() {
                    @Override
                    public void onNext(String msg) {
                        // Success carries an empty message; the reply string itself is not used.
                        mView.onSaveCourese(true, "");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // A failure reports false with the server's message.
                        mView.onSaveCourese(false, errorMsg);
                    }
                }

        );
    }
}
