/*
 * Lists default search results, showing the section heading text only on items flagged as first. A
 * tap opens the detail screen that matches the result's kind, but a signed-out user is sent to
 * login instead. Routing works on two levels: item.type is matched against SearchTabEnum codes,
 * and for VIP, item and other results, targetType then picks the detail screen. A type or
 * targetType that matches no branch makes the tap do nothing.
 */
package com.brironex.app.home.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.activity.CourseActivity
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.activity.GoodsActivity
import com.brironex.app.course.activity.LectureInfoActivity
import com.brironex.app.home.constant.SearchTabEnum
import com.brironex.app.home.dto.SearchInfoDTO
import com.brironex.app.note.activity.NoteDetailActivity
import com.brironex.app.note.activity.UserNoteActivity
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

class SearchV2DefaultQuickAdapter :
    BaseQuickAdapter<SearchInfoDTO, BaseViewHolder>(R.layout.item_search_default, null) {

    override fun convert(helper: BaseViewHolder, item: SearchInfoDTO) {
        // The heading view, which holds itemDesc, is hidden unless isFirst is true.
        helper.setGone(R.id.tv_title, !item.isFirst)
        helper.setText(R.id.tv_title, item.itemDesc)
        // targetTitle goes through StringUtils.ofEmpty before HTML parsing, so markup in it
        // renders as styling.
        helper.setText(R.id.tv_desc, Html.fromHtml(StringUtils.ofEmpty(item.targetTitle)))
        helper.itemView.setOnClickListener {
            // The login check runs before any routing, so signed-out taps never reach a detail
            // screen.
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(context)
                return@setOnClickListener
            }
            val type = item.type
            if (type == SearchTabEnum.COURSE.code) {
                CourseActivity.launch(context, item.targetCode)
            } else if (type == SearchTabEnum.VIP.code
                || type == SearchTabEnum.ITEM.code
                || type == SearchTabEnum.OTHERS.code
            ) {
                // An empty targetType ends the tap with no navigation; a non-empty code not listed
                // below also matches no branch.
                if (StringUtils.isEmpty(item.targetType))
                    return@setOnClickListener
                // targetType is matched as a plain string code, and targetCode is the identifier
                // passed to each screen.
                when (item.targetType) {
                    "1012006" -> {//图文
                        CourseItemActivity.launch(context, item.targetCode)
                    }

                    "1012007" -> {//直播
                        LectureInfoActivity.launch(context, item.targetCode)
                    }

                    "1012008" -> {//资讯
                        ArticleInfoActivity.launch(context, item.targetCode)
                    }

                    "1012013" -> {//商品
                        GoodsActivity.launch(context, item.targetCode)
                    }
                }
            } else if (type == SearchTabEnum.NOTE.code) {
                // Note results are routed by the nested noteVo's code, while user results below
                // use userInfoBean's userCode.
                NoteDetailActivity.launch(context, item.noteVo.noteCode)
            } else if (type == SearchTabEnum.USER.code) {
                UserNoteActivity.launch(context, item.userInfoBean.userCode)
            }
        }

    }

}
