/*
 * Represents one chat row for a multi-type list adapter, where itemType picks the row layout. Each
 * row carries an icon, a title or an optional selection.
 */
package com.brironex.app.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brironex.app.common.base.bean.BaseBean

class NovicePoliceChatBean(imgIcon: Int, itemType: Int) : BaseBean(), MultiItemEntity {
    var title = ""
    var imgIcon= 0
    var selectBean: NovicePoliceChatSelectBean ?= null

    /**
     * Delegates with icon 0, so title is set only after init has run.
     */
    constructor(
        title: String,
        itemType: Int
    ) : this(0, itemType) {
        this.title = title
    }

    constructor(
        title: String,
        itemType: Int,
        selectBean: NovicePoliceChatSelectBean?
    ) : this(0, itemType) {
        this.title = title
        this.selectBean = selectBean
    }

    // Declared before init so the default does not overwrite the constructor value
    override var itemType: Int = -1

    /**
     * Copies the primary-constructor parameters, which are not properties themselves, into the
     * fields.
     */
    init {
        this.imgIcon = imgIcon
        this.itemType = itemType
    }
}
