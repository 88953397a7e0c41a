/*
 * Shows the opening page of the wealth entry flow and routes from it to the other screens. Its
 * buttons start an entry, start an entry from the activity's resultData, open
 * WealthReportActivity, or open a poster dialog for resultData. setBottomStatus switches between
 * the start button and the result controls.
 */
package com.brironex.app.produce.fragment

import android.view.View
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.activity.WealthReportActivity
import com.brironex.app.produce.dialog.PosterPickerDialog
import kotlinx.android.synthetic.main.fragment_wealth_first.*

class WealthFirstFragment : BaseFragment<BasePresenter<BaseView>>() {

    // Step index 0, passed to nextTab.
    private var tab: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_first
    }

    override fun onInitilizeView(view: View) {
        tv_start.setOnClickListener {
            (requireActivity() as WealthEntryActivity).nextTab(tab)
        }
        // Assigns the activity's resultData object itself to submitData, so the following steps
        // load and edit that same object.
        tv_left.setOnClickListener {
            (requireActivity() as WealthEntryActivity).submitData = (requireActivity() as WealthEntryActivity).resultData
            (requireActivity() as WealthEntryActivity).nextTab(tab)
        }
        tv_right.setOnClickListener {
            WealthReportActivity.launch(requireContext(), null)
        }
        rl_poster.setOnClickListener {
            val resultData = (requireActivity() as WealthEntryActivity).resultData
            PosterPickerDialog(requireContext()).setData(resultData).show()
        }
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    // Returns early while the fragment view or either target view is absent. Status 1 hides the
    // start button and shows the result row and poster; any other value does the reverse.
    fun setBottomStatus(status: Int) {
        if (view?.findViewById<View>(R.id.tv_start) == null)
            return
        if (view?.findViewById<View>(R.id.ll_result) == null)
            return
        if (status == 1) {
            tv_start.visibility = View.GONE
            ll_result.visibility = View.VISIBLE
            rl_poster.visibility = View.VISIBLE
        } else {
            tv_start.visibility = View.VISIBLE
            ll_result.visibility = View.GONE
            rl_poster.visibility = View.GONE
        }
    }

    override fun loadData() {

    }


}
