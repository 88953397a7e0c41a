/*
 * Declares the note, comment, follow, notice and message endpoints as a Retrofit service
 * interface, and Retrofit turns each annotated method into an HTTP request. Most methods POST a
 * caller-built RequestBody and return a Call of ResponseInfo around the typed payload. Path
 * placeholders are filled from arguments, e.g. getNoteInfo with noteCode "n1" requests
 * /note/detail/n1. Because every path starts with a slash, Retrofit resolves it against the host
 * of the base URL and drops any path segment the base URL has. getLatestAtList and getNoteModule
 * POST without a body, and getNoteModule also sends its two fixed headers.
 */
package com.brironex.app.common.net.service;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.note.bean.ActTopicScreenVo;
import com.brironex.app.note.bean.ActivityNoteVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.bean.SystemNoticeTypeVo;
import com.brironex.app.note.bean.SystemNoticeVo;
import com.brironex.app.note.bean.UserNoticeVo;
import com.brironex.app.user.bean.IntegralSignVo;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 笔记相关接口
 */
public interface NoteApi {
    // 笔记首页的首条banner
    @POST("/carousel/training/note_recommend/list")
    Call<ResponseInfo<List<HomeBanner>>> getNoteTopBanner(@Body RequestBody requestBody);

    // 笔记话题列表接口
    @POST("/note-topic/list")
    Call<ResponseInfo<PageInfo<NoteTopicVo>>> getNoteTopicList(@Body RequestBody requestBody);

    // 笔记话题详情接口
    @GET("/note-topic/{noteTopicCode}/detail")
    Call<ResponseInfo<NoteTopicVo>> getNoteTopicInfo(@Path("noteTopicCode") String noteTopicCode);

    // 产品模块笔记列表
    @POST("/note/product/list")
    Call<ResponseInfo<PageInfo<NoteVo>>> getProductNoteList(@Body RequestBody requestBody);

    // 产品模块笔记列表
    @POST("/product/note/relation/list")
    Call<ResponseInfo<PageInfo<NoteVo>>> getProductNoteListV2(@Body RequestBody requestBody);

    // 笔记列表
    @POST("/note/list")
    Call<ResponseInfo<PageInfo<NoteVo>>> getNoteList(@Body RequestBody requestBody);

    // 笔记关注列表
    @POST("/note/follow/list")
    Call<ResponseInfo<PageInfo<NoteVo>>> getNoteFollowList(@Body RequestBody requestBody);

    // 笔记详情
    @GET("/note/detail/{noteCode}")
    Call<ResponseInfo<NoteVo>> getNoteInfo(@Path("noteCode") String noteCode);

    // 笔记评论列表
    @POST("/product/message/selected/list")
    Call<ResponseInfo<PageInfo<ProductMessageVo>>> getCommentList(@Body RequestBody requestBody);

    // 笔记评论详情
    @GET("/product/message/detail/{messageCode}")
    Call<ResponseInfo<ProductMessageVo>> getCommentDetail(@Path("messageCode") String messageCode);

    // 笔记发布
    @POST("/note/save")
    Call<ResponseInfo<NoteVo>> saveNote(@Body RequestBody requestBody);

    // 笔记删除
    @POST("/note/del")
    Call<ResponseInfo<String>> delNote(@Body RequestBody requestBody);

    // 笔记关注
    @POST("/user/follow/save")
    Call<ResponseInfo<String>> followNoteUser(@Body RequestBody requestBody);

    // 个人主页详情
    @GET("/user/detail/{userCode}")
    Call<ResponseInfo<UserInfoBean>> getUserInfo(@Path("userCode") String userCode);

    // 个人主页笔记列表
    @POST("/note/user/list")
    Call<ResponseInfo<PageInfo<NoteVo>>> getUserNote(@Body RequestBody requestBody);

    // 评论保存
    @POST("/product/message/save")
    Call<ResponseInfo<String>> saveComment(@Body RequestBody requestBody);

    @POST("/product/message/save")
    @FormUrlEncoded
    ResponseInfo<String> saveComment(@Field("content") String content,
                                         @Field("isReply") String isReply,
                                         @Field("productCode") String productCode,
                                         @Field("replyMessageId") String replyMessageId,
                                         @Field("replyUserCode") String replyUserCode,
                                         @Field("type") String type);

    //点赞
    @POST("/product/like/save")
    Call<ResponseInfo<String>> saveProductLike(@Body RequestBody requestBody);

    //查询近期@用户的消息
    @POST("/user/notice/at/latest")
    Call<ResponseInfo<List<UserNoticeVo>>> getLatestAtList();

    //消息列表
    @POST("/user/notice/list")
    Call<ResponseInfo<PageInfo<UserNoticeVo>>> getNoticeList(@Body RequestBody requestBody);

    //查询产品列表
    @POST("/product/{type}/list")
    Call<ResponseInfo<List<ProductVo>>> getProductList(@Path("type") String type);

    //新建活动笔记
    @POST("/note/activity/save")
    Call<ResponseInfo<ActivityNoteVo>> saveActivityNote(@Body RequestBody requestBody);

    //查询新建的活动笔记
    @POST("/note/activity/list")
    Call<ResponseInfo<List<NoteVo>>> getUserActivityNote(@Body RequestBody requestBody);

    //查询活动话题列表
    @POST("/activity/task/topic/list")
    Call<ResponseInfo<List<ActTopicScreenVo>>> actTopicList(@Body RequestBody requestBody);

    // 积分签到状态接口
    @POST("/points/sign/status")
    Call<ResponseInfo<IntegralSignVo>> getIntegralSign(@Body RequestBody requestBody);

    //获取用户未读通知条数
    @POST("/user/notice/count")
    Call<ResponseInfo<Integer>> getUserNoticeCount(@Body RequestBody requestBody);

    //修改是否已读未读状态
    @POST("/user/notice/update")
    Call<ResponseInfo<String>> updateUserNoticeRead(@Body RequestBody requestBody);

    //系统通知列表
    @POST("/user/message/list")
    Call<ResponseInfo<PageInfo<SystemNoticeVo>>> getSystemNoticeList(@Body RequestBody requestBody);

    //系统通知详情根据类型过滤
    @POST("/user/message/list/filter")
    Call<ResponseInfo<List<SystemNoticeTypeVo>>> getSystemNotice(@Body RequestBody requestBody);

    //系统通知条数
    @POST("/user/message/count")
    Call<ResponseInfo<Integer>> getSystemNoticeCount(@Body RequestBody requestBody);

    //修改是否已读未读状态
    @POST("/user/message/update/read")
    Call<ResponseInfo<String>> updateSystemNoticeRead(@Body RequestBody requestBody);

    //获取笔记模块接口信息
    @Headers({"Content_Type:application/json", "charset:UTF-8"})
    @POST("/page/module/note/list")
    Call<ResponseInfo<List<HomeNewBean>>> getNoteModule();

    //删除评论
    @POST("/product/message/del")
    Call<ResponseInfo<String>> delComment(@Body RequestBody requestBody);

    //获取用户关注列表
    @POST("/user/follow/list")
    Call<ResponseInfo<List<UserInfoBean>>> getFollowUserList(@Body RequestBody requestBody);

    //获取用户粉丝列表
    @POST("/user/follow/fans/list")
    Call<ResponseInfo<List<UserInfoBean>>> getFollowFansUserList(@Body RequestBody requestBody);
}
