/*
 * Drives the note tab end to end against records each test puts on the server. One test finds a
 * seeded activity in the 活动 list, signs up and checks the sign-up record, then opens the
 * activity's map and its detail page and pages through its notes. The other test checks how a
 * repost with a topic reads on the 最新 list. activityList walks the view tree for the list backed
 * by NoteActivityQuickAdapter, and position finds a row by target code in that adapter's data, so
 * the waits rest on loaded data rather than on laid-out rows.
 */
package com.brironex.app.note;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.note.adapter.NoteActivityQuickAdapter;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.activity.ActivityMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Note jobs on records each test puts itself: what the screens show or store is computed from them. */
public class NoteRecordsTest extends NoteTestCase {

    /** The note tab's activity list (NoteActivityQuickAdapter). */
    private static RecyclerView activityList(View view) {
        // Depth-first search: a RecyclerView whose adapter is a NoteActivityQuickAdapter is
        // returned at once; otherwise each child of a ViewGroup is searched in order and the first
        // hit wins.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NoteActivityQuickAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView hit = activityList(((ViewGroup) view).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        // Null when no such list lies under the view; a leaf view that isn't the list ends here
        // too.
        return null;
    }

    /**
     * Returns the index in the adapter's data, not on screen, of the first row whose target code
     * equals activityCode, or -1 when there is none. The test's wait reads -1 as "not loaded yet".
     */
    private static int position(RecyclerView rv, String activityCode) {
        java.util.List<HomeBanner> rows = ((NoteActivityQuickAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            // Calling equals on activityCode keeps a row with a null target code from throwing.
            if (activityCode.equals(rows.get(i).getTargetCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The note tab's 活动 sub-tab lists the activity; signing up shows it joined and its map opens at its levels;
     * its detail page shows the activity's notes a page at a time, the next page on a pull up at the page's end.
     */
    @Test
    public void activityTabListsTheActivityAndSigningUpOpensItsMap() {
        // The user record must exist before signIn, which waits until the loaded profile carries
        // this user code.
        server.put("users", JSON.parseObject("{userCode:'U5501',nickName:'U5501'}"));
        signIn("U5501");
        server.put("activities", JSON.parseObject("{id:5501,activityCode:'ACT5501',productName:'30天存钱挑战',needTaskDay:30,"
                + "isFree:1,salesPrice:0,activityStartTime:'2024-01-01 00:00:00',activityEndTime:'2030-12-31 23:59:59',applyCount:2}"));
        // Two tasks on day 1 and one on day 2; the map assertions below expect this grouping to
        // read 1-2, 2-1 and (2/2).
        server.put("activityTasks", JSON.parseObject("{activityId:5501,taskDay:1,taskTopic:'存下第一笔钱',minWord:5}"));
        server.put("activityTasks", JSON.parseObject("{activityId:5501,taskDay:1,taskTopic:'记下存钱的理由',minWord:5}"));
        server.put("activityTasks", JSON.parseObject("{activityId:5501,taskDay:2,taskTopic:'定一个存钱目标',minWord:5}"));
        View tab = noteTab();
        tap(tab, "活动");
        RecyclerView rv = activityList(tab);
        // The list loads asynchronously, so position is re-read on each poll until the row's data
        // arrives.
        assertTrue(waitUntil(() -> position(rv, "ACT5501") >= 0, 8000));
        int at = position(rv, "ACT5501");
        // Scrolling by position makes the RecyclerView lay out a view for the row, which
        // findViewByPosition needs; a row off screen has no view.
        rv.scrollToPosition(at);
        waitUntil(() -> rv.getLayoutManager().findViewByPosition(at) != null, 2000);
        View row = rv.getLayoutManager().findViewByPosition(at);
        scrollTo(row);
        showing(row, "30天存钱挑战"); // once the 活动 page has slid in
        tap(row);
        ActivityApplyActivity apply = follow(ActivityApplyActivity.class);
        assertTrue(shows(apply, "立即报名"));
        tap(apply, "立即报名");
        // Checking the server's records proves the sign-up request reached it, not only that the
        // screen changed.
        assertTrue(waitUntil(() -> server.records("activityApplies").stream().anyMatch(a -> "U5501".equals(a.get("userCode"))), 5000));
        assertTrue(shows(apply, "邀请好友参与")); // the details reloaded after the sign-up
        ActivityDetailsActivity.launch(apply, "ACT5501"); // as the tab's row opens a joined activity
        ActivityMapActivity map = follow(ActivityMapActivity.class);
        assertTrue(shows(map, "30天存钱挑战"));
        // the map is filled past its rewards (an empty list for this activity) down to its bottom bar
        assertTrue(waitUntil(() -> map.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE, 5000));
        // its levels by day, as the stand-in groups the tasks: today's is day 1's second, open to view
        assertTrue(shows(map, "1-2") && shows(map, "2-1") && shows(map, "(2/2)"));
        waitShown(map, "查看任务");
        // 12 notes of the activity, ranked by likes: the app asks for pages of the stand-in's 10, the last comes on a later one
        for (int i = 1; i <= 12; i++) {
            // Codes run from N5511 to N5522 and likes fall from 19 to 8, so note 1 ranks first and
            // note 12 last. With pages of 10, notes 11 and 12 can appear only after a second page
            // is requested.
            server.put("notes", JSON.parseObject("{noteCode:'N55" + (10 + i) + "',userCode:'U5501',type:'1045001',isPublic:1,"
                    + "description:'{\"text\":\"存钱笔记" + i + "\"}',relationActivityCode:'ACT5501',likeCount:" + (20 - i) + "}"));
        }
        // nothing in the app starts the detail page (its launch opens the map): started as launch fills its intent
        ActivityDetailsActivity details = Robolectric.buildActivity(ActivityDetailsActivity.class,
                new Intent(apply, ActivityDetailsActivity.class).putExtra("activityCode", "ACT5501")).setup().get();
        // Note 2 is used because "存钱笔记1" would also match notes 10 to 12, which sit on the second
        // page and would pass too early.
        showing(details, "存钱笔记2"); // the first page
        View page = details.findViewById(R.id.sv_text);
        // Swipes until the scroll view can't move further down, capped at 40 so a page that never
        // ends fails below instead of looping.
        for (int i = 0; i < 40 && page.canScrollVertically(1); i++) {
            swipeUp(page); // down to the page's end
        }
        // At the end, one more upward swipe is the pull that asks for the next page.
        swipeUp(page); // and a pull up there
        // Note 12 ranks last by likes, so finding it proves the second page arrived.
        View next = showing(details, "存钱笔记12");
        scrollTo(next);
        // getGlobalVisibleRect is true only when part of the view lies on screen after the scroll.
        assertTrue(next.getGlobalVisibleRect(new Rect()));
    }

    /** The newest note, a repost with a topic, shows its own words before the reposted chain. */
    @Test
    public void repostWithATopicShowsItsOwnWords() {
        // The nickname is what the feed shows as the poster.
        server.put("users", JSON.parseObject("{userCode:'U5601',nickName:'存钱小白'}"));
        // The note has an originalNoteId and a topic, and its text puts the poster's own words
        // ahead of the //@ chain.
        server.put("notes", JSON.parseObject("{id:5601,noteCode:'N5601',userCode:'U5601',type:'1045002',isPublic:1,"
                + "description:'{\"text\":\"同感 //@理财小编 记账第一周，发现外卖花得最多。\"}',originalNoteId:2901,"
                + "topicCode:'T1001',topicList:[{topicCode:'T1001',topicTitle:'我的记账日常'}],createTime:'2030-01-01 00:00:00'}"));
        signIn("U1002");
        View tab = noteTab();
        tapShowing(tab, "最新");
        // The row must show the topic title between # marks, then the poster's own words.
        showing(tab, "#我的记账日常# 同感");
    }
}
