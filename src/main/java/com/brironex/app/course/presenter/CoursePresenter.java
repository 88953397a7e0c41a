/*
 * Backs the course detail screen: each view request becomes one call on the shared API service,
 * and the reply goes back to the matching view callback. Every method takes the same path. It puts
 * the arguments in a map (or passes them straight to the API method), wraps the map with
 * HttpHelper into a request body, and hands the observable plus an ObserverCallBack to the
 * inherited toSubscibe. The callback then calls mView from onNext or onError. The class declares
 * no fields, so the inherited mView is the only state its calls share. The course, chapter and
 * lesson loads log the current time at their start and result, so their durations can be read from
 * the trace.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseTodayStudyVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseContract;
import com.brironex.app.user.bean.OrderVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @describe :课程内容表实现类
 */
public class CoursePresenter extends BasePresenter<CourseContract.View> implements CourseContract.Presenter {

    /**
     * Loads the course detail for one product code. A null reply is dropped without any view
     * callback, while a failure is passed on through onCourseError with the server's message.
     */
    @Override
    public void getCourse(String productCode) {
        // The timestamp pairs with the success log in onNext, so the gap between the two entries
        // is the round-trip time.
        Trace.i("课程表接口优化","开始请求课程详情"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        // The request body is built from the map, so keys added after this line would not be sent.
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseInfo(requestBody),
                new ObserverCallBack<CourseVo>() {
                    @Override
                    public void onNext(CourseVo courseVo) {
                        // Only a non-null course reaches the view; an empty reply leaves the
                        // screen as it was.
                        if (courseVo != null) {
                            Trace.i("课程表接口优化","课程详情请求成功"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
                            mView.onCourseSuccess(courseVo);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        mView.onCourseError(errorMsg);
                    }
                }

        );
    }

    /**
     * Fetches today's study items for a product within one phase.
     */
    @Override
    public void getCourseTodayItem(String productCode, Long phaseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        // The phase id is sent as text, e.g. 12 becomes "12". A null phaseId goes through
        // String.valueOf(Object) and is sent as the text "null".
        params.put("phaseId", String.valueOf(phaseId));
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseTodayItemList(requestBody),
                new ObserverCallBack<CourseTodayStudyVo>() {
                              @Override
                              public void onNext(CourseTodayStudyVo courseTodayStudyVo) {
                                  // Unlike getCourse, a null reply here is turned into the error
                                  // callback with a fixed message, so the view always gets exactly
                                  // one callback per reply.
                                  if (courseTodayStudyVo != null) {
                                      mView.onCourseTodayItemSuccess(courseTodayStudyVo);
                                  } else {
                                      mView.onCourseTodayItemSuccesErr("获取数据失败");
                                  }

                              }

                              @Override
                              public void onComplete() {
                              }

                              @Override
                              public void onError(int code, String errorMsg) {
                                  mView.onCourseTodayItemSuccesErr(errorMsg);
                              }
                          }

        );
    }

    /**
     * Requests the chapter list of a course for a phase, with the phase id sent as text as in
     * getCourseTodayItem.
     */
    @Override
    public void getCourseChapter(String courseCode, String sortRule, Long phaseId) {
        Trace.i("课程表接口优化","开始请求章节列表"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        Map<String, Object> params = new HashMap<>();
        params.put("courseCode", courseCode);
        params.put("phaseId", String.valueOf(phaseId));
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseChapterListNew(requestBody),
                new ObserverCallBack<List<CourseSectionVo>>() {
                    @Override
                    public void onNext(List<CourseSectionVo> courseSectionVoList) {
                        // This log runs before the null check, so it is written even when the
                        // reply then goes to the error callback.
                        Trace.i("课程表接口优化","章节列表请求成功"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
                        // A non-null list, including an empty one, counts as success; only a null
                        // list is reported as an error.
                        if (courseSectionVoList != null) {
                            mView.onCourseChapterSuccess(courseSectionVoList);
                        } else {
                            mView.onCourseChapterSuccesErr("获取数据失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        Trace.i("课程表接口优化","章节列表请求失败"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
                        mView.onCourseChapterSuccesErr(errorMsg);


                    }
                }

        );
    }

    /**
     * Requests the lessons under one chapter or section, choosing the id key by sectionType.
     */
    @Override
    public void getCourseItem(String courseCode, String sortRule, Long phaseId, int sectionType, String sectionId ) {
        Trace.i("课程表接口优化","开始请求课节列表"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        Map<String, Object> params = new HashMap<>();
        params.put("courseCode", courseCode);
        params.put("sortRule", sortRule);
        // Here phaseId and sectionType go into the map as objects rather than text, so their
        // encoding is left to HttpHelper.bulidRequestBody.
        params.put("phaseId", phaseId);
        params.put("sectionType", sectionType);
        // Only sectionType 1 sends the id as chapterId; any other value sends it as sectionId.
        // Example: sectionType 1 with id "c7" sends chapterId "c7", while sectionType 2 with id
        // "s9" sends sectionId "s9".
        if(sectionType == 1){
            params.put("chapterId", sectionId);
        }else {
            params.put("sectionId", sectionId);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseItemListNew(requestBody),
                new ObserverCallBack<List<CourseItemVo>>() {
                    @Override
                    public void onNext(List<CourseItemVo> courseItemVos) {
                        Trace.i("课程表接口优化","课节列表请求成功"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));

                        if (courseItemVos != null) {
                            mView.onCourseItemSuccess(courseItemVos);
                        } else {
                            mView.onCourseItemSuccesErr("获取数据失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        Trace.i("课程表接口优化","课节列表请求失败"+ DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
                        mView.onCourseItemSuccesErr(errorMsg);
                    }
                }

        );
    }

    /**
     * Lists the coupons for a product. The code goes straight into the API call, not into a
     * request body.
     */
    @Override
    public void getCourseCoupon(String productCode){
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseCouponList(productCode),
                new ObserverCallBack<List<CouponVo>>() {
                    @Override
                    public void onNext(List<CouponVo> vo) {
                        if (vo != null) {
                            mView.onCourseCouponSuccess(vo);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // A failure produces no view callback, so the coupon area stays as it was.
                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                }

        );
    }

    /**
     * Claims one coupon and passes the server's reply string to the view; failures reach the view
     * through no callback.
     */
    @Override
    public void receiveCoupon(String couponCode){
        Map<String, Object> params = new HashMap<>();
        params.put("couponCode", couponCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().receiveCoupon(requestBody),
                new ObserverCallBack<String>() {
                           @Override
                           public void onNext(String vo) {
                               mView.onReceiveCouponSuccess(vo);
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
     * Creates an order. userCode is passed to the API call separately from the body, which holds
     * the product code and the fixed channel "ANDROID".
     */
    @Override
    public void createOrder(String userCode,String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        params.put("channel", "ANDROID");
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().createOrder(userCode,requestBody),
                new ObserverCallBack<OrderVo>() {
                    // A null order is dropped without a callback, while failures reach
                    // onCreateOrderError.
                    @Override
                    public void onNext(OrderVo orderVo) {
                        if(orderVo!=null){
                            mView.onCreateOrder(orderVo);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        mView.onCreateOrderError(errorMsg);
                    }
                }

        );

    }

    /**
     * Sends a reservation change for a course; status goes into the body as an Integer.
     */
    @Override
    public void reservation(String courseCode, Integer status){
        Map<String, Object> params = new HashMap<>();
        params.put("courseCode", courseCode);
        params.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().reservation(requestBody),
                new ObserverCallBack<String>() {
                    @Override
                    public void onNext(String vo) {
                        // The view gets the status that was sent, not a value read from the reply,
                        // so it can show the new state once the call succeeds.
                        mView.onReservationSuccess(status);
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
     * Subscribes to or unsubscribes from a course by sending an action word instead of the numeric
     * status.
     */
    @Override
    public void subscribeTap(String courseCode, Integer status){

        String sbuAction;
        // status must be non-null, since the comparison unboxes it. Only 1 maps to "subscribe";
        // any other value, e.g. 0 or 2, maps to "unsubscribe".
        if(status==1){
            sbuAction = "subscribe";
        }else {
            sbuAction = "unsubscribe";
        }

        toSubscibe(
                HttpManager.getInstance().getApiService().subscribeTap(courseCode, sbuAction),
                new ObserverCallBack<String>() {
                    @Override
                    public void onNext(String vo) {
                        // As in reservation, the view gets back the status it asked for; failures
                        // are not reported.
                        mView.onsubscribeTapSuccess(status);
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
