/*
 * Fluent client contract: setters return the client for chaining, Build prepares it, getCallClass
 * yields a typed service and request sends a prepared Call.
 */
package com.brironex.app.common.net.retrofit.commen;

import com.brironex.app.common.net.retrofit.bean.ReturnInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public interface RetrofitClient {
    <T> T getCallClass(Class<T> service);

    void request(Call call);

    RetrofitClient setInterface(ReturnInterface returnInterface);

    RetrofitClient setCallBack(Callback callBack);

    RetrofitClient setHead(Map<String,String> map);

    void Build();

    void downloadFile(Call call /* 下载回调*/, String filesPaths /* 文件全路径 */, final String fileName/* 文件名 */);

}
