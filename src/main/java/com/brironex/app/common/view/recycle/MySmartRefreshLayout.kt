/*
 * A SmartRefreshLayout that creates a MyRefreshHeadView and adds it as a child view while being
 * constructed.
 */
package com.brironex.app.common.view.recycle

import android.content.Context
import android.util.AttributeSet

import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MySmartRefreshLayout(context: Context, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {
    var header: MyRefreshHeadView = MyRefreshHeadView(context)

    init {
        addView(header)
    }
}
