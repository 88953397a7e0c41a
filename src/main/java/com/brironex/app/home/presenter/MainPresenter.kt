/*
 * Presents the main screen. The home coupon data is loaded directly over HTTP, while update checks
 * and the novice claim go through EventBus request and response events. The presenter registers in
 * init and unregisters in onDestroy, so it gets CheckUpdataRespEvent and ReceiveNoviceRespEvent
 * while it lives. The request methods post an event and return at once; results reach the view
 * later, from the onEvent handlers.
 */
package com.brironex.app.home.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.net.HttpManager
import com.brironex.app.common.net.ObserverCallBack
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.common.utils.Trace
import com.brironex.app.course.event.ReceiveNoviceReqEvent
import com.brironex.app.course.event.ReceiveNoviceRespEvent
import com.brironex.app.home.bean.HomeOpenBean
import com.brironex.app.home.constract.MainContract
import com.brironex.app.home.event.CheckUpdataReqEvent
import com.brironex.app.home.event.CheckUpdataRespEvent
import com.brironex.app.home.event.DownloadApkReqEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @ClassName MainPresenter
 */
class MainPresenter : BasePresenter<MainContract.View>(), MainContract.Presenter {
    init {
        // Paired with the unRegister in onDestroy; between the two, response events posted
        // anywhere reach this instance.
        EventUtli.register(this)
    }

    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }

    /**
     * 首页优惠劵
     */
    override fun getHomeOpen() {
        toSubscibe(HttpManager.getInstance().getApiService().getHomeOpen(), object : ObserverCallBack<HomeOpenBean>() {
            override fun onError(code: Int, msg: String) {
                Trace.i("首页优惠劵", "展示Data：onError")
                // An error is reported to the view as a null result, the same as an empty
                // response, so the view gets exactly one callback either way.
                mView.onHomeOpen(null)
            }

            override fun onNext(data: HomeOpenBean?) {
                Trace.i("首页优惠劵", "展示Data：${data}")
                if (data == null) {
                    mView.onHomeOpen(null)
                    return
                }
                Trace.i("首页优惠劵", "展示Data：${data.type}")
                mView.onHomeOpen(data)
            }

            // Nothing to do here; the view has already been updated from onNext or onError.
            override fun onComplete() {

            }
        })
    }

    override fun checkUpdate() {
        EventBus.getDefault().post(CheckUpdataReqEvent())
    }

    override fun receiveNovice() {
        EventBus.getDefault().post(ReceiveNoviceReqEvent())
    }

    @Subscribe
    fun onEvent(event: CheckUpdataRespEvent) {
        // Only a 200 code with a non-null bean calls onNeedUpdate. Any other code, or a null bean,
        // produces no callback at all.
        if (event.code == 200){
            val bean = event.bean
            if (bean != null) {
                mView?.onNeedUpdate(bean)
            }
            return
        }

    }

    @Subscribe
    fun onEvent(event: ReceiveNoviceRespEvent) {
        // On success no message is passed. On failure the event's message and code go to the view
        // together with false.
        if (event.code == 200){
            mView.onReceiveNoviceRes(true, null, event.code)
            return
        }
        mView.onReceiveNoviceRes(false, event.message, event.code)
    }


    override fun downloadApk(url: String, id: Long?) {
        // The download is requested by event only; this presenter subscribes to no reply for it.
        EventBus.getDefault().post(DownloadApkReqEvent(url, id))
    }


}
