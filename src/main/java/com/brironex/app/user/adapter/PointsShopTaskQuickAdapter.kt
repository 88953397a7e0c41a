/*
 * Renders points tasks as rows with an icon, a progress title, the reward and an action button,
 * and routes the button to the screen where the task is done. convert first fills customImage and
 * customName from ruleCode and then binds them. As a result, the same ruleCode picks both the look
 * and, on tap, the destination. A task counts as complete when completeCount equals totalCount,
 * which both styles the button and turns off its navigation.
 */
package com.brironex.app.user.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.ArticleListActivity
import com.brironex.app.course.activity.NightListActivity
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.home.activity.MainActivity
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.home.dialog.Jane7QrCodeDialog
import com.brironex.app.user.bean.PointsRuleVo

class PointsShopTaskQuickAdapter : BaseQuickAdapter<PointsRuleVo, BaseViewHolder>(R.layout.item_points_shop_task, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: PointsRuleVo) {

        // Writes the icon URL and label onto the item itself, so they stay on the bean after
        // binding. A ruleCode not listed here leaves customImage and customName as the item
        // already had them, and those values are then bound below.
        when (item.ruleCode) {
                    "morning_sign" -> {
                        item.customImage = "https://assets.example/v2/sprint76/points-task-icon1.png"
                        item.customName = "读完早报"
                    }
                    "night_sign" -> {
                        item.customImage = "https://assets.example/v2/sprint76/points-task-icon2.png"
                        item.customName = "读完晚报"
                    }
                    "share" -> {
                        item.customImage = "https://assets.example/v2/sprint76/points-task-icon3.png"
                        item.customName = "分享VIP早晚报"

                    }
                    "daily_sign" -> {
                        item.customImage = "https://assets.example/v2/sprint88/points-task-icon4.png"
                        item.customName = "每日签到"

                    }
            "subscribe_wx_account" -> {
                item.customImage = "https://assets.example/v2/sprint105/points-icon1.png"
                item.customName = "关注服务号"

            }
            "open_wealth_pool" -> {
                item.customImage = "https://assets.example/v2/sprint105/points-icon2.png"
                item.customName = "开启财富水池"

            }
            "complete_insure_order" -> {
                item.customImage = "https://assets.example/v2/sprint105/points-icon3.png"
                item.customName = "完善保单管理"

            }
            "publish_note" -> {
                item.customImage = "https://assets.example/v2/sprint105/points-icon4.png"
                item.customName = "发表笔记"

            }
            "share_wealth_pool" -> {
                item.customImage = "https://assets.example/v2/sprint105/points-icon5.png"
                item.customName = "分享财富水池"

            }

        }


        IImageLoader.getInstance().loadImage(context, item.customImage, helper.getView(R.id.img_logo), 0)
        // The title joins the label and progress in full-width brackets: customName 读完早报,
        // completeCount 1 and totalCount 3 give 读完早报（1/3）.
        helper.setText(R.id.tv_title, "${item.customName}（${item.completeCount}/${item.totalCount}）")
        helper.setText(R.id.tv_desc,"+ ${item.pointsValue}枚简饼")

        // Only exact equality counts as done: 3/3 shows 已完成 in grey, while 2/3 shows 去完成 in
        // orange.
        if (item.completeCount==item.totalCount){
            helper.setText(R.id.tv_submit,"已完成")
            helper.setTextColorRes(R.id.tv_submit,R.color.color_aaa)
            helper.setBackgroundResource(R.id.tv_submit,R.drawable.shape_solid_1a6a6a6a_corner_15dp)
        }else{
            helper.setText(R.id.tv_submit,"去完成")
            helper.setTextColorRes(R.id.tv_submit,R.color.color_ff6c00)
            helper.setBackgroundResource(R.id.tv_submit,R.drawable.shape_solid_1aff6c00_corner_15dp)
        }


        // The listener is reset on each bind and reads the item's counts at tap time, so a
        // finished task does nothing.
        helper.getView<TextView>(R.id.tv_submit).setOnClickListener {
            if (item.completeCount != item.totalCount) {

                // Each ruleCode opens its own destination; daily_sign and any unlisted code do
                // nothing on tap.
                when (item.ruleCode) {
                    "morning_sign" -> {
                        // Opens the article list titled 早报, filtered to the DAILY subtype code.
                        ArticleListActivity.launch(context,"早报",ArticleSubTypeEnum.DAILY.code)


                    }
                    "night_sign" -> {
                        NightListActivity.launch(context)
                    }
                    "share" -> {
                        MainActivity.launch(context, 0)
                    }
                    "daily_sign" -> {

                    }
                    "subscribe_wx_account" -> {
                        // Following the service account shows a QR code dialog instead of leaving
                        // the current screen.
                        Jane7QrCodeDialog.createBuilder(context).show()
                    }
                    "open_wealth_pool" -> {
                        // Opening and sharing the wealth pool both lead to the same
                        // pool_accounting web page.
                        WebActivity.launchJane7(context, Jane7Url.pool_accounting, null)
                    }
                    "share_wealth_pool" -> {
                        WebActivity.launchJane7(context, Jane7Url.pool_accounting, null)
                    }
                    "publish_note" -> {
                        MainActivity.launch(context, 2)
                    }
                    "complete_insure_order" -> {
                        WebActivity.launchJane7(context, Jane7Url.policyList, null)
                    }
                }
            }
        }
    }
}
