/*
 * Shows one help-center document received as a serialized HelpCenterVo, rendering its title and
 * text and offering two feedback buttons. The choice lives in index, is saved per document code
 * together with today's date through GlobalUtils, and is sent through the view model. A choice
 * saved earlier the same day is restored when data loads, and it then blocks further clicks.
 */
package com.brironex.app.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.user.bean.HelpCenterVo
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.viewmodel.HelpCenterInfoViewModel
import kotlinx.android.synthetic.main.activity_help_center_info.*
import java.util.Date

class HelpCenterInfoActivity : BaseActivity<BasePresenter<BaseView>>() {

    companion object {
        /**
         * Stores the item under the "HelpCenterVo" key, which onReceiveArguments reads back, so
         * both keys must stay equal.
         */
        fun launch(mContext: Context, item: HelpCenterVo){
            val bundle = Bundle()
            bundle.putSerializable("HelpCenterVo",item)
            val intent = Intent(mContext, HelpCenterInfoActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }


    private var mViewModel:HelpCenterInfoViewModel? = null

    private var mHelpCenterVo:HelpCenterVo? = null

    /**
     * 0 means no choice yet; 1 is the left button and 2 the right, and any nonzero value blocks
     * further clicks.
     */
    private var index = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_help_center_info
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        bundle?.apply {
            mHelpCenterVo = getSerializable("HelpCenterVo") as HelpCenterVo?
        }
    }

    override fun setView() {

    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(HelpCenterInfoViewModel::class.java)
    }

    override fun onInitilizeView() {
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)

        tv_left.setOnClickListener {
            // Clicks only count while no choice exists, so a choice cannot be changed or sent
            // twice.
            if (index == 0){
                tv_left.setImageResource(R.mipmap.ic_help_btn2)
                index = 1
                submitBtn()
            }
        }
        tv_right.setOnClickListener {
            if (index == 0){
                tv_right.setImageResource(R.mipmap.ic_help_btn4)
                index = 2
                submitBtn()
            }
        }
    }

    override fun loadData() {
        mHelpCenterVo?.apply {
            tv_title.text = docTitle
            webview.loadText(description)
            initBtn(docCode)
        }
    }

    private fun initBtn(code:String?){
        // Restore the choice stored for this document only if it was made today
        val jsonObject =  GlobalUtils.getJSONObj("HELP_CENTER_CLICK_$code")
        // Compares yyyy_MM_dd strings, so a choice saved on an earlier day leaves index at 0.
        if (DateUtil.dateToString(Date(),DateUtil.DatePattern.yyyy_MM_dd) == jsonObject.getString("time")){
            index = jsonObject.getIntValue("index")
        }
        // Both images are reset to their unselected forms before the chosen one is swapped in.
        tv_left.setImageResource(R.mipmap.ic_help_btn1)
        tv_right.setImageResource(R.mipmap.ic_help_btn3)
        when(index){
            1 -> {
                tv_left.setImageResource(R.mipmap.ic_help_btn2)
            }
            2 -> {
                tv_right.setImageResource(R.mipmap.ic_help_btn4)
            }
        }
    }

    private fun submitBtn(){
        val jsonObject =  JSONObject()
        jsonObject["index"] = index
        jsonObject["time"] = DateUtil.dateToString(Date(),DateUtil.DatePattern.yyyy_MM_dd)
        // Uses the same key built in initBtn; a null docCode becomes the text "null" in both
        // places.
        GlobalUtils.setJSONObj("HELP_CENTER_CLICK_${mHelpCenterVo?.docCode}",jsonObject)
        // The left button (index 1) is sent as 1 and the right button (index 2) as 0.
        when(index){
            1 -> {
                mViewModel?.submitHelpCenter(mHelpCenterVo?.id, 1)
            }
            2 -> {
                mViewModel?.submitHelpCenter(mHelpCenterVo?.id, 0)
            }
        }
    }
}
