/*
 * Shows a list of course studies in a RecyclerView, with a button that goes back to the main
 * screen. onInitilizeView creates the adapter and attaches it. setData therefore has an effect
 * only after that call; until then mAdapter is null and the safe call drops the list.
 */
package com.brironex.app.home.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.home.activity.MainActivity
import com.brironex.app.home.adapter.NovicePoliceResultAdapter
import com.brironex.app.user.bean.CourseStudyVo

class NovicePoliceResult2Fragment : BaseFragment<BasePresenter<BaseView>?>() {

    override fun getLayoutId(): Int {
        return R.layout.fm_novice_police_result2
    }

    override fun setView() {

    }

    override fun setPresenter() {

    }

    override fun loadData() {

    }

    /**
     * Null until onInitilizeView runs; any data passed to setData before that is ignored.
     */
    private var mAdapter: NovicePoliceResultAdapter? = null

    override fun onInitilizeView(view: View) {
        mAdapter = NovicePoliceResultAdapter()
        (this.view?.findViewById<View>(R.id.rv) as RecyclerView).layoutManager = LinearLayoutManager(context)
        (this.view?.findViewById<View>(R.id.rv) as RecyclerView).adapter = mAdapter

        (this.view?.findViewById<View>(R.id.tv_submit) as TextView).setOnClickListener {
            // Launches MainActivity with argument 1 and then finishes the host activity, so the
            // user does not come back to this screen.
            MainActivity.launch(context, 1)
            activity?.finish()
        }
    }

    fun setData(list: List<CourseStudyVo>) {
        // Passes a new mutable copy, so anything the adapter does to its list does not affect the
        // caller's list.
        mAdapter?.setNewData(list.toMutableList())
    }

}
