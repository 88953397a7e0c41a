/*
 * Draws each homework reward row from a layout that holds a product section, a VIP trial voucher
 * section and a coupon section. convert hands every row to setLayoutType, which uses rewardType to
 * pick which sections to show and fills them from the matching nested object on
 * TrainStudyRewardVo. The adapter keeps no state of its own. Every branch sets the visibility of
 * all three sections on each bind, because a recycled holder may still show the sections from its
 * last row.
 */
package com.brironex.app.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.TrainStudyRewardVo
import com.brironex.app.user.util.UserUtils
import com.brironex.prod.app.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * 作业奖励Adapter
 * rewardType：1061001：产品；1061002：VIP体验券；1061003：优惠券
 */
class HomeWorkRewardAddAdapter(var beans: MutableList<TrainStudyRewardVo>, resId: Int) : BaseQuickAdapter<TrainStudyRewardVo, BaseViewHolder>(resId, beans) {

    override fun convert(viewHolder: BaseViewHolder, item: TrainStudyRewardVo) {
        setLayoutType(viewHolder,item)
    }

    private fun setLayoutType(viewHolder: BaseViewHolder, vo: TrainStudyRewardVo) {

        // An unknown rewardType hides all three sections and also the receive views ll_receive and
        // iv_receive; only the else branch touches those two views.
        when (vo.rewardType) {
            1061001 -> {
                viewHolder.setGone(R.id.ll_product, false)
                viewHolder.setGone(R.id.ll_experience, vo.product != null)
                viewHolder.setGone(R.id.ll_coupon_bg, true)
                if (vo.product != null){
                    IImageLoader.getInstance().loadImage(context, vo.product.listImage, viewHolder.getView<ImageView>(R.id.iv_product),0)

                    viewHolder.setText(R.id.tv_product_title, vo.product.name)
                    viewHolder.setText(R.id.tv_product_desc, vo.product.introduction)
                    // The description line collapses when the introduction is blank, so the title
                    // is not followed by an empty gap.
                    viewHolder.setGone(R.id.tv_product_desc, StringUtils.isBlank(vo.product.introduction))
                }

            }
            1061002 -> {
                viewHolder.setGone(R.id.ll_product, true)
                viewHolder.setGone(R.id.ll_experience, false)
                viewHolder.setGone(R.id.ll_coupon_bg, true)
                if (vo.vipPresentRule != null) {
                    viewHolder.setText(R.id.tv_experience_title, String.format("简七VIP %s天体验劵", vo.vipPresentRule.presentDays))
                    DateUtil.getNowDate(DateUtil.DatePattern.yyyy年MM月dd日)
                    // The expiry line is written only when receivedFlag is not 2. Its wording
                    // depends on whether the current user is already a VIP. With flag 2,
                    // tv_experience_time is not set here at all.
                    if (vo.receivedFlag != 2 && UserUtils.getUser().isVip == 1) {
                        // A VIP's trial extends the current membership. The end date is parsed
                        // from the user's vipEndTime, and today is used when that string does not
                        // parse.
                        var date = DateUtil.stringToDate(UserUtils.getUser().vipEndTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
                        if (date == null) {
                            date = Date()
                        }
                        val instance = Calendar.getInstance()
                        instance.time = date
                        // Adding days straight onto DAY_OF_YEAR relies on Calendar's default
                        // lenient mode to roll past the year's end. For example, day 360 plus 10
                        // days lands in early January of the next year.
                        instance[Calendar.DAY_OF_YEAR] = instance[Calendar.DAY_OF_YEAR] + vo.vipPresentRule.presentDays
                        val vipEndTime = DateUtil.dateToString(instance.time, DateUtil.DatePattern.yyyy年MM月dd日)
                        viewHolder.setText(R.id.tv_experience_time, String.format("会员期延长至：%s", vipEndTime))
                    } else if (vo.receivedFlag != 2 && UserUtils.getUser().isVip != 1) {
                        // A non-VIP's trial is counted from now, so the shown expiry is today plus
                        // presentDays.
                        val instance = Calendar.getInstance()
                        instance[Calendar.DAY_OF_YEAR] = instance[Calendar.DAY_OF_YEAR] + vo.vipPresentRule.presentDays
                        val vipEndTime = DateUtil.dateToString(instance.time, DateUtil.DatePattern.yyyy年MM月dd日)
                        viewHolder.setText(R.id.tv_experience_time, String.format("有效期至：%s", vipEndTime))
                    }
                }

            }
            1061003 -> {
                viewHolder.setGone(R.id.ll_product, true)
                viewHolder.setGone(R.id.ll_experience, true)
                viewHolder.setGone(R.id.ll_coupon_bg, false)
                if (vo.coupon != null) {
                    if (vo.coupon.deductedAmount != null)
                        // deductedAmount is truncated to an integer, divided by 100 and rounded
                        // half-up to a whole number. For example, 1550 becomes 15.5, which is
                        // shown as 16. Dividing by 100 always terminates, so divide needs no scale
                        // here.
                        viewHolder.setText(R.id.tv_coupon_amt, BigDecimal
                                .valueOf(vo.coupon.deductedAmount.toInt().toLong())
                                .divide(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString()
                        )
                    if (vo.coupon.validityStartTime != null && vo.coupon.validityEndTime != null) {
                        // Splitting on a space keeps only the part before the first space of each
                        // timestamp. trimIndent then drops the outer blank lines, which leaves two
                        // lines: "限<start>" and "~<end>使用".
                        viewHolder.setText(R.id.tv_coupon_time, """
                            限${vo.coupon.validityStartTime.split(" ".toRegex()).toTypedArray()[0]}
                            ~${vo.coupon.validityEndTime.split(" ".toRegex()).toTypedArray()[0]}使用
                            """.trimIndent())
                    }
                    viewHolder.setText(R.id.tv_coupon_title, vo.coupon.couponTitle)
                    viewHolder.setText(R.id.tv_coupon_desc, vo.coupon.introduction)
                }
            }
            else -> {
                viewHolder.setGone(R.id.ll_product, true)
                viewHolder.setGone(R.id.ll_experience, true)
                viewHolder.setGone(R.id.ll_coupon_bg, true)
                viewHolder.setGone(R.id.ll_receive, true)
                viewHolder.setGone(R.id.iv_receive, true)

            }
        }

    }
}
