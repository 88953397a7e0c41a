package com.brironex.app.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.brironex.app.user.activity.HelpCenterActivity;
import com.brironex.app.user.activity.PointsCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** U11 the points centre (daily sign-in) and U17 the help centre, opened as the me tab's rows open them. */
public class PointsAndHelpTest extends UserTestCase {

    private static boolean shows(Activity a, String text) {
        return waitUntil(() -> texts(a.getWindow().getDecorView()).toString().contains(text), 8000);
    }

    private static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void pointsCentreSignsInForToday() {
        signIn("U1001");
        PointsCenterActivity.Companion.launch(host());
        assertTrue(shows(follow(PointsCenterActivity.class), "今日已签到"));
    }

    @Test
    public void helpCentreShowsTheServedDocuments() {
        signIn("U1001");
        HelpCenterActivity.Companion.launch(host());
        assertTrue(shows(follow(HelpCenterActivity.class), "收不到验证码怎么办"));
    }
}
