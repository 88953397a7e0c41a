/*
 * Declares Retrofit endpoints for course data: course detail by code, section and item lists,
 * play-progress saving and the current invite rule for a product. Each method returns an
 * unexecuted Call of ResponseInfo, so the caller chooses to execute or enqueue it. The caller
 * builds the RequestBody for each POST endpoint.
 */
package com.brironex.app.course.service

import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.bean.ResponseInfo
import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.CourseSectionVo
import com.brironex.app.course.bean.CourseVo
import com.brironex.app.course.bean.UserShareCurrent
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ICourseService {

    /**
     * 获取课程信息
     */
    @GET("/course/info/type/{courseCode}")
    fun getCourseDetail(@Path("courseCode") courseCode: String): Call<ResponseInfo<CourseVo>>

    /**
     * 获取章节信息
     */
    @POST("/course/item/list/v3")
    fun getCourseItemList(@Body requestBody: RequestBody): Call<ResponseInfo<List<CourseSectionVo>>>

    /**
     * 保存播放进度
     */
    @POST("/course/progress/save")
    fun saveCourseItemProgress(@Body request: RequestBody): Call<ResponseInfo<String>>

    /**
     * 获得邀请好友说明
     */
    @GET("/user/share/rule/current")
    fun getUserShareCurrent(@Query("productCode") productCode: String): Call<ResponseInfo<UserShareCurrent>>

    /**
     * Paged variant of the item list: it takes a caller-built body and returns a PageInfo of
     * CourseItemVo rather than a list of sections.
     */
    @POST("/course/item/list/new")
    fun getCourseItemListNew(@Body body: RequestBody): Call<ResponseInfo<PageInfo<CourseItemVo>>>
}
