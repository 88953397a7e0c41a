/*
 * Wraps the phone-number authentication SDK's one-key login behind a single shared instance. The
 * constructor registers one token listener on the SDK helper, and init() must run first: it
 * supplies the SDK secret and pre-fetches the number, which sets isRun to 1 on success or 0 on
 * failure. oneKeyLogin() then reads isRun to either open the styled authorization page or fall
 * back to LoginActivity. The SDK's asynchronous token callback finishes the flow, using the
 * context and bundle that oneKeyLogin() saved, and resets isRun to 1 so the page can be opened
 * again.
 */
package com.brironex.app.user.util

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.MyApplication
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.Trace
import com.brironex.app.common.utils.UserInfoController
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.bean.UserInfoBean
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 *  一键登录接口封装
 **/
class OneKeyLoginUtil {

    val TAG = OneKeyLoginUtil::class.java.simpleName

    companion object {
        /**
         * The getter creates the instance on first read, locking on the class and checking the
         * field again under the lock; getInstance() only goes through this getter.
         */
        private var mInstance: OneKeyLoginUtil? = null
            get() {
                if (field == null) {
                    synchronized(OneKeyLoginUtil::class.java) {
                        if (field == null) {
                            field = OneKeyLoginUtil()
                        }
                    }
                }
                return field
            }

        fun getInstance(): OneKeyLoginUtil {
            return mInstance!!
        }
    }

    /**
     * Passed to setAuthSDKInfo in init(); the SDK cannot pre-fetch or issue tokens before this
     * call.
     */
    private val AUTH_SECRET =
        "YOUR_AUTH_SDK_SECRET"

    /**
     * One helper serves the whole app; it is bound to the application context, so it can outlive
     * any activity passed to oneKeyLogin().
     */
    val mPhoneNumberAuthHelper: PhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getApplication(), null)

    // 0: 预取号失败，1: 可以拉起授权页，2: 授权页已拉起
    private var isRun = 0

    /**
     * Together with context, this is stored by oneKeyLogin() and read later by the asynchronous
     * token callbacks; both are null until the first oneKeyLogin() call.
     */
    var bundle: Bundle? = null

    var context: Context? = null

    init {
        // This is the only listener for getLoginToken results, so every outcome of an opened
        // authorization page ends up here.
        mPhoneNumberAuthHelper.setAuthListener(object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                Trace.i(TAG, "onTokenSuccess")
                val ret = BeanUtil.stringToBean(result, TokenRet::class.java)
                // Resetting to 1 before the code is checked lets the next oneKeyLogin() open the
                // page again, whatever the result.
                isRun = 1
                ret.code?.let {
                    when (it) {
                        "600000" -> {
                            Trace.i(TAG, "获取token成功")
                            // The SDK token is exchanged through the app's own login call, and the
                            // SDK page is closed only inside that callback, after loginSuccess has
                            // run.
                            UserInfoController.loginOneKey(ret.token, object : UserInfoController.OnUserInfoListenter {
                                override fun onUserInfoRes(userInfoBean: UserInfoBean?, errMsg: String?) {
                                    Trace.i(TAG, "loginOneKey quitLoginPage")
                                    LoginActivity.loginSuccess(context, bundle, userInfoBean)
                                    mPhoneNumberAuthHelper.quitLoginPage()
                                }
                            })
                        }
                        "600001" -> {
                            Trace.i(TAG, "唤起授权页成功")
                            UserUtils.logout()
                        }
                        "700000" -> {
                            Trace.i(TAG, "用户取消登录")
                            mPhoneNumberAuthHelper.quitLoginPage()

                        }
                        else->{

                        }
                    }
                }
            }

            override fun onTokenFailed(result: String?) {
                Trace.i(TAG, "onTokenFailed " + result)
                val ret = BeanUtil.stringToBean(result, TokenRet::class.java)
                // Failures also reset to 1, so a failed attempt does not block the next tap. Only
                // a retry through the pre-fetch path in init() sets 0.
                isRun = 1
                // The code the handler logs as a user cancel returns early: it neither closes the
                // page nor opens the fallback screen.
                if (ret.code == "700000") {
                    Trace.i(TAG, "用户取消操作")
                    return
                }
                // On any other failure the normal login screen opens first, and then the SDK page
                // is closed.
                LoginActivity.launch(context, bundle)
                mPhoneNumberAuthHelper.quitLoginPage()

            }
        })

    }

    fun init() {
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(false)
        mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET)
        mPhoneNumberAuthHelper.accelerateLoginPage(3000,
            object : PreLoginResultListener {
                override fun onTokenSuccess(result: String?) {
                    Trace.i(TAG, "onTokenSuccess login " + result)
                    isRun = 1
                }

                override fun onTokenFailed(code: String?, msg: String?) {
                    Trace.i(TAG, "onTokenFailed login " + code + " " + msg)
                    isRun = 0
                }
            })
        mPhoneNumberAuthHelper.checkEnvAvailable(2)
    }


    /**
     * Worked case: init() succeeds, so isRun is 1. The first tap sets it to 2 and requests a token
     * with a 3000 ms timeout. A second tap before any callback does nothing, because neither
     * branch matches 2. If init() failed, isRun is 0 and the tap goes straight to LoginActivity.
     */
    fun oneKeyLogin(context: Context, bundle: Bundle) {
        this.context = context
        this.bundle = bundle
        if (isRun == 1) {
            isRun = 2
            configAuthPage(context)
            mPhoneNumberAuthHelper.getLoginToken(context, 3000)
        } else if (isRun == 0) {
            LoginActivity.launch(context, bundle)
        }
    }

    private fun configAuthPage(context: Context) {

        // The listener captures the context passed to this call, so the toast below uses the
        // caller's context rather than the stored field.
        mPhoneNumberAuthHelper.setUIClickListener { code, _, data ->
            Trace.i(TAG, "setUIClickListener $code $data")
            val json = BeanUtil.stringToBean(data, JSONObject::class.java)
            when (code) {
                "700000" -> {
                    Trace.i(TAG, "点击了授权页默认返回按钮")
                }
                "700001" -> {
                    Trace.i(TAG, "点击了授权页默认切换其他登录方式")
                    mPhoneNumberAuthHelper.quitLoginPage()

                }
                "700002" -> {
                    // The SDK's own error toast is hidden by setLogBtnToastHidden(true) below, so
                    // this branch is the only prompt the user sees when the terms box is
                    // unchecked.
                    if (!json.getBooleanValue("isChecked")) {
                        Toast.makeText(context, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show()
                    }
                }
                "700003" -> {
                    val isChecked = json.getBooleanValue("isChecked")
                    Trace.i(TAG, "checkbox状态变为 $isChecked")
                }
                "700004" -> {
                    val name = json.getString("name")
                    val url = json.getString("url")
                    Trace.i(TAG, "点击协议， name: $name , url: $url")
                }
            }
        }
        // Clears any custom XML or view registrations before the UI config is set.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level uses sensor
        // portrait.
        val orientation: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        mPhoneNumberAuthHelper.setAuthUIConfig(AuthUIConfig.Builder() //状态栏文字颜色 true 暗色； false 亮色
            .setStatusBarColor(Color.TRANSPARENT)
            .setWebViewStatusBarColor(Color.TRANSPARENT)
            .setLightColor(true)
            //导航栏背景颜色
            .setNavColor(Color.TRANSPARENT)
            .setWebNavColor(Color.TRANSPARENT)
            //导航栏文字颜色
            .setNavTextColor(Color.parseColor("#060A14"))
            .setWebNavTextColor(Color.parseColor("#060A14"))
            //导航栏标题
            .setNavText("")
            //导航栏返回按钮图片
            .setNavReturnImgDrawable(MyApplication.getApplication().getDrawable(R.mipmap.ic_login_close))
            //Logo
            .setLogoImgDrawable(
                MyApplication.getApplication().getDrawable(
                    R.mipmap.ic_login_one_key_logo
                )
            )
            //logo宽高
            .setLogoWidth(144)
            .setLogoHeight(95)
            //slogan（文案hidden）
            .setSloganHidden(true)
            //一键登录按钮文字
            .setLogBtnText("一键登录")
            .setLogBtnTextColor(Color.parseColor("#ffffff"))
            .setLogBtnTextSizeDp(16)
            .setLogBtnBackgroundDrawable(
                MyApplication.getApplication().getDrawable(
                    R.mipmap.ic_login_one_key_btn
                )
            )
            .setSwitchAccText("切换其他登录方式").setSwitchAccTextColor(Color.parseColor("#B3060a14"))
            .setSwitchAccTextSizeDp(13)
            .setAppPrivacyOne("《简七用户协议》", Jane7Url.JANE7_H5 + Jane7Url.user_agree)
            .setAppPrivacyTwo("《隐私政策》", Jane7Url.JANE7_H5 + Jane7Url.user_privacy)
            .setAppPrivacyColor(Color.parseColor("#80060A14"), Color.parseColor("#FF0064FF"))
            .setPrivacyTextSize(12)
            //默认错误提示
            .setLogBtnToastHidden(true)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setScreenOrientation(orientation)
            .create())
    }
}
