/*
 * Carries one version-check result; every field is nullable except isForce, which defaults to 0.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 版本检查结果（/app-version-info/find/valid）
 */
class CheckVersionBean : BaseBean() {
    var id: Long? = null
    var title: String? = null
    var content: String? = null
    /**
     * 1 强制更新  0 不强制更新
     */
    var isForce: Int = 0
    var androidUrl: String? = null
    var androidVersionName: String? = null
}
