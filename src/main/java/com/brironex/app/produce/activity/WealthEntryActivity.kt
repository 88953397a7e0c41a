/*
 * Runs a nine-page questionnaire in a ViewPager2 with swiping turned off, so pages change only
 * through lastTab, nextTab and submitData. Each forward step takes the current page's answers if
 * it implements WealthDataInterface and merges them into submitData under that page's index. The
 * merged bean is then written to GlobalUtils, and loadData reads it back to resume a draft.
 * ViewModel LiveData brings in the question list, the save result and the queried report, while
 * code lists arrive by event bus into OptionsPickerUtil. A successful save opens
 * WealthReportActivity and closes this screen.
 */
package com.brironex.app.produce.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.Trace
import com.brironex.app.produce.bean.ChannelCodePageInfo
import com.brironex.app.produce.bean.WealthQuestionBean
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.fragment.WealthBalanceFragment
import com.brironex.app.produce.fragment.WealthBasicFragment
import com.brironex.app.produce.fragment.WealthCashFragment
import com.brironex.app.produce.fragment.WealthFirstFragment
import com.brironex.app.produce.fragment.WealthGooseFragment
import com.brironex.app.produce.fragment.WealthInsureFragment
import com.brironex.app.produce.fragment.WealthObjectiveFragment
import com.brironex.app.produce.fragment.WealthSubjectiveFragment
import com.brironex.app.produce.fragment.WealthTargetFragment
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface
import com.brironex.app.produce.viewmodel.WealthEntryViewModel
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.activity_wealth_entry.*

/**
 * 理财报告入口页
 */
@BindEventBus
class WealthEntryActivity : BaseActivity<BasePresenter<BaseView>>() {

    companion object{

        /**
         * GlobalUtils key for the serialized submitData draft; after a save it is cleared only for
         * a logged-in user.
         */
        val ANSWER_REPORT_BEAN = "answer_report_bean"

        fun launch(mContext: Context){
            val intent = Intent(mContext,
                WealthEntryActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    // Page instances in display order; a page's index here is the tab number the navigation
    // methods take and the tag suffix fragmentAt looks up.
    val mFragments: MutableList<Fragment> = mutableListOf()

    private var mViewModel: WealthEntryViewModel? = null

    var optionsUtil: OptionsPickerUtil? = null

    var questionBean: WealthQuestionBean? = null

    // Accumulated answers, replaced by the stored draft in loadData when one exists.
    var submitData: WealthReportBean = WealthReportBean()

    // Last report from the query, kept only when the query returns non-null.
    var resultData: WealthReportBean = WealthReportBean()

    override fun receiveEvent(messageEvent: MessageEvent) {
        when(messageEvent.what){
            EventCode.WEALTH_PERMISSION_CITY_PICKER_SEND -> {
                // Relays a page's location-permission request and posts the outcome back as a
                // bundle with keys requestCode and code, using request code 10004.
                requestPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    10004
                ) { requestCode, code ->
                    val bundle = Bundle()
                    bundle.putInt("requestCode",requestCode)
                    bundle.putInt("code",code)
                    EventBusUtil.postEvent(EventCode.WEALTH_PERMISSION_CITY_PICKER_CALLBACK,bundle)
                }

            }
            EventCode.WEALTH_PERMISSION_CODE_ENUM_CALLBACK->{
                // Expects a ChannelCodePageInfo under enumCodeInfo; the cast is to a non-null
                // type.
                val codeInfo = messageEvent.datas.getSerializable("enumCodeInfo") as ChannelCodePageInfo
                onCodeTypeListSuccess(codeInfo)
            }
        }
    }

    override fun setPresenter() {
        // The safe calls in loadData and onRestart skip silently while mViewModel is null, so this
        // must run first; the observers deliver only while the activity is active.
        mViewModel = ViewModelProvider(this).get(WealthEntryViewModel::class.java)
        mViewModel!!.wealthQuestionResult.observe(this, Observer { onQuestionListSuccess(it) })
        mViewModel!!.wealthSaveResult.observe(this, Observer { onWealthSaveSuccess(it) })
        mViewModel!!.wealthQueryResult.observe(this, Observer { onWealthQuerySuccess(it) })
    }

    override fun setView() {
        // Cleared first so a repeated call cannot add duplicate pages; the order of the adds fixes
        // every tab index.
        mFragments.clear()
        mFragments.add(WealthFirstFragment())
        mFragments.add(WealthBasicFragment())
        mFragments.add(WealthBalanceFragment())
        mFragments.add(WealthObjectiveFragment())
        mFragments.add(WealthSubjectiveFragment())
        mFragments.add(WealthCashFragment())
        mFragments.add(WealthInsureFragment())
        mFragments.add(WealthTargetFragment())
        mFragments.add(WealthGooseFragment())
    }

    override fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)
        optionsUtil = OptionsPickerUtil(this)
        view_pager.isUserInputEnabled = false
        // With nine pages, a limit of 8 on each side keeps every page attached once created, so
        // page state survives while the user moves around.
        view_pager.offscreenPageLimit = 8
        view_pager.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // This returns the stored instance rather than a new one. Pages the pager restores
                // itself are looked up by tag in `fragmentAt`.
                return mFragments[position]
            }
        }
    }

    override fun loadData() {
        mViewModel?.getWealthQuestionList()
        // Each code query feeds optionsUtil.codeEnumMap through the enum callback event, keyed by
        // codeType.
        mViewModel?.getCodeQuery("insurance_class_four")
        mViewModel?.getCodeQuery("financial_report_product_type")
        mViewModel?.getCodeQuery("financial_report_family_member")
        val result = GlobalUtils.get(ANSWER_REPORT_BEAN)
        // Without a stored draft, submitData stays the fresh bean created at construction.
        if (StringUtils.isNotEmpty(result)) {
            submitData = BeanUtil.stringToBean(result, WealthReportBean::class.java)
        }
        mViewModel?.getWealthReportVo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wealth_entry
    }

    override fun onRestart() {
        super.onRestart()
        // Re-queries the report on return to this activity so page 0's bottom status reflects the
        // latest status.
        mViewModel?.getWealthReportVo()
    }

    override fun onLeftClick(v: View?) {
        onBackPressed()
    }

    fun lastTab(mTab: Int){
        // Steps back one page without animation; the page being left is not asked for its answers.
        view_pager.setCurrentItem(mTab-1,false)
    }

    private fun fragmentAt(position: Int): Fragment {
        // FragmentStateAdapter tags attached pages "f" plus the item id, which defaults to the
        // position; the list entry is used when no page with that tag is attached.
        return supportFragmentManager.findFragmentByTag("f$position") ?: mFragments[position]
    }

    fun nextTab(mTab: Int){
        val fragment = fragmentAt(mTab)
        if (fragment is WealthDataInterface){
            // For example, leaving tab 2 stores page 2's answers under index 2 and then shows tab
            // 3; a page without the interface still advances but adds nothing.
            submitData.addAll(mTab,fragment.getAnswer())
            GlobalUtils.set(ANSWER_REPORT_BEAN,BeanUtil.beanToString(submitData))
        }
        view_pager.setCurrentItem(mTab+1,false)
    }

    fun submitData(mTab: Int){
        val fragment = fragmentAt(mTab)
        if (fragment is WealthDataInterface){
            submitData.addAll(mTab,fragment.getAnswer())
            GlobalUtils.set(ANSWER_REPORT_BEAN,BeanUtil.beanToString(submitData))
        }
        Trace.i(TAG, "submitData: "+BeanUtil.beanToString(submitData))
        // The overlay appears at once, and the save runs 2000 ms later on this thread's looper;
        // pressing back during the wait hides the overlay but does not cancel the posted save.
        showWealthLoading()
        Handler().postDelayed({
            mViewModel?.saveWealthReportVo(submitData)
        },2000)
    }

    private fun onQuestionListSuccess(mResult: WealthQuestionBean?){
        if (mResult == null){
            return
        }
        questionBean = mResult
    }

    private fun onCodeTypeListSuccess(result: ChannelCodePageInfo?){
        if (result == null){
            return
        }
        optionsUtil!!.codeEnumMap.put(result.codeType,result.codeList)
    }

    private fun onWealthSaveSuccess(result: String?){
        // The overlay is hidden whatever the result; an empty result leaves the user on this page
        // with the draft intact.
        dismissWealthLoading()
        if (StringUtils.isEmpty(result)){
            return
        }
        if (UserUtils.isLogin()){
            // A guest's draft stays stored after the report opens.
            GlobalUtils.set(ANSWER_REPORT_BEAN,null as String?)
        }
        WealthReportActivity.launch(mContext,result?:"")
        finish()
    }

    private fun onWealthQuerySuccess(result: WealthReportBean?){
        // A null result keeps the previous resultData, and the bottom status below falls back to
        // 0.
        if (null != result) {
            resultData = result
        }
        (fragmentAt(0) as WealthFirstFragment).setBottomStatus(result?.status?:0)
    }

    private fun showWealthLoading(){
        Glide.with(mContext).asGif().load(R.mipmap.ic_wealth_loading).into(img_loading)
        // Setting a listener, even null, makes the overlay clickable, so it consumes touches meant
        // for the page beneath.
        cons_loading.setOnClickListener(null)
        cons_loading.visibility = View.VISIBLE
    }

    private fun dismissWealthLoading(){
        cons_loading.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Back is handled in order: first hide the overlay, then jump to page 0, and only from
        // page 0 leave the activity.
        if (cons_loading.visibility == View.VISIBLE){
            dismissWealthLoading()
            return
        }
        if (view_pager.currentItem != 0){
            view_pager.setCurrentItem(0,false)
            return
        }
        super.onBackPressed()
    }

}
