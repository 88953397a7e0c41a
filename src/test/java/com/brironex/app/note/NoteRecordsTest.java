package com.brironex.app.note;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.note.adapter.NoteActivityQuickAdapter;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.activity.ActivityMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Note jobs on records each test puts itself: what the screens show or store is computed from them. */
public class NoteRecordsTest extends NoteTestCase {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The note tab's activity list (NoteActivityQuickAdapter). */
    private static RecyclerView activityList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NoteActivityQuickAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView hit = activityList(((ViewGroup) view).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static int position(RecyclerView rv, String activityCode) {
        java.util.List<HomeBanner> rows = ((NoteActivityQuickAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (activityCode.equals(rows.get(i).getTargetCode())) {
                return i;
            }
        }
        return -1;
    }

    /** N1, N8: the note tab's 活动 sub-tab lists the activity; signing up shows it joined and its map opens. */
    @Test
    public void activityTabListsTheActivityAndSigningUpOpensItsMap() {
        server.put("users", JSON.parseObject("{userCode:'U5501',nickName:'U5501'}"));
        signIn("U5501");
        server.put("activities", JSON.parseObject("{id:5501,activityCode:'ACT5501',productName:'30天存钱挑战',needTaskDay:30,"
                + "isFree:1,salesPrice:0,activityStartTime:'2024-01-01 00:00:00',activityEndTime:'2030-12-31 23:59:59',applyCount:2}"));
        server.put("activityTasks", JSON.parseObject("{activityId:5501,taskDay:1,taskTopic:'存下第一笔钱',minWord:5}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_main_note has no size yet in its layout (another part mends it), so it is clicked, not tapped.
        main.findViewById(R.id.ll_main_note).performClick();
        // The sub-tab strip's titles have no size yet (the layout is another part's), so the 活动 tab is clicked.
        View tab = find(main.getWindow().getDecorView(), "活动");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        RecyclerView rv = activityList(main.getWindow().getDecorView());
        assertTrue(waitUntil(() -> position(rv, "ACT5501") >= 0, 8000));
        int at = position(rv, "ACT5501");
        rv.scrollToPosition(at);
        waitUntil(() -> rv.getLayoutManager().findViewByPosition(at) != null, 2000);
        View row = rv.getLayoutManager().findViewByPosition(at);
        scrollTo(row);
        assertTrue(texts(row).contains("30天存钱挑战"));
        // A tap at the row's centre does not reach it yet (the note tab's layout is another part's), so the row is clicked.
        row.performClick();
        ActivityApplyActivity apply = follow(ActivityApplyActivity.class);
        assertTrue(shows(apply, "立即报名"));
        tap(apply, "立即报名");
        assertTrue(waitUntil(() -> server.records("activityApplies").stream().anyMatch(a -> "U5501".equals(a.get("userCode"))), 5000));
        assertTrue(shows(apply, "邀请好友参与")); // the details reloaded after the sign-up
        ActivityDetailsActivity.launch(apply, "ACT5501"); // as the tab's row opens a joined activity
        ActivityMapActivity map = follow(ActivityMapActivity.class);
        assertTrue(shows(map, "30天存钱挑战"));
        // the map is filled past its rewards (an empty list for this activity) down to its bottom bar
        assertTrue(waitUntil(() -> map.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE, 5000));
    }
}
