/*
 * A LinearLayout that shows a list of notes under three filter tabs and a note count header, and
 * handles taps on each note's actions. The view never loads notes itself; it exposes
 * noteListAdapter and reports the chosen tab through onSelectListener. Like, follow, quick relay
 * and delete are not carried out here. Each one puts its arguments in a Bundle and posts an API
 * event with an EventCode through EventBusUtil. The relay and "more" dialogs open from adapter
 * callbacks, and the note count is kept in the header's tag so it can be lowered later.
 */
package com.brironex.app.note.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.view.Jane7EmptyView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.course.adapter.GoodsNoteListAdapter
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.note.activity.NoteDetailActivity
import com.brironex.app.note.activity.SendNoteActivity
import com.brironex.app.note.activity.SendRelayNoteActivity
import com.brironex.app.note.bean.CommonGridDataVo
import com.brironex.app.note.bean.NoteSaveReqVo
import com.brironex.app.note.bean.NoteTextVo
import com.brironex.app.note.bean.NoteVo
import com.brironex.app.note.dialog.CommonGridDialog
import com.brironex.app.note.dialog.CommonStringListDialog

import kotlinx.android.synthetic.main.layout_activity_info_note.view.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

/**
 * - 描述：活动笔记
 */
class ActInfoNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr){

    /**
     * Receives the filter number from setNoteFilter: 1 for tv_hot, 2 for tv_time, 3 for tv_self.
     */
    interface OnSelectListener {
        fun onSelect(s:Int)
    }

    /**
     * Declared lateinit but assigned in init, so it is set before any caller can read it.
     */
    lateinit var noteListAdapter: GoodsNoteListAdapter
    /**
     * Created on the first relay tap and then reused for every later note.
     */
    private var dialogRelayList: CommonStringListDialog? = null
    var onSelectListener: OnSelectListener? = null
    /**
     * A new dialog replaces this one on each "more" tap, because its items are built from that
     * note.
     */
    private var dialogNoteMoreGrid: CommonGridDialog? = null


    init {

        // Inflating with this as the root attaches the layout's children to this view, and the
        // synthetic view references used below work only after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_activity_info_note, this)

        tv_hot.setOnClickListener { setNoteFilter(1) }
        tv_time.setOnClickListener { setNoteFilter(2) }
        tv_self.setOnClickListener { setNoteFilter(3) }

        noteListAdapter = GoodsNoteListAdapter()
        noteListAdapter.setEmptyView(Jane7EmptyView(context, Jane7EmptyView.IEmptyStatus.NOTE))
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .colorResId(R.color.transparent).showFirstDivider(true).showLastDivider()
                        .sizeResId(R.dimen.dimen_20px)
                        .build())
        // Turning this off keeps the RecyclerView out of nested scrolling with a scrolling parent.
        rv.isNestedScrollingEnabled = false
        rv.adapter = noteListAdapter
        noteListAdapter.addChildClickViewIds(R.id.item_note)
        // The position indexes the adapter's data directly, and the note is opened by its
        // noteCode.
        noteListAdapter.setOnItemClickListener { _, _, position ->
            val mNoteVo = noteListAdapter.data[position]
            NoteDetailActivity.launch(context, mNoteVo.noteCode)
        }
        noteListAdapter.setOnFunClickListener(object : GoodsNoteListAdapter.OnFunClick {
            override fun onRelay(mNoteVo: NoteVo) {
                showRelayDialog(mNoteVo)
            }

            override fun onLike(mNoteVo: NoteVo) {
                // The status sent is the note's current isLiked value, not a new one, and the
                // receiver of API_REQ_NODE_LIKE decides what it means.
                val bundle = Bundle()
                bundle.putLong("productId", mNoteVo.id)
                bundle.putInt("status", mNoteVo.isLiked)
                EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_LIKE, bundle)
            }

            override fun onMore(mNoteVo: NoteVo) {
                showNoteMoreDialog(mNoteVo)
            }
        })
        noteListAdapter.setOnFollowCLickListener(object : GoodsNoteListAdapter.OnFollowClick {
            override fun onToFollow(mNoteVo: NoteVo) {
                val bundle = Bundle()
                bundle.putString("userCode", mNoteVo.userCode)
                bundle.putInt("status", mNoteVo.isFollowed)
                EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_FOLLOW, bundle)
            }

            // This builds the same bundle and posts the same event as onToFollow, so the two
            // callbacks differ only in which adapter action fires them.
            override fun onCancelFollow(mNoteVo: NoteVo) {
                val bundle = Bundle()
                bundle.putString("userCode", mNoteVo.userCode)
                bundle.putInt("status", mNoteVo.isFollowed)
                EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_FOLLOW, bundle)
            }

        })
    }

    /**
     * All three tabs are reset to the unselected style first, then the tab matching s is
     * highlighted. For example, with s = 2, tv_time gets the bordered background and color_text,
     * and the other tabs stay at color_text_40. A value other than 1 to 3 leaves every tab
     * unselected but is still passed to the listener.
     */
    private fun setNoteFilter(s: Int) {
        tv_hot.backgroundDrawable = null
        tv_time.backgroundDrawable = null
        tv_self.backgroundDrawable = null
        tv_hot.textColor = resources.getColor(R.color.color_text_40)
        tv_time.textColor = resources.getColor(R.color.color_text_40)
        tv_self.textColor = resources.getColor(R.color.color_text_40)

        when(s) {
            1 -> {
                tv_hot.setBackgroundResource(R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px)
                tv_hot.textColor = resources.getColor(R.color.color_text)
            }
            2 -> {
                tv_time.setBackgroundResource(R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px)
                tv_time.textColor = resources.getColor(R.color.color_text)
            }
            3 -> {
                tv_self.setBackgroundResource(R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px)
                tv_self.textColor = resources.getColor(R.color.color_text)
            }
        }

        onSelectListener?.onSelect(s)
    }

    fun setNoteCount(count:Int) {
        // The count is stored as a boxed Int in the tag so setNoteCountSub can read it back. For
        // example, a count of 5 shows "笔记(5)".
        tv_head_title.tag = count
        tv_head_title.text = "笔记(${count})"
    }

    /**
     * Does nothing until setNoteCount has stored a tag. After that it lowers the stored count by
     * one, so 5 becomes 4.
     */
    fun setNoteCountSub() {
        if (tv_head_title.tag != null) {
            setNoteCount((tv_head_title.tag as Int) - 1)
        }
    }

    private fun showRelayDialog(mNoteVo: NoteVo) {
        if (dialogRelayList == null) {
            val list = mutableListOf<String>()
            list.add("转发同时评论")
            list.add("快速转发")

            dialogRelayList = CommonStringListDialog(context, list)
            dialogRelayList!!.setmOutSideCancel(true)
        }
        // The dialog is reused, so the listener is rebound to the current note each time
        dialogRelayList!!.setOnClickListener({ s, i ->
            when (i) {
                // Index 0 is "转发同时评论" and opens the relay screen. Index 1 is "快速转发" and sends the
                // relay at once, with no screen.
                0 -> {
                    dialogRelayList!!.dismiss()
                    SendRelayNoteActivity.launch(context, mNoteVo)
                }
                1 -> {
                    dialogRelayList!!.dismiss()
                    val id = mNoteVo.id
                    val source2 = NoteTextVo()
                    // The relay text is "转发 //@", then the author's nickname, then the original
                    // text, and it keeps the original mention list.
                    source2.text = "转发 //@${mNoteVo.user.nickName} ${mNoteVo.description.text}"
                    source2.userList = mNoteVo.description.userList
                    // The forward request is passed as a Serializable under the key
                    // "NoteSaveReqVo".
                    val noteSaveReqVo = NoteSaveReqVo.ofForward(id, source2, 1, 1)
                    val bundle = Bundle()
                    bundle.putSerializable("NoteSaveReqVo", noteSaveReqVo)
                    EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_REPLAY, bundle)
                }
            }
        })
        dialogRelayList!!.show()
    }

    private fun showNoteMoreDialog(mNoteVo: NoteVo) {
        // Built from the note, so the grid items can differ from one note to the next.
        val list = CommonGridDataVo.ofNoteList(mNoteVo)
        dialogNoteMoreGrid = CommonGridDialog(context, list)
        dialogNoteMoreGrid!!.show()
        dialogNoteMoreGrid!!.setOnClickListener { s, i ->
            val url = Jane7Url.JANE7_H5 + Jane7Url.note + mNoteVo.noteCode
            val title = mNoteVo.description.text

            // Taps are matched on the item label, not its index, so a label not listed here makes
            // the tap do nothing.
            when(s) {
                "微信" -> {
                    dialogNoteMoreGrid!!.dismiss()
                    // The 微信 and 朋友圈 share calls differ only in their last argument.
                    WechatUtil.shareWeb(context, url, title, "快来简七笔记社区一起讨论吧", null, 0)
                }
                "朋友圈" -> {
                    dialogNoteMoreGrid!!.dismiss()
                    WechatUtil.shareWeb(context, url, title, "快来简七笔记社区一起讨论吧", null, 1)
                }
                "编辑" -> {
                    dialogNoteMoreGrid!!.dismiss()
                    SendNoteActivity.launchEdit(context, mNoteVo)
                }
                "删除" -> {
                    dialogNoteMoreGrid!!.dismiss()

                    // The delete event is posted only when the prompt's positive button is
                    // pressed; the negative button does nothing.
                    PromptMsgDialog.createBuilder(context)
                            .setTitle("删除笔记")
                            .setListener(object : PromptMsgDialog.OnClickPromptListener {
                                override fun onPositiveClick() {
                                    val bundle = Bundle()
                                    bundle.putString("noteCode", mNoteVo.noteCode)
                                    EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_DEL, bundle)
                                }

                                override fun onNegtiveClick() {

                                }
                            })
                            .show()
                }
            }
        }
    }
}
