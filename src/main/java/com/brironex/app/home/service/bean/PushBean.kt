/*
 * Carries a push target: type, code, subtype, URL, anchor, title and extra string pairs. ofType
 * builds one whose targetType is the given page enum's code. All other fields stay null, and extra
 * starts as an empty map.
 */
package com.brironex.app.home.service.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.home.constant.AppPageEnum

class PushBean : BaseBean() {

    var targetCode: String? = null
    var targetType: String? = null
    var subType: String? = null

    var targetUrl: String? = null
    var targetAnchor: String?=null
    var title:String?=null

    var extra: Map<String, String>? = hashMapOf()


    companion object {
        fun ofType(appPageEnum: AppPageEnum):PushBean {
            val bean = PushBean()
            bean.targetType = appPageEnum.getCode()
            return bean
        }


    }

}
