package com.brironex.app.common.net.service;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.CourseStudyDataVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.HomeWorkStudyRewardVo;
import com.brironex.app.course.bean.OneYuanPracticeCampDetailVo;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.brironex.app.course.bean.TopicContentVo;
import com.brironex.app.course.bean.TrainStudyRewardVo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 文章相关接口
 */
public interface ArticleApi {
    // 文章列表
    @POST("/article/v2/list")
    Call<ResponseInfo<PageInfo<ArticleVo>>> getArticleList(@Body RequestBody requestBody);

    // 文章详情
    @GET("/article/detail/{articleCode}")
    Call<ResponseInfo<ArticleVo>> getArticleInfo(@Path("articleCode") String articleCode,@Query("highlightWords") String highlightWords);

    // 文章详情列表
    @POST("/article/v2/{articleCode}/list")
    Call<ResponseInfo<PageInfo<ArticleVo>>> getArticleDetailList(@Path("articleCode") String articleCode,@Body RequestBody requestBody);


    // 文章详情提醒保存
    @POST("/user/remind/stock/save")
    Call<ResponseInfo<Object>> getArticleDetailDebtRemind(@Body RequestBody requestBody);

    // 文章详情调查问卷结果
    @POST("/article/module/vote/save")
    Call<ResponseInfo<Object>> getArticleDetailSubmitVote(@Body RequestBody requestBody);

    // 文章默认推荐
    @POST("/article/recomd/list")
    Call<ResponseInfo<List<ArticleVo>>> getArticleRecommend(@Body RequestBody requestBody);

    // 产品点赞
    @POST("/product/like/save")
    Call<ResponseInfo<String>> saveProductLike(@Body RequestBody requestBody);

    // 培训营列表
    @POST("/course/v2/list")
    Call<ResponseInfo<PageInfo<CourseVo>>> getTrainCampList(@Body RequestBody requestBody);

    // 话题关联内容列表
    @GET("/topic/relation/list/{topicCode}")
    Call<ResponseInfo<List<TopicContentVo>>> getTopicRelationList(@Path("topicCode") String topicCode);

    // 夜读播放列表
    @POST("/article/night/play/list")
    Call<ResponseInfo<PageInfoPlayVo>> getArticleNightPlayList(@Body RequestBody requestBody);

    // 培训营模块对应的资料
    @POST("/product/file/relation/phase/list")
    Call<ResponseInfo<List<CourseStudyDataVo>>> getStudyDataList(@Body RequestBody requestBody);

    // 培训营奖励列表
    @POST("/course/reward/list")
    Call<ResponseInfo<List<TrainStudyRewardVo>>> getStudyRewardList(@Body RequestBody requestBody);

    // 培训营奖品领取
    @POST("/course/reward/record/save")
    Call<ResponseInfo<Object>> getReceiveStudyReward(@Body RequestBody requestBody);

    //获取作业提交后，领取实物礼品奖励信息
    @POST("/course-item/homework/reward/info")
    Call<ResponseInfo<HomeWorkStudyRewardVo>> getHomeWorkRewardInfo(@Body RequestBody requestBody);

    //填写地址保存
    @POST("/course-item/homework/reward/address/save")
    Call<ResponseInfo<Object>> getHomeWorkRewardAddress(@Body RequestBody requestBody);

    //新版一元实训详情接口
    @POST("/course/item/list/practical")
    Call<ResponseInfo<OneYuanPracticeCampDetailVo>> getOneYuanPracticeCampDetail(@Body RequestBody requestBody);

    //获取一元实战营邀请返现信息
    @POST("/product/invitation/practical/info")
    Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> getOneYuanPracticeCampInviteList(@Body RequestBody requestBody);

    //领取一元实战营邀请返现金额
    @POST("/product/invitation/practical/receive")
    Call<ResponseInfo<Object>> getOneYuanPracticeCampInviteRewardSave(@Body RequestBody requestBody);

}
