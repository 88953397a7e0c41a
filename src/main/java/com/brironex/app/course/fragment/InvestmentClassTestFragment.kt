/*
 * Shows one investment test page by watching a view model for the test data and for a paged list
 * of notes, and filling the views from both. Loading or pulling to refresh asks only for the test
 * data. When that data arrives, its article code is stored in the view model and the note list is
 * reset, so the notes always follow the current test. Load-more and filter picks go to the view
 * model's note methods, and their pages come back through onNoteListSuccess. Event-bus messages
 * change the shown notes in place for likes, deletes and follow changes, without a reload.
 */
package com.brironex.app.course.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.MyWebView
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.bean.InvestmentTestVo
import com.brironex.app.course.view.investment.InvestmentTestConvertibleLayout
import com.brironex.app.course.viewmodel.InvestmentClassTestViewModel
import com.brironex.app.note.activity.SendNoteActivity
import com.brironex.app.note.bean.NoteVo
import com.brironex.app.note.view.ActInfoNoteView
import com.brironex.app.user.bean.ProductVo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@BindEventBus
class InvestmentClassTestFragment : BaseFragment<BasePresenter<BaseView?>?>() {
    
    /**
     * Stays null until setPresenter runs; the !! uses in onNoteListSuccess rely on it being set by
     * then.
     */
    private var mViewModel: InvestmentClassTestViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.fm_investment_test
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(InvestmentClassTestViewModel::class.java)
        // Both observers are tied to the fragment's lifecycle, so results are only handed to the
        // views while the fragment is active.
        mViewModel!!.testResult.observe(this) { vo: InvestmentTestVo? ->
            onTestVoSuccess(vo)
        }
        mViewModel!!.noteListResult.observe(this) { info: PageInfo<NoteVo>? ->
            onNoteListSuccess(info)
        }
    }

    override fun receiveEvent(messageEvent: MessageEvent) {
        when (messageEvent.what) {
            EventCode.NOTE_LIST_REFRESH -> mViewModel?.resetNoteList()
            EventCode.NOTE_ITEM_LIKE -> {
                //点赞
                val noteId = messageEvent.datas.getLong("event_msg_note_id", 0)
                val like = messageEvent.datas.getInt("event_msg_node_like", -1)
                if (like == -1 || noteId == 0L) {
                    return
                }
                val mNoteListAdapter = view!!.findViewById<ActInfoNoteView>(R.id.view_note).noteListAdapter
                var i = 0
                val l = mNoteListAdapter.data.size
                // This is a linear search by note id, and only the first matching note is updated.
                while (i < l) {
                    val noteVo = mNoteListAdapter.data[i]
                    if (noteVo.id == noteId) {
                        noteVo.isLiked = like
                        // A like value of 0 means the note was unliked, so the count goes down by
                        // one; 1 means liked, so it goes up by one. For example, a count of 5 with
                        // like 1 becomes 6. Any other value sets isLiked but leaves the count as
                        // it is.
                        if (like == 0) {
                            noteVo.likeCount = noteVo.likeCount - 1
                        } else if (like == 1) {
                            noteVo.likeCount = noteVo.likeCount + 1
                        }
                        // Only the changed row is redrawn.
                        view!!.findViewById<ActInfoNoteView>(R.id.view_note).noteListAdapter.notifyItemChanged(i)
                        break
                    }
                    i++
                }
            }
            EventCode.NOTE_ITEM_DELETE -> {
                //删除笔记
                val noteCode = messageEvent.datas.getString("event_msg_note_code", "")
                if (noteCode.isEmpty()) {
                    return
                }
                val mNoteListAdapter = view!!.findViewById<ActInfoNoteView>(R.id.view_note).noteListAdapter
                var i = 0
                val l = mNoteListAdapter.data.size
                while (i < l) {
                    val noteVo = mNoteListAdapter.data[i]
                    // The break after remove is required because l was read before the list
                    // shrank. Going on would read past the new end of the list.
                    if (noteCode == noteVo.noteCode) {
                        mNoteListAdapter.remove(i)
                        (view!!.findViewById<View>(R.id.view_note) as ActInfoNoteView).setNoteCountSub()
                        break
                    }
                    i++
                }
            }
            EventCode.API_RES_NODE_REPLAY -> {
                //创建笔记
                if (messageEvent.datas.containsKey("saveNote")) {
                    ToastUtil.getInstance().showHintDialog("发布成功", true)
                } else if (messageEvent.datas.containsKey("message")) {
                    val msg = messageEvent.datas.getString("message")
                    ToastUtil.getInstance().showHintDialog(msg, false)
                }
            }
            EventCode.USER_FOLLOW -> {
                val userCode = messageEvent.datas.getString("event_user_code", "")
                val status = messageEvent.datas.getInt("event_user_follow_status", -1)
                if (userCode.isEmpty() || status == -1) {
                    return
                }
                val mNoteListAdapter = view!!.findViewById<ActInfoNoteView>(R.id.view_note).noteListAdapter
                // The status is handed to the adapter by user code. An empty code or a status of
                // -1 was already dropped above.
                mNoteListAdapter.putUserFollowStatus(userCode, status)
            }
            else -> {}
        }
    }

    override fun setView() = Unit

    override fun onInitilizeView(view: View) {
        (this.view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel?.addNoteList()
            }
        })
        // A filter pick shows the loading state, and onNoteListSuccess hides it when the filtered
        // page arrives.
        this.view!!.findViewById<ActInfoNoteView>(R.id.view_note).onSelectListener = object : ActInfoNoteView.OnSelectListener { override fun onSelect(specialType: Int) {
            showLoading()
            mViewModel?.resetNoteListFilterType(specialType)
        } }
        this.view!!.findViewById<ImageView>(R.id.img_send).setOnClickListener { v: View ->
            if (v.tag is ProductVo) {
                val vo = v.tag as ProductVo
                val param = Bundle()
                param.putSerializable("produceVo", vo)
                SendNoteActivity.launch(context, param)
            }
        }
    }

    override fun loadData() {
        // A refresh requests only the test data. The notes reload afterwards through
        // onTestVoSuccess.
        mViewModel?.getTestVo()
    }

    private fun onTestVoSuccess(mTestVo: InvestmentTestVo?) {
        // On null, the refresh is ended here. On success, it ends later in onNoteListSuccess, once
        // the reset note list returns.
        if (mTestVo == null) {
            (view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).finishRefresh()
        }
        if (mTestVo != null) {
            view!!.findViewById<TextView>(R.id.tv_time).text = "数据更新日期：" + mTestVo.updateTime
            view!!.findViewById<InvestmentTestConvertibleLayout>(R.id.layout_convertible).setData(mTestVo.debtList.toMutableList())
            // The block is hidden when the description is empty.
            view!!.findViewById<ConstraintLayout>(R.id.cons_mark).visibility = StringUtils.ofGone(StringUtils.isEmpty(mTestVo.description))
            view!!.findViewById<MyWebView>(R.id.view_web).loadText(mTestVo.description)
            // This ProductVo becomes the send button's tag, and the click handler in
            // onInitilizeView passes it on to SendNoteActivity.
            val productVo = ProductVo()
            productVo.code = mTestVo.articleCode
            productVo.name = mTestVo.articleTitle
            productVo.introduction = mTestVo.introduction
            productVo.listImage = mTestVo.listImage
            view!!.findViewById<ImageView>(R.id.img_send).tag = productVo
            view!!.findViewById<ActInfoNoteView>(R.id.view_note).noteListAdapter.setProductCode(mTestVo.articleCode)
            // The product code is stored on the view model before resetNoteList runs.
            mViewModel?.mProductCode = mTestVo.articleCode
            mViewModel?.resetNoteList()
        }
    }

    /**
     * 笔记列表
     */
    private fun onNoteListSuccess(page: PageInfo<NoteVo>?) {
        // This hides the loading state that a filter pick turned on.
        dismssLoading()
        (view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).finishRefresh()
        // A missing page or list marks loading as finished with no more data and keeps the items
        // already shown.
        if (page == null || page.list == null) {
            (view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).finishLoadMoreWithNoMoreData()
            return
        }
        val mNoteListAdapter = view!!.findViewById<ActInfoNoteView>(R.id.view_note).noteListAdapter
        // The top marker is shown for every funcType except 3.
        mNoteListAdapter.setShowTop(mViewModel!!.funcType != 3)
        // Page 1 replaces the list, so old items are cleared before the new page is added.
        if (mViewModel!!.pageNum == 1) {
            (view!!.findViewById<View>(R.id.view_note) as ActInfoNoteView).noteListAdapter.data.clear()
        }
        (view!!.findViewById<View>(R.id.view_note) as ActInfoNoteView).setNoteCount(page.count)
        (view!!.findViewById<View>(R.id.view_note) as ActInfoNoteView).noteListAdapter.addData(page.list)
        // Items shown are compared with the server's total. For example, 20 shown out of 45 leaves
        // load-more open, while 45 out of 45 stops it. setNoMoreData(false) reopens load-more
        // after an earlier no-more state.
        if ((view!!.findViewById<View>(R.id.view_note) as ActInfoNoteView).noteListAdapter.data.size >= page.count) {
            (view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            (view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).setNoMoreData(false)
            (view!!.findViewById<View>(R.id.refreshLayout) as MySmartRefreshLayout).finishLoadMore()
        }
    }
}
