/*
 * Supplies 101 ruler items, positions 0 through 100, to an adapter-backed view; each item's view
 * binding is stored on its root's tag so recycled rows skip inflation.
 */
package com.brironex.app.produce.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.brironex.app.databinding.ItemWealthRulerBinding

/**
 * 百分比刻度尺（0%~100%），每个位置一个刻度，整十处显示数值；首尾刻度不画外侧的线。
 */
class WealthRulerAdapter(private val context: Context) : BaseAdapter() {
    private val max = 100

    /**
     * max + 1 includes both ends, so with max = 100 there are 101 positions.
     */
    override fun getCount(): Int = max + 1

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemWealthRulerBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
        } else {
            // Only rows inflated above reach here, and those always carry their binding in the
            // tag, so the cast holds.
            convertView.tag as ItemWealthRulerBinding
        }
        // Labels only multiples of ten (0, 10, … 100) and resets others to empty so a recycled row
        // loses its old label.
        binding.tvName.text = if (position % 10 == 0) "$position" else ""
        // INVISIBLE rather than GONE keeps the hidden side's space, so the end ticks stay aligned
        // with the rest.
        binding.llBefore.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.llAfter.visibility = if (position == max) View.INVISIBLE else View.VISIBLE
        return binding.root
    }
}
