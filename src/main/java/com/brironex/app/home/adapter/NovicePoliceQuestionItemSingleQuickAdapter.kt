/*
 * Renders single-choice answer rows and lets the user commit one answer. The chosen row is
 * highlighted and reported on the event bus in a bundle whose "type" is "single", along with the
 * chosen position. The select field is the state that convert and select share: convert reads it
 * to style each row, and select writes it once and then redraws every row.
 */
package com.brironex.app.home.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.home.bean.NovicePoliceChatItemBean

class NovicePoliceQuestionItemSingleQuickAdapter(list: MutableList<NovicePoliceChatItemBean>) :
    BaseQuickAdapter<NovicePoliceChatItemBean, BaseViewHolder>(
        R.layout.item_novice_chat_select_item, list
    ) {

    /**
     * -1 means nothing is chosen yet; any other value is the layout position of the committed row
     * and never changes after that.
     */
    var select = -1
    override fun convert(helper: BaseViewHolder, item: NovicePoliceChatItemBean) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.questionDesc)
        helper.setGone(R.id.tv_desc, StringUtils.isBlank(item.questionDesc))

        // Both side views are hidden on every row, whatever its selection state.
        helper.setGone(R.id.view_left,true)
        helper.setGone(R.id.view_right,true)
        // Both branches of setTextSelect set every colour and background, so a rebound holder
        // shows only this row's state.
        setTextSelect(helper, select == helper.layoutPosition)
        helper.getView<View>(R.id.ll_item).setOnClickListener {
            // The position is read when the tap happens, not captured when the row is bound.
            select(helper.layoutPosition)
        }
    }

    // Only the first choice counts; later taps are ignored
    fun select(pos: Int) {
        if (select != -1) {
            return
        }
        select = pos
        // This redraws all rows so that convert applies the highlight for the new select value.
        notifyDataSetChanged()
        val bundle = Bundle()
        bundle.putString("type", "single")
        bundle.putInt("pos", pos)
        // Tapping the third row, for example, posts type "single" with pos 2.
        EventBusUtil.postEvent(EventCode.NOVICE_POLITE_QUESTION_SUBMIT, bundle)
    }

    /**
     * Selected rows get white text, a white check icon and the orange rounded background;
     * unselected rows get the normal text colours, the unchecked icon and the grey background.
     */
    fun setTextSelect(helper: BaseViewHolder, isSelect: Boolean) {
        if (isSelect) {
            helper.setTextColorRes(R.id.tv_title, R.color.white)
            helper.setTextColorRes(R.id.tv_desc, R.color.white)
            helper.setBackgroundResource(R.id.img_icon, R.mipmap.ic_check_select_white)
            helper.setBackgroundResource(R.id.ll_item, R.drawable.shape_solid_ffa12e_corner_15dp)
        } else {
            helper.setTextColorRes(R.id.tv_title, R.color.color_text)
            helper.setTextColorRes(R.id.tv_desc, R.color.color_text_80)
            helper.setBackgroundResource(R.id.img_icon, R.mipmap.ic_pay_check_normal)
            helper.setBackgroundResource(R.id.ll_item, R.drawable.shape_solid_f7f7f7_corner_15dp)
        }
    }


}
