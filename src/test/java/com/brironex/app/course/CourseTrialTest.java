/*
 * Tests the course trial screen and the app-rating prompt end to end. Each test seeds server
 * records, signs in, routes as the app does, then checks both the screen and the records the app
 * wrote back. openTrial goes from the course screen's bottom bar to the trial list and opens its
 * first section, which tapLesson needs to find lesson rows by title. The rating tests install a
 * market package in the package manager, or set the stored count and last time the lesson screen
 * reads when it resumes.
 */
package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.CourseTryActivity;
import com.brironex.app.course.dialog.AppCommentDialog;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.util.GotoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** Free trial of a course and rating prompt, against the stand-in. */
public class CourseTrialTest extends CourseTestCase {

    /** Opens the trial screen from the course's bottom bar, with the chapter tree loaded and opened. */
    private static CourseTryActivity openTrial(String courseCode) {
        // The route only starts an intent; follow then waits for it and builds the course screen.
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), courseCode);
        CourseActivity course = follow(CourseActivity.class);
        View bottom = course.findViewById(R.id.view_bottom);
        // The bar's courseVo is read by reflection. field fails the test if the bar's own class
        // declares no such field.
        assertTrue(waitUntil(() -> field(bottom, "courseVo") != null, 15000)); // the trial entry opens the course the bar has taken
        tapView(course.findViewById(R.id.img_try));
        CourseTryActivity trial = follow(CourseTryActivity.class);
        RecyclerView rv = trial.findViewById(R.id.rv_try);
        // At least one row must be laid out before the first one is tapped.
        assertTrue(waitUntil(() -> rv.getChildCount() > 0, 15000));
        tap(rv.getChildAt(0)); // opens the section
        // The wait's result is ignored, so the trial screen is returned even if no second row
        // appears.
        waitUntil(() -> rv.getChildCount() > 1, 5000);
        return trial;
    }

    /** Taps the trial row of a lesson by its title. */
    private static void tapLesson(CourseTryActivity trial, String title) {
        tapShown(trial, title);
    }

    @Test
    public void claimingTrialLessonRecordsItAndOpensIt() {
        signIn("U1001");
        CourseTryActivity trial = openTrial("C1001");
        // Zero of two used before any claim; the claim below has to move it to 1/2.
        assertTrue(waitUntil(() -> shown(trial).contains("试听进度 0/2"), 10000));
        tapLesson(trial, "第2课 应急金放哪里");
        // Claiming opens the lesson, with its item code in the courseItemCode extra.
        assertEquals("I1002", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
        // The claim is checked among the server's freeRecords by item code.
        assertTrue(server.records("freeRecords").stream().anyMatch(r -> "I1002".equals(r.get("itemCode"))));
        // On failure the message prints the trial screen's texts as they stand.
        assertTrue(shown(trial), waitUntil(() -> shown(trial).contains("试听进度 1/2"), 10000));
    }

    /**
     * Builds a record from alternating keys and values: rec("a", 1, "b", 2) gives {a=1, b=2}. An
     * odd count of arguments throws on the missing value, and a key that is not a String fails the
     * cast.
     */
    private static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Once the course's trial quota is used, a claimed lesson still opens; a new claim is refused and opens nothing. */
    @Test
    public void usedUpTrialRefusesNewClaim() {
        // freeNum 1, together with the free record seeded below, means the course's only trial is
        // used before the test begins.
        server.put("courses", rec("id", 9001, "productCode", "C9001", "courseCode", "C9001", "courseTitle", "试听配额课",
                "isFree", 0, "freeNum", 1, "courseType", 1, "salesPrice", 100));
        server.put("sections", rec("id", 9101, "courseCode", "C9001", "sectionTitle", "唯一一节", "sortNumber", 1, "sectionType", 2));
        server.put("lessons", rec("id", 9201, "itemCode", "I9001", "courseCode", "C9001", "courseItemTitle", "配额第1课", "mediaType", 1, "sortNumber", 1));
        server.put("lessons", rec("id", 9202, "itemCode", "I9002", "courseCode", "C9001", "courseItemTitle", "配额第2课", "mediaType", 1, "sortNumber", 2));
        // This existing claim ties U1001 to the first lesson, so that lesson counts as already
        // claimed.
        server.put("freeRecords", rec("userCode", "U1001", "courseItemId", 9201, "itemCode", "I9001", "courseCode", "C9001"));
        signIn("U1001");
        CourseTryActivity trial = openTrial("C9001");
        // 1/1 confirms the screen took the seeded claim as the whole quota.
        assertTrue(shown(trial), waitUntil(() -> shown(trial).contains("试听进度 1/1"), 10000));
        tapLesson(trial, "配额第1课");
        // The claimed lesson still opens even though the quota is used.
        assertEquals("I9001", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
        tapLesson(trial, "配额第2课");
        // The refusal message is one half of the refused claim; no started screen after it is the
        // other.
        assertTrue(shownSinceTap("试听次数已用完"));
        assertEquals(null, nextStarted());
        // Only the seeded record exists for C9001, so the refused claim added none.
        assertEquals(1, server.records("freeRecords").stream().filter(r -> "C9001".equals(r.get("courseCode"))).count());
    }

    /** The rating route lists the installed market and opens this app's page in it. */
    @Test
    public void ratingRouteOpensAppPageInInstalledMarket() {
        // The market package gets a label so the market list has one named entry to show.
        PackageInfo market = new PackageInfo();
        market.packageName = "com.huawei.appmarket";
        market.applicationInfo = new ApplicationInfo();
        market.applicationInfo.packageName = market.packageName;
        market.applicationInfo.nonLocalizedLabel = "华为应用市场";
        // Installing into Robolectric's package manager is what makes this the only market found.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
        signIn("U1001");
        GotoUtil.gotoCourseItemActivity(RuntimeEnvironment.getApplication(), "I1001");
        CourseItemActivity lesson = follow(CourseItemActivity.class);
        // The rating prompt is opened through the app's page route, over the lesson, with empty
        // extra arguments.
        AppPageEnum.gotoAppPage(lesson, AppPageEnum.USER_APP_COMMENT.getCode(), "", "");
        // The prompt is found by its type among the showing dialogs.
        Dialog prompt = showing(d -> d instanceof AppCommentDialog);
        assertTrue(prompt != null);
        // tv_finish on the prompt leads on to the market list dialog.
        tapView(prompt.findViewById(R.id.tv_finish));
        // The list dialog is found by holding a view with the rv id of the com.brironex.prod.app R
        // class, not by its type.
        Dialog list = showing(d -> d.findViewById(com.brironex.prod.app.R.id.rv) != null);
        RecyclerView markets = list.findViewById(com.brironex.prod.app.R.id.rv);
        assertTrue(waitUntil(() -> markets.getChildCount() > 0, 10000));
        // Only the installed market's label is listed.
        assertEquals("[华为应用市场]", texts(markets).toString());
        tap(markets.getChildAt(0));
        Intent open = nextStarted();
        // The intent's data names this app's package id, and the intent is bound to the market's
        // package alone.
        assertEquals("market://details?id=com.brironex.prod.app", open.getDataString());
        assertEquals("com.huawei.appmarket", open.getPackage());
    }

    /** After a finished lesson the prompt shows on the third day in a row, not twice on one day. */
    @Test
    public void ratingPromptAfterLessonOnlyOnThirdDayInARow() {
        // U1002 gets a completed progress on I1001, so the lesson counts as finished when it
        // opens.
        server.put("progress", rec("userCode", "U1002", "itemCode", "I1001", "courseCode", "C1001", "studyMinutes", 8f, "isCompleted", 1));
        signIn("U1002");
        // now is formatted with the app's DateUtil pattern; yesterday is formatted with the same
        // yyyy-MM-dd HH:mm:ss pattern, 86 400 000 ms (24 hours) earlier.
        String now = com.brironex.app.common.utils.DateUtil.getNowDate(com.brironex.app.common.utils.DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        // Two rounds with the same stored count of 2 and only the last prompt time differing: now,
        // which expects no prompt, and yesterday, which expects one.
        for (String last : new String[] {now, yesterday}) {
            // Both values are reset every round, since the first round's screen may have changed
            // them.
            SharedPreferencesUtils.getInstance().putInt("app_comment_number", 2);
            SharedPreferencesUtils.getInstance().putString("app_comment_time", last);
            GotoUtil.gotoCourseItemActivity(RuntimeEnvironment.getApplication(), "I1001");
            // The screen is built through an ActivityController so the test can pause, resume and
            // destroy it itself.
            ActivityController<CourseItemActivity> c = Robolectric.buildActivity(CourseItemActivity.class, started(CourseItemActivity.class)).setup();
            assertTrue(waitUntil(() -> shown(c.get()).contains("第1课 为什么要记账"), 10000));
            // The prompt is looked for after this pause and resume, not after the first start.
            c.pause().resume();
            // Idling runs what the resume posted before the dialog is looked for.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Dialog d = showing(x -> x instanceof AppCommentDialog);
            // The strings are compared by reference, which holds because both are the array's own
            // objects: true in the second round only.
            assertEquals(last == yesterday, d != null);
            if (d != null) {
                // Dismissed so it is not found showing in the next round.
                d.dismiss();
            }
            // Destroyed so the next round's lesson screen is the only one running.
            c.pause().stop().destroy();
        }
    }
}
