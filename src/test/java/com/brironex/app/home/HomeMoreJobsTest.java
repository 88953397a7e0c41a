package com.brironex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.activity.WelcomeActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.note.activity.ActivityMapActivity;
import com.brironex.app.user.util.GlobalUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** More of the home module's jobs (study tab, privacy decline, feed) and the rules they rest on. */
public class HomeMoreJobsTest extends HomeTestCase {

    /** The study tab shows the user's days, today's lesson of their course, a course they don't own as recommended
     *  (a tap opens it), and their course under "not started". */
    @Test
    public void studyTabShowsPlanCoursesAndRecommendation() {
        signIn("U1002");
        server.put("purchases", JSON.parseObject("{userCode:'U1002',productCode:'C1002'}"));
        server.put("studyRecords", JSON.parseObject("{userCode:'U1002',createTime:'2024-06-01 08:00:00',studyMinutes:12}"));
        MainActivity main = main();
        tap(main.findViewById(R.id.main_tab), "学习");
        assertTrue(shown(main), waitUntil(() -> shown(main).contains("定投第1课 什么是定投")
                && main.findViewById(R.id.rv_list_recommend) != null
                && texts(main.findViewById(R.id.rv_list_recommend)).toString().equals("[理财入门7天课, 从记账到基金，七天搭好理财框架]")
                && shown(main).contains("坚持学习的第 1 天"), 15000));
        RecyclerView recommend = main.findViewById(R.id.rv_list_recommend);
        View title = findShown(recommend, "理财入门7天课");
        scrollTo(title);
        tap(title);
        assertEquals("C1001", started(CourseActivity.class).getStringExtra("courseCode"));
        View notStarted = waitShown(main.findViewById(com.brironex.prod.app.R.id.rv_tab), "未开始");
        scrollTo(notStarted);
        tap(notStarted);
        assertTrue(shown(main), waitUntil(() -> shown(main).contains("基金定投小课"), 15000));
    }

    /** A user who has not studied yet gets a "go" button instead of today's list; it opens today's first lesson. */
    @Test
    public void studyGoButtonReplacesPlanUntilFirstStudy() {
        signIn("U1002");
        server.put("purchases", JSON.parseObject("{userCode:'U1002',productCode:'C1002'}"));
        MainActivity main = main();
        tap(main.findViewById(R.id.main_tab), "学习");
        assertTrue(shown(main), waitUntil(() -> main.findViewById(R.id.tv_study_goto) != null
                && main.findViewById(R.id.tv_study_goto).getVisibility() == View.VISIBLE, 15000));
        View go = main.findViewById(R.id.tv_study_goto);
        assertTrue(shown(main), !shown(main).contains("定投第1课 什么是定投"));
        tap(go);
        assertEquals("I2001", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
    }

    /** Declining the privacy dialog closes the splash; no consent is kept and nothing else opens. */
    @Test
    public void decliningPrivacyClosesSplash() {
        GlobalUtils.setPrivacy(0);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null, 15000));
        tap(ShadowDialog.getLatestDialog().findViewById(com.brironex.prod.app.R.id.tv_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        assertEquals(0, GlobalUtils.getPrivacy());
        assertNull(next());
    }

    /** Daily rule: a new day asks for storage again; denied, the prompt's "skip" still leads on to the home screen. */
    @Test
    public void storagePromptOnNewDayThenSkipOpensMain() {
        GlobalUtils.set("welcome_permission_hint", "2024-01-01");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertTrue(waitUntil(() -> shadowOf(welcome).getLastRequestedPermission() != null, 15000));
        assertEquals(LocalDate.now().toString(), GlobalUtils.get("welcome_permission_hint"));
        welcome.onRequestPermissionsResult(10001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains("为正常使用APP，请先开启存储权限"), 15000));
        Dialog prompt = ShadowDialog.getLatestDialog();
        tap(prompt.findViewById(com.brironex.prod.app.R.id.cancel_btn));
        started(MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    /** Skip within the splash's first second opens the home screen; the closed splash then takes no start step (no storage prompt). */
    @Test
    public void skipEndsTheSplashStartStep() {
        GlobalUtils.set("welcome_permission_hint", "2024-01-01");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        tap(welcome, "跳过");
        started(MainActivity.class);
        waitUntil(() -> false, 1500); // past the splash's one second
        assertNull(shadowOf(welcome).getLastRequestedPermission());
        assertEquals("2024-01-01", GlobalUtils.get("welcome_permission_hint"));
    }

    /** A launcher start over a running task closes its splash at once; once that splash is gone, no privacy dialog shows for it. */
    @Test
    public void splashOverRunningTaskClosesWithoutItsStartStep() {
        GlobalUtils.setPrivacy(0);
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shadowOf(splash.get()).setIsTaskRoot(false);
        assertTrue(splash.create().get().isFinishing());
        splash.destroy(); // as the system ends a screen that finished in onCreate
        waitUntil(() -> false, 1500);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The home feed shows the served clock-in activity; a tap on it opens that activity's map. */
    @Test
    public void feedActivityOpensItsMap() {
        signIn("U1002");
        MainActivity main = main();
        View item = waitShown(main, "21天记账打卡");
        scrollTo(item);
        tap(item);
        assertEquals("ACT1001", started(ActivityMapActivity.class).getStringExtra("activityCode"));
    }

    /** The router's branches: sub-types pick the camp or the course page; relative links get the H5 host; no target goes home. */
    @Test
    public void routerBranches() {
        signIn("U1002");
        Context ctx = RuntimeEnvironment.getApplication();
        AppPageEnum.gotoAppPage(ctx, AppPageEnum.COURSE_DETAIL.getCode(), "C1002", "", "", "1039011");
        started(OneYuanPracticeCampActivity.class);
        AppPageEnum.gotoAppPage(ctx, AppPageEnum.COURSE_DETAIL.getCode(), "C1001", "", "", "");
        assertEquals("C1001", started(CourseActivity.class).getStringExtra("courseCode"));
        AppPageEnum.gotoAppPage(ctx, AppPageEnum.HREF_LINK.getCode(), "", "/help");
        assertEquals(Jane7Url.JANE7_H5 + "/help", started(WebActivity.class).getStringExtra("url"));
        AppPageEnum.gotoAppPage(ctx, AppPageEnum.COMMENT.getCode(), "", "");
        assertEquals(0, started(MainActivity.class).getIntExtra("tab", -1));
        AppPageEnum.gotoAppPage(ctx, "", "", "");
        assertEquals(0, started(MainActivity.class).getIntExtra("tab", -1));
    }

    /** Search history: the served words show before typing; clearing empties the list and the user's words on the stand-in. */
    @Test
    public void searchHistoryShowsAndClears() {
        signIn("U1002");
        server.put("searchWords", JSON.parseObject("{userCode:'U1002',words:'年终奖怎么花'}"));
        tap(main().findViewById(R.id.search_view));
        SearchV2Activity search = follow(SearchV2Activity.class);
        assertTrue(shown(search), waitUntil(() -> shown(search).contains("年终奖怎么花"), 15000));
        tap(search.findViewById(R.id.img_clear));
        assertTrue(waitUntil(() -> server.records("searchWords").stream().noneMatch(w -> "U1002".equals(w.getString("userCode"))), 15000));
        assertTrue(shown(search), !shown(search).contains("年终奖怎么花"));
    }
}
