/*
 * Shows the assets row, with a pool accounting link and an investment entry, each opening a
 * Jane7Url page in WebActivity. The investment entry is gated: when UserUtils reports a gesture
 * lock, the page opens only after the gesture dialog reports a match. Callers toggle either entry
 * with View visibility constants.
 */
package com.brironex.app.home.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.user.dialog.UserGestureLoginDialog
import com.brironex.app.user.util.UserUtils

/**
 *@ Description: 我的资产
 */
class UserItemAssetsLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        LayoutInflater.from(context).inflate(R.layout.layout_user_item_assets, this)
        //泉行拾贝
        findViewById<TextView>(R.id.tv_pool_accounting).setOnClickListener {
            WebActivity.launchJane7(context, Jane7Url.pool_accounting)
        }
        //投资
        findViewById<LinearLayout>(R.id.ll_invest).setOnClickListener {
            // The lock setting is read on every tap, so a change takes effect at the next tap
            // without rebuilding the view.
            if(UserUtils.getUserGestureLock()){
                UserGestureLoginDialog.createBuilder(context)
                    .setMatchedListener {
                        WebActivity.launchJane7(context, Jane7Url.janeInvestLink)
                    }.show()
            }else{
                WebActivity.launchJane7(context, Jane7Url.janeInvestLink)
            }
        }
    }

    fun setPoolVisibility(visibility: Int){
        findViewById<TextView>(R.id.tv_pool_accounting).visibility = visibility
    }

    fun setInvestVisibility(visibility: Int){
        findViewById<LinearLayout>(R.id.ll_invest).visibility = visibility
    }
}
