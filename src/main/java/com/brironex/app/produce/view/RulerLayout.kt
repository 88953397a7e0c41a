/*
 * Compound view that inflates a ruler layout and fills rv_ruler with WealthRulerAdapter. It
 * mirrors the selected position into tv_index twice: as text such as "5.00%" and as an Int tag.
 * getIndex casts that tag back, so setIndex or a selection must have stored it first.
 */
package com.brironex.app.produce.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.produce.adapter.WealthRulerAdapter

import kotlinx.android.synthetic.main.layout_wealth_ruler.view.*

class RulerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_ruler,this)
        rv_ruler.adapter = WealthRulerAdapter(context)


        rv_ruler.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each position is a whole percent; position 12 shows "12.00%".
                tv_index.text ="${position}.00%"
                tv_index.tag =position
            }
        } )
    }

    fun setIndex(index:Int){
        rv_ruler.setSelection(index)
        // Also stored here so getIndex returns the index without waiting for onItemSelected.
        tv_index.tag =index
    }
    fun getIndex():Int{
        return tv_index.tag as Int
    }
}
