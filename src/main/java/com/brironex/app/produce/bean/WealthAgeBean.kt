/*
 * Holds one age value, stored as a string, default empty.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 *@Description:子女教育金数据
 */
class WealthAgeBean: BaseBean() {
    var age = ""
}
