/*
 * Checks the rules the note screens keep. A note written from a topic page carries the topic in
 * topicCode, while its saved text drops the #title# prefix the editor shows. Text typed into the
 * editor lands after that prefix. A paid activity sign-up creates an unpaid order and no sign-up
 * record. Each test signs in, launches a screen directly and uses follow to pick up the next
 * screen the app starts.
 */
package com.brironex.app.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.note.activity.SendNoteActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The rules the note jobs rest on: a topic travels apart from the text, paid sign-up stays unpaid. */
public class NoteRulesTest extends NoteTestCase {

    @Test
    public void topicPrefixIsSentAsTheNotesTopicNotInItsText() throws Exception {
        signIn("U1002");
        NoteTopicInfoActivity.launch(RuntimeEnvironment.getApplication(), "T1001");
        NoteTopicInfoActivity topic = follow(NoteTopicInfoActivity.class);
        // the topic's own header: the editor takes the topic only once it has come (its notes show its name too)
        showing(topic.findViewById(R.id.tv_title), "我的记账日常");
        // Tapping send on the topic page starts SendNoteActivity, which follow then builds from
        // the intent the app started.
        tap(topic.findViewById(R.id.img_send));
        SendNoteActivity a = follow(SendNoteActivity.class);
        EditText edit = a.findViewById(R.id.view_ed_note_des);
        // The editor opens prefilled with the topic title between # marks.
        assertTrue(edit.getText().toString().startsWith("#我的记账日常#"));
        edit.getText().append("周末没有点外卖");
        Thread.sleep(600); // FastClickUtils lets a send through only 500 ms after the last one
        tapShowing(a, "发布");
        // The description is a JSON string, so the wait matches the typed words against its raw
        // text.
        assertTrue(waitUntil(() -> server.records("notes").stream()
                .anyMatch(n -> String.valueOf(n.get("description")).contains("周末没有点外卖")), 8000));
        JSONObject note = server.records("notes").stream()
                .filter(n -> String.valueOf(n.get("description")).contains("周末没有点外卖")).findFirst().get();
        // After parsing the description and trimming its text, only the typed words remain, which
        // shows the #我的记账日常# prefix was left out of the saved text.
        assertEquals("周末没有点外卖", JSONObject.parseObject(note.getString("description")).getString("text").trim());
        // The topic travels in its own field instead.
        assertEquals("T1001", note.getString("topicCode"));
    }

    @Test
    public void textTypedAfterTheTopicFollowsIt() {
        signIn("U1002");
        NoteTopicInfoActivity.launch(RuntimeEnvironment.getApplication(), "T1001");
        NoteTopicInfoActivity topic = follow(NoteTopicInfoActivity.class);
        showing(topic.findViewById(R.id.tv_title), "我的记账日常");
        tap(topic.findViewById(R.id.img_send));
        EditText edit = follow(SendNoteActivity.class).findViewById(R.id.view_ed_note_des);
        // typed at the cursor, as a keyboard commits it
        edit.getText().replace(edit.getSelectionStart(), edit.getSelectionEnd(), "周末");
        assertEquals("#我的记账日常# 周末", edit.getText().toString());
    }

    @Test
    public void paidSignUpOpensPaymentAndStaysUnpaid() {
        // Copies the first activity record so the new one keeps its other fields; a new id and
        // code make it a distinct activity.
        Map<String, Object> act = new HashMap<>(server.records("activities").get(0));
        act.put("id", 2702);
        act.put("activityCode", "ACT2001");
        // salesPrice 990 with isFree 0 makes the activity paid; the button expected below reads
        // ¥9.90, so the price is counted in hundredths.
        act.put("salesPrice", 990);
        act.put("isFree", 0);
        server.put("activities", act);
        signIn("U1002");
        ActivityApplyActivity.launch(RuntimeEnvironment.getApplication(), "ACT2001");
        ActivityApplyActivity a = follow(ActivityApplyActivity.class);
        tapShowing(a, "¥9.90元 立即报名");
        // The sign-up tap must start PayActivity; follow fails otherwise.
        follow(PayActivity.class);
        // Opening payment already creates an order for the activity, with status NOT_PAY.
        assertTrue(server.records("orders").stream().anyMatch(o -> "ACT2001".equals(o.getString("productCode"))
                && "NOT_PAY".equals(o.getString("status"))));
        // No sign-up record exists for ACT2001, because joining waits on a payment the test never
        // makes.
        assertTrue(server.records("activityApplies").stream().noneMatch(x -> "ACT2001".equals(x.get("activityCode"))));
    }
}
