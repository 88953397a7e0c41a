/*
 * Hosts an article's note list under a 全部/我的 switch, with a header that shows the note count.
 * Likes, follows, quick forwards and confirmed deletions are not done here; each is posted through
 * EventBusUtil.postApiEvent as a Bundle keyed by the note's fields. Item taps, edits and
 * forward-with-comment open activities, and the Moments and WeChat items share through WechatUtil.
 * The switch only relays its clicks to switchListener, so the owner must reload the list itself
 * and then call setNoteCountEq to refresh the header.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.view.DefaultSwitch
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
import kotlinx.android.synthetic.main.layout_article_note.view.*

class ArtNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    // Rebuilt each time the more menu opens, because its items come from the note that was tapped.
    private var dialogNoteMoreGrid: CommonGridDialog? = null
    // Built once and then reused; only its click listener is replaced for each note.
    private var dialogRelayList: CommonStringListDialog? = null
    // Count shown in the header; setNoteCount clamps negative values to zero when it renders.
    var noteCount: Int = 0
    // Receives the switch's clicks; while it is null, the relayed clicks are dropped.
    var switchListener: DefaultSwitch.DefaultSwitchClickListener? = null
    val noteListAdapter: GoodsNoteListAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_note, this)

        view_switch.setSwitchOffText("全部")
        view_switch.setSwitchOnText("我的")
        view_switch.setSwitchClickListener(object : DefaultSwitch.DefaultSwitchClickListener {
            override fun onClick(isClick: Boolean) {
                switchListener?.onClick(isClick)
            }
        })

        noteListAdapter = GoodsNoteListAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_20px)
                .build())
        // Nested scrolling is off for the list, the usual setup when it sits inside another
        // scrolling parent.
        rv.isNestedScrollingEnabled = false
        rv.adapter = noteListAdapter
        noteListAdapter.setEmptyView(Jane7EmptyView(context, Jane7EmptyView.IEmptyStatus.NOTE))
        noteListAdapter.addChildClickViewIds(R.id.item_note)

        // Casts the item to NoteVo, so the adapter must hold only NoteVo items or this throws.
        noteListAdapter.setOnItemClickListener { adapter, view, position ->
            NoteDetailActivity.launch(context, (noteListAdapter.data[position] as NoteVo).noteCode)
        }
        noteListAdapter.setOnFunClickListener(object : GoodsNoteListAdapter.OnFunClick {
            override fun onRelay(mNoteVo: NoteVo) {
                showRelayDialog(mNoteVo)
            }

            override fun onLike(mNoteVo: NoteVo) {
                val bundle = Bundle()
                // The cast requires id to be a non-null Long. The note's current isLiked value is
                // sent as status.
                bundle.putLong("productId", mNoteVo.id as Long)
                bundle.putInt("status", mNoteVo.isLiked)
                EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_LIKE, bundle)
            }

            override fun onMore(mNoteVo: NoteVo) {
                showNoteMoreDialog(mNoteVo)
            }
        })

        // Following and unfollowing post the same event with the same keys. Only the current
        // isFollowed value in status tells them apart.
        noteListAdapter.setOnFollowCLickListener(object : GoodsNoteListAdapter.OnFollowClick {
            override fun onToFollow(mNoteVo: NoteVo) {
                val bundle = Bundle()
                bundle.putString("userCode", mNoteVo.userCode)
                bundle.putInt("status", mNoteVo.isFollowed)
                EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_FOLLOW, bundle)
            }

            override fun onCancelFollow(mNoteVo: NoteVo) {
                val bundle = Bundle()
                bundle.putString("userCode", mNoteVo.userCode)
                bundle.putInt("status", mNoteVo.isFollowed)
                EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_FOLLOW, bundle)
            }

        })

    }

    // The header reads 我的笔记 when the switch is checked and 全部笔记 otherwise, followed by the count
    // in parentheses.
    fun setNoteCount() {
        val str = if (view_switch.isChecked) {
            "我的笔记"
        } else {
            "全部笔记"
        }
        // For example, noteCount -1 with the switch off shows 全部笔记(0), and 12 with it checked
        // shows 我的笔记(12).
        val count = noteCount.coerceAtLeast(0)
        tv_head_title.text = "$str($count)"
    }

    // Stores the count and then redraws. Assigning noteCount alone does not change the header
    // text.
    fun setNoteCountEq(count: Int) {
        noteCount = count
        setNoteCount()
    }


    // Passes the article code to the adapter unchanged, null included.
    fun setProductCode(mArticleCode: String?) {
        noteListAdapter.setProductCode(mArticleCode)
    }

    /**
     * 显示转发弹窗
     *
     * @param mNoteVo
     */
    private fun showRelayDialog(mNoteVo: NoteVo) {
        if (dialogRelayList == null) {
            // The order matters: position 0 is forward with comment and position 1 is quick
            // forward, matching the when branches below.
            val list = ArrayList<String>()
            list.add("转发同时评论")
            list.add("快速转发")
            dialogRelayList = CommonStringListDialog(context, list)
            dialogRelayList!!.setmOutSideCancel(true)
        }
        // Reassigned on every call so that the reused dialog acts on the note just tapped, not the
        // first one.
        dialogRelayList!!.setOnClickListener { content, position ->
            when (position) {
                0 -> {
                    dialogRelayList!!.dismiss()
                    SendRelayNoteActivity.launch(context, mNoteVo)
                }
                1 -> {
                    dialogRelayList!!.dismiss()
                    val relayId = mNoteVo.id
                    //content
                    val noteTextVo = NoteTextVo()
                    // For a note by nickname A with text B, this builds "转发 //@A B" and keeps the
                    // original note's mention list.
                    noteTextVo.text = "转发 //@" + mNoteVo.user.nickName + " " + mNoteVo.getDescription().text
                    //userlist
                    noteTextVo.userList = mNoteVo.getDescription().userList

                    val reqVo = NoteSaveReqVo.ofForward(relayId, noteTextVo, 1, 1)
                    val mApiParams = Bundle()
                    // The request travels as a Serializable under the key NoteSaveReqVo.
                    mApiParams.putSerializable("NoteSaveReqVo", reqVo)
                    EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_REPLAY, mApiParams)

                }
            }
        }
        dialogRelayList!!.show()
    }


    /**
     * 显示更多笔记弹窗
     *
     * @param mNoteVo
     */
    private fun showNoteMoreDialog(mNoteVo: NoteVo) {
        // The grid items depend on the note, so a new dialog is built each time instead of reusing
        // one.
        val list = CommonGridDataVo.ofNoteList(mNoteVo)
        dialogNoteMoreGrid = CommonGridDialog(context, list)
        dialogNoteMoreGrid!!.show()
        // The listener is set right after show(). Branches match on the item's text, so a label
        // with no matching branch does nothing.
        dialogNoteMoreGrid!!.setOnClickListener { content, position ->
            val wechatUrl = Jane7Url.JANE7_H5 + Jane7Url.note + mNoteVo.noteCode
            val wechatMsg = mNoteVo.getDescription().text
            when (content) {
                "编辑" -> {
                    //编辑笔记
                    dialogNoteMoreGrid!!.dismiss()
                    SendNoteActivity.launchEdit(context, mNoteVo)
                }
                "删除" -> {
                    //删除笔记
                    dialogNoteMoreGrid!!.dismiss()
                    // Deletion waits for confirmation. Only the positive button posts
                    // API_REQ_NODE_DEL with the noteCode; the negative button does nothing.
                    PromptMsgDialog.createBuilder(context).setTitle("删除笔记")
                            .setListener(object : PromptMsgDialog.OnClickPromptListener {
                                override fun onPositiveClick() {
                                    val bundle = Bundle()
                                    bundle.putString("noteCode", mNoteVo.noteCode)
                                    EventBusUtil.postApiEvent(EventCode.API_REQ_NODE_DEL, bundle)
                                }

                                override fun onNegtiveClick() {
                                }
                            }).show()
                }
                "朋友圈" -> {
                    dialogNoteMoreGrid!!.dismiss()
                    // Differs from the WeChat branch below only in its last argument, 1 here and 0
                    // there.
                    WechatUtil.shareWeb(context, wechatUrl, wechatMsg, "快来简七笔记社区一起讨论吧", null, 1)
                }
                "微信" -> {
                    dialogNoteMoreGrid!!.dismiss()
                    //分享微信
                    WechatUtil.shareWeb(context, wechatUrl, wechatMsg, "快来简七笔记社区一起讨论吧", null, 0)
                }
            }
        }
    }

}
