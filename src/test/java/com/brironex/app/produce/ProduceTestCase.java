/*
 * Base class for the product tests. signIn writes the user and a token the server issued straight
 * into UserUtils, with no request in between. A Before hook re-enables ButterKnife's click
 * debounce and empties the queue of started intents. The helpers start activities, pick started
 * intents by class, wait for text on screens or dialogs, and save screenshots. Native graphics
 * mode gives real drawing, which screenshot needs. Tests call signIn before main, and pause
 * between taps that the app would otherwise drop.
 */
package com.brironex.app.produce;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brironex.app.AppTestCase;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Sign-in and navigation helpers shared by the product tests; drawn natively, as a screen shows. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ProduceTestCase extends AppTestCase {

    /** Signs a stand-in user in as a finished login does: the user (VIP as the stand-in has it) and a token it issued. */
    static void signIn(String userCode, String mobile) {
        UserInfoBean user = new UserInfoBean();
        user.userCode = userCode;
        user.mobile = mobile;
        // isVip is copied from the server's user record, or 0 when there is no such user, so
        // VIP-only screens follow the record.
        user.isVip = server.records("users").stream().filter(u -> userCode.equals(u.getString("userCode")))
                .findFirst().map(u -> u.getIntValue("isVip")).orElse(0);
        // User and token are both set before any screen starts, so no profile request has to be
        // waited for.
        UserUtils.login(user);
        UserUtils.setToken(server.tokenFor(userCode));
    }

    @Before
    public void clicksEnabled() throws Exception {
        // ButterKnife's click debounce is static; a click left pending by an earlier test would
        // keep every bound view deaf.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private; setAccessible lets the test reset it.
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.set(null, true);
        // Also drops intents queued by earlier tests, so started sees only this test's screens.
        forgetStarted();
    }

    /** Waits for the app to start a screen of the given class, skipping others; returns its intent. */
    static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Each poll removes one intent; intents of other classes or without a component are
        // dropped, so the wait ends only on the wanted class.
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()), 15000);
        // Checked again because the wait may time out holding null or an intent of another class.
        if (next[0] == null || next[0].getComponent() == null || !type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return next[0];
    }

    /** Forgets the screens started so far. */
    static void forgetStarted() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** A user's taps lie apart: the app ignores a tap that follows another within 500 ms (FastClickUtils). */
    static void pause() {
        // The condition never holds, so the wait lasts the full 600 ms, 100 ms past the 500 ms
        // gap.
        waitUntil(() -> false, 600);
    }

    /** The main screen as the launcher starts it, with a VIP's guide closed. */
    static MainActivity main() {
        // An empty intent carries no extras, so MainActivity opens in its default state.
        MainActivity main = start(MainActivity.class, new Intent());
        closeVipGuide(main);
        return main;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity activity, String text, long timeoutMs) {
        return waitUntil(() -> texts(activity.getWindow().getDecorView()).contains(text), timeoutMs);
    }

    static boolean hintShown(String text) {
        return waitUntil(() -> {
            // Only the latest dialog is checked; an earlier dialog still open doesn't count.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && texts(d.getWindow().getDecorView()).contains(text);
        }, 8000);
    }

    /** Draws the window under target/NAME.png, to look at (needs native graphics). */
    static void screenshot(View root, String name) {
        // The bitmap matches the root view's size, so the root must be laid out: createBitmap
        // throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes into the target folder of the working directory, which must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // A failed write fails the test.
            throw new AssertionError(e);
        }
    }
}
