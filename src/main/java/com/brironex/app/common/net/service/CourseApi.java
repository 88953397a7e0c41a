package com.brironex.app.common.net.service;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.course.bean.CommonProductCodeVo;
import com.brironex.app.course.bean.OneYuanPracticeCampDetailVo;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;
import com.brironex.app.course.bean.PracticeGameDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelShareDetailVo;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;
import com.brironex.app.course.bean.PracticeGameNavRewardDetailVo;
import com.brironex.app.course.bean.PracticeGameRewardDetailVo;
import com.brironex.app.home.bean.NovicePoliceChatSelectBean;
import com.brironex.app.home.bean.NovicePoliceChatSelectSaveBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 培训营相关接口
 */
public interface CourseApi {
    //查询课程配置信息
    @POST("/product/config/code")
    Call<ResponseInfo<CommonProductCodeVo>> getCommonProductCodeList(@Body RequestBody requestBody);

    //聊一聊问卷调查列表
    @POST("/beginner-guide/questionnaire/list")
    Call<ResponseInfo<List<NovicePoliceChatSelectBean>>> getNoviceQuestionList(@Body RequestBody requestBody);

    //聊一聊问卷调查保存
    @POST("/user-questionnaire/save")
    Call<ResponseInfo<String>> saveNoviceQuestionList(@Body RequestBody requestBody);

    //聊一聊问卷调查结果查询
    @POST("/beginner-guide/questionnaire/result")
    Call<ResponseInfo<NovicePoliceChatSelectSaveBean>> getNoviceQuestionDetail(@Body RequestBody requestBody);

    //获取一元实战营邀请返现信息
    @POST("/product/invitation/practical/info")
    Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> getOneYuanPracticeCampInviteList(@Body RequestBody requestBody);

    //领取一元实战营邀请返现金额
    @POST("/product/invitation/practical/receive")
    Call<ResponseInfo<Object>> getOneYuanPracticeCampInviteRewardSave(@Body RequestBody requestBody);

    //获取实训课的类型
    @POST("/course/phase/type/{courseCode}")
    Call<ResponseInfo<String>> getPracticeCourseType(@Path("courseCode") String courseCode);

    //获取实训游戏接口
    @POST("/course-phase-level/home")
    Call<ResponseInfo<PracticeGameDetailVo>> getPracticeGameDetail(@Body RequestBody requestBody);

    //获取实训游戏关卡详情
    @POST("/course-phase-level/level/detail/{levelId}")
    Call<ResponseInfo<PracticeGameLevelDetailVo>> getPracticeGameLevelDetail(@Path("levelId") Long levelId);

    //游戏分享回调接口
    @POST("/course-phase-level/level/study")
    Call<ResponseInfo<PracticeGameLevelShareDetailVo>> getPracticeGameLevelRewardShare(@Body RequestBody requestBody);

    //领取游戏关卡实物奖励
    @POST("/course-phase-level/reward/receive")
    Call<ResponseInfo<Object>> getPracticeGameLevelRewardReceiver(@Body RequestBody requestBody);

    // 获取直播课订阅回调
    @POST("/course-phase-level/task/live/subscribe")
    Call<ResponseInfo<Object>> getPracticeGameLevelLiveSubscribe(@Body RequestBody requestBody);

    //获取游戏奖励信息
    @POST("/course-phase-level/home/reward")
    Call<ResponseInfo<PracticeGameNavRewardDetailVo>> getPracticeGameNavRewardDetail(@Body RequestBody requestBody);

    //游戏地址配置
    @POST("/course-phase-level/home/address")
    Call<ResponseInfo<Object>> getPracticeGameNavAddressConfig(@Body RequestBody requestBody);

    //获取攻略内容接口
    @POST("/course-phase-practical/before-read/{courseCode}")
    Call<ResponseInfo<OneYuanPracticeCampDetailVo>> getPracticeGameNavGuideDetail(@Path("courseCode") String courseCode);

    //获取实训游戏邀请有礼接口(入营前阶段邀请有礼)
    @POST("/course-phase-level/phase-before/invite/info")
    Call<ResponseInfo<PracticeGameNavInviteDetailVo>> getPracticeGameInviteDetailBefore(@Body RequestBody requestBody);

    //获取实训游戏邀请有礼接口（入了营后阶段邀请有礼）
    @POST("/course-phase-level/phase-after/invite/info")
    Call<ResponseInfo<PracticeGameNavInviteDetailVo>> getPracticeGameInviteDetailAfter(@Body RequestBody requestBody);

    //领取实训游戏邀请有礼团队奖励金额
    @POST("/course-phase-level/receive/wxPay/amount")
    Call<ResponseInfo<String>> getPracticeGameInviteTeamRewardReceiver(@Body RequestBody requestBody);

    //游戏冠军奖励详情接口
    @POST("/course-phase-level/reward/champion")
    Call<ResponseInfo<PracticeGameRewardDetailVo>> getPracticeGameRewardDetail(@Body RequestBody requestBody);

    //判断用户是否需要关注微信公众号
    @POST("/user/wx-public-account/subscribe")
    Call<ResponseInfo<Integer>> getWxSubscribeStatus(@Body RequestBody requestBody);
}
