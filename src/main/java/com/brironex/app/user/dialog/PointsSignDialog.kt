/*
 * Shows a centered dialog with today's sign result: its title, the points gained, and the extra
 * points offered for sharing. setData fills these texts and wires the share button. That button
 * dismisses this dialog and posts DAY_SIGN_DIALOG_SHOW, leaving an event listener to open the
 * share card. Tapping outside cancels the dialog.
 */
package com.brironex.app.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseDialog
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.base.presenter.IPresenter
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.user.bean.PointsSignToDayVo

import kotlinx.android.synthetic.main.dialog_points_sign.*

class PointsSignDialog(context: Context) : BaseDialog<IPresenter<BaseView>>(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_points_sign)
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    // This method writes to the inflated views, so call it after onCreate; each call replaces the
    // share button's listener.
    fun setData(mToDayVo: PointsSignToDayVo) {
        tv_name.text = mToDayVo.getSignTitle()
        tv_desc.text = "+" + mToDayVo.currSignPoints
        tv_share.text = "分享日签 简饼额外+" + mToDayVo.shareSignPoints
        tv_share.setOnClickListener {
            dismiss()
            /*去分享日签*/
            EventBusUtil.postEvent(EventCode.DAY_SIGN_DIALOG_SHOW)
        }
    }
}
