/*
 * Shows the insurance row: a protection plan entry, whose target URL and text come from
 * setFamilySecurity, and a fixed policy list entry. mUserFamilySecurity holds the protection URL,
 * and the listener reads it on each tap, so the latest setFamilySecurity call decides where a tap
 * goes.
 */
package com.brironex.app.home.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.user.bean.FamilySecurityVo

class UserItemInsureLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        LayoutInflater.from(context).inflate(R.layout.layout_user_item_insure, this)
        //保障
        findViewById<LinearLayout>(R.id.ll_bz).setOnClickListener {
            // Reads mUserFamilySecurity when tapped, not when the listener is created, so later
            // updates apply.
            WebActivity.launchJane7(context, mUserFamilySecurity)
        }
        //保单
        findViewById<LinearLayout>(R.id.ll_bd).setOnClickListener {
            WebActivity.launchJane7(context, Jane7Url.policyList)
        }

    }

    /**
     * A tap opens Jane7Url.only_one until a plan with steps is supplied.
     */
    private var mUserFamilySecurity = Jane7Url.only_one
    /**
     * The entry is shown only when securityVo is non-null and planStep is neither null nor empty;
     * then title, desc and url are taken from it, and the early return skips the hiding step. A
     * null value or empty steps fall through to GONE and leave the last stored URL in place.
     */
    fun setFamilySecurity(securityVo: FamilySecurityVo?) {
        securityVo?.let {
            if(!securityVo.planStep.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.ll_bz).visibility = View.VISIBLE
                findViewById<Jane7DarkTextView>(R.id.tv_bz_title).text = securityVo.title
                findViewById<Jane7DarkTextView>(R.id.tv_bz_desc).text = securityVo.desc
                mUserFamilySecurity = securityVo.url
                return
            }
        }
        findViewById<LinearLayout>(R.id.ll_bz).visibility = View.GONE
    }
}
