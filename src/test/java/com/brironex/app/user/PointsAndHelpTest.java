/*
 * Walks the points centre and the help centre through taps from the me tab and settings, checking
 * both the drawn screens and the server's records afterwards. The points test depends on its
 * order: the sign made on the first visit changes the header and task counts seen on the second
 * visit, and the final exchange spends points earned by the sign and the share. Layout checks
 * compare global visible rectangles, so figures must not overlap and scrolled views must be wholly
 * visible. The feedback test hands the editor a picked file through a simulated activity result.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.activity.PayResultActivity;
import com.brironex.app.user.activity.FeedbackEditActivity;
import com.brironex.app.user.activity.FeedbackInfoActivity;
import com.brironex.app.user.activity.FeedbackListActivity;
import com.brironex.app.user.activity.HelpCenterActivity;
import com.brironex.app.user.activity.PointsCenterActivity;
import com.brironex.app.user.activity.PointsDetailActivity;
import com.brironex.app.user.dialog.DaySignShareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The points centre (daily sign-in, the day-sign share, the tasks, a goods detail) and the help centre, a
 * feedback's reply and the feedback editor, opened by taps.
 */
public class PointsAndHelpTest extends UserTestCase {

    /** A user of the test's own: the header's figures and the tasks' counts come from its own records. */
    @Test
    public void pointsCentreSignsInForTodayAndOpensAGoods() throws Exception {
        server.put("users", JSON.parseObject("{userCode:'U5211',nickName:'U5211',isPointsShow:1,points:120}"));
        signIn("U5211");
        MainActivity main = meTab();
        tapMeRow(main, "我的积分");
        PointsCenterActivity centre = follow(PointsCenterActivity.class);
        assertTrue(showing(centre, "今日已签到"));
        // the first sign: the daily 5 and the first sign's extra 10 on the user's 120
        View head = centre.findViewById(R.id.layout_head);
        // Each figure's rectangle is compared with every one found before it, so any overlap among
        // the five fails the test.
        List<Rect> seen = new ArrayList<>();
        for (String figure : new String[] {"135", "今日已签到", "+15", "日签", "每日首次分享日签 简饼+5"}) {
            Rect at = new Rect();
            // waitShown must find the figure, and getGlobalVisibleRect returns false when the view
            // is clipped entirely off screen.
            assertTrue(figure, waitShown(head, figure).getGlobalVisibleRect(at));
            for (Rect other : seen) {
                assertFalse(figure + " apart from the others", Rect.intersects(at, other));
            }
            seen.add(at);
        }
        // The share row opens the day-sign sheet, which must be both the latest dialog and still
        // showing.
        tapRow(head, "每日首次分享日签 简饼+5");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DaySignShareDialog
                && ShadowDialog.getLatestDialog().isShowing(), LONG));
        // the sheet shows its card above its controls; 保存图片 saves the card, sharing to WeChat closes it
        DaySignShareDialog sheet = (DaySignShareDialog) ShadowDialog.getLatestDialog();
        View card = sheet.findViewById(R.id.cons_layout);
        // Waits for the card to be laid out with a height before 保存图片 is tapped.
        assertTrue(waitUntil(() -> card.isShown() && card.getHeight() > 0, LONG));
        tap(sheet.getWindow().getDecorView(), "保存图片");
        assertTrue(shownSinceTap("保存成功"));
        assertTrue(sheet.isShowing());
        tap(sheet.findViewById(R.id.img_share_wechat));
        assertFalse(sheet.isShowing());
        tap(centre, "分享"); // the title bar's share
        // Any showing ShareDialog counts, whatever other dialogs are open.
        assertTrue(waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof ShareDialog && d.isShowing()), LONG));

        // the centre asks for its tasks beside today's sign, so they count the sign once it is opened again
        centre.onBackPressed();
        // The second visit is another tap soon after the earlier ones, so the click guard is
        // cleared again.
        pastFastClickGuard();
        tapMeRow(main, "我的积分");
        PointsCenterActivity again = follow(PointsCenterActivity.class);
        // Waiting for +15 also makes sure the header has loaded before the task tab is tapped.
        waitShown(again.findViewById(R.id.layout_head), "+15"); // today's sign, signed earlier today
        tapRow(again, "赚简饼");
        View taskList = again.findViewById(R.id.rv_task);
        assertTrue(waitUntil(() -> texts(taskList).toString().contains("每日签到（1/1）"), LONG));
        String tasks = texts(taskList).toString();
        // The share task must show its own count, and no field may print as null.
        assertTrue(tasks, tasks.contains("分享VIP早晚报（0/3）") && !tasks.contains("null"));

        tapRow(again, "花简饼");
        pastFastClickGuard(); // the goods open only past FastClickUtils' guard
        tapRow(again, "理财记账本");
        PointsDetailActivity detail = follow(PointsDetailActivity.class);
        assertTrue(showing(detail, "理财记账本"));

        // 立即兑换 opens the pay screen in 简饼 with no pay channel; 立即支付 takes the 100 off the user's 140 (the share's 5 on 135)
        tapRow(detail, "立即兑换");
        PayActivity pay = follow(PayActivity.class);
        waitShown(pay, "100简饼");
        // The whole window text is the failure message, so a failing run shows what was drawn
        // instead of 微信支付 being absent.
        assertTrue(texts(pay.getWindow().getDecorView()).toString(), findShown(pay.getWindow().getDecorView(), "微信支付") == null);
        pastFastClickGuard();
        tap(pay, "立即支付");
        PayResultActivity result = follow(PayResultActivity.class);
        assertTrue(showing(result, "您已兑换成功"));
        // 40 comes from 120 plus 15 for the first sign, plus 5 for the share, minus 100 for the
        // goods.
        assertEquals(40, server.records("users").stream().filter(u -> "U5211".equals(u.getString("userCode")))
                .findFirst().get().getIntValue("points"));
    }

    @Test
    public void helpCentreShowsTheServedDocumentsAndAFeedbacksReply() {
        signIn("U1001");
        // new String(new char[80]) gives 80 NUL characters, and each is replaced by an escaped
        // newline and a sentence; the JSON parser turns every \n into a line break, which makes
        // the reply long enough to push the status and date below the screen.
        server.put("feedback", JSON.parseObject("{userCode:'U1001',feedContent:'记账页打不开',feedImage:'[]',status:1,"
                + "remark:'已修复，请更新" + new String(new char[80]).replace("\0", "\\n更新后重启即可") + "',createTime:'2024-06-01 08:00:00'}"));
        tapMeRow(meTab(), "帮助与客服");
        HelpCenterActivity help = follow(HelpCenterActivity.class);
        assertTrue(showing(help, "收不到验证码怎么办"));
        tap(help, "我的反馈");
        FeedbackListActivity list = follow(FeedbackListActivity.class);
        assertTrue(showing(list, "我的反馈"));
        tapRow(list, "记账页打不开");
        FeedbackInfoActivity info = follow(FeedbackInfoActivity.class);
        assertTrue(showing(info, "已修复，请更新"));
        // below the long reply, its status and its date are reached by scrolling the page
        for (int id : new int[] {R.id.tv_status, R.id.tv_time}) {
            View view = info.findViewById(id);
            scrollTo(view);
            Rect seen = new Rect();
            // A view counts as reached only when its whole height is visible after scrolling, not
            // just a sliver of it.
            assertTrue(view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        }
    }

    /** The editor's add cell opens the system picker; the picked picture joins the grid. */
    @Test
    public void feedbackTakesAPickedPicture() throws Exception {
        signIn("U1001");
        // Both storage permissions are granted before the tap, so the picker intent is expected as
        // the next activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapRow(settings(), "意见反馈");
        FeedbackEditActivity editor = follow(FeedbackEditActivity.class);
        // With no picture picked yet, the grid's first img_logo is taken as the add cell.
        tap(editor.findViewById(R.id.rv_nine_grid).findViewById(R.id.img_logo));
        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        // A small temporary .png file is written so that the returned Uri points to a file that
        // exists.
        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        // Delivers RESULT_OK with the file's Uri as the picker's answer; the counter must then
        // read 1/9.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TextView count = editor.findViewById(R.id.tv_image_count);
        assertTrue(count.getText().toString(), waitUntil(() -> "1/9".equals(count.getText().toString()), LONG));
    }
}
