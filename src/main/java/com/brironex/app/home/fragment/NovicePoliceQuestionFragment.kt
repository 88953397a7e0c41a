/*
 * Plays a scripted chat page by page: setData loads the question beans and starts page 0, and one
 * Handler then drives every timed step. Message 0 adds one chat item at a time from the current
 * page's list, message 1 moves to the next page, and message 2 hands the answered list to the host
 * activity. Answer events reach receiveEvent, which writes the chosen options into mQuestionList
 * and schedules the next page. mPageNum and mQuestionList are shared by the handler steps and the
 * event handler, so pages only make sense when advanced one after another.
 */
package com.brironex.app.home.fragment

import android.os.Handler
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.home.activity.NovicePoliceV2Activity
import com.brironex.app.home.adapter.NovicePoliceQuestionQuickAdapter
import com.brironex.app.home.bean.NovicePoliceChatBean
import com.brironex.app.home.bean.NovicePoliceChatSelectBean
import com.brironex.app.home.bean.NovicePoliceChatSelectSaveBean
import com.brironex.app.user.util.UserUtils

import kotlinx.android.synthetic.main.fm_novice_police_question.*

@BindEventBus
class NovicePoliceQuestionFragment : BaseFragment<BasePresenter<BaseView>>() {

    private var mAdapter: NovicePoliceQuestionQuickAdapter? = null
    // 0：显示下一条消息，1：进入下一页，2：保存答题结果
    private val mHandler: Handler = Handler { msg ->
        when (msg.what) {
            0 -> nextItem()
            1 -> {
                // Incrementing before nextPage is what turns setData's -1 into page 0 on the first
                // message.
                mPageNum++
                nextPage()
            }
            // Requires the host activity to be NovicePoliceV2Activity; any other host makes this
            // cast throw.
            2 -> (activity as NovicePoliceV2Activity).saveNoviceQuestionList(NovicePoliceChatSelectSaveBean(mQuestionList))
        }
        // Returning false lets the Handler fall through to its own handleMessage, which this plain
        // Handler does not override.
        false
    }
    // Current page: 0 is the greeting, 1 and 2 are question pages, and anything above 2 means
    // finished.
    private var mPageNum = 0
    private val mQuestionList = ArrayList<NovicePoliceChatSelectBean>()

    override fun getLayoutId(): Int {
        return R.layout.fm_novice_police_question
    }

    override fun receiveEvent(messageEvent: MessageEvent) {
        when(messageEvent.what){
            // 选择题答题事件
            EventCode.NOVICE_POLITE_QUESTION_SUBMIT -> {
                // Page N shows question N-1, so answers are stored at mPageNum - 1; for example,
                // an answer given on page 1 goes into mQuestionList[0].
                when(messageEvent.datas.getString("type")){
                    "single" -> {
                        val pos = messageEvent.datas.getInt("pos")
                        // pos indexes the current question's childList; a pos outside that list
                        // throws.
                        val item = mQuestionList[mPageNum - 1].childList[pos]
                        mQuestionList[mPageNum - 1].selectList = arrayListOf<String>().apply {
                            add(item.id)
                        }
                        mQuestionList[mPageNum - 1].selectIndexList = arrayListOf<String>().apply{
                            add(pos.toString())
                        }
                        // Type 1 echoes the chosen title and type 3 shows a loading image; both
                        // vanish when nextPage clears the list 3 seconds later.
                        mAdapter?.addData(NovicePoliceChatBean(item.title,1))
                        mAdapter?.addData(NovicePoliceChatBean(R.mipmap.ic_novice_chat_loading,3))
                        mHandler.sendEmptyMessageDelayed(1,3000)
                    }
                    "multiple" -> {
                        val posList = messageEvent.datas.getIntArray("posList")
                        // A null posList leaves the stored selections unchanged, yet the page
                        // still advances below.
                        posList?.let{
                            val idList = arrayListOf<String>()
                            val posStringList = ArrayList<String>()
                            for(pos in posList)
                            {
                                val item = mQuestionList[mPageNum - 1].childList[pos]
                                // A null id on a chosen option throws here.
                                idList.add(item.id!!)
                                posStringList.add(pos.toString())
                            }
                            mQuestionList[mPageNum - 1].selectList = idList
                            mQuestionList[mPageNum - 1].selectIndexList = posStringList
                        }
                        mAdapter?.addData(NovicePoliceChatBean("好的喵<br/><font color=\"#FF6927\">正在为你生成专属内容...</font>",0))
                        mHandler.sendEmptyMessageDelayed(1,1000)
                    }
                    "start" -> {
                        // Sent from the greeting page, so the page moves from 0 to 1 after 250 ms.
                        mHandler.sendEmptyMessageDelayed(1,250)
                    }
                }
            }
        }
    }

    override fun onInitilizeView(view: View?) {
        mAdapter = NovicePoliceQuestionQuickAdapter()
        val layoutManager = LinearLayoutManager(context)
        // New items fill the list from the bottom, as in a chat.
        layoutManager.stackFromEnd = true
        rv.layoutManager = layoutManager
        rv.adapter = mAdapter
        rv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30px)
                .showFirstDivider(true)
                .showLastDivider()
                .build())
    }

    fun setData(list:List<NovicePoliceChatSelectBean>){
        mQuestionList.clear()
        mQuestionList.addAll(list)
        // Starts at -1 so the message sent next increments it to page 0.
        mPageNum = -1
        mHandler.sendEmptyMessage(1)
    }

    private fun nextItem(){
        mAdapter?.apply {
            val list = getPageList(mPageNum)
            // itemCount serves as the index of the next item to show; once the adapter holds the
            // whole page, the 900 ms chain stops. Example: a 5-item page stops on the sixth call.
            if(itemCount >= list.size){
                return
            }
            addData(list[itemCount])
            // Posted so the scroll runs on a later pass of the message queue rather than inside
            // addData.
            Handler().post {
                view_scroll?.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
            mHandler.sendEmptyMessageDelayed(0,900)
        }
    }

    private fun nextPage(){
        // Only pages 0 to 2 exist; page 3 means both questions are answered, so the list is saved
        // after 300 ms instead.
        if(mPageNum > 2){
            mHandler.sendEmptyMessageDelayed(2,300)
            return
        }
        // Clearing resets itemCount to 0, so nextItem starts the new page from its first item.
        mAdapter?.setNewData(ArrayList())
        val imgResList = arrayOf(R.mipmap.ic_novice_police_top_hi,R.mipmap.ic_novice_police_top_1,R.mipmap.ic_novice_police_top_2)
        // Indexed by mPageNum, which the check above keeps within 0 to 2.
        img_logo.setImageResource(imgResList[mPageNum])
        mHandler.sendEmptyMessageDelayed(0,200)
    }

    private fun getPageList(index: Int): List<NovicePoliceChatBean> {
        return when(index){
            0 -> getPageFirst()
            1 -> getPageOne()
            2 -> getPageTwo()
            else -> ArrayList()
        }
    }

    private fun getPageFirst():List<NovicePoliceChatBean>{
        val list = ArrayList<NovicePoliceChatBean>()
        val user = UserUtils.getUser()
        // Falls back to the mobile number when the nickname is empty.
        val userName = if(StringUtils.isNotEmpty(user.nickName)) user.nickName else user.mobile
        list.add(NovicePoliceChatBean("$userName，你好喵，很开心认识你~<br/>作为一只在青禾8年的元老喵，本喵很乐意把这几年学习得来的猫生经验，全部分享给你。",0))
        list.add(NovicePoliceChatBean("我的同事们一直在努力帮助普通人找到<font color=\"#FF6927\">财富</font>和<font color=\"#FF6927\">人生</font>间的关系。",0))
        list.add(NovicePoliceChatBean("都说经济基础决定上层建筑，想要把基础夯实，<font color=\"#FF6927\">你迈出的每一步都决定了你的下一步</font>。",0))
        list.add(NovicePoliceChatBean("让我们先花1分钟时间，看看你适合从哪一步开始吧！",0))
        list.add(NovicePoliceChatBean(R.mipmap.ic_novice_chat_start,2))
        return list
    }

    private fun getPageOne():List<NovicePoliceChatBean>{
        val list = ArrayList<NovicePoliceChatBean>()
        list.add(NovicePoliceChatBean("<font color=\"#FF6927\">你目前的理财基础是？</font>",0))
        // Type 4 binds to the first question bean; mQuestionList also needs a second entry for
        // page 2.
        list.add(NovicePoliceChatBean("我...",4,mQuestionList[0]))
        return list
    }

    private fun getPageTwo():List<NovicePoliceChatBean>{
        val list = ArrayList<NovicePoliceChatBean>()
        // Branches on the first selected index of question one: "2" adds two lead-in messages,
        // "0", "1" and "3" add one, and any other value adds none before the type 5 item.
        mQuestionList[0].selectIndexList[0]?.apply {
            when(this){
                "0","1" -> {
                    list.add(NovicePoliceChatBean("没关系，接下来我会带领你迈出理财第一步！<br/>那么，<font color=\"#FF6927\">你的理财目标是?</font>",0))
                }
                "2" -> {
                    list.add(NovicePoliceChatBean("看来你已经有了理财意识，很不错哦！<br/>接下来，我们一起丰富你的投资武器库，更好的钱生钱",0))
                    list.add(NovicePoliceChatBean("那么，<font color=\"#FF6927\">你的理财目标是?</font>",0))
                }
                "3" -> {
                    list.add(NovicePoliceChatBean("哇，看来你已经在投资这条道路上探索很久了。<br/>那么，<font color=\"#FF6927\">你的理财目标是?</font>",0))
                }
            }
        }
        list.add(NovicePoliceChatBean("我...",5,mQuestionList[1]))
        return list
    }

    override fun loadData() {
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun onDestroyView() {
        // Drops pending page and item messages so no delayed step touches views after they are
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
