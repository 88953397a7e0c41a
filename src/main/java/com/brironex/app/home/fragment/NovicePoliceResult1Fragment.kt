/*
 * Shows a result screen that recommends one activity. The lifecycle overrides are empty, so
 * nothing is filled in until a caller invokes setData. setData puts the activity name into HTML
 * description text and wires the submit button to open that activity's map screen.
 */
package com.brironex.app.home.fragment

import android.text.Html
import android.view.View
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.note.activity.ActivityMapActivity

class NovicePoliceResult1Fragment : BaseFragment<BasePresenter<BaseView>?>() {

    override fun getLayoutId(): Int {
        return R.layout.fm_novice_police_result1
    }


    override fun setView() {

    }

    override fun setPresenter() {

    }

    override fun loadData() {

    }

    override fun onInitilizeView(view: View) {

    }

    /**
     * Needs the fragment's view to exist already, because each lookup result is cast to a non-null
     * TextView and the cast throws if view is null.
     */
    fun setData(activityName: String?, activityCode: String) {
        // The name sits inside coloured title marks, and br tags break the lines, so the text must
        // go through Html.fromHtml rather than be set as plain text.
        var desc = "好的喵~ 在本喵看来<br/>知鹿发起的<font color=\"#C92900\">《" + StringUtils.ofEmpty(activityName) + "》</font>很适合当前的你。 <br/>通过闯关打卡，一步步搭建起你的财富体系，<br/>让自己走上持续变有钱的路。"

        (view?.findViewById<View>(R.id.tv_desc) as TextView).text = Html.fromHtml(desc)

        (view?.findViewById<View>(R.id.tv_submit) as TextView).setOnClickListener {
            // Opens the map for the given activity code, then finishes the host activity so that
            // this result screen is closed.
            ActivityMapActivity.launch(requireContext(), activityCode)
            activity?.finish()
        }
    }

}
