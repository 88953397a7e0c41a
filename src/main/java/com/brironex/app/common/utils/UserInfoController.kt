/*
 * Fetches the current user's profile and performs one-key login over Retrofit, reporting each
 * outcome through OnUserInfoListenter with a user bean or an error message. loginOneKey stores the
 * returned token, then chains into getUserInfo. The login caller therefore gets a single final
 * result from the profile request, which also caches the user through UserUtils. Each call builds
 * its own RetrofitClientImpl against UrlConfig.BASE_URL, and setInterface and Build run before
 * request.
 */
package com.brironex.app.common.utils

import com.brironex.app.common.base.UrlConfig
import com.brironex.app.common.base.bean.ResponseInfo
import com.brironex.app.common.net.retrofit.bean.ReturnInterface
import com.brironex.app.common.net.retrofit.commen.Impl.RetrofitClientImpl
import com.brironex.app.common.net.retrofit.commen.RetrofitClient
import com.brironex.app.common.net.service.ApiServiceImpl
import com.brironex.app.user.bean.UserInfoBean
import com.brironex.app.user.util.UserUtils

class UserInfoController{

    companion object{
        /**
         *  获取用户信息
         */
        fun getUserInfo(mListernter:OnUserInfoListenter?){

            val retrofitClient: RetrofitClient = RetrofitClientImpl(UrlConfig.BASE_URL)
            retrofitClient.setInterface(object : ReturnInterface {
                override fun onSuccess(bean: ResponseInfo<*>?) {
                    // Only respCode 200 counts as success; any other code, or a null response,
                    // reports respMsg, which is null when bean is null.
                    if (bean != null && bean.respCode == 200) {
                         val data =  bean.data;

                        if(data is UserInfoBean){

                            UserUtils.setUser(data)
                        }

                        mListernter?.onUserInfoRes(bean.data as UserInfoBean?,null)

                    } else {
                        mListernter?.onUserInfoRes(null,bean?.respMsg)
                    }
                }

                override fun onProgress(index: Int) {

                }

                // Transport failures pass only the throwable's message, which may itself be null.
                override fun onFailure(t: Throwable?) {
                    mListernter?.onUserInfoRes(null,t?.message)
                }

                override fun onComplete() {

                }

            }).Build()

            val call = retrofitClient.getCallClass(ApiServiceImpl::class.java).userInfo
            retrofitClient.request(call)
        }

        /**
         *  一键登录接口
         */
        fun loginOneKey(token:String,mListernter:OnUserInfoListenter?){

            val retrofitClient: RetrofitClient = RetrofitClientImpl(UrlConfig.BASE_URL)
            retrofitClient.setInterface(object : ReturnInterface {
                override fun onSuccess(bean: ResponseInfo<*>?) {
                    if (bean != null && bean.respCode == 200) {
                         val data =   bean.data
                        // The token is saved only when data is a String, but getUserInfo runs
                        // either way.
                        if(data is String){
                            UserUtils.setToken(data)
                        }
                        // The same listener is handed on, so the login caller receives the profile
                        // result rather than a separate login result.
                        getUserInfo(mListernter)
                    } else {
                        mListernter?.onUserInfoRes(null,bean?.respMsg)
                    }
                }

                override fun onProgress(index: Int) {

                }

                override fun onFailure(t: Throwable?) {
                    // A failed login request never reaches getUserInfo, so the listener is called
                    // once here.
                    mListernter?.onUserInfoRes(null,t?.message)
                }

                override fun onComplete() {

                }

            }).Build()

            val call = retrofitClient.getCallClass(ApiServiceImpl::class.java).loginOneKey(token,null)
            retrofitClient.request(call)
        }
    }


    /**
     * On success errMsg is null; on failure userInfoBean is null and errMsg may be null too.
     */
    interface OnUserInfoListenter{
        fun onUserInfoRes(userInfoBean: UserInfoBean?,errMsg:String?)
    }
}
