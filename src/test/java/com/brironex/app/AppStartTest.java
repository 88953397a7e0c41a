/*
 * Drives a cold start under Robolectric from end to end. It starts WelcomeActivity with a launcher
 * intent, accepts the privacy dialog, and checks that consent was stored and MainActivity was
 * requested. It then builds that activity itself and waits until the home tab shows a nav name
 * read back from the backend server's own records. Finally it taps the study tab while signed out
 * and expects LoginActivity. Rendering uses native graphics at a fixed 360x760dp, so the printed
 * texts and the saved PNG come out alike on each run.
 */
package com.brironex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.WelcomeActivity;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.GlobalUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start, as a launcher starts the app: the splash shows the privacy dialog; accepting it
 * records consent and leads to MainActivity, whose home tab shows what the stand-in served; signed
 * out, a tap on the study tab opens the login screen. Also
 * the README's start command: it prints the texts on screen and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherShowsPrivacyThenHomeTabWithServedContent() throws Exception {
        // A launcher-style intent, the same kind the home screen sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        print("WelcomeActivity", welcome);

        // The dialog appears only after asynchronous work, so the main looper is pumped for up to
        // 15 s until Robolectric reports a dialog.
        assertTrue("privacy dialog", waitUntil(() -> ShadowDialog.getLatestDialog() != null, 15000));
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("PrivacyDialog", privacy.getWindow().getDecorView());
        tap(privacy.findViewById(com.brironex.prod.app.R.id.tv_submit));
        // The privacy value must be positive once consent is recorded; zero means the tap did not
        // reach the accept button.
        assertTrue(GlobalUtils.getPrivacy() > 0);

        assertTrue("MainActivity started", waitUntil(
                () -> shadowOf(welcome).peekNextStartedActivity() != null, 15000));
        // Robolectric only records a started activity and does not run it, so the test takes the
        // intent and builds MainActivity from it below.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The expected text is taken from what the server actually holds: the navName of the first
        // pageNavList entry of the first "modules" record whose page is "home". get() throws if
        // the seed has no such record.
        String served = server.records("modules").stream()
                .filter(m -> "home".equals(m.getString("page")) && m.containsKey("pageNavList"))
                .findFirst().get().getJSONArray("pageNavList").getJSONObject(0).getString("navName");
        assertTrue("home tab shows the stand-in's content",
                waitUntil(() -> texts(main.getWindow().getDecorView()).toString().contains(served), 15000));
        print("MainActivity", main);
        // Taken once the served content is on screen, so the image shows real data rather than an
        // empty shell.
        screenshot(main, new File("target/start.png"));

        // The tab is found by its text inside main_tab, and the tap goes through hit-testing.
        // While signed out, a login screen is expected instead of a tab switch.
        tap(main.findViewById(com.brironex.prod.app.R.id.main_tab), "学习");
        assertTrue("login started", waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 15000));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    private static void print(String title, Activity activity) {
        print(title, activity.getWindow().getDecorView());
    }

    /**
     * Prints each visible, non-blank text on its own line under a title, as a readable log of
     * every screen reached.
     */
    private static void print(String title, View root) {
        List<String> texts = texts(root);
        System.out.println("== " + title + " ==");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has size 0, which createBitmap rejects, so
        // 1080x1920 is used in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Fails the test if the PNG was not written.
        assertNotNull(file.exists() ? file : null);
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
