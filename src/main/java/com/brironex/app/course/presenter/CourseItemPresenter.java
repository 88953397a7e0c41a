/*
 * Backs a course-item screen. It loads course and item details, saves a collect state, loads
 * question info for a logged-in user, and forwards novice-pack requests over EventBus. Its one
 * piece of state, courseItemCode, is the item requested last; it decides whether highlightWords go
 * with the next item request. init registers with EventUtli and onDestroy unregisters, which
 * bounds when onEvent can receive ReceiveNoviceRespEvent.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseItemContract;
import com.brironex.app.course.event.ReceiveNoviceReqEvent;
import com.brironex.app.course.event.ReceiveNoviceRespEvent;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseItemPresenter extends BasePresenter<CourseItemContract.View> implements CourseItemContract.Presenter {
    /**
     * Item code from the most recent getCourseItemInfo call; null before the first call.
     */
    private String courseItemCode;

    @Override
    public void init(CourseItemContract.View view) {
        EventUtli.Companion.register(this);
        super.init(view);
    }

    @Override
    public void getCourse(String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<CourseVo> observer = new ObserverCallBack<CourseVo>() {
            @Override
            public void onNext(CourseVo course) {
                // A null course is dropped, and onError reports nothing, so on a failure the view
                // gets no callback at all.
                if (course != null) {
                    mView.onCourseSuccess(course);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getCourseInfo(requestBody), observer);
    }

    @Override
    public void getCourseItemInfo(String courseItemCode, String productCode, String highlightWords) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemCode", courseItemCode);
        // productCode is left out of the body when null.
        if (productCode != null) {
            params.put("productCode", productCode);
        }
        if (StringUtils.isNotBlank(highlightWords)) {
            // highlightWords go along only on the first request or when the same item is asked for
            // again. Item A with words sends them; A again sends them; B with words does not,
            // because the stored code is A; B once more does.
            if (StringUtils.isBlank(this.courseItemCode) || this.courseItemCode.equals(courseItemCode)) {
                params.put("highlightWords", highlightWords);
            }
        }
        // Must run after the check above, which compares against the previous call; moved before
        // it, the codes would always match.
        this.courseItemCode = courseItemCode;
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<CourseItemVo> observer = new ObserverCallBack<CourseItemVo>() {
            @Override
            public void onNext(CourseItemVo courseItem) {
                if (courseItem != null) {
                    mView.onCourseItemInfoSuccess(courseItem);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                mView.onCourseItemInfoError(errCode, errMsg);
            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getCourseItemInfo(requestBody), observer);
    }

    @Override
    public void saveCourseItemCollect(String type, Long targetId, String productCode, Integer status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("targetId", targetId);
        params.put("productCode", productCode);
        params.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<String> observer = new ObserverCallBack<String>() {
            @Override
            public void onNext(String response) {
                // Unlike the article presenter, this passes the server's response string to the
                // view rather than the status that was sent.
                mView.onCourseItemCollectSuccess(response);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().saveProductCollect(requestBody), observer);
    }

    @Override
    public void getCourseQuestionInfo(Long id) {
        // When not logged in, no request is made and the view gets no callback.
        if (!UserUtils.isLogin()) {
            return;
        }

        ObserverCallBack<CourseQuestionVo> observer = new ObserverCallBack<CourseQuestionVo>() {

            @Override
            public void onNext(CourseQuestionVo courseQuestionInfo) {
                if (courseQuestionInfo != null) {
                    mView.onCourseQuestionInfo(courseQuestionInfo);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Failure is reported as a null question info, so onCourseQuestionInfo must accept
                // null.
                mView.onCourseQuestionInfo(null);
            }
        };
        toSubscibe(HttpManager.getInstance()
                .getApiService()
                .getCourseQuestionInfo(id), observer);
    }

    /**
     * 领取新手包
     */
    @Override
    public void receiveNovice() {
        EventBus.getDefault().post(new ReceiveNoviceReqEvent());
    }

    @Subscribe
    public void onEvent(ReceiveNoviceRespEvent event) {
        // Code 200 counts as success with a null message; any other code passes the event's
        // message and code.
        if (event.code == 200) {
            mView.onReceiveNoviceRes(true, null, event.code);
        } else {
            mView.onReceiveNoviceRes(false, event.message, event.code);
        }
    }

    @Override
    public void onDestroy() {
        EventUtli.Companion.unRegister(this);
        super.onDestroy();
    }
}
