/*
 * Loads a paged list of the user's activities for one tab and publishes each page through
 * activityListResult. resetPage starts again at page 1 for a new tab, and addPage asks for the
 * next page of the same tab. Successful pages are also gathered into an in-memory list of every
 * item loaded so far.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.ActivityItemVo;
import com.brironex.app.user.bean.MyActivityListVo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyActivitysViewModel  extends BaseCallViewModel {

    private int mPage = 1;
    /**
     * Tab value sent with each page request. Only resetPage replaces it.
     */
    private int mTabType = 0;
    private MutableLiveData<MyActivityListVo> activityListResult = new MutableLiveData<>();

    //缓存所有数据
    private List<ActivityItemVo> activityListAllResult = new ArrayList<>();

    public MutableLiveData<MyActivityListVo> getActivityListResult(){
        return activityListResult;
    }

    //下拉刷新
    public void resetPage(int mode) {
        mPage = 1;
        mTabType = mode;
        // Unlike the download manager, any int mode is sent as-is, with no blank or unknown check.
        getActivityList();
    }

    //加载更多
    public void addPage() {
        mPage++;
        getActivityList();
    }

    public boolean isFirstPage() {
        return mPage == 1;
    }

    private void getActivityList() {
        Call<ResponseInfo<MyActivityListVo>> call = remoteDataSource.getMyActivityList(mPage, mTabType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<MyActivityListVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MyActivityListVo>> call, Response<ResponseInfo<MyActivityListVo>> response) {
                ResponseInfo<MyActivityListVo> body = response.body();
                if (body == null) {
                    activityListResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        // mPage is read when the response arrives. Only a successful first page
                        // clears the cache, and failed or 400003 responses leave it unchanged.
                        if(mPage == 1){
                            activityListAllResult.clear();
                        }
                        activityListAllResult.addAll(body.data.activityList);
                        // Only the current page is posted, not the accumulated list, so the screen
                        // must append pages itself.
                        activityListResult.postValue(body.data);
                    } else if (body.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        activityListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<MyActivityListVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                activityListResult.postValue(null);
            }
        });
    }
}
