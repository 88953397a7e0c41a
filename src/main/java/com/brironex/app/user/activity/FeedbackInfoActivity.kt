/*
 * Shows the details of one feedback entry that the caller passes in as a serialized FeedBackVo.
 * launch stores the item in the intent extras under the key "FeedBackVo", and onReceiveArguments
 * reads it back into mFeedBackVo. loadData then copies its time, status, status color, content,
 * images and reply into the layout. If the extra is absent, the field stays null and the views
 * keep their layout defaults.
 */
package com.brironex.app.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.view.pic.NineGridRecyclerView
import com.brironex.app.user.bean.FeedBackVo

/**
 * 意见反馈详情
 */
class FeedbackInfoActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * Set only by onReceiveArguments. While it is null, loadData fills nothing.
     */
    private var mFeedBackVo: FeedBackVo? = null

    companion object{
        fun launch(mContext: Context,item:FeedBackVo){
            val bundle = Bundle()
            // This key must match the one read in onReceiveArguments, or the screen opens empty.
            bundle.putSerializable("FeedBackVo", item)
            val intent = Intent(mContext, FeedbackInfoActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    override fun setPresenter() {}

    override fun setView() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_info
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        if(bundle!=null){
            mFeedBackVo = bundle.getSerializable("FeedBackVo") as FeedBackVo?
        }
    }

    override fun onInitilizeView() {
        // The activity itself receives the title bar's click callbacks.
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)
    }

    override fun loadData() {
        if (mFeedBackVo != null) {
            findViewById<TextView>(R.id.tv_time).text = mFeedBackVo!!.timeStr
            findViewById<TextView>(R.id.tv_status).text = mFeedBackVo!!.statusStr
            // statusColor is treated as a color resource id and resolved through getColor, not
            // used as a raw ARGB value.
            findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(mFeedBackVo!!.statusColor))
            findViewById<TextView>(R.id.tv_desc).text = mFeedBackVo!!.feedContent
            findViewById<NineGridRecyclerView>(R.id.rv_nine_grid).addData(mFeedBackVo!!.imageList)
            findViewById<TextView>(R.id.tv_replay).text = mFeedBackVo!!.remarkStr
        }

    }
}
