/*
 * Shows chat answer options as rows that toggle between a checked style and an unchecked style.
 * Tapping a row calls select, which adds or removes its position in mCheckIndex under a limit of
 * mMaxSelectCount and then redraws all rows. convert styles each row from whether its position is
 * in that list.
 */
package com.brironex.app.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.home.bean.NovicePoliceChatItemBean

class NovicePoliceQuestionItemMultipleQuickAdapter(var mMaxSelectCount: Int, list: List<NovicePoliceChatItemBean>) : BaseQuickAdapter<NovicePoliceChatItemBean, BaseViewHolder>(R.layout.item_novice_chat_select_item, list.toMutableList()) {
    /**
     * Holds the adapter positions of the checked rows, not the items themselves.
     */
    val mCheckIndex: MutableList<Int> = ArrayList()
    /**
     * While this is anything other than -1, select ignores every tap, so the choices are locked.
     */
    var isSelect = -1

    override fun convert(helper: BaseViewHolder, item: NovicePoliceChatItemBean) {
        // The position read here is captured by the click listener, so a tap acts on the position
        // from the last bind.
        val position = helper.layoutPosition

        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc,item.questionDesc)
        helper.setGone(R.id.tv_desc, StringUtils.isBlank(item.questionDesc))
        helper.setGone(R.id.view_left, true)
        helper.setGone(R.id.view_right, true)

        setTextSelect(helper, mCheckIndex.contains(position))

        helper.getView<View>(R.id.ll_item).setOnClickListener { select(position) }

    }

    /**
     * Toggles pos under the limit. With a limit of 2 and [0, 3] checked, tapping 5 is ignored and
     * tapping 3 leaves [0].
     */
    fun select(pos: Int) {
        if(isSelect !=-1){
            return
        }
        // A list already over the limit accepts no changes, not even unchecking.
        if (mCheckIndex.size > mMaxSelectCount) {
            return
        }
        if (mCheckIndex.size == mMaxSelectCount && !mCheckIndex.contains(pos)) {
            return
        }

        if (mCheckIndex.contains(pos)) {
            // On a MutableList<Int> this removes the value pos, not the entry at index pos.
            mCheckIndex.remove(pos)
        } else {
            mCheckIndex.add(pos)
        }
        notifyDataSetChanged()
    }

    /**
     * Both branches set all four views, so a recycled row never keeps the other state's colours or
     * background.
     */
    fun setTextSelect(helper: BaseViewHolder, isSelect: Boolean) {
        if (isSelect) {
            helper.setTextColorRes(R.id.tv_title, R.color.white)
            helper.setTextColorRes(R.id.tv_desc, R.color.white)
            helper.setBackgroundResource(R.id.img_icon, R.mipmap.ic_check_select_white)
            helper.setBackgroundResource(R.id.ll_item,R.drawable.shape_solid_ffa12e_corner_15dp)

        } else {
            helper.setTextColorRes(R.id.tv_title, R.color.color_text)
            helper.setTextColorRes(R.id.tv_desc, R.color.color_text_80)
            helper.setBackgroundResource(R.id.img_icon, R.mipmap.ic_pay_check_normal)
            helper.setBackgroundResource(R.id.ll_item,R.drawable.shape_solid_f7f7f7_corner_15dp)
        }
    }

}
