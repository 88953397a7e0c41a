/*
 * Fetches one page of a course's full catalogue and posts it to itemListResult for an observing
 * screen. The caller supplies the page number on each call, and no paging state is kept here.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseCategoryRelationVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseAllInfoViewModel extends BaseCallViewModel {
    /**
     * 目录数据
     */
    public MutableLiveData<PageInfo<CourseCategoryRelationVo>> itemListResult = new MutableLiveData<>();

    public void getItemList(Long courseId, int pageNo) {
        Call<ResponseInfo<PageInfo<CourseCategoryRelationVo>>> call = remoteDataSource.getCourseAllItemList(courseId, pageNo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<CourseCategoryRelationVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<CourseCategoryRelationVo>>> call, Response<ResponseInfo<PageInfo<CourseCategoryRelationVo>>> response) {
                ResponseInfo<PageInfo<CourseCategoryRelationVo>> info = response.body();
                // A missing body returns without posting, so the observer keeps its previous page.
                if (info == null) {
                    return;
                }
                if (info.respCode == 200) {
                    itemListResult.postValue(info.data);
                } else {
                    // Every non-200 code, 400003 included, shows respMsg and posts null. There is
                    // no login redirect here.
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    itemListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<CourseCategoryRelationVo>>> call, Throwable t) {
                // Transport failures post null without showing a dialog.
                itemListResult.postValue(null);
            }
        });
    }
}
