/*
 * Runs two paged queries for the course list contract: course pages by type with an optional
 * recommend flag, and course-item pages with a page size, optional filters and a sort key. Both
 * build a params map that gets optional keys only when they have a value, and both forward
 * non-null pages to the view. Both send errors to onCourseListError, so a view using both cannot
 * tell from the callback which request failed.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseListContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CourseListPresenter extends BasePresenter<CourseListContract.View> implements CourseListContract.Presenter {
    @Override
    public void getCourseList(String courseType, int pageNum) {
       // Passes a null isRecommend, so the key is left out of the body.
       getCourseList(courseType,pageNum,null);
    }

    @Override
    public void getCourseList(String courseType, int pageNum, Integer isRecommend) {
        Map<String,Object> params=new HashMap<>();
        params.put("courseType",courseType);
        params.put("pageNum",pageNum);
        // isRecommend is sent only when non-null, so 0 and 1 both reach the server but null does
        // not.
        if(isRecommend!=null){
            params.put("isRecommend", isRecommend);
        }
        RequestBody requestBody=HttpHelper.bulidRequestBody(params);
        ObserverCallBack<PageInfo<CourseVo>> observer=new ObserverCallBack<PageInfo<CourseVo>>() {
            @Override
            public void onNext(PageInfo<CourseVo> listPage) {
                if(listPage!=null){
                    mView.onCourseListSuccess(listPage);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                mView.onCourseListError(errCode,errMsg);
            }

            @Override
            public void onComplete() {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getCourseList(requestBody),observer);
    }

    @Override
    public void getCourseItemListPage(String courseType, String courseCode, int pageNum, int pageSize, String sortProp) {

        Map<String,Object>params  = new  HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // Keys whose value StringUtils.isEmpty reports as empty are left out; PageRadioFragment's
        // "" courseCode is never sent.
        if(!StringUtils.isEmpty(courseType)){
            params.put("courseType",courseType);
        }
        if(!StringUtils.isEmpty(courseCode)){
            params.put("courseCode",courseCode);
        }
        if(!StringUtils.isEmpty(sortProp)){
            params.put("sortProp",sortProp);
        }
        RequestBody requestBody= HttpHelper.bulidRequestBody(params);
        ObserverCallBack<PageInfo<CourseItemVo>> observer=new ObserverCallBack<PageInfo<CourseItemVo>>() {
            @Override
            public void onNext(PageInfo<CourseItemVo> listPage) {
                // A null page is dropped without any callback to the view.
                if(listPage!=null){
                    mView.onCourseItemListSuccess(listPage);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Item-page errors reuse the course-list error callback; PageRadioFragment relies
                // on it to roll back its page counter.
                mView.onCourseListError(errCode,errMsg);
            }

            @Override
            public void onComplete() {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getCourseItemListPage(requestBody),observer);

    }
}
