/*
 * Robolectric tests that drive the header menu and note tabs of the course screen. Each test puts
 * course, lesson, user, purchase and other records on the shared server, signs a user in, and
 * opens the course through GotoUtil. It then follows the started CourseActivity, taps views, and
 * checks the shown text or the activity started with its extras. openCamp bundles the seeding and
 * opening for the camp tests. top gives a view's y position in its window for the layout checks.
 */
package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.course.activity.CertificateActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseStudyDataActivity;
import com.brironex.app.course.activity.CourseStudyProgressActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.util.GotoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The header menu of a bought camp is laid out and tappable. */
public class CourseMenuTest extends CourseTestCase {

    /** An owner of a training camp sees the served menu; its progress entry opens the study progress, its group entry the group's code, closed by its close control. */
    @Test
    public void boughtCampMenuOpensStudyProgress() {
        // navInfo is a JSON array held as a string inside the record; its two entries must become
        // the two menu rows waited for below, in this order.
        server.put("courses", JSONObject.parseObject("{id:9201,productCode:'C9201',courseCode:'C9201',courseTitle:'理财训练营',"
                + "courseType:1039007,certType:1059002,navInfo:'[{type:\"1078003\",navName:\"学习进度\"},{type:\"1078001\",navName:\"加入班群\"}]'}"));
        server.put("users", JSONObject.parseObject("{userCode:'U3101',nickName:'U3101',isVip:0}"));
        // The purchase ties U3101 to product code C9201, the same code the course is opened by.
        server.put("purchases", JSONObject.parseObject("{userCode:'U3101',productCode:'C9201'}"));
        signIn("U3101");
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), "C9201");
        CourseActivity course = follow(CourseActivity.class);
        RecyclerView menu = course.findViewById(R.id.rv_func);
        // The menu fills only after the course arrives, so this polls for up to 10 seconds until
        // the menu is laid out with exactly two rows, one per navInfo entry.
        assertTrue(waitUntil(() -> menu.isShown() && menu.getHeight() > 0 && menu.getChildCount() == 2, 10000));
        View entry = menu.getChildAt(0);
        assertEquals("学习进度", ((TextView) entry.findViewById(R.id.tv_title_h)).getText().toString());
        // The first row must start CourseStudyProgressActivity with the course code and with the
        // record's certType handed on as the string 1059002.
        tap(entry);
        Intent progress = started(CourseStudyProgressActivity.class);
        assertEquals("C9201", progress.getStringExtra("courseCode"));
        assertEquals("1059002", progress.getStringExtra("certType"));

        // The second entry is found by its shown text rather than by position. Its dialog is
        // matched by its prompt text and must close through img_close.
        tapShown(course, "加入班群");
        Dialog group = dialogShowing("长按保存二维码，加入学习群");
        tapView(group.findViewById(R.id.img_close));
        assertFalse("the group's code is closed", group.isShowing());
    }

    /** A camp's wealth plan, filled in to its last question but not yet started, opens again at its start. */
    @Test
    public void studyProgressOpensFilledPlanAtItsStart() {
        // The only nav entry has navName 毕业证书 and navExtraName1 学习进度. The test expects 学习进度 to be
        // shown as a tappable label for it.
        server.put("courses", JSONObject.parseObject("{id:9206,productCode:'C9206',courseCode:'C9206',courseTitle:'财富训练营',"
                + "courseType:1039007,certType:1059001,navInfo:'[{type:\"1078003\",navName:\"毕业证书\",navExtraName1:\"学习进度\"}]'}"));
        server.put("lessons", JSONObject.parseObject("{id:9207,itemCode:'C9206-1',courseCode:'C9206',courseItemTitle:'第1课',sortNumber:1,isFormal:1}"));
        server.put("users", JSONObject.parseObject("{userCode:'U3106',nickName:'U3106',isVip:0}"));
        server.put("purchases", JSONObject.parseObject("{userCode:'U3106',productCode:'C9206'}"));
        // The camp's single lesson is completed, so every lesson of it is done.
        server.put("progress", JSONObject.parseObject("{userCode:'U3106',itemCode:'C9206-1',isCompleted:1}"));
        // The plan belongs to U3106 with type train and status 0; the progress screen must load it
        // into mPlanInfo before part one is tapped.
        server.put("wealthPlans", JSONObject.parseObject("{userCode:'U3106',type:'train',status:0,monthlyExpense:3000,"
                + "hasInsurance:1,hasGoal:1,hasGoose:1,hasDebt:1}"));
        signIn("U3106");
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), "C9206");
        tapShown(follow(CourseActivity.class), "学习进度");
        CourseStudyProgressActivity progress = follow(CourseStudyProgressActivity.class);
        // Both private fields are read by reflection through field(). The && means the Boolean
        // cast runs only once mPlanInfo is set.
        assertTrue("the plan has come and part one is open", waitUntil(() -> field(progress, "mPlanInfo") != null
                && (Boolean) field(progress, "mIsPart1CanClick"), 15000));
        tapView(progress.findViewById(R.id.ll_part_one));
        // Only the URL's tail is checked, so the host does not matter; the course code goes in the
        // query parameter financialCouseCode, spelled as it stands.
        assertTrue(started(WebActivity.class).getStringExtra("url").endsWith("/start-plan?financialCouseCode=C9206"));
    }

    /** The course page's 笔记 tab lists everyone's notes on the course under 精选, and only the user's own under 我的. */
    @Test
    public void courseNotesMineListsOnlyOwnNotes() {
        // courseType 1 with no purchase, unlike the camp tests above.
        server.put("courses", JSONObject.parseObject("{id:9204,productCode:'C9204',courseCode:'C9204',courseTitle:'基金入门课',courseType:1}"));
        // Two public notes on C9204, one by the signed-in U1001 and one by U1002. description is
        // itself a JSON string whose text field is what the list shows.
        server.put("notes", JSONObject.parseObject("{noteCode:'N9204',userCode:'U1001',type:'1045001',isPublic:1,"
                + "description:'{\"text\":\"定投第一课记下了\"}',relationProductCode:'C9204',createTime:'2024-06-10 08:00:00'}"));
        server.put("notes", JSONObject.parseObject("{noteCode:'N9205',userCode:'U1002',type:'1045001',isPublic:1,"
                + "description:'{\"text\":\"这课讲得很清楚\"}',relationProductCode:'C9204',createTime:'2024-06-10 09:00:00'}"));
        signIn("U1001");
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), "C9204");
        CourseActivity course = follow(CourseActivity.class);
        tapShown(course, "笔记");
        assertShows(course, "这课讲得很清楚"); // 精选: everyone's
        View mine = waitShown(course, "我的");
        // Frames are advanced on the 我的 view each poll until it has a visible rect, so the tab is
        // in sight before it is tapped.
        assertTrue("the notes page comes into sight", waitUntil(() -> { frames(mine); return mine.getGlobalVisibleRect(new android.graphics.Rect()); }, 10000));
        tapView(mine);
        // The failure message is the whole shown text. The wait passes only when U1001's note is
        // present and U1002's is gone, so a list that adds the user's notes to everyone's fails.
        assertTrue(shown(course), waitUntil(() -> shown(course).contains("定投第一课记下了") && !shown(course).contains("这课讲得很清楚"), 10000));
    }

    /** A bought camp of the user's own, with the given menu entries and two lessons. */
    private static CourseActivity openCamp(String code, long id, String user, String navInfo) {
        // Ids are derived from id: phaseId is id + 50 and lesson i has id id + i. For 9203 the
        // phase is 9253, which the studyFiles records below name, and the lessons are 9204 and
        // 9205.
        server.put("courses", JSONObject.parseObject("{id:" + id + ",productCode:'" + code + "',courseCode:'" + code + "',courseTitle:'理财训练营',"
                + "courseType:1039007,certType:1059002,phaseId:" + (id + 50) + ",navInfo:'" + navInfo + "'}"));
        // Lesson item codes are code-1 and code-2, which the progress records refer to.
        for (int i = 1; i <= 2; i++) {
            server.put("lessons", JSONObject.parseObject("{id:" + (id + i) + ",itemCode:'" + code + "-" + i + "',courseCode:'" + code
                    + "',courseItemTitle:'第" + i + "课',sortNumber:" + i + "}"));
        }
        server.put("users", JSONObject.parseObject("{userCode:'" + user + "',nickName:'" + user + "',isVip:0}"));
        server.put("purchases", JSONObject.parseObject("{userCode:'" + user + "',productCode:'" + code + "'}"));
        signIn(user);
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), code);
        return follow(CourseActivity.class);
    }

    /** The menu's certificate entry stays locked while a lesson is not done, and opens the certificate once all are. */
    @Test
    public void certificateEntryUnlocksWhenAllLessonsDone() {
        // Put before the camp opens, so only lesson 1 counts as done on this first visit.
        server.put("progress", JSONObject.parseObject("{userCode:'U3102',itemCode:'C9202-1',isCompleted:1}"));
        CourseActivity course = openCamp("C9202", 9202, "U3102", "[{type:\"1078007\",navName:\"毕业证书\"}]");
        tapShown(course, "毕业证书");
        // While locked, the entry only shows a hint and starts no activity.
        assertTrue("毕业证书尚未解锁 not shown since the tap", shownSinceTap("毕业证书尚未解锁"));
        assertNull(nextStarted());

        // With lesson 2 also completed and the course opened again, both lessons are done, and the
        // entry starts CertificateActivity with the course code as its code extra.
        server.put("progress", JSONObject.parseObject("{userCode:'U3102',itemCode:'C9202-2',isCompleted:1}"));
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), "C9202");
        tapShown(follow(CourseActivity.class), "毕业证书");
        assertEquals("C9202", started(CertificateActivity.class).getStringExtra("code"));
    }

    /** The menu's study data entry lists the phase's files a row each, under their group's header; a locked one says so. */
    @Test
    public void studyDataEntryListsFilesByRow() {
        // Both files name phase '9253', which openCamp derives as 9203 + 50. The second has isLock
        // 1 and is the one expected under the 未解锁资料 header.
        server.put("studyFiles", JSONObject.parseObject("{phaseId:'9253',productName:'第1课',fileName:'记账模板.xlsx',filePath:'http://x/a.xlsx',isLock:0}"));
        server.put("studyFiles", JSONObject.parseObject("{phaseId:'9253',productName:'第2课',fileName:'应急金清单.pdf',filePath:'http://x/b.pdf',isLock:1}"));
        CourseActivity course = openCamp("C9203", 9203, "U3103", "[{type:\"1078002\",navName:\"学习数据\"}]");
        tapShown(course, "学习数据");
        CourseStudyDataActivity data = follow(CourseStudyDataActivity.class);
        View file = waitShown(data, "应急金清单.pdf");
        View header = waitShown(data, "未解锁资料");
        View row = file;
        // Climbs from the file's name text to the view that is a direct child of the RecyclerView,
        // so the icon is looked up in that same row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View icon = row.findViewById(R.id.iv_data);
        // Positions are window y values. The header's bottom must be at or above the file's top,
        // and overlapping vertical spans of icon and name mean they sit side by side.
        assertTrue("the header sits above its row", top(header) + header.getHeight() <= top(file));
        assertTrue("the file's icon sits beside its name", top(icon) < top(file) + file.getHeight() && top(file) < top(icon) + icon.getHeight());
        tapShown(data, "应急金清单.pdf");
        assertTrue("关联课节还未解锁哦 not shown since the tap", shownSinceTap("关联课节还未解锁哦"));
    }

    /**
     * Reads the view's position in its window; index 1 of the array is the y coordinate.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
