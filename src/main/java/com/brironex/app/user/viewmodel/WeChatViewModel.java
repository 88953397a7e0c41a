/*
 * Sends a WeChat authorization code, with the app id, to the server to bind WeChat to the current
 * account. The outcome goes to a single LiveData: "success" for respCode 200 and null for every
 * other outcome. The public getWeChatIsBind only delegates to the private request method.
 */
package com.brironex.app.user.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeChatViewModel extends BaseCallViewModel {

    private ApiServiceImpl apiService;
    /**
     * Holds "success" or null. The observer treats any non-null value as a completed binding.
     */
    private MutableLiveData<String> weChatIsBindResult = new MutableLiveData<>();

    public WeChatViewModel() {
        apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    }

    public MutableLiveData<String> getWeChatIsBindResult() {
        return weChatIsBindResult;
    }

    public void getWeChatIsBind(String appId, String code) {
        getWeChatToBind(appId, code);
    }

    private void getWeChatToBind(String appId, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // The appId and code are passed to the API as separate arguments.
        Call<ResponseInfo<String>> call = apiService.getWeChatBind(appId, code);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                // A missing body posts null with no message to the user.
                if (responseInfo == null) {
                    weChatIsBindResult.postValue(null);
                } else {
                    if (responseInfo.respCode == 200) {
                        weChatIsBindResult.postValue("success");
                    } else if (responseInfo.respCode == 410009) {
                        Toast.makeText(WeChatViewModel.this.mContext, "当前微信已被绑定", Toast.LENGTH_LONG).show();
                        weChatIsBindResult.postValue(null);
                    } else {
                        weChatIsBindResult.postValue(null);
                    }
                }
            }

                @Override
                public void onFailure (Call < ResponseInfo<String> > call, Throwable t){
                    // A network failure also posts null, with no toast.
                    weChatIsBindResult.postValue(null);
                }
            });
        }
    }
