package com.brironex.app.common.net.service;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.user.bean.UserVipChangeListVo;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户相关接口
 */
public interface UserApi {
    //查询用户权益记录列表
    @POST("/user-rights/log/list")
    Call<ResponseInfo<PageInfo<UserVipChangeListVo>>> getUserVipChangeList(@Body RequestBody requestBody);
}
