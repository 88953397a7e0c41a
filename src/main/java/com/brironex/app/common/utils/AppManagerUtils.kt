/*
 * Builds a User-Agent string from device and app details gathered through CommonUtils. The details
 * are joined as labelled segments separated by semicolons, ending with an app tag that holds
 * UrlConfig.APP_VERSION.
 */
package com.brironex.app.common.utils

import com.brironex.app.common.base.UrlConfig

class AppManagerUtils {

    companion object{

        fun  getUserAgent():String{

            // Version code and name are joined with a colon, e.g. 12 and 1.2.0 give 12:1.2.0.
            val appVersion=CommonUtils.getInstance().getAppVersionCode()+ ":"+CommonUtils.getInstance().getAppVersionName()
            val deviceInfo=CommonUtils.getInstance().getDeviceInfo()
            val deviceId=CommonUtils.getInstance().getDeviceId()
            val imei=CommonUtils.getInstance().getImei()
            val deviceVersion=CommonUtils.getInstance().getDeviceVersion()
            val macAddress=CommonUtils.getInstance().getMacAddress()
            val serialNo=CommonUtils.getInstance().getSerialNo()
            val apnType=CommonUtils.getInstance().getAPNType()
            val ip=CommonUtils.getInstance().getInNetIp()
            // Values go in through string templates as-is, so any null value would appear as the
            // text null.
            val userAgent= "appVersion $appVersion; deviceInfo $deviceInfo; deviceId $deviceId; imei $imei; deviceVersion $deviceVersion; macAddress $macAddress; serialNo $serialNo; apnType $apnType; ip $ip;Android-Jane7-App/${UrlConfig.APP_VERSION};"

            return userAgent
        }


    }
}
