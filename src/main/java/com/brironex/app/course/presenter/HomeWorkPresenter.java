/*
 * Manages a homework item. It loads the question, pages through submitted answers, saves an
 * answer, deletes an answer and records a like. Each method builds its parameters, sends one
 * request through the shared API service and the inherited toSubscibe, and forwards results to the
 * inherited mView. Unlike the other methods, the save sends a plain field map rather than a
 * request body built by HttpHelper. It also gives the user feedback on failure as well as calling
 * the view.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.constract.HomeWorkContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @describe :作业表实现类
 */
public class HomeWorkPresenter extends BasePresenter<HomeWorkContract.View> implements HomeWorkContract.Presenter {

    /**
     * Loads the question for a course item by id. Only a non-null reply reaches the view.
     */
    @Override
    public void getCourseQuestionInfo(Long itemId) {
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseQuestionInfo(itemId),
                new ObserverCallBack<CourseQuestionVo>() {
                    @Override
                    public void onNext(CourseQuestionVo vo) {
                        if (vo != null) {
                            mView.onCourseQuestionInfo(vo);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                    // Failures give no view callback.
                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                }

        );
    }

    /**
     * Requests one page of answer records for an item, optionally narrowed to a phase.
     */
    @Override
    public void getCourseQuestionTextInfo(Long itemId, Long phaseId, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        // The phase key is sent only for a positive id. Example: phaseId 3 sends phaseId 3, while
        // null or 0 leaves the key out of the request.
        if (phaseId != null && phaseId > 0) {
            params.put("phaseId", phaseId);
        }
        params.put("pageNum", pageNum);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseQuestionTextInfo(requestBody),
                new ObserverCallBack<PageInfo<CourseQuestionRecordVo>>() {
                    @Override
                    public void onNext(PageInfo<CourseQuestionRecordVo> vo) {
                        if (vo != null) {
                            mView.onCourseQuestionTextInfo(vo);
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
     * Saves one answer. vo must be non-null, since its fields are read directly.
     */
    @Override
    public void saveCourseQuestionInfo(CourseQuestionRecordVo vo) {

        // The raw map goes to the API method as it is, and every value in it is a String.
        Map map = new HashMap();
        map.put("questionId", String.valueOf(vo.questionId));
        map.put("itemId", String.valueOf(vo.itemId));
        map.put("updateVersion", String.valueOf(vo.updateVersion));
        map.put("questionType", String.valueOf(vo.questionType));
        // isAnonymous is sent only when non-zero, so 0 is expressed by leaving the key out.
        if (vo.isAnonymous != 0) {
            map.put("isAnonymous", String.valueOf(vo.isAnonymous));
        }
        // Each JSON field is sent only when set, so a null field leaves its key out instead of
        // sending an empty value.
        if (vo.formItemJson != null) {
            map.put("formItemJson", vo.formItemJson);
        }
        if (vo.formSubmitJson != null) {
            map.put("formSubmitJson", vo.formSubmitJson);
        }
        if (vo.multipleItemJson != null) {
            map.put("multipleItemJson", vo.multipleItemJson);
        }
        if (vo.multipleSubmitJson != null) {
            map.put("multipleSubmitJson", vo.multipleSubmitJson);
        }
        if (vo.textItemJson != null) {
            map.put("textItemJson", vo.textItemJson);
        }
        if (vo.textSubmitJson != null) {
            map.put("textSubmitJson", vo.textSubmitJson);
        }
        if (vo.practicalItemJson != null) {
            map.put("practicalItemJson", vo.practicalItemJson);
        }
        if (vo.practicalSubmitJson != null) {
            map.put("practicalSubmitJson", vo.practicalSubmitJson);
        }
        // Pictures become indexed keys. Example: two pictures give picList[0] and picList[1] with
        // their values in list order. A null or empty list adds no keys.
        if (vo.picList != null && vo.picList.size() > 0) {
            for (int i = 0; i < vo.picList.size(); i++) {
                map.put("picList[" + i + "]", vo.picList.get(i));
            }
        }
        // Logs the whole map, including every JSON and picture value, before sending.
        Trace.i("HomeWorkPresenter", map.toString());

        toSubscibe(
                HttpManager.getInstance().getApiService().saveCourseQuestionInfo(map),
                new ObserverCallBack<CourseItemVo>() {
                    @Override
                    public void onNext(CourseItemVo vo) {
                        mView.onCourseQuestionSaveInfo(vo);
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The view gets null so it can tell a failed save from a reply, and the error
                    // text is also shown as a hint dialog.
                    @Override
                    public void onError(int code, String errorMsg) {
                        mView.onCourseQuestionSaveInfo(null);
                        ToastUtil.getInstance().showHintDialog(errorMsg,false);
                    }
                }

        );
    }

    /**
     * Deletes one answer record. Only the id is sent; pos is kept for the callback.
     */
    @Override
    public void delCourseQuestionTextInfo(Long id, int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().delCourseQuestionTextInfo(requestBody),
                new ObserverCallBack<String>() {
                    @Override
                    public void onNext(String vo) {

                        // The id and list position go back to the view, so it can remove the right
                        // row once the server confirms the delete.
                        mView.onDelCourseQuestionTextInfo(id, pos);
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
     * Records a like for a target, sending type, targetId and status as given. The reply and any
     * failure are ignored, so the view gets no callback.
     */
    @Override
    public void saveProductLike(Integer type, Long targetId, Integer status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("targetId", targetId);
        params.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().saveProductLike(requestBody),
                new ObserverCallBack<String>() {
                    @Override
                    public void onNext(String vo) {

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
}
