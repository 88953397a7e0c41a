/*
 * Wraps the pickerview library for the wealth entry screens. It offers a reusable options picker
 * for code lists keyed by type, a year-month-day date picker, and a fresh options picker per call
 * that returns a row index. showPicker stores type and listener in fields that the shared picker's
 * callback reads later. The callback uses them to turn the chosen row into the ChannelCodeBean
 * from codeEnumMap[type]. Each show method also hides the soft keyboard.
 */
package com.brironex.app.produce.view.wealthEntry

import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brironex.app.common.utils.InputUtils
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.bean.ChannelCodeBean
import com.brironex.app.produce.bean.WealthQuestionOptionsBean

import java.util.Calendar
import java.util.Date

class OptionsPickerUtil {

    private val pvOptions: OptionsPickerView<ChannelCodeBean?>
    /**
     * Code lists per type. Callers fill it before showPicker; a missing type opens an empty
     * picker.
     */
    var codeEnumMap = HashMap<String,List<ChannelCodeBean>>()
    var activity:WealthEntryActivity
    private var onSelectListener: OnSelectListener? = null
    private  var type=""
    constructor (activity: WealthEntryActivity){
         this.activity = activity
        // Built once; its callback resolves options1 against the list for the type given to the
        // latest showPicker.
        pvOptions = OptionsPickerBuilder(activity
        ) { options1: Int,
            _: Int,
            _: Int,
            _: View? ->

            if(codeEnumMap.containsKey(type)){
                val codeBeans = codeEnumMap[type]?: listOf<ChannelCodeBean>()
                // Skips delivery when the index is past the end of the list, for example if the
                // map entry changed after the picker opened.
                if(codeBeans.size>options1){
                    onSelectListener?.onSelect(codeBeans[options1])
                }
            }

        }.build()


    }

    fun showPicker(type:String,title:String,
        value:String,
        onSelectListener: OnSelectListener?
    ) {

        this.onSelectListener = onSelectListener
        this.type = type
        val codeBeans = codeEnumMap[type]?: ArrayList<ChannelCodeBean>()
        var position =0
        // Preselects the row whose value equals the current value; with duplicates the last match
        // wins.
        for (updateBean in codeBeans) {
            if (value == updateBean.value) {
                pvOptions.setSelectOptions(position)
            }
            position++
        }
        pvOptions.setTitleText(title)
        pvOptions.setPicker(codeBeans)
        pvOptions.show()
        InputUtils.hideSoftInputFromWindow(activity)

    }
    fun showPickerTime(title:String,
                       dates:List<Calendar>,
                   onSelectTimeListener: OnSelectTimeListener?
    ) {




        // dates needs at least three Calendars: [0] and [1] bound the range, and [2] is the
        // initial date. The type array shows only the year, month and day columns.
        TimePickerBuilder(activity,
            { date: Date, v: View? ->
                onSelectTimeListener?.onSelect(date)
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(dates[0],dates[1])
            .setDate(dates[2])
            .setTitleText(title)
            .setLabel("年","月","日",  "时", "分", "秒")
            .build()
            .show()

        InputUtils.hideSoftInputFromWindow(activity)
    }


    fun showPickerIndex(title:String,
                        value:String,
                            list:List<WealthQuestionOptionsBean>,
                              onSelectListener: OnIndexSelectListener
    ) {

        // Built fresh on each call, so its list and listener never mix with pvOptions; the
        // callback returns the raw row index into list.
        val pvOptions = OptionsPickerBuilder(activity,
                { options1: Int,
                  _: Int,
                  _: Int,
                  _: View? ->
                    onSelectListener.onSelect(options1)
                }).build<Any>()
        var position = 0
        for (updateBean in list) {
            // Matches on optionName, not on a code value.
            if (value == updateBean.optionName) {
                pvOptions.setSelectOptions(position)
            }
            position++
        }
        pvOptions.setTitleText(title)
        pvOptions.setPicker(list)
        pvOptions.show()
        InputUtils.hideSoftInputFromWindow(activity)

    }

    interface OnSelectListener {
        fun onSelect(bean: ChannelCodeBean)
    }
    interface OnSelectTimeListener {
        fun onSelect(date:Date)
    }
    interface OnIndexSelectListener {
        fun onSelect(index:Int)
    }
}
