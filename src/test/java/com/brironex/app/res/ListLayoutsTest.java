/*
 * Opens the points centre for a signed-in user and checks that its list draws the served goods
 * rows and, after a tab switch, the task rows.
 */
package com.brironex.app.res;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brironex.app.user.UserTestCase;
import com.brironex.app.user.activity.PointsCenterActivity;
import com.brironex.app.user.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Lists get height inside their screens and draw the served rows. */
public class ListLayoutsTest extends UserTestCase {

    private static boolean shows(Activity a, String text) {
        // Joins every text in the window into one string and polls up to 15 s for the text within
        // it.
        return waitUntil(() -> texts(a.getWindow().getDecorView()).toString().contains(text), 15000);
    }

    @Test
    public void pointsCentreDrawsGoodsAndTaskRows() {
        signIn("U1001");
        // Sign-in completes asynchronously, so the launch waits until the user is logged in.
        assertTrue("signed in", waitUntil(UserUtils::isLogin, 15000));
        // launch needs a context to start from; a bare AppCompatActivity built here serves, and
        // follow picks up the activity it starts.
        PointsCenterActivity.Companion.launch(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        PointsCenterActivity a = follow(PointsCenterActivity.class);
        assertTrue(shows(a, "理财记账本"));
        // The second tab ("赚简饼") shows the task list.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(com.brironex.app.R.id.tab)).getChildAt(0);
        scrollTo(tabs.getChildAt(1)); // below the screen while the banner's band stays, until its (empty) answer comes
        tap(tabs.getChildAt(1));
        assertTrue(shows(a, "枚简饼"));
    }
}
