/*
 * Tests the practice camp, homework, certificate and message board screens. Each test puts records
 * into `server` as parsed JSON, signs in, and reaches a screen through an AppPageEnum route, a
 * launch method, the notice list or the web-page bridge AndroidtoJs. It then checks shown texts,
 * dialogs, started intents and what `server` recorded: claims, questionRecords and messages.
 * Records are put before the screen opens, because a screen reads them as it opens. A later put
 * takes effect on the next opening, as the reopened camp and progress screens show. The @Before
 * method resets the bar-bubble flags kept in GlobalUtils, and camp() and homework() seed the
 * shared records that several tests use.
 */
package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.course.activity.CertificateActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.CourseStudyProgressActivity;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.activity.HomeWorkRewardActivity;
import com.brironex.app.course.activity.HomeWorkRewardShareActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.course.activity.ProductMessageActivity;
import com.brironex.app.course.dialog.HomeWorkTextRecordDialog;
import com.brironex.app.course.dialog.PracticeCertShareDialog;
import com.brironex.app.course.dialog.PracticeGuideToastDetailDialog;
import com.brironex.app.course.dialog.PracticeItemAudioDetailDialog;
import com.brironex.app.course.dialog.PracticeItemShareDialog;
import com.brironex.app.course.dialog.PracticeItemTaskFinishDialog;
import com.brironex.app.course.dialog.PracticeNavInviteRewardRuleDialog;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.service.bean.PushBean;
import com.brironex.app.note.activity.NoticeListByUserActivity;
import com.brironex.app.user.activity.AddressListActivity;
import com.brironex.app.user.util.AndroidtoJs;
import com.brironex.app.user.util.GlobalUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Practice camp, homework, certificate and message board as the app reaches them, against the stand-in. */
public class PracticeJobsTest extends CourseTestCase {

    /** Each test opens its camps as a new user does: no bubble of the camp's bar seen yet (the flags outlive a test). */
    @Before
    public void navBubblesNotSeen() {
        // Each listed key is set back to false in GlobalUtils, so each test sees the bubble again
        // on its first camp.
        for (String seen : new String[] {"1086003", "10860051"}) {
            GlobalUtils.setPracticeGameNavBubbleShow(seen, false);
        }
    }

    private static boolean shows(View root, String text) {
        // Matches any part of the joined texts, so a text that only contains the wanted words also
        // passes.
        return waitUntil(() -> texts(root).toString().contains(text), 10000);
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** Taps a row of a list, as a finger on it does. */
    private static void tapRow(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // getChildAt counts laid-out children, not adapter positions. The wait ensures the row
        // exists before the tap.
        assertTrue("row " + position + " made", waitUntil(() -> rv.getChildCount() > position, 15000));
        tapView(rv.getChildAt(position));
    }

    /** A level game camp: course C9001 of phase type "game", level 1 open, level 2 locked; each level is a lesson. */
    private static void camp() {
        // camp() only seeds. Callers sign in and open the route themselves, as openCamp and
        // campLeftAsItsLevelsCome do.
        server.put("courses", JSONObject.parseObject("{id:9001,productCode:'C9001',courseCode:'C9001',"
                + "courseTitle:'1元实战营',phaseType:'1083002',courseType:1039011}"));
        // practiceCampRouteShowsLevelGame later expects 2/15 on the screen, with starCount 2 as
        // the served figure.
        server.put("practiceGames", JSONObject.parseObject("{id:9100,productCode:'C9001',phaseId:9,starCount:2,courseStatus:2,"
                + "beforeReadCourseCode:'C1001',bottomList:[{code:'1086001'},{code:'1086003'}],levelList:[{levelId:91,levelIndex:1,levelTitle:'第一关 认识钱',starNum:2},"
                + "{levelId:92,levelIndex:2,levelTitle:'第二关 记一笔账',isLock:1}]}"));
        // For i = 1 the loop gives level 91, lesson I1001, isLock 0, task 911 听第1课. For i = 2 it
        // gives level 92, lesson I1002, isLock 1, task 921 听第2课.
        for (int i = 1; i <= 2; i++) {
            server.put("practiceLevels", JSONObject.parseObject("{id:9" + i + ",levelId:9" + i + ",levelIndex:" + i
                    + ",levelTitle:'关卡" + i + "',productType:'1012006',productCode:'I100" + i + "',isLock:" + (i - 1)
                    + ",taskVoList:[{id:9" + i + "1,taskType:'1084001',taskTitle:'听第" + i + "课',taskStarNum:1}]}"));
        }
    }

    private static OneYuanPracticeCampActivity openCamp() {
        camp();
        signIn("U1001");
        // screen() is the context the route starts from. follow then takes the camp screen that
        // the route started.
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TRAIN_PRACTICE.getCode(), "C9001", "");
        OneYuanPracticeCampActivity a = follow(OneYuanPracticeCampActivity.class);
        // The screen's texts serve as the failure message, so a failed wait shows what the screen
        // held instead.
        assertTrue(texts(a.getWindow().getDecorView()).toString(), shows(a, "第二关 记一笔账"));
        // The bubble must be closed before the test taps the bar; openCamp closes it over tab 1.
        closeNavBubble(a, 1);
        return a;
    }

    /** The bubble a new camp shows over one tab of its bar, as it stands over that tab; a tap beside it closes it. */
    private static void closeNavBubble(OneYuanPracticeCampActivity a, int tab) {
        View bubble = a.findViewById(R.id.iv_nav_guide);
        assertTrue("the bubble shows", waitUntil(bubble::isShown, 10000));
        // Tab indexes count laid-out children of rv_func, in the order of the served bottomList.
        View over = ((RecyclerView) a.findViewById(R.id.rv_func)).getChildAt(tab);
        int[] at = new int[2];
        int[] tabAt = new int[2];
        bubble.getLocationInWindow(at);
        over.getLocationInWindow(tabAt);
        // The bubble's horizontal middle must fall within the tab. For a bubble at x 300, 100
        // wide, the middle is 350. A tab at x 320, 160 wide, spans 320 to 479, so the check
        // passes.
        int middle = at[0] + bubble.getWidth() / 2;
        assertTrue("the bubble stands over tab " + tab, middle >= tabAt[0] && middle < tabAt[0] + over.getWidth());
        // The tap lands on view_bubble_bg, the area beside the bubble, not on the bubble itself.
        tapView(a.findViewById(R.id.view_bubble_bg));
        assertTrue(waitUntil(() -> !bubble.isShown(), 5000));
    }

    /** The camp route asks the course's phase type, opens the level game and shows the served levels. */
    @Test
    public void practiceCampRouteShowsLevelGame() {
        OneYuanPracticeCampActivity a = openCamp();
        assertTrue(shows(a, "第一关 认识钱"));
        assertTrue(shows(a, "2/15"));
        // The guide is put after the camp has opened. The tab tap below fetches it then, and the
        // dialog must show its title.
        server.put("practicalGuides", JSONObject.parseObject("{courseCode:'C1001',beforeReadCourse:{courseTitle:'开营前先读这篇'}}"));
        // Row 1 is the second served tab, code 1086003 in camp().
        tapRow(a.findViewById(R.id.rv_func), 1);
        dialogShowing("开营前先读这篇");
    }

    /** The chest at 15 stars asks for an address (完善信息); the address picked stands in it, and the champion reward is claimed.
     *  The reward's 分享 opens its poster, with no finish toast over it. */
    @Test
    public void campChestTakesAddressThenReward() {
        // A champion record with 15 stars makes the chest tile claimable. The address record gives
        // the address list a row to pick.
        server.put("practiceChampions", JSONObject.parseObject("{productCode:'C9001',starCount:15}"));
        server.put("addresses", JSONObject.parseObject("{userCode:'U1001',name:'王五',mobile:'13900000003',province:'北京市',detail:'营地路15号'}"));
        OneYuanPracticeCampActivity a = openCamp();
        tapView(a.findViewById(R.id.rl_item_reward));
        tapShown(dialogShowing("完善信息").getWindow().getDecorView(), "完善信息");
        // Picking the address row returns to the camp. A champion claim for C9001 is then expected
        // in `server`.
        tapShown(follow(AddressListActivity.class), "营地路15号");
        assertTrue(waitUntil(() -> server.records("claims").stream().anyMatch(c -> "/course-phase-level/reward/receive".equals(c.get("path"))
                && "champion".equals(c.get("type")) && "C9001".equals(c.get("productCode"))), 10000));
        assertTrue(shown(dialogShowing("晒晒我的奖励").getWindow().getDecorView()).contains("营地路15号"));
        // The dialog count taken here marks where the dialogs shown by the share tap begin in the
        // list.
        int before = ShadowDialog.getShownDialogs().size();
        tapView(dialogShowing("恭喜你完成全部关卡，奖励已发放").findViewById(com.brironex.prod.app.R.id.tv_share));
        assertTrue(waitUntil(() -> showing(d -> d instanceof PracticeItemShareDialog) != null, 10000));
        List<Dialog> since = ShadowDialog.getShownDialogs();
        // Only dialogs shown after the count are checked, so earlier toasts of the claim do not
        // fail the test.
        assertTrue("no finish toast", since.subList(before, since.size()).stream().noneMatch(d -> d instanceof PracticeGuideToastDetailDialog));
    }

    /** After the course, 邀请's 活动规则 opens and closes; 领取 takes the member's team cash, shows its amount and is not offered again. */
    @Test
    public void teamCashIsTakenOnce() {
        server.put("courses", JSONObject.parseObject("{id:9004,productCode:'C9004',courseCode:'C9004',phaseType:'1083002',courseType:1039011}"));
        server.put("practiceGames", JSONObject.parseObject("{id:9400,productCode:'C9004',phaseId:94,courseStatus:4,inviteCount:3,"
                + "bottomList:[{code:'1086001'},{code:'1086005'}],levelList:[{levelId:91,levelIndex:1,levelTitle:'第一关 认识钱'}]}"));
        server.put("practiceInvites", JSONObject.parseObject("{phaseId:94,currentUser:{userCode:'U1001',receiveAmount:'12.5',isTeamHeader:1},"
                + "teamUser:{nickName:'理财小编',inviteCount:3,rankNum:2},inviteUserList:[{nickName:'小明',starCount:15}],inviteConfig:{activityRule:'三人成队'}}"));
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TRAIN_PRACTICE.getCode(), "C9004", "");
        OneYuanPracticeCampActivity a = follow(OneYuanPracticeCampActivity.class);
        waitShown(a, "第一关 认识钱");
        tapRow(a.findViewById(R.id.rv_func), 1);
        Dialog invite = dialogShowing("理财小编的学习小队");
        tapShown(invite.getWindow().getDecorView(), "活动规则");
        // The one-slot array lets the lambda keep the dialog it found, for the taps after the
        // wait.
        Dialog[] rule = new Dialog[1];
        assertTrue(waitUntil(() -> (rule[0] = showing(d -> d instanceof PracticeNavInviteRewardRuleDialog)) != null, 8000));
        // Tapping bg_view, the rule dialog's backdrop, must close it.
        tapView(rule[0].findViewById(R.id.bg_view));
        assertTrue(waitUntil(() -> !rule[0].isShowing(), 8000));
        tapShown(invite.getWindow().getDecorView(), "领取");
        // receiveAmount '12.5' must show both in the red-packet dialog and in the invite dialog's
        // taken line.
        dialogShowing("哇噻，获得12.5元现金红包！");
        assertShows(invite.getWindow().getDecorView(), "已领取￥12.5元现金红包");
        // findShown returning null means the 领取 button is gone once the cash is taken.
        assertNull(findShown(invite.getWindow().getDecorView(), "领取"));
    }

    /** Before the course ends, 邀请 shows the member's team also while no invite reward is set up. */
    @Test
    public void inviteTeamShowsWithoutRewardConfig() {
        server.put("courses", JSONObject.parseObject("{id:9005,productCode:'C9005',courseCode:'C9005',phaseType:'1083002',courseType:1039011}"));
        server.put("practiceGames", JSONObject.parseObject("{id:9500,productCode:'C9005',phaseId:95,courseStatus:2,"
                + "bottomList:[{code:'1086001'},{code:'1086005'}],levelList:[{levelId:91,levelIndex:1,levelTitle:'第一关 认识钱'}]}"));
        // This invite record has no inviteConfig, which is the case under test.
        server.put("practiceInvites", JSONObject.parseObject("{phaseId:95,currentUser:{userCode:'U1001',isTeamHeader:1},"
                + "teamUser:{nickName:'理财小编',inviteCount:1},inviteUserList:[{nickName:'小明'}]}"));
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TRAIN_PRACTICE.getCode(), "C9005", "");
        OneYuanPracticeCampActivity a = follow(OneYuanPracticeCampActivity.class);
        waitShown(a, "第一关 认识钱");
        // Closing the bubble over tab 1 clears the bar before its second tab is tapped.
        closeNavBubble(a, 1);
        tapRow(a.findViewById(R.id.rv_func), 1);
        assertShows(dialogShowing("理财小编的学习小队").getWindow().getDecorView(), "还差2人");
    }

    /** A bar served without 规则说明 and 联系班班 holds just its two tabs; the guide bubble stands over 课前导读, the
     *  first, which opens the guide. */
    @Test
    public void navBarHoldsOnlyServedTabs() {
        server.put("courses", JSONObject.parseObject("{id:9006,productCode:'C9006',courseCode:'C9006',phaseType:'1083002',courseType:1039011}"));
        // bottomList holds only 1086003 and 1086005, so the bar is expected to show exactly those
        // two tabs.
        server.put("practiceGames", JSONObject.parseObject("{id:9600,productCode:'C9006',phaseId:96,courseStatus:2,beforeReadCourseCode:'C1001',"
                + "bottomList:[{code:'1086003'},{code:'1086005'}],levelList:[{levelId:91,levelIndex:1,levelTitle:'第一关 认识钱'}]}"));
        server.put("practicalGuides", JSONObject.parseObject("{courseCode:'C1001',beforeReadCourse:{courseTitle:'开营前先读这篇'}}"));
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TRAIN_PRACTICE.getCode(), "C9006", "");
        OneYuanPracticeCampActivity a = follow(OneYuanPracticeCampActivity.class);
        waitShown(a, "第一关 认识钱");
        // With 1086003 first, the bubble must stand over tab 0.
        closeNavBubble(a, 0);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_func)).getChildCount());
        tapRow(a.findViewById(R.id.rv_func), 0);
        dialogShowing("开营前先读这篇");
    }

    /** Leaving the camp just as its levels come: the bar's bubble and hint, due half a second later, stay off the closed screen. */
    @Test
    public void campLeftAsItsLevelsCome() {
        camp();
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TRAIN_PRACTICE.getCode(), "C9001", "");
        // The controller is built here instead of taken from follow, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<OneYuanPracticeCampActivity> c = Robolectric.buildActivity(OneYuanPracticeCampActivity.class,
                started(OneYuanPracticeCampActivity.class)).setup();
        OneYuanPracticeCampActivity a = c.get();
        assertTrue(waitUntil(() -> shown(a).contains("第二关 记一笔账"), 10000)); // within the step of 100 ms that brought the levels
        tap(a.findViewById(R.id.view_back)); // a tap that lets no time pass
        // isFinishing is true right after the tap, before any queued task has run.
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // Running the main looper one second ahead executes the tasks due within it, including
        // those due after half a second. Any of them that throws against the destroyed screen
        // fails the test here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A course camp: course C9003 of phase type "course", two lessons, its 毕业啦 certificate last among the rewards. */
    private static OneYuanPracticeCampActivity openCourseCamp() {
        // Neither seeds nor signs in. Callers put the course camp records and sign in first.
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TRAIN_PRACTICE.getCode(), "C9003", "");
        OneYuanPracticeCampActivity a = follow(OneYuanPracticeCampActivity.class);
        waitShown(a, "毕业啦");
        return a;
    }

    /** The course camp's certificate is claimed only once every lesson is done; a lesson row's 去学习 opens it,
     *  and once it is done and its homework handed in, the row reads 已完成. */
    @Test
    public void courseCampCertificateNeedsAllLessonsDone() {
        server.put("courses", JSONObject.parseObject("{id:9003,productCode:'C9003',courseCode:'C9003',courseTitle:'记账实战营',"
                + "phaseType:'1083001',courseType:1039011}"));
        // Only I9302 has homework. Completing that lesson also needs a question record, as the
        // second opening shows.
        server.put("practicalCamps", JSONObject.parseObject("{courseCode:'C9003',courseTitle:'记账实战营',introduction:'两课学会记账',"
                + "certType:'1059009',courseItemList:[{itemCode:'I9301',stepIndex:1,courseItemTitle:'第1课 记下每一笔'},"
                + "{itemCode:'I9302',stepIndex:2,courseItemTitle:'第2课 看懂账本',hasHomework:1}]}"));
        for (int i = 1; i <= 2; i++) {
            server.put("lessons", JSONObject.parseObject("{id:930" + i + ",itemCode:'I930" + i + "',courseCode:'C9003',sortNumber:" + i + "}"));
        }
        // Only I9301 is marked completed, so one lesson is left at the first opening.
        server.put("progress", JSONObject.parseObject("{userCode:'U1001',itemCode:'I9301',isCompleted:1}"));
        signIn("U1001");
        OneYuanPracticeCampActivity a = openCourseCamp();
        assertTrue(shows(a, "两课学会记账"));
        tapShown(a, "毕业啦"); // a lesson left: nothing is claimed
        assertTrue(server.records("claims").stream().noneMatch(c -> "/course-phase-practical/receive-cert".equals(c.get("path"))));
        // 去学习 is shown only on the row of the lesson left, so it opens I9302.
        tapRow(a.getWindow().getDecorView(), "去学习");
        assertEquals("I9302", started(CourseItemActivity.class).getStringExtra("courseItemCode"));

        // These records complete the second lesson and hand in its homework, which the reopened
        // camp reads.
        server.put("progress", JSONObject.parseObject("{userCode:'U1001',itemCode:'I9302',isCompleted:1}"));
        server.put("questionRecords", JSONObject.parseObject("{userCode:'U1001',itemId:9302}"));
        OneYuanPracticeCampActivity b = openCourseCamp();
        View rows = b.getWindow().getDecorView();
        // Both rows must read exactly 已完成, so the exact-match count is 2.
        assertTrue(texts(rows).toString(), waitUntil(() -> texts(rows).stream().filter("已完成"::equals).count() == 2, 10000));
        tapShown(b, "毕业啦");
        assertTrue(waitUntil(() -> server.records("claims").stream().anyMatch(c -> "/course-phase-practical/receive-cert".equals(c.get("path"))
                && "C9003".equals(c.get("courseCode"))), 8000));
        assertTrue(waitUntil(() -> showing(d -> d instanceof PracticeCertShareDialog) != null, 8000));
        Dialog cert = showing(d -> d instanceof PracticeCertShareDialog);
        // The share dialog is closed before the third opening, so the next wait finds the newly
        // shown one.
        tapView(cert.findViewById(com.brironex.prod.app.R.id.tv_close));
        assertTrue(waitUntil(() -> !cert.isShowing(), 8000));

        OneYuanPracticeCampActivity c = openCourseCamp(); // claimed: the certificate opens its share, no second claim
        tapShown(c, "毕业啦");
        assertTrue(waitUntil(() -> showing(d -> d instanceof PracticeCertShareDialog) != null, 8000));
        // Exactly one certificate claim across the second and third openings: a claimed
        // certificate is not claimed again.
        assertEquals(1, server.records("claims").stream().filter(x -> "/course-phase-practical/receive-cert".equals(x.get("path"))).count());
    }

    /** A locked level's task only says so; an open level's lesson task opens that lesson. */
    @Test
    public void lockedLevelTaskStaysClosed() {
        OneYuanPracticeCampActivity a = openCamp();
        tapShown(a, "第二关 记一笔账");
        // The level dialog is opened for the locked level 2 of camp(), whose only task is 听第2课.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PracticeItemAudioDetailDialog, 8000));
        Dialog level = ShadowDialog.getLatestDialog();
        assertTrue(shows(level.getWindow().getDecorView(), "听第2课"));
        tapRow(level.findViewById(R.id.rv_task_list), 0);
        assertTrue("尚未解锁 not shown since the tap", shownSinceTap("尚未解锁"));
        // nextStarted returns null, so the task tap opened no screen.
        assertNull(nextStarted());
        // Dismissed so that the wait below can tell the new dialog from this one.
        level.dismiss();

        tapShown(a, "第一关 认识钱");
        // The wait's result is not asserted. If no new dialog comes, the text check on the next
        // dialog fails instead.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PracticeItemAudioDetailDialog
                && ShadowDialog.getLatestDialog() != level, 8000);
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(shows(open.getWindow().getDecorView(), "听第1课"));
        tapRow(open.findViewById(R.id.rv_task_list), 0);
        // Level 1's lesson task opens I1001, the productCode camp() gave level 1.
        assertEquals("I1001", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
    }

    /** A level's homework task, once submitted, reports back that the task is done. */
    @Test
    public void levelHomeworkTaskReportsFinish() {
        // The homework is seeded before the camp opens. The level record put after it replaces
        // level 91's task list with a homework task, and the tap reads it.
        homework();
        OneYuanPracticeCampActivity a = openCamp();
        server.put("practiceLevels", JSONObject.parseObject("{id:91,levelId:91,levelIndex:1,productType:'1012006',productCode:'I1001',"
                + "courseItemId:2201,phaseId:9,starCount:1,taskVoList:[{id:912,taskType:'1084002',taskTitle:'记账作业'}]}"));
        tapShown(a, "第一关 认识钱");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PracticeItemAudioDetailDialog, 8000));
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_task_list), 0);
        HomeWorkActivity h = follow(HomeWorkActivity.class);
        assertTrue(shows(h, "记账最重要的是？"));
        tapRow(h.findViewById(R.id.rv_homework_select), 0);
        // tv_next submits the picked answer. Submitting must show the task finish dialog.
        tapView(h.findViewById(com.brironex.prod.app.R.id.tv_next));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PracticeItemTaskFinishDialog, 8000));
    }

    /** Homework of lesson I1001 (id 2201): one single-choice question. */
    private static void homework() {
        // formItemJson is a JSON array kept as a string inside the record. correctAnswer [[0]]
        // marks the first option, 坚持. itemId 2201 is the id openHomework and the level record pass
        // as courseItemId.
        server.put("questions", JSONObject.parseObject("{id:501,itemId:2201,itemCode:'I1001',updateVersion:1,"
                + "formItemJson:\"[{questionName:'记账最重要的是？',fieldType:'radio',optionList:['坚持','换个好工具'],correctAnswer:[[0]]}]\"}"));
    }

    /**
     * Reaches the homework through push routing: a COMMENT target whose extras carry courseItemId
     * 2201 and phaseId 9. It returns once the question is shown.
     */
    private static HomeWorkActivity openHomework(String user) {
        homework();
        signIn(user);
        PushBean bean = new PushBean();
        bean.setTargetType(AppPageEnum.COMMENT.getCode());
        Map<String, String> extra = new HashMap<>();
        extra.put("courseItemId", "2201");
        extra.put("phaseId", "9");
        bean.setExtra(extra);
        AppPageEnum.gotoAppPage(screen(), bean);
        HomeWorkActivity a = follow(HomeWorkActivity.class);
        assertTrue(texts(a.getWindow().getDecorView()).toString(), shows(a, "记账最重要的是？"));
        return a;
    }

    /** The lesson's homework entry opens its homework; the picked answer is submitted and recorded, and its result shown. */
    @Test
    public void homeworkChoiceIsSubmitted() {
        homework();
        // The purchase record gives U1002 course C1001, which the lesson screen then opens with
        // its 课后作业 entry.
        server.put("purchases", JSONObject.parseObject("{userCode:'U1002',productCode:'C1001'}"));
        signIn("U1002");
        com.brironex.app.home.util.GotoUtil.gotoCourseItemActivity(screen(), "I1001");
        CourseItemActivity lesson = follow(CourseItemActivity.class);
        assertTrue(shows(lesson, "第1课 为什么要记账"));
        dismissGuides(lesson);
        tapShown(lesson, "课后作业");
        HomeWorkActivity a = follow(HomeWorkActivity.class);
        assertTrue(shows(a, "记账最重要的是？"));
        tapRow(a.findViewById(R.id.rv_homework_select), 0);
        assertTrue(shows(a, "提交"));
        tapView(a.findViewById(com.brironex.prod.app.R.id.tv_next));
        assertTrue(waitUntil(() -> server.records("questionRecords").stream().anyMatch(q -> "U1002".equals(q.get("userCode"))), 8000));
        JSONObject rec = server.records("questionRecords").stream().filter(q -> "U1002".equals(q.get("userCode"))).findFirst().get();
        // userAnswer[0] is 0, the index of the first option picked on the screen.
        assertEquals(0, JSONObject.parseArray(rec.getString("formSubmitJson")).getJSONObject(0).getJSONArray("userAnswer").getIntValue(0));
        assertTrue(shows(a, "1/1题"));
        // the result reads each question's title above its options
        int[] title = new int[2];
        int[] option = new int[2];
        View name = waitShown(a, "1.记账最重要的是？（单选）");
        name.getLocationInWindow(title);
        waitShown(a, "A. 坚持").getLocationInWindow(option);
        // The title's bottom must not pass the option's top. A title at y 200 that is 40 high ends
        // at 240, so the option must start at 240 or below.
        assertTrue(title[1] + name.getHeight() <= option[1]);
    }

    /** Picks a picture from the album that the screen has just opened, as a user does. */
    private static void pickPicture(Activity a) throws Exception {
        // Must follow the tap that opened the album. Otherwise getNextStartedActivityForResult has
        // nothing to return and this line throws.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("pic", ".png");
        // The file holds only the first four bytes of the PNG signature. It is not a full image.
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** A text question's 写回答 opens the answer dialog; 发布 with nothing typed stores nothing; an answer with a
     *  picture keeps the uploaded picture and shows under 我的回答. */
    @Test
    public void homeworkTextAnswerKeepsItsPicture() throws Exception {
        server.put("questions", JSONObject.parseObject("{id:503,itemId:2203,itemCode:'I2001',updateVersion:1,"
                + "textItemJson:\"[{questionName:'你每月能存下多少钱？'}]\"}"));
        signIn("U1001");
        HomeWorkActivity.launch(screen(), 2203L, 9L);
        HomeWorkActivity a = follow(HomeWorkActivity.class);
        assertTrue(shows(a, "你每月能存下多少钱？"));
        tapShown(a, "写回答");
        Dialog answer = showing(d -> d instanceof HomeWorkTextRecordDialog);
        assertNotNull(answer);
        pastFastClickGuard();
        tapView(answer.findViewById(com.brironex.prod.app.R.id.tv_submit)); // 发布 with nothing typed
        assertTrue("请输入文字评价 not shown since the tap", shownSinceTap("请输入文字评价"));
        // itemId goes through String.valueOf, so the check matches a numeric or a string id.
        assertTrue(server.records("questionRecords").stream().noneMatch(q -> "2203".equals(String.valueOf(q.get("itemId")))));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions are granted just before img_logo opens the album, and pickPicture
        // answers that request.
        tapView(answer.findViewById(com.brironex.prod.app.R.id.img_logo));
        pickPicture(a);
        ((EditText) answer.findViewById(com.brironex.prod.app.R.id.et_content)).setText("工资的两成");
        pastFastClickGuard();
        tapView(answer.findViewById(com.brironex.prod.app.R.id.tv_submit));
        assertTrue(waitUntil(() -> server.records("questionRecords").stream().anyMatch(q -> "工资的两成".equals(q.get("textSubmitJson"))), 10000));
        JSONObject rec = server.records("questionRecords").stream().filter(q -> "工资的两成".equals(q.get("textSubmitJson"))).findFirst().get();
        // The stored file's name is the part after the last '/'. For ".../abc.png" the lookup key
        // is "abc.png".
        String url = rec.getJSONArray("picList").getString(0);
        assertNotNull(server.file(url.substring(url.lastIndexOf('/') + 1)));
        View mine = a.findViewById(R.id.rv_homework2_record);
        assertTrue(shows(mine, "我的回答"));
        assertTrue(shows(mine, "工资的两成"));
    }

    /** A practical screenshot uploaded by finger shows under 我的作业, and the choice tab still shows its question. */
    @Test
    public void homeworkPracticalScreenshotIsShown() throws Exception {
        server.put("lessons", JSONObject.parseObject("{id:2204,itemCode:'I2002',courseCode:'C1002',courseItemTitle:'定投第2课 定投多少'}"));
        server.put("questions", JSONObject.parseObject("{id:504,itemId:2204,itemCode:'I2002',updateVersion:1,"
                + "formItemJson:\"[{questionName:'定投最看重什么？',fieldType:'radio',optionList:['坚持','择时'],correctAnswer:[[0]]}]\","
                + "practicalItemJson:\"[{questionTitle:'设一笔定投',questionName:'截图你的定投计划'}]\"}"));
        signIn("U1001");
        HomeWorkActivity.launch(screen(), 2204L, 9L);
        HomeWorkActivity a = follow(HomeWorkActivity.class);
        assertTrue(shows(a, "定投最看重什么？"));
        tapShown(a, "实操题");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The upload entry is tapped after the permissions are granted. The picture picked next
        // goes straight to a record for item 2204.
        tapShown(a, "上传实操截图  领取奖励");
        pastFastClickGuard();
        pickPicture(a);
        assertTrue(waitUntil(() -> server.records("questionRecords").stream().anyMatch(q -> "2204".equals(String.valueOf(q.get("itemId")))), 10000));
        waitShown(a, "我的作业");
        // Switching back to the choice tab must still show its question after the upload.
        tapShown(a, "选择题");
        waitShown(a, "1.定投最看重什么？（单选）");
    }

    /** With the question unanswered, submit sends nothing. */
    @Test
    public void unansweredHomeworkIsNotSubmitted() {
        // The user record is put here, since openHomework signs in with signIn and needs U1003 in
        // `server`.
        server.put("users", JSONObject.parseObject("{userCode:'U1003',nickName:'新同学'}"));
        HomeWorkActivity a = openHomework("U1003");
        tapView(a.findViewById(com.brironex.prod.app.R.id.tv_next));
        // The condition never holds, so this only lets 1500 ms pass for any request to reach
        // `server` before the check.
        waitUntil(() -> false, 1500);
        assertTrue(server.records("questionRecords").stream().noneMatch(q -> "U1003".equals(q.get("userCode"))));
    }

    /** A web page's certificate call shows the served certificate, and an unclaimed one is claimed. */
    @Test
    public void certificateIsShownAndClaimed() {
        server.put("certificates", JSONObject.parseObject("{code:'C1001',certType:'1059001',nickName:'理财小编',"
                + "certNo:'NO.20240001',completionDate:'2024-06-30',canReceive:true}"));
        signIn("U1001");
        // Reaches the certificate through the web-page bridge, as a page's script call would.
        new AndroidtoJs(screen()).gotoCertificateActivity("C1001");
        CertificateActivity a = follow(CertificateActivity.class);
        assertTrue(texts(a.getWindow().getDecorView()).toString(), shows(a, "NO.20240001"));
        // canReceive true makes the screen claim the certificate. The claim must name C1001.
        assertTrue(waitUntil(() -> server.records("claims").stream().anyMatch(c -> "/train/wealth/receive-cert".equals(c.get("path"))
                && "C1001".equals(c.get("code"))), 8000));
    }

    /** A message notice opens the product's board; an empty message is refused, one posted with a picture uploads it first. */
    @Test
    public void messageBoardPostUploadsPicture() throws Exception {
        server.put("messages", JSONObject.parseObject("{id:3101,messageCode:'M3101',productCode:'G1001',type:'1048001',"
                + "userCode:'U1002',content:'这本子纸很厚',createTime:'2024-06-09 21:00:00',likeCount:0}"));
        // One message plus eight from this loop give 9, the 共9条留言 the board must show. A posted
        // one makes 10.
        for (int i = 2; i <= 9; i++) { // a board longer than the screen
            server.put("messages", JSONObject.parseObject("{id:310" + i + ",productCode:'G1001',type:'1048001',userCode:'U1002',content:'留言" + i + "',createTime:'2024-06-0" + i + " 20:00:00'}"));
        }
        server.put("notices", JSONObject.parseObject("{userCode:'U1001',actionedUserCode:'U1002',type:'1047001',nickName:'小明',"
                + "targetType:'1051001',targetMessage:'这本子纸很厚',targetMessageProduct:'G1001',targetMessageType:'1048001',"
                + "isRead:0,createTime:'2024-06-09 21:00:00'}"));
        signIn("U1001");
        NoticeListByUserActivity.launch(screen(), "1047001");
        NoticeListByUserActivity notices = follow(NoticeListByUserActivity.class);
        assertTrue(shows(notices, "这本子纸很厚"));
        tapShown(notices, "这本子纸很厚");
        ProductMessageActivity a = follow(ProductMessageActivity.class);
        assertTrue(shows(a, "共9条留言"));
        View row = waitShown(a, "这本子纸很厚");
        // Climbs from the text to the view whose parent is the RecyclerView, that is, the row
        // itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A row must be under a third of the window's height, so several fit on the screen.
        assertTrue("a message row fits the screen (" + row.getHeight() + " px)", row.getHeight() < a.getWindow().getDecorView().getHeight() / 3);
        assertTrue("the avatar is small beside the message", row.findViewById(R.id.img_head).getWidth() < row.getWidth() / 4);

        tapView(a.findViewById(R.id.tv_send));
        Dialog post = ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tapView(post.findViewById(com.brironex.prod.app.R.id.img_logo));
        // The picker intent is answered with a PNG file, as in pickPicture, before any words are
        // typed.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("pic", ".png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        tapView(post.findViewById(com.brironex.prod.app.R.id.tv_submit)); // no words yet: refused, nothing is sent
        ((EditText) post.findViewById(com.brironex.prod.app.R.id.et_content)).setText("已下单，期待");
        tapView(post.findViewById(com.brironex.prod.app.R.id.tv_submit));

        assertTrue(waitUntil(() -> server.records("messages").stream().anyMatch(m -> "已下单，期待".equals(m.get("content"))), 10000));
        JSONObject saved = server.records("messages").stream().filter(m -> "已下单，期待".equals(m.get("content"))).findFirst().get();
        String url = saved.getJSONArray("picList").getString(0);
        // The posted message's picture URL must name a file that `server` stored, so the upload
        // comes before the message is saved.
        assertNotNull(server.file(url.substring(url.lastIndexOf('/') + 1)));
        assertTrue(shows(a, "共10条留言"));
        // Exactly one message by U1001: the refused empty submit sent nothing, and the second sent
        // once.
        assertEquals(1, server.records("messages").stream().filter(m -> "U1001".equals(m.get("userCode"))).count());
    }

    /** Finished homework's reward is claimed once; afterwards the entry opens the reward screen. */
    @Test
    public void homeworkRewardIsClaimedOnce() {
        server.put("questions", JSONObject.parseObject("{id:502,itemId:2202,itemCode:'I1002',updateVersion:1,hasReward:1,"
                + "formItemJson:\"[{questionName:'应急金放哪？',fieldType:'radio',optionList:['货基','股票'],correctAnswer:[[0]]}]\"}"));
        server.put("homeworkRewards", JSONObject.parseObject("{courseItemId:2202,phaseId:9,itemCode:'I1002',rewardTitle:'记账模板一份',"
                + "fileList:[{fileName:'记账模板.xlsx',filePath:'http://x/a.xlsx'}]}"));
        // A record already answers the question, so the homework reads as finished and offers its
        // reward.
        server.put("questionRecords", JSONObject.parseObject("{userCode:'U1001',itemId:'2202',updateVersion:'1',questionType:'1',"
                + "formSubmitJson:\"[{questionName:'应急金放哪？',fieldType:'radio',optionList:['货基','股票'],userAnswer:[0]}]\"}"));
        signIn("U1001");
        HomeWorkActivity.launch(screen(), 2202L, 9L);
        HomeWorkActivity a = follow(HomeWorkActivity.class);
        assertTrue(shows(a, "点我领取奖励"));
        tapView(a.findViewById(R.id.rl_work_reward));
        assertTrue(shows(a, "查看奖励"));
        // Exactly one claim for item 2202 after the first tap.
        assertEquals(1, server.records("claims").stream().filter(c -> "2202".equals(c.get("courseItemId"))).count());
        // The second tap opens the reward screen instead of claiming again.
        tapView(a.findViewById(R.id.rl_work_reward));
        HomeWorkRewardActivity r = follow(HomeWorkRewardActivity.class);
        assertTrue(shows(r, "记账模板.xlsx"));
        tapView(r.findViewById(R.id.iv_show_reward)); // 晒奖励
        HomeWorkRewardShareActivity share = follow(HomeWorkRewardShareActivity.class);
        assertTrue(shows(share, "记账模板.xlsx")); // the card to share holds the reward
        tapShown(share, "微信好友");
        // With no such app on the test device, the share row must show this hint.
        assertTrue("您还没有安装微信 not shown since the tap", shownSinceTap("您还没有安装微信"));
        tapShown(share, "保存图片");
        assertTrue("保存成功 not shown since the tap", shownSinceTap("保存成功"));
    }

    /** The progress screen's certificate stays locked until every formal lesson is done. */
    @Test
    public void certificateUnlocksWhenAllLessonsDone() {
        server.put("courses", JSONObject.parseObject("{id:9002,productCode:'C9002',courseCode:'C9002',courseTitle:'理财训练营',courseType:1039007}"));
        // The certificate can be received, so only the lessons' progress keeps it locked.
        server.put("certificates", JSONObject.parseObject("{code:'C9002',certType:'1059004',certNo:'NO.2',canReceive:true}"));
        for (int i = 1; i <= 2; i++) {
            server.put("lessons", JSONObject.parseObject("{id:920" + i + ",itemCode:'I920" + i + "',courseCode:'C9002',isFormal:1,sortNumber:" + i + "}"));
        }
        // Of the two formal lessons, only I9201 is completed at the first opening.
        server.put("progress", JSONObject.parseObject("{userCode:'U1001',itemCode:'I9201',isCompleted:1}"));
        signIn("U1001");
        CourseStudyProgressActivity.launch(screen(), "1059004", "C9002", 9L);
        CourseStudyProgressActivity a = follow(CourseStudyProgressActivity.class);
        assertTrue(waitUntil(() -> Boolean.TRUE.equals(field(a, "mIsCanClick")), 15000)); // the screen has taken the lessons and the certificate
        tapView(a.findViewById(R.id.ll_study_cert));
        assertTrue("还没有解锁此内容哦 not shown since the tap", shownSinceTap("还没有解锁此内容哦"));
        // nextStarted returns null, so the locked certificate opened no screen.
        assertNull(nextStarted());

        // Completing I9202 finishes every formal lesson. The reopened screen reads it, and the
        // certificate opens with code C9002.
        server.put("progress", JSONObject.parseObject("{userCode:'U1001',itemCode:'I9202',isCompleted:1}"));
        CourseStudyProgressActivity.launch(screen(), "1059004", "C9002", 9L);
        CourseStudyProgressActivity b = follow(CourseStudyProgressActivity.class);
        assertTrue(waitUntil(() -> Boolean.TRUE.equals(field(b, "mIsCanClick")), 15000)); // the screen has taken the lessons and the certificate
        tapView(b.findViewById(R.id.ll_study_cert));
        assertEquals("C9002", started(CertificateActivity.class).getStringExtra("code"));
    }
}
