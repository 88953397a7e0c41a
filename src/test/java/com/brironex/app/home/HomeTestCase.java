/*
 * Shared base for the home tests: it resets static app state before each test and offers helpers
 * that follow started screens, wait for dialogs, sign in and pace taps. started consumes intents
 * from Robolectric's started-activity queue, and follow builds the matching activity from the
 * intent it finds. The timing helpers poll through waitUntil, so the app's asynchronous answers
 * arrive before a check runs.
 */
package com.brironex.app.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.brironex.app.AppTestCase;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.net.service.RemoteDataSource;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The home tests' start: consented and signed out, with the screens the app starts followed as it starts them. */
public abstract class HomeTestCase extends AppTestCase {

    /**
     * Runs before every test of every subclass, so each one starts from the same static state.
     */
    @Before
    public void consentedAndSignedOut() throws Exception {
        // ButterKnife's debounce and the one RemoteDataSource are static; each test class has its own port.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // ButterKnife's debounce flag is static and is cleared by a click, so it is set back in
        // case an earlier tap left it cleared.
        enabled.set(null, true);
        Field instance = RemoteDataSource.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Nulling the static singleton makes the next use build a RemoteDataSource afresh, pointed
        // at this class's port.
        instance.set(null, null);
        // Storing the current version code as the privacy value counts as consent, so the splash
        // does not ask.
        GlobalUtils.setPrivacy(UrlConfig.APP_VERSION_CODE);
        // Services are set up again after the data source was reset.
        MyApplication.getApplication().initService();
        // Every test starts signed out; tests that need a user call signIn.
        UserUtils.logout();
        // Drains the queue, so started and next see only screens this test starts.
        while (next() != null) {
            // drops screens started earlier
        }
    }

    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Every intent taken while searching is consumed, including ones for other screens, and the
     * last one seen goes into the failure message.
     */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        boolean ok = waitUntil(() -> (found[0] = next()) != null
                && type.getName().equals(found[0].getComponent().getClassName()), 15000);
        assertTrue("started " + type.getSimpleName() + ", got " + found[0], ok);
        return found[0];
    }

    protected static <T extends Activity> T follow(Class<T> type) {
        // The activity is built from the very intent the app started, so its extras reach it.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    protected static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** MainActivity as the app starts it, once its home tab shows the served nav grid and a VIP's guide is closed. */
    protected static MainActivity main() {
        // The loop allows two starts at most: on the second the grid must show or the assertion
        // fails.
        for (int start = 1; ; start++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            closeVipGuide(main);
            // The nav grid shows only when the shell has the product switch's answer (isShowProduct) before
            // the home modules come; else the app leaves it out, and a user opens the app again.
            if (waitUntil(() -> shown(main).contains("全部课程"), 15000) || start == 2) {
                assertTrue(shown(main), shown(main).contains("全部课程"));
                return main;
            }
        }
    }

    /** The latest dialog of the type that is showing, once one shows (the app shows its pop-ups on its own answers). */
    protected static Dialog shownDialog(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        // The last matching dialog in the shown list wins, which makes it the latest one showing.
        boolean ok = waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, 15000);
        assertTrue(type.getSimpleName() + " shows", ok);
        return found[0];
    }

    /** Signs in by the user's token; done once the app has stored that user's profile (isLogin holds on the token alone). */
    protected static void signIn(String userCode) {
        UserUtils.setToken(server.tokenFor(userCode));
        // The profile is fetched with the token and stored through login; the wait below then
        // checks the stored user's code.
        UserInfoController.Companion.getUserInfo((bean, msg) -> UserUtils.login(bean));
        assertTrue("signed in as " + userCode, waitUntil(() -> UserUtils.isLogin()
                && userCode.equals(UserUtils.getUser().userCode), 15000));
    }

    /** A user's taps lie apart: the app ignores a tap that follows another within 500 ms (FastClickUtils). */
    protected static void pause() {
        // The condition is never true, so this just waits the full 600 ms, past the 500 ms tap
        // window.
        waitUntil(() -> false, 600);
    }

    /**
     * Waits, as a user watches, until the scrolling view (or pager) has kept its offset for half a
     * second. The host draws no frames, so its animated scroll is stepped as a frame would step it.
     */
    protected static void settle(View scrolling) {
        long[] since = {SystemClock.uptimeMillis()};
        String[] last = {scrolling.getScrollX() + "," + scrolling.getScrollY()};
        waitUntil(() -> {
            // computeScroll advances a running scroller by one step, standing in for the frame
            // that would have done it.
            scrolling.computeScroll();
            if (!last[0].equals(scrolling.getScrollX() + "," + scrolling.getScrollY())) {
                last[0] = scrolling.getScrollX() + "," + scrolling.getScrollY();
                since[0] = SystemClock.uptimeMillis();
            }
            // The wait ends after 500 ms without offset change or after 5 s, and the result is
            // ignored, so a view still moving after 5 s is left as it is.
            return SystemClock.uptimeMillis() - since[0] >= 500;
        }, 5000);
    }
}
