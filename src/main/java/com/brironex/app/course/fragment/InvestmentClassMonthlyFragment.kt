/*
 * Runs a screen that shows a monthly investment report and a paged list of notes tied to that
 * report's article. setPresenter has to run before loadData, because every ViewModel call goes
 * through a nullable reference and does nothing while it is unset. A monthly result fills the
 * fund, group, description and send-button views. It then stores the article code on the ViewModel
 * and resets the note list, and the pages of that list arrive in onNoteListSuccess. receiveEvent
 * keeps the loaded notes in step with follow, like, delete and publish messages.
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
import com.brironex.app.course.bean.InvestmentMonthlyVo
import com.brironex.app.course.view.investment.InvestmentMonthlyFundLayout
import com.brironex.app.course.view.investment.InvestmentMonthlyGroupLayout
import com.brironex.app.course.viewmodel.InvestmentClassMonthlyViewModel
import com.brironex.app.note.activity.SendNoteActivity
import com.brironex.app.note.bean.NoteVo
import com.brironex.app.note.view.ActInfoNoteView
import com.brironex.app.user.bean.ProductVo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@BindEventBus
class InvestmentClassMonthlyFragment : BaseFragment<BasePresenter<BaseView>>() {

  private var mViewModel: InvestmentClassMonthlyViewModel? = null

  override fun setPresenter() {
    mViewModel = ViewModelProvider(this).get(InvestmentClassMonthlyViewModel::class.java)
    // Both observers are bound to this fragment's lifecycle. Each LiveData update goes to its
    // handler, so a report result always leads to a note reload.
    mViewModel!!.monthlyResult.observe(this, { mixMonthlyVo -> onMonthlyVoSuccess(mixMonthlyVo) })
    mViewModel!!.noteListResult.observe(this, { mixNoteVo -> onNoteListSuccess(mixNoteVo) })
  }

  override fun getLayoutId(): Int {
    return R.layout.fm_investment_monthly
  }

  override fun setView() {}

  override fun onInitilizeView(view: View) {
    this.view?.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!
      .setOnRefreshLoadMoreListener(
        object : OnRefreshLoadMoreListener {
          // Load-more only asks for the next note page. Refresh reloads the whole report, which
          // then resets the note list from the first page.
          override fun onLoadMore(refreshLayout: RefreshLayout) {
            mViewModel?.addNoteList()
          }

          override fun onRefresh(refreshLayout: RefreshLayout) {
            loadData()
          }
        })
    this.view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.onSelectListener = object : ActInfoNoteView.OnSelectListener{
      override fun onSelect(s: Int) {
        // This loading indicator is dismissed in onNoteListSuccess when the filtered list comes
        // back.
        showLoading()
        mViewModel?.resetNoteListFilterType(s)
      }
    }
    // The tag stays empty until the first report arrives, so a tap before then does nothing.
    this.view?.findViewById<ImageView>(R.id.img_send)!!.setOnClickListener { imageView ->
      if (imageView.tag != null && imageView.tag is ProductVo) {
        val produceVo = imageView.tag as ProductVo
        val bundle = Bundle()
        bundle.putSerializable("produceVo", produceVo)
        SendNoteActivity.launch(context, bundle)
      }
    }
  }

  override fun loadData() {
    mViewModel?.getMonthlyVo()
  }

  /** 数据请求成功 */
  private fun onMonthlyVoSuccess(mMonthlyVo: InvestmentMonthlyVo?) {
    // A null report leaves every view unchanged. The refresh indicator is finished only by
    // onNoteListSuccess.
    if (mMonthlyVo != null) {
      view?.findViewById<TextView>(R.id.tv_time)!!
        .setText("数据更新日期：" + mMonthlyVo.updateTime)
      view?.findViewById<InvestmentMonthlyFundLayout>(R.id.layout_fund)!!
        .setTimeFilter(1)
      view?.findViewById<InvestmentMonthlyFundLayout>(R.id.layout_fund)!!
        .setData(mMonthlyVo.fundList)
      view?.findViewById<InvestmentMonthlyGroupLayout>(R.id.layout_group)!!
        .setTimeFilter(1)
      view?.findViewById<InvestmentMonthlyGroupLayout>(R.id.layout_group)!!
        .setData(mMonthlyVo.groupList)
      // The mark container's visibility comes from whether the description is empty.
      view?.findViewById<ConstraintLayout>(R.id.cons_mark)!!
        .visibility = StringUtils.ofGone(StringUtils.isEmpty(mMonthlyVo.description))
      view?.findViewById<MyWebView>(R.id.view_web)!!
        .loadText(mMonthlyVo.description)
      // This ProductVo becomes the payload passed to SendNoteActivity when the send button is
      // tapped.
      val produceVo = ProductVo()
      produceVo.code = mMonthlyVo.articleCode
      produceVo.name = mMonthlyVo.articleTitle
      produceVo.introduction = mMonthlyVo.introduction
      produceVo.listImage = mMonthlyVo.listImage
      view?.findViewById<ImageView>(R.id.img_send)!!.setTag(produceVo)
      // The article code is set on the adapter and the ViewModel before resetNoteList, so the new
      // note request uses the current article.
      view?.findViewById<ActInfoNoteView>(R.id.view_note)!!
        .noteListAdapter
        .setProductCode(mMonthlyVo.articleCode)
      if (mViewModel != null) {
        mViewModel!!.mProductCode = mMonthlyVo.articleCode
      }
      if (mViewModel != null) {
        mViewModel!!.resetNoteList()
      }
    }
  }

  /** 笔记列表请求成功 */
  private fun onNoteListSuccess(page: PageInfo<NoteVo>?) {
    // Loading is dismissed and refresh finished on every note result, including a null one.
    dismssLoading()
    view?.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
    // A missing page or list is treated as the end of the data.
    if (page == null || page.list == null) {
      view?.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMoreWithNoMoreData()
      return
    }
    val adapter = view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter
    // The adapter shows its top element unless the ViewModel's funcType is 3.
    adapter.setShowTop(mViewModel!!.funcType != 3)
    // Page 1 replaces the list and later pages append to it. For example, with a count of 25 and
    // pages of 10, load-more stays open after 10 and 20 items and closes once 25 are held.
    if (mViewModel?.pageNum == 1) {
      view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter.data.clear()
    }
    view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.setNoteCount(page.count)
    val data = page.list
    adapter.addData(data)
    if (adapter.data.size >= page.count) {
      view?.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMoreWithNoMoreData()
    } else {
      view?.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!.setNoMoreData(false)
      view?.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
    }
  }

  override fun receiveEvent(messageEvent: MessageEvent) {
    when (messageEvent.what) {
      // 关注状态变化
      EventCode.USER_FOLLOW -> {
        // Missing keys fall back to "" or -1, and either fallback makes the event be ignored.
        val userCode = messageEvent.datas.getString("event_user_code", "")
        val followStatus = messageEvent.datas.getInt("event_user_follow_status", -1)
        if (userCode.isEmpty() || followStatus == -1) {
          return
        }
        view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter
          .putUserFollowStatus(userCode, followStatus)
      }
      // 刷新笔记列表
      EventCode.NOTE_LIST_REFRESH -> {
        mViewModel?.resetNoteList()
      }
      // 点赞状态变化
      EventCode.NOTE_ITEM_LIKE -> {
        // Only the first note with a matching id is updated. A value of 0 decrements likeCount, 1
        // increments it, and other values only set isLiked. This branch returns early, so the
        // button rebinding at the end of the method is skipped.
        val noteId = messageEvent.datas.getLong("event_msg_note_id", 0)
        val nodeLike = messageEvent.datas.getInt("event_msg_node_like", -1)
        if (nodeLike == -1 || noteId == 0L) {
          return
        }
        for (i in view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter.data.indices) {
          val note = view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter.data[i]
          if (note.id == noteId) {
            note.isLiked = nodeLike
            if (nodeLike == 0) {
              note.likeCount--
            } else if (nodeLike == 1) {
              note.likeCount++
            }
            view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter
              .notifyItemChanged(i)
            return
          }
        }
      }
      // 删除笔记
      EventCode.NOTE_ITEM_DELETE -> {
        // The note is matched by noteCode. Only the first match is removed, and the displayed note
        // count is decremented to match.
        val delNoteCode = messageEvent.datas.getString("event_msg_note_code", "")
        if (delNoteCode.isEmpty()) {
          return
        }
        for (i in view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter.data.indices) {
          val noteCode = view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter
            .data[i].noteCode
          if (delNoteCode == noteCode) {
            view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.noteListAdapter.remove(i)
            view?.findViewById<ActInfoNoteView>(R.id.view_note)!!.setNoteCountSub()
            break
          }
        }
      }
      // 发布笔记结果
      EventCode.API_RES_NODE_REPLAY -> if (messageEvent.datas.containsKey("saveNote")) {
        ToastUtil.getInstance().showHintDialog("发布成功", true)
      } else if (messageEvent.datas.containsKey("message")) {
        val message = messageEvent.datas.getString("message")
        ToastUtil.getInstance().showHintDialog(message, false)
      }
      else -> {}
    }
    // After any event that does not return early, this attaches the same send-button handler that
    // onInitilizeView sets.
    view?.findViewById<ImageView>(R.id.img_send)!!.setOnClickListener { imageView ->
      if (imageView.tag != null && imageView.tag is ProductVo) {
        val produceVo = imageView.tag as ProductVo
        val bundle = Bundle()
        bundle.putSerializable("produceVo", produceVo)
        SendNoteActivity.launch(context, bundle)
      }
    }
  }
}
