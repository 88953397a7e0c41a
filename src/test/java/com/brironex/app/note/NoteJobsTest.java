/*
 * Runs each note-tab job as taps on real screens, with the server seeded by NoteTestCase and by
 * the tests themselves. Private helpers wrap recurring steps: served polls the server's records
 * for a field value, send paces the 发布 tap past the fast-click window, dialog reads the latest
 * dialog, share opens the share sheet, and detail opens the seeded note. Outcomes are checked as
 * records reaching the server or as screens started, found with follow.
 */
package com.brironex.app.note;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.ActivityInfoActivity;
import com.brironex.app.note.activity.ActivityMapActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.NoteFollowUserActivity;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.note.activity.NoteTopicListActivity;
import com.brironex.app.note.activity.NoticeActivity;
import com.brironex.app.note.activity.NoticeListByUserActivity;
import com.brironex.app.note.activity.PopTopicActivity;
import com.brironex.app.note.activity.SendActivityNoteActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.activity.UserNoteActivity;
import com.brironex.app.note.dialog.ActRewardDialog;
import com.brironex.app.user.activity.ComplaintEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** Each job from the note tab, step by step as a finger taps, against the stand-in. */
public class NoteJobsTest extends NoteTestCase {
    /**
     * The seeded note's text, used to find its card and to check that the detail page shows it.
     */
    private static final String NOTE = "记账第一周，发现外卖花得最多。";

    /**
     * String.valueOf compares every field as text, so numbers and codes match by substring, and a
     * missing field reads as "null".
     */
    private static boolean served(String kind, String key, String value) {
        return waitUntil(() -> server.records(kind).stream().anyMatch(r -> String.valueOf(r.get(key)).contains(value)), 8000);
    }

    /** Taps the title bar's 发布 (FastClickUtils lets a send through only 500 ms after the last one). */
    private static void send(View root) throws InterruptedException {
        // 600 ms leaves room past FastClickUtils' 500 ms window since the last send.
        Thread.sleep(600);
        tapShowing(root, "发布");
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the title bar's 分享: the share sheet shows. */
    private static Dialog share(Activity a) {
        tapShowing(a, "分享");
        // The sheet counts as open only when the latest dialog is a ShareDialog that is showing.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing(), 8000));
        return ShadowDialog.getLatestDialog();
    }

    /** From the note tab, a tap on the note's comment count opens the note. */
    private NoteDetailActivity detail() {
        signIn("U1002");
        // The text view sits two levels below the card, and the card holds the comment-count
        // control.
        View card = (View) showing(noteTab(), NOTE).getParent().getParent();
        scrollTo(card.findViewById(R.id.ll_msg));
        tap(card.findViewById(R.id.ll_msg));
        NoteDetailActivity a = follow(NoteDetailActivity.class);
        showing(a, NOTE);
        return a;
    }

    @Test
    public void noteTabShowsTheCommunity() {
        signIn("U1002");
        View tab = noteTab();
        showing(tab, NOTE);
        showing(tab, "我的记账日常");
        tapShowing(tab, "最新");
        showing(tab, NOTE);
    }

    @Test
    public void likeAndCommentANote() throws Exception {
        NoteDetailActivity a = detail();
        // The like goes to the server; the check below polls for its record rather than trusting
        // the screen.
        tap(a.findViewById(R.id.ll_like));
        assertTrue(served("likes", "target", "2901"));
        tapShowing(a, "写评论");
        ((EditText) dialog().findViewById(R.id.aet_replay)).setText("我也是");
        send(dialog());
        assertTrue(served("messages", "content", "我也是"));
        // the app hints 评论成功 once its answer comes: then no hint shows over the sheet 更多 opens
        assertTrue(shownSinceTap("评论成功"));
        // 更多 is looked up inside the title bar, so a 更多 elsewhere on the page cannot match.
        tapShowing(a.findViewById(R.id.titlebar), "更多");
        tapShowing(dialog(), "举报");
        follow(ComplaintEditActivity.class);
    }

    @Test
    public void postANoteWithATopic() throws Exception {
        signIn("U1002");
        tap(noteTab().findViewById(R.id.img_send));
        SendNoteActivity a = follow(SendNoteActivity.class);
        tapShowing(a, "话题");
        PopTopicActivity pick = follow(PopTopicActivity.class);
        // Picking the topic finishes the picker with its result set.
        tapShowing(pick, "我的记账日常");
        // the system hands the picker's result back to the editor
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        ((EditText) a.findViewById(R.id.view_ed_note_des)).getText().append("今天记了三笔账");
        send(a.getWindow().getDecorView());
        assertTrue(served("notes", "description", "今天记了三笔账"));
        // Beyond the text, the stored note must carry the picked topic's code, T1001.
        assertTrue(server.records("notes").stream().anyMatch(n -> String.valueOf(n.get("description"))
                .contains("今天记了三笔账") && "T1001".equals(n.get("topicCode"))));
    }

    @Test
    public void repostANoteWithAComment() throws Exception {
        NoteDetailActivity a = detail();
        tapShowing(a, "转发");
        tapShowing(dialog(), "转发同时评论");
        SendRelayNoteActivity relay = follow(SendRelayNoteActivity.class);
        ((EditText) relay.findViewById(R.id.aet_replay)).setText("同感");
        send(relay.getWindow().getDecorView());
        // The repost is stored as a note whose forwardId points at the original.
        assertTrue(served("notes", "forwardId", "2901"));
    }

    @Test
    public void followAUserFromTheirNotePage() {
        signIn("U1002");
        tapShowing(noteTab(), "理财小编");
        UserNoteActivity a = follow(UserNoteActivity.class);
        // The user's page lists their note N1001.
        assertTrue(lists(a, "N1001"));
        tap(a.findViewById(R.id.tv_follow));
        // The follow is stored against U1001, the author whose page is open.
        assertTrue(served("follows", "followedUserCode", "U1001"));
        tapShowing(a, "粉丝");
        follow(NoteFollowUserActivity.class);
    }

    @Test
    public void topicShowsItsNotes() {
        signIn("U1002");
        tapShowing(noteTab(), "更多");
        NoteTopicListActivity list = follow(NoteTopicListActivity.class);
        tapShowing(list, "我的记账日常");
        NoteTopicInfoActivity a = follow(NoteTopicInfoActivity.class);
        // the topic's own header: 分享 shares nothing before the topic has come (its notes show its name too)
        showing(a.findViewById(R.id.tv_title), "我的记账日常");
        assertTrue(lists(a, "N1001"));
        share(a);
    }

    @Test
    public void noticeCentreListsLikes() {
        // A like notice addressed to U1001 from U1002, built up field by field; the type codes are
        // taken as served.
        Map<String, Object> notice = new HashMap<>();
        notice.put("userCode", "U1001");
        notice.put("actionedUserCode", "U1002");
        notice.put("nickName", "小明");
        notice.put("type", "1047002");
        notice.put("targetType", "1051002");
        notice.put("targetCode", "N1001");
        notice.put("noteDesc", NOTE);
        notice.put("isRead", 0);
        server.put("notices", notice);
        // Signing in as the notice's addressee makes it appear in their notice centre.
        signIn("U1001");
        tap(noteTab().findViewById(R.id.home_message));
        tapShowing(follow(NoticeActivity.class), "赞我的");
        NoticeListByUserActivity likes = follow(NoticeListByUserActivity.class);
        showing(likes, "小明");
        tapShowing(likes, NOTE);
        follow(NoteDetailActivity.class);
    }

    @Test
    public void signUpForAFreeActivity() {
        signIn("U1002");
        View tab = noteTab();
        tapShowing(tab, "活动");
        tapShowing(tab, "21天记账打卡");
        ActivityApplyActivity a = follow(ActivityApplyActivity.class);
        tapShowing(a, "立即报名");
        // Signing up is proved by an activityApplies record for the user.
        assertTrue(served("activityApplies", "userCode", "U1002"));
    }

    /** A joined activity, checked in yesterday on day 1: its map offers day 1's reward and day 2's task. */
    @Test
    public void checkInOnTheMapAndClaimAReward() throws Exception {
        // Two rewards: 6631 needs 14 days, while 6632 needs 1 day, so only 6632 is claimable after
        // yesterday's check-in.
        server.put("activities", JSON.parseObject("{id:6601,activityCode:'ACT6601',productName:'14天存钱打卡',shortName:'存钱打卡',"
                + "needTaskDay:14,isFree:1,activityStartTime:'2024-01-01 00:00:00',activityEndTime:'2030-12-31 23:59:59',"
                + "activityRewardList:[{id:6631,taskDay:14,taskDayDesc:'打卡14天',rewardType:'1101002',rewardValueDesc:'存钱达人勋章'},"
                + "{id:6632,taskDay:1,taskDayDesc:'打卡1天',rewardType:'1101001',productType:'1012005',productName:'7天会员',rewardValueDesc:'7天会员'}]}"));
        server.put("activityTasks", JSON.parseObject("{activityId:6601,taskDay:1,taskTopic:'记下存钱的理由',minWord:5}"));
        server.put("activityTasks", JSON.parseObject("{activityId:6601,taskDay:2,taskTopic:'定一个存钱目标',minWord:5}"));
        server.put("activityApplies", JSON.parseObject("{userCode:'U1002',activityCode:'ACT6601'}"));
        // Yesterday's day-1 sign makes day 2 today's task, the one the map shows first.
        server.put("activitySigns", JSON.parseObject("{userCode:'U1002',activityCode:'ACT6601',taskDay:1,date:'"
                + LocalDate.now().minusDays(1) + "'}"));
        signIn("U1002");
        View tab = noteTab();
        tapShowing(tab, "活动");
        tapShowing(tab, "14天存钱打卡");
        ActivityMapActivity map = follow(ActivityMapActivity.class);
        showing(map, "定一个存钱目标");
        // the map reads up from day 1 at its foot (the code's reversed list): day 2's row above day 1's
        RecyclerView rv = map.findViewById(R.id.rv);
        // Position 0 is day 1 at the foot of the reversed list, and the smooth scroll brings it
        // into view.
        rv.smoothScrollToPosition(0); // a swipe down to the map's foot, past today's day 2
        View day1 = (View) showing(rv, "1-1").getParent();
        View day2 = (View) showing(rv, "2-1").getParent();
        int[] at1 = new int[2];
        int[] at2 = new int[2];
        day1.getLocationInWindow(at1);
        day2.getLocationInWindow(at2);
        // Vertical centres are compared, so day 2's row must sit higher than day 1's.
        assertTrue("day 2 at " + at2[1] + " above day 1 at " + at1[1], at2[1] + day2.getHeight() / 2 < at1[1] + day1.getHeight() / 2);
        scrollTo(day1.findViewById(R.id.img_logo));
        // Tapping a day's icon shows that day's task topic in the bottom bar.
        tap(day1.findViewById(R.id.img_logo));
        showing(map.findViewById(R.id.tv_bottom_title), "记下存钱的理由");
        scrollTo(day2.findViewById(R.id.img_logo));
        tap(day2.findViewById(R.id.img_logo));
        showing(map.findViewById(R.id.tv_bottom_title), "定一个存钱目标");
        tap(map, "奖励");
        View rewards = dialog();
        tap(waitShown(rewards, "领取"));
        // The claim is stored for reward 6632, the day-1 reward.
        assertTrue(served("claims", "rewardId", "6632"));
        waitShown(rewards, "已领取");
        // the claimed membership shows in its dialog, which its close control closes
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ActRewardDialog, 8000));
        Dialog reward = ShadowDialog.getLatestDialog();
        showing(reward.getWindow().getDecorView(), "查看奖励");
        tap(reward.findViewById(R.id.img_close));
        assertTrue("the reward dialog is closed", !reward.isShowing());
        Dialog sheet = share(map);
        tap(sheet.getWindow().getDecorView(), "取消");
        assertTrue("the share sheet is closed", !sheet.isShowing());
        tapShowing(map, "查看任务");
        ActivityInfoActivity info = follow(ActivityInfoActivity.class);
        // 去打卡 shows from the start; the app gives it its listener once the task and the details have come
        assertTrue(waitUntil(info.findViewById(R.id.tv_bottom_clock)::hasOnClickListeners, 8000));
        tapShowing(info, "去打卡");
        SendActivityNoteActivity editor = follow(SendActivityNoteActivity.class);
        ((EditText) editor.findViewById(R.id.aet_replay)).setText("每月先存下工资的两成");
        send(editor.getWindow().getDecorView());
        // Sending the day-2 note stores a day-2 sign for this activity on the server.
        assertTrue(waitUntil(() -> server.records("activitySigns").stream().anyMatch(x -> "ACT6601".equals(x.get("activityCode"))
                && "2".equals(String.valueOf(x.get("taskDay")))), 8000));
    }
}
