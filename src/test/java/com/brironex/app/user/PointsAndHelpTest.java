package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.user.activity.FeedbackEditActivity;
import com.brironex.app.user.activity.HelpCenterActivity;
import com.brironex.app.user.activity.PointsCenterActivity;
import com.brironex.app.user.activity.PointsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** U11 the points centre (daily sign-in, a goods detail) and U17 the help centre and the feedback editor, opened by taps. */
public class PointsAndHelpTest extends UserTestCase {

    @Test
    public void pointsCentreSignsInForTodayAndOpensAGoods() throws Exception {
        signIn("U1001");
        tapMeRow(meTab(), "我的积分");
        PointsCenterActivity centre = follow(PointsCenterActivity.class);
        assertTrue(showing(centre, "今日已签到"));
        pastFastClickGuard(); // the goods open only past FastClickUtils' guard
        tapRow(centre, "理财记账本");
        PointsDetailActivity detail = follow(PointsDetailActivity.class);
        assertTrue(showing(detail, "理财记账本"));
    }

    @Test
    public void helpCentreShowsTheServedDocuments() {
        signIn("U1001");
        tapMeRow(meTab(), "帮助与客服");
        assertTrue(showing(follow(HelpCenterActivity.class), "收不到验证码怎么办"));
    }

    /** The editor's add cell opens the system picker; the picked picture joins the grid. */
    @Test
    public void feedbackTakesAPickedPicture() throws Exception {
        signIn("U1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapRow(settings(), "意见反馈");
        FeedbackEditActivity editor = follow(FeedbackEditActivity.class);
        tap(editor.findViewById(R.id.rv_nine_grid).findViewById(R.id.img_logo));
        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TextView count = editor.findViewById(R.id.tv_image_count);
        assertTrue(count.getText().toString(), waitUntil(() -> "1/9".equals(count.getText().toString()), LONG));
    }
}
