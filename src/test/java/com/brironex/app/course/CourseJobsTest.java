package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.ArticleInfoV2Activity;
import com.brironex.app.course.activity.ArticleListActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseAllActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.GoodsListActivity;
import com.brironex.app.course.activity.HandsLectureActivity;
import com.brironex.app.course.activity.InvestmentClassroomActivity;
import com.brironex.app.course.activity.InviteVipActivity;
import com.brironex.app.course.activity.LessonTopicActivity;
import com.brironex.app.course.activity.LiveListActivity;
import com.brironex.app.course.activity.NightListActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.UserTestCase;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.GlobalUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Course jobs as the app reaches them (GotoUtil, AppPageEnum routes), against the stand-in. */
public class CourseJobsTest extends UserTestCase {

    /** Privacy consent was given on an earlier start, so the event handlers run (as PrivacyDialog starts them). */
    @Before
    public void consented() {
        GlobalUtils.setPrivacy(UrlConfig.APP_VERSION_CODE);
        MyApplication.getApplication().initService();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Routes start screens from a screen of the app, as the banners and nav entries do. */
    private static Context screen() {
        return Robolectric.setupActivity(Activity.class);
    }

    private static void assertShows(Activity screen, String text) {
        boolean shown = waitUntil(() -> texts(screen.getWindow().getDecorView()).toString().contains(text), 10000);
        assertTrue(text + " not in " + texts(screen.getWindow().getDecorView()), shown);
    }

    @Test
    public void courseDetailShowsServedCourse() {
        signIn("U1001");
        GotoUtil.gotoCourseActivity(app(), "C1001");
        assertShows(follow(CourseActivity.class), "理财入门7天课");
    }

    @Test
    public void courseDetailNeedsLogin() {
        GotoUtil.gotoCourseActivity(app(), "C1001");
        follow(LoginActivity.class);
    }

    @Test
    public void lessonShowsServedLesson() {
        signIn("U1001");
        GotoUtil.gotoCourseItemActivity(app(), "I1001");
        assertShows(follow(CourseItemActivity.class), "第1课 为什么要记账");
    }

    @Test
    public void lessonPlayStartsBackgroundAudio() {
        signIn("U1001");
        GotoUtil.gotoCourseItemActivity(app(), "I1001");
        CourseItemActivity lesson = follow(CourseItemActivity.class);
        assertShows(lesson, "第1课 为什么要记账");
        lesson.findViewById(com.brironex.app.R.id.ll_audio_play).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GlobalPlayService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void articleOpensInV2Screen() {
        signIn("U1001");
        ArticleInfoActivity.launch(app(), "A3001", "");
        assertShows(follow(ArticleInfoV2Activity.class), "年轻人的第一份理财清单");
    }

    @Test
    public void allCoursesRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_ALL.getCode(), "", "");
        assertShows(follow(CourseAllActivity.class), "理财入门7天课");
    }

    @Test
    public void liveListRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.LIVE_LIST_V2.getCode(), "", "");
        assertShows(follow(LiveListActivity.class), "直播：年中理财复盘");
    }

    @Test
    public void goodsListRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(app(), AppPageEnum.GOODS_LIST.getCode(), "", "");
        assertShows(follow(GoodsListActivity.class), "理财记账本");
    }

    @Test
    public void morningBriefListRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.ARTICLE_LIST.getCode(), "", "", "", "1041005");
        assertShows(follow(ArticleListActivity.class), "7点早知道：存款利率又调了");
    }

    @Test
    public void nightListRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_DETAIL.getCode(), "", "", "", "1039004");
        assertShows(follow(NightListActivity.class), "晚报：睡前聊聊保险");
    }

    @Test
    public void lessonTopicRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_ITEM_TOPIC.getCode(), "TP1001", "");
        assertShows(follow(LessonTopicActivity.class), "第1课 为什么要记账");
    }

    @Test
    public void practicalLectureRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_DETAIL.getCode(), "", "", "", "1039005");
        assertShows(follow(HandsLectureActivity.class), "定投第1课 什么是定投");
    }

    @Test
    public void investmentToolboxRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_INVESTMENT_CLASS.getCode(), "", "", "", "");
        assertShows(follow(InvestmentClassroomActivity.class), "定投第1课 什么是定投");
    }

    @Test
    public void inviteFriendsRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.USER_INVITE_VIP.getCode(), "", "");
        assertShows(follow(InviteVipActivity.class), "30天VIP");
    }
}
