/*
 * Binds a chat-style question flow in which each message bean picks one of six layouts by its item
 * type. The layouts are left and right text bubbles, a tappable start image, a plain animated
 * image, a single-choice list and a multiple-choice list with a submit button. Every user action
 * in the flow leaves through the same event code, and the bundle's "type" string ("start",
 * "single" or "multiple") tells the receiver which action it was. Both list layouts nest a child
 * adapter built from the bean's selectBean child list, and a new child adapter is created on every
 * bind.
 */
package com.brironex.app.home.adapter

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.home.bean.NovicePoliceChatBean

class NovicePoliceQuestionQuickAdapter :
    BaseMultiItemQuickAdapter<NovicePoliceChatBean, BaseViewHolder>(null) {

    /**
     * These type numbers must match the item types the beans report, and convert branches on the
     * same numbers.
     */
    init {
        addItemType(0, R.layout.item_novice_chat_text_left)
        addItemType(1, R.layout.item_novice_chat_text_right)
        addItemType(2, R.layout.item_novice_chat_image_start)
        addItemType(3, R.layout.item_novice_chat_image_point)
        addItemType(4, R.layout.item_novice_chat_list_single)
        addItemType(5, R.layout.item_novice_chat_list_multiple)
    }

    override fun convert(helper: BaseViewHolder, item: NovicePoliceChatBean) {
        when (helper.itemViewType) {
            0, 1 -> {
                // Titles are parsed as HTML, so markup in them renders as text styling.
                helper.setText(R.id.tv_title, Html.fromHtml(item.title))
            }
            2 -> {
                // imgIcon is loaded as an animated GIF into the logo view.
                Glide.with(context).asGif().load(item.imgIcon).into(helper.getView<ImageView>(R.id.img_logo))
                helper.getView<ImageView>(R.id.img_logo).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("type", "start")
                    // The "start" event carries only its type, with no position.
                    EventBusUtil.postEvent(EventCode.NOVICE_POLITE_QUESTION_SUBMIT, bundle)
                }
            }
            3 -> {
                Glide.with(context).asGif().load(item.imgIcon).into(helper.getView<ImageView>(R.id.img_logo))
            }
            4 -> {
                helper.setText(R.id.tv_title, Html.fromHtml(item.title))
                // If selectBean is null, only the title is set for this row.
                if (item.selectBean != null) {
                    val childList =
                        item.selectBean!!.childList
                    val adapter = NovicePoliceQuestionItemSingleQuickAdapter(childList)
                    helper.getView<RecyclerView>(R.id.rv_select).adapter = adapter
                }
            }
            5 -> {
                helper.setText(R.id.tv_title, Html.fromHtml(item.title))
                if (item.selectBean != null) {
                    val bean = item.selectBean!!
                    // maxSelect is asserted non-null whenever selectBean is present.
                    val maxSelect = bean.maxSelect!!
                    val childList =
                        bean.childList


                    val adapter = NovicePoliceQuestionItemMultipleQuickAdapter(maxSelect, childList)
                    val recyclerView = helper.getView<RecyclerView>(R.id.rv_select)
                    recyclerView.adapter = adapter
                    helper.getView<TextView>(R.id.tv_btn).setOnClickListener {
                        // isSelect is set to 0 after the first successful submit, so any later tap
                        // returns here without posting again.
                        if (adapter.isSelect != -1)
                            return@setOnClickListener
                        val checkList = adapter.mCheckIndex
                        // An empty selection posts nothing and leaves the button usable.
                        if (checkList.isEmpty())
                            return@setOnClickListener
                        // The row is marked as submitted before the event is posted, so a repeat
                        // tap is already blocked.
                        adapter.isSelect = 0
                        val bundle = Bundle()
                        bundle.putString("type", "multiple")
                        // If mCheckIndex holds 0 and 2, for example, posList is posted as [0, 2].
                        bundle.putIntArray("posList", checkList.toIntArray())
                        EventBusUtil.postEvent(EventCode.NOVICE_POLITE_QUESTION_SUBMIT, bundle)
                    }
                }
            }
        }
    }

}
