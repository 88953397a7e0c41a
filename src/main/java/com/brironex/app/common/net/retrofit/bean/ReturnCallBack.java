package com.brironex.app.common.net.retrofit.bean;

//网络请求回调
public interface ReturnCallBack<T> {

    //请求成功
    void onNext(T onCallBack);

    //请求失败 、 网络失败
    void onError(int code,String msg);

    //请求完成 ，无论成功失败都会回调
    void onComplete();
}
