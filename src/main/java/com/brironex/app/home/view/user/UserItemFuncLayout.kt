/*
 * Shows the function entry row and maps each tap to its destination. The year VIP and purchase
 * reminder entries open web pages, while study, collections and notes open their own activities.
 * The layout holds no state. Only the year VIP entry can be shown or hidden from outside, through
 * setVipPlusVisibility.
 */
package com.brironex.app.home.view.user

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.note.activity.UserNoteActivity
import com.brironex.app.user.activity.MyCollectActivity
import com.brironex.app.user.activity.StudyCenterActivity
import com.brironex.app.user.util.UserUtils

/**
 *@ Description: 功能入口
 */
class UserItemFuncLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        LayoutInflater.from(context).inflate(R.layout.layout_user_item_func, this)
        //年VIP
        findViewById<LinearLayout>(R.id.ll_vip_year).setOnClickListener {
            WebActivity.launchJane7(context, Jane7Url.year_vip)
        }
        //学习
        findViewById<LinearLayout>(R.id.ll_user_study).setOnClickListener {
            context.startActivity(Intent(context, StudyCenterActivity::class.java))
        }
        //收藏
        findViewById<LinearLayout>(R.id.ll_user_collect).setOnClickListener {
            context.startActivity(Intent(context, MyCollectActivity::class.java))
        }
        //笔记
        findViewById<LinearLayout>(R.id.ll_user_note).setOnClickListener {
            // getUserCode is read at tap time, so the notes screen receives the code of whoever is
            // signed in then, not of whoever was signed in when the view was built.
            UserNoteActivity.launch(context, UserUtils.getUserCode())
        }
        //购买提醒
        findViewById<LinearLayout>(R.id.ll_user_remind).setOnClickListener {
            WebActivity.launchJane7(context, Jane7Url.remind)
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE. GONE removes the entry's space from the row, while
     * INVISIBLE keeps it.
     */
    fun setVipPlusVisibility(visibility: Int){
        findViewById<LinearLayout>(R.id.ll_vip_year).visibility = visibility
    }
}
