/*
 * Shared steps for the user tests, built on AppTestCase. Before each test, signedOut clears static
 * state an earlier test leaves behind: the click debounce, the network singleton, the signed-in
 * user and any started screens not yet taken. Tests then call signIn, reach a screen through
 * meTab, settings or account, and take each screen the app starts with follow, which builds it
 * from the very intent the app sent. Every wait is bounded by LONG, so a screen that never appears
 * fails the test instead of hanging it.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brironex.app.AppTestCase;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.net.service.RemoteDataSource;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.fragment.UserFragment;
import com.brironex.app.user.activity.MySettingActivity;
import com.brironex.app.user.activity.UserAccountActivity;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Signs in as the app does after a login, and follows the screens the app starts. */
public abstract class UserTestCase extends AppTestCase {

    @Before
    public void signedOut() throws Exception {
        // ButterKnife's click debounce is static; a click left pending by an earlier test would
        // keep every bound view deaf.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The app builds RemoteDataSource once for its one host; each test class has its own
        // stand-in port, so it is built again for this one.
        Field instance = RemoteDataSource.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clears any user an earlier test signed in, so each test starts signed out.
        UserUtils.logout();
        // getNextStartedActivity removes the intent it returns, so looping until null empties the
        // queue. Without this, started could match a screen an earlier test opened.
        while (nextStarted() != null) {
            // drops screens started by earlier tests
        }
    }

    /** Stores a token the stand-in issued and loads the profile, as LoginActivity.onLoginSuccess does. */
    protected static void signIn(String userCode) {
        UserUtils.setToken(server.tokenFor(userCode));
        UserInfoController.Companion.getUserInfo((bean, msg) -> UserUtils.login(bean));
        // the token counts as signed in at once; the user's profile comes with the stand-in's answer
        assertTrue("signed in as " + userCode, waitUntil(() -> UserUtils.isLogin()
                && userCode.equals(UserUtils.getUser().userCode), LONG));
    }

    /** How long a test waits for the app's own state on a busy machine. */
    protected static final long LONG = 15000;

    /** The me tab: the main screen with its fifth bottom tab chosen. */
    protected static MainActivity meTab() {
        // Both run before the activity is built, since setup() takes it through create, start and
        // resume in one call.
        GlobalUtils.setPrivacy(UrlConfig.APP_VERSION_CODE);
        MyApplication.getApplication().initService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // A user looks at the home tab until it has loaded before going on.
        assertTrue("home tab loads", waitUntil(() -> texts(main.getWindow().getDecorView()).contains("全部课程"), LONG));
        closeVipGuide(main);
        tap(main.findViewById(R.id.main_tab), "我的");
        // The tab resumes once its page settles; only then does it decide on its one-time guide.
        assertTrue(waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UserFragment && f.isResumed()), LONG));
        // isShown is true only when the guide and all its parents are visible, so the tap is made
        // only while the guide is on screen.
        if (main.findViewById(R.id.rl_guide).isShown()) {
            tap(main, "知道了"); // the one-time guide over the tab
        }
        return main;
    }

    /**
     * Lets the wall-clock guard of FastClickUtils pass, as a user's pause between taps does: its last
     * guarded call (any screen's, answers still arriving included) lies more than 500 ms back.
     */
    protected static void pastFastClickGuard() throws Exception {
        // Reads the guard's private static timestamp. The 600 ms threshold leaves 100 ms beyond
        // the 500 ms guard, so with a last call at 1000 the wait ends once the clock passes 1600;
        // the lambda rethrows a reflection failure unchecked because it cannot throw a checked
        // one.
        Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        assertTrue(waitUntil(() -> {
            try {
                return System.currentTimeMillis() - last.getLong(null) > 600;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, LONG));
    }

    /** Me tab -> the header's settings icon. */
    protected static MySettingActivity settings() {
        tap(meTab().findViewById(R.id.img_setting));
        return follow(MySettingActivity.class);
    }

    /** Me tab -> settings -> account and security. */
    protected static UserAccountActivity account() {
        tapRow(settings(), "账号与安全");
        return follow(UserAccountActivity.class);
    }

    protected static void tapRow(Activity a, String text) {
        tapRow(a.getWindow().getDecorView(), text);
    }

    /** Taps a row of the me tab. */
    protected static void tapMeRow(MainActivity main, String text) {
        // Searching only under the tab's scroll view keeps a row from matching the same text on
        // another part of the screen.
        tapRow(main.findViewById(R.id.sv_user), text);
    }

    /** Pulls the list down by finger from its top and lets go, as a user refreshes it. */
    protected static void pull(View list) {
        View root = list.getRootView();
        int[] at = new int[2];
        // Window coordinates are what the root view dispatches. The finger lands at the middle of
        // the list, 10 px below its top, so a list at (0, 300) that is 1080 px wide is pressed at
        // (540, 310).
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms and 40 px apart, carry the finger 400 px down in 200 ms; the up comes
        // 20 ms later, where the last move ended.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 400, 0));
        // Runs the work the gesture posted to the main looper before the caller checks the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean showing(Activity a, String text) {
        // Matches a substring of the joined texts, and returns false instead of failing once LONG
        // has passed.
        return waitUntil(() -> texts(a.getWindow().getDecorView()).toString().contains(text), LONG);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class; returns its intent. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        // Each poll takes one intent off the queue, so screens of other classes started while
        // waiting are dropped.
        waitUntil(() -> (next[0] = nextStarted()) != null && type.getName().equals(next[0].getComponent().getClassName()), LONG);
        // Checked again because the wait's result is not used; the error names the last intent
        // taken, or null if none came.
        if (next[0] == null || !type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", got " + next[0]);
        }
        return next[0];
    }

    /** Waits for the app to start a screen of the given class and starts it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        // Built from the app's own intent, so the screen gets the extras the app put on it.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }
}
