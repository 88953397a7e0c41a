/*
 * Help center screen: tabs of top-level categories, each showing its documents grouped under
 * section title rows. Buttons open the feedback editor, the feedback list, or a WeChat
 * customer-service chat. loadData requests the categories, and onCategorySuccess stores them,
 * fills the tabs and requests the first category's documents. onListSuccess flattens each result
 * into title rows plus documents, caches it in map under the parent id, and re-runs onTabSelect.
 * onTabSelect shows a cached list or requests a missing one. mCategoryList and map are shared
 * between these callbacks, and iwxapi must be created in setView before the chat button is
 * clicked.
 */
package com.brironex.app.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.UrlConfig
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.view.tab.MyCommonTabLayout
import com.brironex.app.user.adapter.HelpCenterQuickAdapter
import com.brironex.app.user.bean.HelpCenterCategoryVo
import com.brironex.app.user.bean.HelpCenterVo
import com.brironex.app.user.viewmodel.HelpCenterViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 帮助中心
 */
class HelpCenterActivity : BaseActivity<BasePresenter<BaseView>>(), OnTabSelectListener {
    private var adapter: HelpCenterQuickAdapter? = null
    /**
     * Created in setView and dereferenced with !! in the chat button's click handler.
     */
    private var iwxapi: IWXAPI? = null
    private var mViewModel: HelpCenterViewModel? = null
    /**
     * Kept in the same order as the tabs, so a tab position indexes directly into this list.
     */
    private val mCategoryList = mutableListOf<HelpCenterCategoryVo>()
    /**
     * Cache keyed by top-level category id. Each value is the flattened list of title rows and
     * documents for that tab.
     */
    private val map = HashMap<Long, List<HelpCenterVo>>()

    companion object {
        fun launch(mContext: Context) {
            val intent = Intent(mContext, HelpCenterActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(HelpCenterViewModel::class.java)
        mViewModel!!.categoryResult.observe(this, Observer { helpCenterCategoryVos: List<HelpCenterCategoryVo>? -> onCategorySuccess(helpCenterCategoryVos) })
        mViewModel!!.listResult.observe(this, Observer { new: List<HelpCenterCategoryVo>? -> onListSuccess(new) })
    }

    override fun setView() {
        //创建微信 API 实例
        iwxapi = WXAPIFactory.createWXAPI(mContext, UrlConfig.APP_ID, UrlConfig.IS_PROD)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_help_center
    }

    override fun onInitilizeView() {
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)
        val activity = this
        findViewById<TextView>(R.id.tv_edit).setOnClickListener { v:View? -> FeedbackEditActivity.launch(activity.mContext) }
        findViewById<TextView>(R.id.tv_list).setOnClickListener { v:View? -> FeedbackListActivity.launch(activity.mContext) }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { v:View? ->
            // 微信版本需支持客服会话
            if (activity.iwxapi!!.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = UrlConfig.WX_ENTERPRISE_ID //企业ID
                req.url = UrlConfig.WX_ENTERPRISE_URL //客服链接
                activity.iwxapi!!.sendReq(req)
            }
        }
        findViewById<MyCommonTabLayout>(R.id.tab).setOnTabSelectListener(this)

        adapter = HelpCenterQuickAdapter()
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter

    }

    override fun loadData() {
        mViewModel?.getHelpCenterCategory()
    }

    private fun onCategorySuccess(l: List<HelpCenterCategoryVo>?) {
        if(l!=null){
            mCategoryList.clear()
            mCategoryList.addAll(l)
            findViewById<MyCommonTabLayout>(R.id.tab).setTabData(l)
            // Requests the first category's documents so that the initial tab gets content without
            // a user tap.
            mViewModel?.getHelpCenterList(l[0].id)

        }
    }

    private fun onListSuccess(it: List<HelpCenterCategoryVo>?) {
        if (it != null) {
            // An empty result caches nothing, so selecting that tab again issues a new request.
            if(it.size<=0){
                return
            }
            val list: MutableList<HelpCenterVo> = ArrayList()
            //先插入标题
            for (item in it) {
                val t = HelpCenterVo()
                // itemType 1 marks a section title row, which carries only the sub-category name
                // in docTitle.
                t.itemType = 1
                t.docTitle = item.categoryName
                list.add(t)
                list.addAll(item.documentVos)
            }
            // The cache key comes from the first sub-category's parent. For example, tab id 7
            // returning sub-categories A (docs a1, a2) and B (doc b1), both with parent 7, gives
            // map[7] = [title A, a1, a2, title B, b1].
            val id = it[0].parent
            map[id] = list
            // Re-runs selection for whichever tab is current. If the response belongs to it, the
            // cache hit displays it. If the user has switched tabs meanwhile, that tab's own list
            // is shown or requested.
            onTabSelect(findViewById<MyCommonTabLayout>(R.id.tab).currentTab)
        }
    }

    override fun onTabSelect(position: Int) {
        val vo = mCategoryList[position]
        val id = vo.id
        // On a cache miss, the request's result returns through onListSuccess, which calls this
        // method again and then finds the entry.
        if (map.containsKey(id)) {
            if (adapter != null) {
                // toMutableList hands the adapter a new list, so changes the adapter makes do not
                // alter the cached one.
                adapter!!.setNewData(map[id]?.toMutableList())
            }
        } else {
            mViewModel?.getHelpCenterList(vo.id)
        }
    }

    override fun onTabReselect(position: Int) {}
}
