package com.brironex.app.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brironex.app.AppTestCase;
import com.brironex.app.common.net.service.RemoteDataSource;
import com.brironex.app.common.utils.UserInfoController;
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
        UserUtils.logout();
        while (nextStarted() != null) {
            // drops screens started by earlier tests
        }
    }

    /** Stores a token the stand-in issued and loads the profile, as LoginActivity.onLoginSuccess does. */
    protected static void signIn(String userCode) {
        UserUtils.setToken(server.tokenFor(userCode));
        UserInfoController.Companion.getUserInfo((bean, msg) -> UserUtils.login(bean));
        waitUntil(UserUtils::isLogin, 5000);
    }

    /** Clicks, then lets ButterKnife's debounce pass. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class; returns its intent. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null && type.getName().equals(next[0].getComponent().getClassName()), 5000);
        if (next[0] == null || !type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", got " + next[0]);
        }
        return next[0];
    }

    /** Waits for the app to start a screen of the given class and starts it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }
}
