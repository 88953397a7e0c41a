/*
 * Shows a centered hint dialog with a title and a description chosen from that title. onCreate
 * inflates the layout and wires the close icon. Because setTitle() looks up views in that layout,
 * build() must run create() before setTitle() is called.
 */
package com.brironex.app.course.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseDialog
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.base.presenter.IPresenter

/**
 * 投资提示弹窗
 */
class InvestmentHintDialog(context: Context) : BaseDialog<IPresenter<BaseView>>(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_investment_hint)
        window?.setGravity(Gravity.CENTER)
        // Taps outside the dialog are ignored, and the close icon dismisses it.
        setCanceledOnTouchOutside(false)
        setView()
    }

    private fun setView() {
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
    }

    fun build(): InvestmentHintDialog {
        create()
        return this
    }

    fun setTitle(title: String): InvestmentHintDialog {
        findViewById<TextView>(R.id.tv_title).text = title
        val desc = findViewById<TextView>(R.id.tv_desc)
        // Each known title maps to a fixed description, and any other title leaves the description
        // empty.
        desc.text = when (title) {
            "双低策略可转债" -> "这是为你按照双低值筛选出的双低策略可转债，表格内按照评级分类，并把每个评级的可转债的双低价格从低到高进行了排序"
            "简慢组合收益率月报" -> "我们将分别展示今年以来、近一个月、近半年、近一年的简慢投资组合中各只成分基金的平均收益率情况。给各位参与投资的简友们，提供参考"
            "基金收益率月报" -> "我们将基金分类成货币型基金，债券型基金（长期纯债基金，中短期纯债基金，混合二级债券基金），股票型基金（主动型股票基金，指数型股票基金），混合型基金。\n" +
                    "分别展示今年以来、近一个月、近半年、近一年的平均收益率情况。给各位参与投资的简友们，提供参考"
            else -> ""
        }


        return this
    }
}
