/*
 * Shows a list of product items as rows with a title, the first category as a tag, an issue label
 * with a formatted date, and a play or pause icon. Tapping the icon opens login for guests, a VIP
 * prompt for non-VIP users, and otherwise calls playVideo, which sends commands to
 * GlobalPlayService. Tapping the row opens the product page for its type. The one playMedbean
 * field records which item is current and whether it is paused, and every change to it goes
 * through setPlayMedbean so that all icons are drawn again.
 */
package com.brironex.app.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.constant.ProductTypeEnum
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.produce.bean.ProductItemBean
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

//首页晚报
class HomeNightAdapter(var beans: List<ProductItemBean>) : BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.item_home_listen_night, beans.toMutableList()) {
    /**
     * Current media entry; null means no row shows the pause icon. It is matched to rows by
     * comparing itemCode with productCode.
     */
    private var playMedbean: MediaBean? = null

    override fun convert(helper: BaseViewHolder, item: ProductItemBean) {
        helper.setText(R.id.tv_title , item.productName)
        if (!StringUtils.isEmpty(item.categoryList) && StringUtils.isNotBlank(item.categoryList[0].categoryName)) {
            helper.setText(R.id.tv_type, "#" + item.categoryList[0].categoryName)
            helper.setVisible(R.id.tv_type, true)
        } else {
            helper.setGone(R.id.tv_type, true)
        }
        var name = ""
        if (!item.itemTag.isNullOrEmpty()){
            // The bean is changed in place: "期" is stripped before it is appended again, so
            // binding twice still gives one suffix. For example, "12期" becomes "12" and then shows
            // as "12期 · ".
            item.itemTag= item.itemTag!!.replace("期","")
            name = item.itemTag + "期 · "
        }
        helper.setText(R.id.tv_desc, name + DateUtil.format(item.viewTime))

        var imageView: ImageView = helper.getView(R.id.img_logo)
        // Only the row whose code matches the current entry and is not paused shows the pause
        // icon. Every other row is reset to play, because views are recycled.
        if (playMedbean != null && playMedbean!!.itemCode == item.productCode) {
            if (!playMedbean!!.isPause) {
                imageView.setImageResource(R.mipmap.ic_home_night_pause)
            } else {
                imageView.setImageResource(R.mipmap.ic_home_night_play)
            }
        } else {
            imageView.setImageResource(R.mipmap.ic_home_night_play)
        }
        // A row without an audio path shows no icon, but the click listener below is still
        // attached.
        if (TextUtils.isEmpty(item.filePath))
            imageView.setImageDrawable(null)
        imageView.setOnClickListener {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(context)
                return@setOnClickListener
            }
            if (UserUtils.getUser().isVip == 1) {
                playVideo(item)
            } else {
                PromptMsgDialog.createBuilder(context).setVipPrompt().show()

            }
        }

        helper.itemView.setOnClickListener { _ ->
            ProductTypeEnum.jumpActivity(context!!, item.productType, item.productCode)
        }
    }

    private fun playVideo(item:ProductItemBean){
        // The same item is already playing, so code 5 is sent and playMedbean is not changed here.
        if ((playMedbean?.itemCode) == item.productCode && !playMedbean!!.isPause) {
            GlobalPlayService.luanhService(context, 5);
                return
        }
        // The same item is paused, so code 4 is sent, isPause is cleared, and the list is redrawn
        // to show the pause icon.
        if ((playMedbean?.itemCode) == item.productCode && playMedbean!!.isPause) {
            GlobalPlayService.luanhService(context, 4);
            playMedbean?.isPause=false
            setPlayMedbean(playMedbean)
            GIOUtil.clickMediaPlay(
                "首页晚报", "首页",
                item.productName, item.courseTitle,
                "简七说理财", "继续播放", null
            )
        } else {
            // A different item, or no current entry, starts a new one-item queue. Without a file
            // path nothing happens.
            if (!TextUtils.isEmpty(item.filePath)) {
                var mediaBean: MediaBean = MediaBean.ofBeanHomeNight(item)
                var listbean = ArrayList<MediaBean>()
                listbean.add(mediaBean)
                GlobalPlayService.luanhService(context, 1, listbean)
                setPlayMedbean(mediaBean)

                GIOUtil.clickMediaPlay(
                    "首页晚报", "首页",
                    item.productName, item.courseTitle,
                    "简七说理财", "开始播放", null
                )
            }
        }

    }


    public fun getPlayMendbean(): MediaBean? {
        return playMedbean
    }

    /**
     * 要播放的bean 切换状态刷新
     */
    public fun setPlayMedbean(playMediabean: MediaBean?) {
        this.playMedbean = playMediabean
        // The whole list is refreshed because both the old and the new current rows need new
        // icons.
        notifyDataSetChanged()
    }

}
