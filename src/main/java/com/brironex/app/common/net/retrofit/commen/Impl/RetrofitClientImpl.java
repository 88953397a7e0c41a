/*
 * Builds a Retrofit-backed client in builder style and sends each Call through one of two callback
 * paths. Callers set a ReturnInterface or a raw Callback and optional headers, then call Build,
 * which passes the base URL and headers to the inherited initRetrofit. After that they pass Calls
 * to request. A raw Callback takes priority; otherwise each body is read as ResponseInfo and
 * routed by respCode.
 */
package com.brironex.app.common.net.retrofit.commen.Impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.net.retrofit.RetrofitService;
import com.brironex.app.common.net.retrofit.bean.ReturnInterface;
import com.brironex.app.common.net.retrofit.commen.RetrofitClient;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.event.MainTabRefreshEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitClientImpl extends RetrofitService implements RetrofitClient {

    private ReturnInterface returnInterface;

    /**
     * When this is non-null, request hands every Call straight to it and the respCode handling in
     * doSelfReturn is skipped.
     */
    private Callback callBack;

    private String baseUrl;

    private Map<String, String> heads;

    public RetrofitClientImpl(String url) {
        super();
        this.baseUrl = url;
    }


    @Override
    public <T> T getCallClass(Class<T> service) {
        return doCreateClass(service);
    }

    /**
     * When both are set, callBack wins and the ReturnInterface takes no part in requests.
     */
    @Override
    public void request(Call call) {
        if (callBack != null) {
            doRequest(call, callBack);
        } else {
            doSelfReturn(call);
        }
    }

    @Override
    public RetrofitClientImpl setInterface(ReturnInterface returnInterface) {
        this.returnInterface = returnInterface;
        return this;
    }

    @Override
    public RetrofitClientImpl setCallBack(Callback callBack) {
        this.callBack = callBack;
        return this;
    }


    /**
     * Merges into any earlier headers, so repeated calls accumulate; for a repeated key the last
     * value wins, e.g. "a"→"1" then "a"→"2" leaves "2".
     */
    @Override
    public RetrofitClient setHead(Map<String, String> map) {
        if (heads == null) heads = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            heads.put(entry.getKey(), entry.getValue());
        }
        return this;
    }


    @Override
    public void Build() {
        // setInterface and setHead must come before Build for them to reach initRetrofit.
        if (returnInterface != null)
            initRetrofit(returnInterface, baseUrl, heads);
        else initRetrofit(baseUrl, heads);
    }

    @Override
    public void downloadFile(Call call, String filesPaths, String fileName) {
    }


    /**
     * With no ReturnInterface there is nowhere to deliver results, so the request fails at once
     * with a RuntimeException.
     */
    private void doSelfReturn(Call call) {
        if (returnInterface == null) {
            throw new RuntimeException("you must set callback or returnInterface!");
        }
        doRequest(call, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {

                    // onComplete fires before onSuccess or onFailure. An exception thrown here, by
                    // the cast or by onSuccess lands in the catch below and is reported as
                    // onFailure.
                    returnInterface.onComplete();
                    Log.i("RetrofitClientImpl", JSON.toJSONString(response.body()));
                    ResponseInfo res = (ResponseInfo) response.body();
                    // A null body, which Retrofit gives for a non-2xx status, produces only
                    // onComplete, with no success or failure call.
                    if (res != null) {
                        if (res.respCode==200) {
                            returnInterface.onSuccess(res);
                        } else if (res.respCode==400003) {
                            Log.i("RetrofitClientImpl", "重新登录");
                            toLogin();
                            //通知首页刷新
                            EventBus.getDefault().post(new MainTabRefreshEvent());
                        }
                        else{
                            returnInterface.onFailure(new Throwable(res.respMsg));
                        }
                    }
                } catch (Exception e) {
                    returnInterface.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                returnInterface.onComplete();
                returnInterface.onFailure(t);

            }
        });
    }



    /**
     * Returns early when no activity is on top, or when the top one is already a LoginActivity, so
     * that a second login screen is not stacked.
     */
    private void toLogin() {
        Log.i("RetrofitClientImpl", "重新登录1");
        BaseActivity baseActivity = ScreenManager.getScreenManager().getTopActivity();
        if (baseActivity == null) {
            return;
        }
        if (baseActivity instanceof LoginActivity) // 过滤相同的页面
        {
            return;
        }
        LoginActivity.launch(baseActivity);
    }

}
