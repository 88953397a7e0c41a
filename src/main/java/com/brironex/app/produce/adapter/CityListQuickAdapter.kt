/*
 * Loads city names from the city.json asset, a JSON object whose arrays of names are flattened
 * into one list and sorted by pinyin. The adapter then shows that list with an initial-letter
 * header wherever the letter changes. letterIndexes maps each initial to the first position where
 * it appears in the full list. searchTxt swaps in a filtered list without headers and restores the
 * full list when the text is empty.
 */
package com.brironex.app.produce.adapter

import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.FileUtils
import com.brironex.app.produce.bean.CityBean

class CityListQuickAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city_select, null){
    private var isSearch = false
    /**
     * Values stored in itemView.tag by convert to mark each row's header role for any code that
     * reads the tag.
     */
    private val FIRST_STICKY_VIEW = 1
    val HAS_STICKY_VIEW = 2
    val NONE_STICKY_VIEW = 3

    private var cityList : MutableList<CityBean> = java.util.ArrayList()
    var letterIndexes = hashMapOf<String, Int>()

    override fun convert(helper: BaseViewHolder, item: CityBean) {

        if (isSearch) {
            helper.setGone(R.id.tv_pinyin, true)
            helper.itemView.tag = NONE_STICKY_VIEW
        } else if (helper.layoutPosition == 0) {
            helper.setVisible(R.id.tv_pinyin, true)
            helper.itemView.tag = FIRST_STICKY_VIEW
        } else if (!TextUtils.equals(item.first,data[helper.layoutPosition - 1].first)) {
            helper.setVisible(R.id.tv_pinyin, true)
            helper.itemView.tag = HAS_STICKY_VIEW
        } else {
            helper.setGone(R.id.tv_pinyin, true)
            helper.itemView.tag = NONE_STICKY_VIEW
        }
        helper.setText(R.id.tv_pinyin, item.first)
        helper.setText(com.brironex.prod.app.R.id.tv_title,item.name)
        helper.itemView.contentDescription = item.first

    }

    init {
        cityList.clear()
        letterIndexes.clear()
        //解析json文件
        val json = BeanUtil.stringToBean(FileUtils.readAssetsFile("city.json"), JSONObject::class.java)
        json.keys.forEach {
            val array = json.getJSONArray(it)
            array.forEach { item ->
                cityList.add(CityBean(item as String))
            }
        }

        // Sorting must come before the index pass, because letterIndexes relies on each initial
        // forming one contiguous run.
        cityList.sortWith { t, t2 -> t.pinyin.compareTo(t2.pinyin) }

        cityList.forEachIndexed { index, cityBean ->
            val first = cityBean.first
            if (!letterIndexes.containsKey(first)){
                cityBean.isFirst = true
                // With 12 cities starting with A, "B" maps to 12. The indexes fit only the full
                // list, not search results.
                letterIndexes[first] = index
            }
        }
        setNewData(cityList)
    }

    fun searchTxt(txt: String) {
        //还原所有数据
        if (txt.isEmpty()) {
            isSearch = false
            this.setNewData(cityList)
            recyclerViewOrNull?.scrollToPosition(0)
            return
        } else {
            isSearch = true
            val newList = java.util.ArrayList<CityBean>()
            for (item in cityList) {
                // Substring match on either the name or the pinyin, using the case-sensitive
                // String.contains.
                if (item.name.contains(txt) || item.pinyin.contains(txt)) {
                    newList.add(item)
                }
            }
            this.setNewData(newList)
        }
    }
}
