/*
 * Appends the stored token and an android platform flag to URLs whose host is brironex.com or one
 * of its subdomains, and strips a trailing platform flag again. addUrlParams relies on isSelfHost,
 * which parses with java.net.URI. URLs on other hosts pass through unchanged, and null yields an
 * empty string.
 */
package com.brironex.app.common.utils

import com.brironex.app.user.util.UserUtils
import java.net.URI
import java.net.URISyntaxException

class WebUrlUtil {

    companion object{

        /**
         *  处理url加token和平台信息
         */
        fun addUrlParams(url:String?):String{
            var url=url
            // Blank or unparseable URLs count as foreign, so they come back unchanged.
            var isSelfUrl:Boolean=if( StringUtils.isNotBlank(url)) isSelfHost(url!!) else false
            if(url==null){
                return ""
            }

            val token=UserUtils.getToken()
            // The contains check keeps a URL that has already been processed from getting the
            // token twice.
            if(isSelfUrl&&!url.contains("&token=$token&plat=android")){
                // Existing query gets &: a.brironex.com/p?x=1 becomes
                // a.brironex.com/p?x=1&token=T&plat=android.
                if ((url.indexOf("?") ?: -1) >= 0) {
                    url += "&token=$token&plat=android"
                } else {
                    url += "?token=$token&plat=android"
                }
            }

            return url
        }

        private fun isSelfHost(url: String): Boolean {
            val host = try {
                URI(url.trim()).host
            } catch (e: URISyntaxException) {
                null
            } ?: return false
            // Matches the bare domain or any subdomain, ignoring case; notbrironex.com fails
            // because the leading dot is required.
            return host.equals("brironex.com", ignoreCase = true) || host.endsWith(".brironex.com", ignoreCase = true)
        }

        fun delUrlParams(url:String?):String{
            if(url==null){
                return ""
            }
            var url1=url
            // Only the plat flag is removed, every occurrence of it, while the token stays in the
            // URL.
            if(url1.endsWith("&plat=android")){
                url1 = url1.replace("&plat=android","")
            }

            return url1
        }
    }

}
