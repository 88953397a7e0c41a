package com.brironex.app.note;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.activity.ActivityMapActivity;
import com.brironex.app.note.activity.NoteActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.note.activity.NoticeActivity;
import com.brironex.app.note.activity.NoticeListByUserActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.activity.UserNoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** N1-N8: each job from where the app opens it, against the stand-in. */
public class NoteJobsTest extends NoteTestCase {
    private static final String NOTE = "记账第一周，发现外卖花得最多。";

    private static boolean served(String kind, String key, String value) {
        return waitUntil(() -> server.records(kind).stream().anyMatch(r -> String.valueOf(r.get(key)).contains(value)), 8000);
    }

    /** The title bar's right action (send). */
    private static void send(Activity a) throws InterruptedException {
        Thread.sleep(600); // FastClickUtils lets a click through only 500 ms after the last one
        ((ViewGroup) a.findViewById(com.brironex.prod.app.R.id.titlebar)).getChildAt(2).performClick();
    }

    private NoteDetailActivity detail() {
        NoteDetailActivity.launch(RuntimeEnvironment.getApplication(), "N1001");
        NoteDetailActivity a = follow(NoteDetailActivity.class);
        assertTrue(shows(a, NOTE));
        return a;
    }

    @Test
    public void n1NoteTabShowsTheCommunity() {
        signIn("U1002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_note).performClick();
        assertTrue(shows(main, NOTE));
    }

    @Test
    public void n2LikeAndCommentANote() throws Exception {
        signIn("U1002");
        NoteDetailActivity a = detail();
        a.findViewById(R.id.ll_like).performClick();
        assertTrue(served("likes", "target", "2901"));
        a.findViewById(com.brironex.prod.app.R.id.tv_reply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.aet_replay)).setText("我也是");
        Thread.sleep(600);
        ((ViewGroup) input.findViewById(com.brironex.prod.app.R.id.titlebar)).getChildAt(2).performClick();
        assertTrue(served("messages", "content", "我也是"));
    }

    @Test
    public void n3PostANote() throws Exception {
        signIn("U1002");
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), "1043026", null, null);
        follow(NoteActivity.class).findViewById(R.id.img_send).performClick();
        SendNoteActivity a = follow(SendNoteActivity.class);
        ((EditText) a.findViewById(R.id.view_ed_note_des)).setText("今天记了三笔账");
        send(a);
        assertTrue(served("notes", "description", "今天记了三笔账"));
    }

    @Test
    public void n4RepostANoteWithAComment() throws Exception {
        signIn("U1002");
        detail().findViewById(R.id.ll_relay).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(com.brironex.prod.app.R.id.rv);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.getChildAt(0).performClick();
        SendRelayNoteActivity a = follow(SendRelayNoteActivity.class);
        ((EditText) a.findViewById(R.id.aet_replay)).setText("同感");
        send(a);
        assertTrue(served("notes", "forwardId", "2901"));
    }

    @Test
    public void n5FollowAUserFromTheirNotePage() {
        signIn("U1002");
        UserNoteActivity.launch(detail(), "U1001");
        UserNoteActivity a = follow(UserNoteActivity.class);
        assertTrue(shows(a, "理财小编") && lists(a, "N1001"));
        a.findViewById(R.id.tv_follow).performClick();
        assertTrue(served("follows", "followedUserCode", "U1001"));
    }

    @Test
    public void n6TopicShowsItsNotes() {
        signIn("U1002");
        NoteTopicInfoActivity.launch(RuntimeEnvironment.getApplication(), "T1001");
        NoteTopicInfoActivity a = follow(NoteTopicInfoActivity.class);
        assertTrue(shows(a, "我的记账日常") && lists(a, "N1001"));
    }

    @Test
    public void n7NoticeCentreListsLikes() {
        Map<String, Object> notice = new HashMap<>();
        notice.put("userCode", "U1001");
        notice.put("actionedUserCode", "U1002");
        notice.put("nickName", "小明");
        notice.put("type", "1047002");
        notice.put("isRead", 0);
        server.put("notices", notice);
        signIn("U1001");
        NoticeActivity.launch(RuntimeEnvironment.getApplication());
        NoticeActivity a = follow(NoticeActivity.class);
        a.findViewById(R.id.ll_like).performClick();
        assertTrue(shows(follow(NoticeListByUserActivity.class), "小明"));
    }

    @Test
    public void n8SignUpForAFreeActivity() {
        signIn("U1002");
        ActivityDetailsActivity.launch(RuntimeEnvironment.getApplication(), "ACT1001");
        follow(ActivityMapActivity.class);
        ActivityApplyActivity a = follow(ActivityApplyActivity.class);
        assertTrue(shows(a, "立即报名"));
        a.findViewById(R.id.tv_apply_submit).performClick();
        assertTrue(served("activityApplies", "userCode", "U1002"));
    }
}
