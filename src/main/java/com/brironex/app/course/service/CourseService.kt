/*
 * Performs course network requests for incoming request events and reports the results by posting
 * response events on the default EventBus. afterEvent picks one of four request methods by the
 * event's type. Each method builds a new RetrofitClientImpl on UrlConfig.BASE_URL, stores it in
 * the shared client field, attaches a ReturnInterface callback, then calls request with a call
 * from ICourseService. Callbacks wrap the outcome in a response event for presenters to pick up.
 * Progress saving is the exception: it posts only follow-up events, and only for some results.
 */
package com.brironex.app.course.service

import android.content.Context

import com.brironex.app.common.base.UrlConfig
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.bean.ResponseInfo
import com.brironex.app.common.event.BaseReqEvent
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.IntegralAddReqEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.net.HttpHelper
import com.brironex.app.common.net.retrofit.bean.ReturnInterface
import com.brironex.app.common.net.retrofit.commen.Impl.RetrofitClientImpl
import com.brironex.app.common.net.retrofit.commen.RetrofitClient
import com.brironex.app.common.service.BaseService
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.CourseVo
import com.brironex.app.course.bean.UserShareCurrent
import com.brironex.app.course.event.CourseInfoReqEvent
import com.brironex.app.course.event.CourseInfoRespEvent
import com.brironex.app.course.event.CourseItemProgressReqEvent
import com.brironex.app.course.event.CourseItemReqEvent
import com.brironex.app.course.event.CourseItemRespEvent
import com.brironex.app.course.event.UserCurrentReqEvent
import com.brironex.app.course.event.UserCurrentRespEvent

import org.greenrobot.eventbus.EventBus

class CourseService  private  constructor() : BaseService(){
    /**
     * Each request method replaces this, so it holds the client built by the latest request call.
     */
    private var client: RetrofitClient? = null
    private var mContext: Context? = null
    companion object {
        private var instance: CourseService? = null
        /**
         * Creates the instance on first call and returns the same one afterwards.
         */
        fun getInstance(): CourseService {
            if (instance == null) {
                instance = CourseService()
            }
            return instance!!
        }
    }

    fun init(context: Context) {
        mContext = context
    }
    /**
     * A null event, or any type other than the four listed, is ignored.
     */
    override fun afterEvent(event: BaseReqEvent?) {
        if (event != null) {
            if (event is CourseInfoReqEvent) {
                 getCourseInfo(event)
            } else if (event is CourseItemReqEvent) {
                getCourseItemList(event)
            }else if (event is UserCurrentReqEvent){
                getUserShareCurrent(event)
            }else if (event is CourseItemProgressReqEvent){
                saveCourseItemProgress(event)
            }

        }

    }

    /**
     * Null events are dropped rather than posted.
     */
    fun postEvnet(event:Any?){
        if(event!=null){
            EventBus.getDefault().post(event)
        }

    }

    /**
     * 获取课程信息
     */
    fun getCourseInfo(event:CourseInfoReqEvent){
        client = RetrofitClientImpl(UrlConfig.BASE_URL)
        client?.setInterface(object : ReturnInterface{
            // Failure posts a response with no bean and the throwable's message; the code is not
            // set here.
            override fun onFailure(t: Throwable?) {
                var respEvent=CourseInfoRespEvent(null)
                respEvent.message=t?.message
                postEvnet(respEvent)
            }

            override fun onSuccess(bean: ResponseInfo<*>?) {
                // The data is cast to CourseVo, and respCode and respMsg are copied so that
                // HandsLecturePresenter can test for 200.
                var respEvent=CourseInfoRespEvent(bean?.data as CourseVo?)
                respEvent.code=bean?.respCode!!
                respEvent.message=bean?.respMsg
                postEvnet(respEvent)
            }

            override fun onComplete() {

            }

            override fun onProgress(index: Int) {

            }

        })?.Build()
        client?.request(client?.getCallClass(ICourseService::class.java)?.getCourseDetail(event.courseCode))

    }

    /**
     *获取课程item列表
     */
    fun getCourseItemList(event: CourseItemReqEvent){
        client = RetrofitClientImpl(UrlConfig.BASE_URL)
        client?.setInterface(object : ReturnInterface{
            override fun onFailure(t: Throwable?) {
                var respEvent=CourseItemRespEvent(null)
                respEvent.message=t?.message
                postEvnet(respEvent)
            }

            override fun onSuccess(bean: ResponseInfo<*>?) {
                var respEvent=CourseItemRespEvent(null)
                // bean stays null unless data is a PageInfo; the unchecked cast assumes its
                // elements are CourseItemVo.
                if(bean?.data is PageInfo<*>){
                    respEvent.bean= bean?.data as PageInfo<CourseItemVo>
                }
                respEvent.code=bean?.respCode!!
                respEvent.message=bean?.respMsg
                postEvnet(respEvent)
            }

            override fun onComplete() {

            }

            override fun onProgress(index: Int) {

            }

        })?.Build()
        var request = client?.getCallClass(ICourseService::class.java)
        val stringObjectMap = HashMap<String, Any?>()
        stringObjectMap["productCode"] = event.productCode
        stringObjectMap["pageNum"] = event.pageNum
        stringObjectMap["sortProp"] = event.sortProp
        stringObjectMap["sortRule"] = event.sortRule
        // The "全部" category adds no categoryName filter, and isRead -1 adds no isRead filter. With
        // categoryName "全部" and isRead -1, the body holds only productCode, pageNum, sortProp and
        // sortRule; with isRead 0 it also holds isRead 0.
        if ("全部" != event.categoryName) {
            stringObjectMap["categoryName"] = event.categoryName
        }
        if (event.isRead != -1) {
            stringObjectMap["isRead"] = event.isRead
        }
        val requestBody = HttpHelper.bulidRequestBody(stringObjectMap);
        client?.request(request?.getCourseItemListNew(requestBody))
    }

    /**
     * 获取用户分享当前状态
     */
    fun getUserShareCurrent(event: UserCurrentReqEvent){
        client = RetrofitClientImpl(UrlConfig.BASE_URL)
        client?.setInterface(object :ReturnInterface{
            override fun onComplete() {

            }

            override fun onSuccess(bean: ResponseInfo<*>?) {
                // Data is cast to UserShareCurrent, and respCode and respMsg are copied as on the
                // other success paths.
                var respEvent=UserCurrentRespEvent(bean?.data as UserShareCurrent?)
                respEvent.code=bean?.respCode!!
                respEvent.message=bean?.respMsg
                postEvnet(respEvent)
            }

            override fun onFailure(t: Throwable?) {
                var reevent=UserCurrentRespEvent(null)
                reevent.message=t?.message
                postEvnet(reevent)
            }

            override fun onProgress(index: Int) {

            }


        })?.Build()
        client?.request(client?.getCallClass(ICourseService::class.java)?.getUserShareCurrent(event.productCode))

    }

    /**
     * 保存用户课程item进度
     */
    fun saveCourseItemProgress(event: CourseItemProgressReqEvent) {
        client = RetrofitClientImpl(UrlConfig.BASE_URL)
        client?.setInterface(object : ReturnInterface {
            override fun onComplete() {

            }

            override fun onProgress(index: Int) {

            }

            // A failed progress save posts no event, so nothing downstream is told.
            override fun onFailure(t: Throwable?) {

            }

            override fun onSuccess(bean: ResponseInfo<*>?) {
                val status = bean?.data as String?
                if(!StringUtils.isBlank(status) && !status.equals("0")){
                    EventBus.getDefault().post(IntegralAddReqEvent(event.itemType,event.itemCode))
                    // The template yields "true" or "false" from the test, so this branch runs
                    // only when status is exactly "vip". It then posts the finish and user-refresh
                    // codes and reports through GIOUtil with the item title. Status "vip" runs all
                    // three steps after the integral event; status "1" posts only the integral
                    // event.
                    if ("${StringUtils.isNotBlank(status) && "vip"==status}"=="true") {
                        EventBusUtil.postEvent(EventCode.COURSE_ITEM_FINISH)
                        EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH)
                        GIOUtil.clickReceive("新手福利","","限免完读新手福利",true,event.itemTitle)
                    }
                }
            }

        })?.Build()
        var request = client?.getCallClass(ICourseService::class.java)
        val stringObjectMap = HashMap<String, Any?>()
        stringObjectMap["itemCode"] = event.itemCode
        // isCompleted is sent as the number 1 and useMedia as the string "1", so every save marks
        // the item completed.
        stringObjectMap["isCompleted"] = 1
        stringObjectMap["useMedia"]="1"
        val requestBody = HttpHelper.bulidRequestBody(stringObjectMap);
        client?.request(request?.saveCourseItemProgress(requestBody))
    }


}
