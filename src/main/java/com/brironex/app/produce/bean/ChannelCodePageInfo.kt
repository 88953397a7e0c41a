/*
 * Pairs a list of code entries with the code type they belong to.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

class ChannelCodePageInfo(codeList: List<ChannelCodeBean>, codeType: String): BaseBean() {
    var codeList: List<ChannelCodeBean> = codeList
    var codeType: String = codeType
}
