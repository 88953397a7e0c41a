/*
 * Shows recommended articles in a vertical list and sets its own visibility from whether that list
 * is empty.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.adapter.NightRecommendAdapter
import com.brironex.app.course.bean.ArticleVo
import kotlinx.android.synthetic.main.layout_article_night_recommend.view.*

class ArtNightRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val mAdapter = NightRecommendAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_night_recommend, this)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = mAdapter
    }

    fun setData(list: MutableList<ArticleVo>?) {
        // The visibility flag comes from StringUtils.isEmpty on the same list. The list then goes
        // to the adapter unchanged, null included, replacing its data on each call.
        visibility = StringUtils.ofGone(StringUtils.isEmpty(list))
        mAdapter.setNewData(list)
    }
}
