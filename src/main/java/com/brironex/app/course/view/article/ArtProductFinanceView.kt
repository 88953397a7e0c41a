/*
 * Shows a single financial product card and opens that product's detail page on tap. setData hides
 * the card when the product is null. Otherwise it fills the text fields and stores the product
 * code in the row's tag. The click handler sends a logged-out user to login first, then launches
 * the detail page with the code read back from that tag.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.produce.activity.ProduceDetailActivity
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.layout_article_product_finance.view.*

class ArtProductFinanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_product_finance, this)

        ll_product_finance.setOnClickListener {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(context)
                return@setOnClickListener
            }
            // The tag is set only by setData, so a tap before any product is bound does nothing.
            // The tag must be a String for the cast.
            if (ll_product_finance.tag != null) {
                val code: String = ll_product_finance.tag as String
                ProduceDetailActivity.launch(context, code)
            }
        }
    }

    fun setData(productVo: HomeRelation?) {
        // Starts as GONE so that a null product hides a card an earlier call left visible.
        visibility = View.GONE
        if (productVo != null) {
            visibility = View.VISIBLE
            ll_product_finance.tag = productVo.code
            tv_product_name.text = productVo.name
            tv_produce_return.text = productVo.rateReturn
            tv_produce_return_type.text = productVo.rateReturnTypeStr
            tv_product_duration.text = productVo.limitPeriod
            tv_produce_money.text = productVo.price
        }
    }

}
