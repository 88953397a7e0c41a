/*
 * Loads one topic's detail and its related article list over Retrofit, and publishes each result
 * through its own LiveData for an observing screen. requestTopicInfo stores the topic code that
 * both requests read, so it has to run before resetPage or addPage. Both callbacks handle
 * responses the same way. A 200 code posts the data, and 400003 calls toLogin and posts nothing. A
 * missing body posts null without a dialog, while another code or a transport failure shows a hint
 * dialog and posts null.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.TopicContentVo;
import com.brironex.app.course.bean.TopicDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主题详情
 */
public class ArticleTopicViewModel extends BaseCallViewModel {
    private ApiServiceImpl apiHomeService;
    private ArticleApi apiArticleService;
    /**
     * Article list page counter. resetPage sets it to 1 and addPage raises it by one, and each
     * then starts a list request. isFirstPage reads it.
     */
    private int page=1;
    private MutableLiveData<TopicDetail> topicInfoResult;//主题
    private MutableLiveData<List<TopicContentVo>> topicListResult;//文章列表
    /**
     * Topic code shared by both requests. It is set only by requestTopicInfo.
     */
    private String mTopicCode="";
    /**
     * Gets both API service objects from the HttpManager singleton and creates the two LiveData
     * holders once. These fields are never reassigned, so the getters return the same instances
     * for the life of the view model.
     */
    public ArticleTopicViewModel(){
        apiHomeService= HttpManager.getInstance().getApiService(ApiServiceImpl.class);
        apiArticleService= HttpManager.getInstance().getApiService(ArticleApi.class);
        topicInfoResult = new MutableLiveData<>();
        topicListResult = new MutableLiveData<>();
    }

    public MutableLiveData<TopicDetail> getTopicInfoResult() { return topicInfoResult; }

    public MutableLiveData<List<TopicContentVo>> getTopicListResult() {
        return topicListResult;
    }


    /**
     * The code is stored first because getTopicInfo reads the field, not a parameter.
     */
    public void requestTopicInfo(String topicCode){
        mTopicCode=topicCode;
        getTopicInfo();
    }
    public void resetPage(){
        page=1;
        getArticleList();
    }
    public void addPage(){
        page++;
        getArticleList();
    }
    public boolean isFirstPage(){
        return page==1;
    }
    /**
     * 获取主题详情
     */
    private void getTopicInfo(){
        Call<ResponseInfo<TopicDetail>> call=apiHomeService.getTopicDetail(mTopicCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<TopicDetail>>() {
            @Override
            public void onResponse(Call<ResponseInfo<TopicDetail>> call, Response<ResponseInfo<TopicDetail>> response) {
                ResponseInfo<TopicDetail> responseInfo = response.body();
                if (responseInfo == null) {
                    topicInfoResult.postValue(null);
                    return;
                }
                // An observer that receives null can't tell an empty body from a server error or a
                // transport failure. Only the 400003 branch leaves the LiveData untouched.
                if(responseInfo.respCode== 200){
                    topicInfoResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode== 400003){
                    ArticleTopicViewModel.this.toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg,false);
                    topicInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<TopicDetail>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                topicInfoResult.postValue(null);
            }
        });
    }
    /**
     * 获取主题文章列表
     */
    private void getArticleList(){
        // mTopicCode is read when the call is built, so a list request made before
        // requestTopicInfo uses the field's initial value.
        Call<ResponseInfo<List<TopicContentVo>>> call=apiArticleService.getTopicRelationList(mTopicCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<TopicContentVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<TopicContentVo>>> call, Response<ResponseInfo<List<TopicContentVo>>> response) {
                ResponseInfo<List<TopicContentVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    topicListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode== 200){
                    topicListResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode== 400003){
                    ArticleTopicViewModel.this.toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg,false);
                    topicListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<TopicContentVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                topicListResult.postValue(null);
            }
        });
    }
}
