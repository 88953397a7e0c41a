/*
 * Fetches the study-center data for the StudyCenterContract view in one request with no
 * parameters. The CourseStudyPackVo is handed to onDataSuccess only when it is non-null. The
 * completion and error callbacks take no action, so the view hears only of a non-null result.
 */
package com.brironex.app.user.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.constract.StudyCenterContract;

/**
 * 学习中心
 */
public class StudyCenterPresenter extends BasePresenter<StudyCenterContract.View> implements StudyCenterContract.Presenter {

    @Override
    public void getCourseStudyInfo() {
        toSubscibe(HttpManager.getInstance().getApiService().getStudyCenter(), new ObserverCallBack<CourseStudyPackVo>() {
            @Override
            public void onNext(CourseStudyPackVo courseStudyPackVo) {
                if (courseStudyPackVo != null) {
                    mView.onDataSuccess(courseStudyPackVo);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }
}
