/*
 * Wraps a full-screen drop-down popup that holds a three-column grid of product categories. The
 * init block builds the popup and adapter once. Callers then fill the grid with onBindData, mark
 * the current category with setShowBean, and call show under an anchor view. A tap on a different
 * cell sends its position to mListener, and every tap dismisses the popup.
 */
package com.brironex.app.course.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.view.FixedPopupWindow
import com.brironex.app.course.adapter.PopupWindowAdapter
import com.brironex.app.course.bean.ProductCategoryVo

class FilterTabPopupWindow constructor(context: Context) {

    var mPopupWindow: FixedPopupWindow? = null
    var mRecyclerView: RecyclerView? = null
    var mAdapter: PopupWindowAdapter? = null
    /**
     * Optional; while it is null, category taps only dismiss the popup.
     */
    var mListener: TabClickListernter? = null
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_filter_tab, null)
        mPopupWindow = FixedPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mPopupWindow!!.contentView = contentView
        // The transparent background, together with outside touch and focus, lets a touch outside
        // the content or the back key close the popup.
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow!!.isOutsideTouchable=true
        mPopupWindow!!.isClippingEnabled=true
        mPopupWindow!!.isFocusable=true
        // Clicks on this layout close the popup; taps on grid cells are handled by the adapter
        // listener below.
        contentView.findViewById<LinearLayout>(R.id.ll_server_pop).setOnClickListener { dismiss() }
        mRecyclerView = contentView.findViewById(R.id.rv_server_filter)
        mRecyclerView?.layoutManager = GridLayoutManager(context, 3 )
        mAdapter = PopupWindowAdapter()
        mRecyclerView?.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { _, _, position ->
            // 点击的项有变化时才通知监听
            if (mAdapter?.selectPosition != position) {
                mListener?.onItemClick(position)
            }
            // Runs for every tap, including a tap on the already selected cell.
            dismiss() }
    }

    fun setDismissListener(listener:PopupWindow.OnDismissListener) {
        mPopupWindow?.setOnDismissListener(listener)
    }

    fun dismiss() {
        mPopupWindow?.dismiss()
    }

    fun onBindData(beans: List<ProductCategoryVo>) {
        // Replaces rather than appends, because old items are cleared before the new list is
        // added.
        mAdapter?.data?.clear()
        mAdapter?.addData(beans)

    }

    /**
     * Searches linearly for the category with this id; if none matches or the list is empty,
     * position stays 0 and the first cell is marked. For ids [5, 8, 12] and id 8, selectPosition
     * becomes 1.
     */
    fun setShowBean(id: Int) {
        mAdapter?.data?.let {
            var position = 0
            var index = 0
            val count = it.size
            while (index < count) {
                val filterChildBean: ProductCategoryVo = it[index]
                if (id == filterChildBean.id) {
                    position = index
                    break
                }
                index++
            }
            mAdapter?.selectPosition = position
            // Refreshes the whole grid so the previously marked cell is also redrawn as
            // unselected.
            mAdapter?.notifyDataSetChanged()
        }

    }


    fun show(targetView: View) {
        mPopupWindow?.showAsDropDown(targetView)
    }


    interface TabClickListernter{
        fun onItemClick(position:Int)
    }

}
