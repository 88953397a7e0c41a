/*
 * Submits feedback or a complaint as a FeedBackVo through saveFeedBack and reports the outcome on
 * feedbackResult. Both methods build the object and serialize the image list to one string with
 * BeanUtil.beanToString. Each then registers the call with addCall, enqueues it, and posts
 * "success" on respCode 200 and null otherwise. They share one LiveData, so an observer sees both
 * kinds of result the same way.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.FeedBackVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：客户反馈添加
 */
public class FeedbackEditViewModel extends BaseCallViewModel {

    /**
     * Null covers a missing body, a non-200 reply and a transport failure; only the non-200 case
     * also shows a dialog.
     */
    public MutableLiveData<String> feedbackResult=new MutableLiveData<>();//保存反馈结果

    /**
     * Fills content, mobile, images and the contact value; feedbackType is left unset.
     */
    public void submitFeedback(String content, String mobile, List<String> images,int contact){
        FeedBackVo feedBackVO = new FeedBackVo();
        feedBackVO.setFeedContent(content);
        feedBackVO.setMobile(mobile);
        feedBackVO.setFeedImage(BeanUtil.beanToString(images));
        feedBackVO.setContact(contact);
        Call<ResponseInfo<String>> call = remoteDataSource.saveFeedBack(feedBackVO);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                final ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    feedbackResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200){
                    feedbackResult.postValue("success");
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    feedbackResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                feedbackResult.postValue(null);
            }
        });
    }

    /**
     * Fills feedbackType, content and images only; mobile and contact stay at whatever FeedBackVo
     * starts with.
     */
    public void submitComplaint(String feedbackType, String announcement, List<String> images){
        FeedBackVo feedBackVO = new FeedBackVo();
        feedBackVO.setFeedbackType(feedbackType);
        feedBackVO.setFeedContent(announcement);
        feedBackVO.setFeedImage(BeanUtil.beanToString(images));
        Call<ResponseInfo<String>> call = remoteDataSource.saveFeedBack(feedBackVO);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                final ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    feedbackResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200){
                    feedbackResult.postValue("success");
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    feedbackResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                feedbackResult.postValue(null);
            }
        });
    }
}
