/*
 * Fills the recent-live card from a home module's product: the lecturer image, the title, a
 * description line with date and time, and an action button. The button's label depends on login,
 * VIP, price and purchase fields, and on the live status code. All binding and every click handler
 * are set in setData, so the card stays at its layout defaults until that call. Button clicks are
 * handled only for VIP users, while a tap on the card itself always opens the lecture page.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.CommonUtils
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.RoundImageView
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.activity.LectureInfoActivity
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.dialog.NotificationPermissionDialog
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.user.util.UserUtils

class HomeLiveView(context: Context) : RelativeLayout(context) {

    init {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_home_live_recent,this)
    }

    fun setData(home: HomeNewBean) {
        val item = home.moduleProduct
        // When moduleProduct is null nothing is bound, and no click listener is set on the button
        // or on the card.
        if (item != null) {

            //加载图片
            IImageLoader.getInstance().loadImage(context, item.lecturerImage, findViewById<RoundImageView>(R.id.img_logo),0)
            findViewById<Jane7DarkTextView>(R.id.tv_title).text = item.liveTitle
            // The date and the time shown in the description both come from this one parse of
            // startTime, using the yyyy_MM_dd_HH_mm_ss pattern.
            val liveDate = DateUtil.stringToDate(item.startTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
            val date = DateUtil.dateToString(liveDate, DateUtil.DatePattern.MM月dd日)
            val time = DateUtil.dateToString(liveDate, DateUtil.DatePattern.HH_mm)
            var fDecora = ""
            // Only subType "1040002" adds a prefix before the lecturer name; the text then reads
            // prefix + name + "在" + date + " " + time + "直播".
            if ("1040002" == item.subType) {
                fDecora = "大咖"
            }
            findViewById<Jane7DarkTextView>(R.id.tv_desc).text = "${fDecora}${item.lecturerName}在$date ${time}直播"
            //课程状态（付费、免费、免费非vip、付费vip）
            if (StringUtils.isNotBlank(item.liveStatus)) {
                findViewById<Jane7DarkTextView>(R.id.tv_goto).visibility = View.VISIBLE
                // The price label is used only for a logged-in non-VIP user on a non-free item
                // that isn't bought; in every other case the label comes from liveStatus.
                if (UserUtils.isLogin() && UserUtils.getUser().isVip == 0 && item.isFree == 0 && item.isBuy == 0 && StringUtils.isNotBlank("${item.salesPrice}")) {
                    var subMoney = CommonUtils.getInstance().formatAmt(item.salesPrice, 2)
                    // Kotlin's split with a String argument matches the dot literally, not as a
                    // regex, so regEx[1] is the fraction part when one exists.
                    var regEx = subMoney.split(".")
                    var regExSuffix = ""
                    if (regEx.size > 1) {
                        regExSuffix = regEx[1]
                    }
                    //去掉小数末尾多余的0
                    while (regExSuffix.endsWith("0")) {
                        subMoney = subMoney.substring(0, subMoney.length - 1)
                        regExSuffix = regExSuffix.substring(0, regExSuffix.length - 1)
                        if (subMoney.endsWith(".")) {
                            subMoney = subMoney.substring(0, subMoney.length - 1)
                        }
                    }
                    findViewById<Jane7DarkTextView>(R.id.tv_goto).text  = "${subMoney} 看直播"
                }
                else {
                    // Status 1056001 shows 预约 or 已预约 depending on isApply; 1056003 and 1056004
                    // have fixed labels, and every other status falls back to 预约.
                    when(item.liveStatus) {
                        "1056001" -> {
                            if (item.isApply == 0) {
                                findViewById<Jane7DarkTextView>(R.id.tv_goto).text = "预约"
                            }
                            else {
                                findViewById<Jane7DarkTextView>(R.id.tv_goto).text = "已预约"
                            }
                        }
                        "1056003" -> {
                            findViewById<Jane7DarkTextView>(R.id.tv_goto).text = "正在直播"
                        }
                        "1056004" -> {
                            findViewById<Jane7DarkTextView>(R.id.tv_goto).text = "观看回放"
                        }
                        else ->{
                            findViewById<Jane7DarkTextView>(R.id.tv_goto).text = "预约"
                        }
                    }
                }

            }
            else {
                findViewById<Jane7DarkTextView>(R.id.tv_goto).visibility = View.GONE
            }

            findViewById<Jane7DarkTextView>(R.id.tv_goto).setOnClickListener {

                val user = UserUtils.getUser()
                // A missing user or a non-VIP user gets the VIP prompt and nothing else, so the
                // status handling below runs only for VIPs.
                if (user == null || user.isVip == 0 ) {
                    PromptMsgDialog.createBuilder(context)
                            .setVipPrompt("此内容仅限VIP观看哦~").show()
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(item.liveStatus)) {
                    return@setOnClickListener
                }
                //未开始
                when(item.liveStatus) {
                    "1056001" -> {
                        // If the item is already reserved and requestWxNotifyPermission returns
                        // true, the click ends here; otherwise the reservation is recorded and the
                        // event is posted.
                        if (item.isApply == 1 && NotificationUtils.requestWxNotifyPermission(context)
                            ) {
                            return@setOnClickListener
                        }
                        val apply = item.isApply
                        // The bean is changed in place, so binding the same bean again shows 已预约
                        // through the isApply check in the label branch.
                        item.isApply = 1
                        findViewById<Jane7DarkTextView>(R.id.tv_goto).text = "已预约"

                        if (item.isApply == 1) {
                            // When the permission call returns false, NotificationPermissionDialog
                            // is shown; the event below is posted either way.
                            if (!NotificationUtils.requestWxNotifyPermission(context)
                            ) {
                                NotificationPermissionDialog.createBuilder(context).show()
                            }
                        }
                        val bundle = Bundle()
                        bundle.putString("liveCode",item.liveCode)
                        // Listeners of LIVE_USER_APPLY get the liveCode under the key "liveCode".
                        EventBusUtil.postEvent(EventCode.LIVE_USER_APPLY, bundle)

                    }
                    "1056002", "1056003", "1056004" ->{
                        // For these three statuses, a non-blank courseItem.itemCode opens the
                        // course item page; otherwise the lecture page opens with liveCode.
                        if (item.courseItem != null && !StringUtils.isBlank(item.courseItem!!.itemCode)) {
                            CourseItemActivity.launch(context,
                                    item.courseItem!!.itemCode!!)
                        } else {
                            LectureInfoActivity.launch(context,
                                    item.liveCode)
                        }
                    }
                    else ->{
                    }
                }
            }

            // A tap on the card body opens the lecture page without any VIP or status check.
            setOnClickListener {
                LectureInfoActivity.launch(context,
                        item.liveCode)
            }
        }
    }
}
