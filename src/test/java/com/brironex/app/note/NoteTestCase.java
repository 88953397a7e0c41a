package com.brironex.app.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.AppTestCase;
import com.brironex.app.R;
import com.brironex.app.note.bean.NoteVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.user.util.UserUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signs in as the app does after a login, and follows the screens the app starts. */
public abstract class NoteTestCase extends AppTestCase {

    @Before
    public void signedOut() {
        UserUtils.logout();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops screens started by earlier tests
        }
    }

    /** Stores a token the stand-in issued and loads the profile, as LoginActivity does. */
    protected static void signIn(String userCode) {
        UserUtils.setToken(server.tokenFor(userCode));
        UserInfoController.Companion.getUserInfo((bean, msg) -> UserUtils.login(bean));
        waitUntil(UserUtils::isLogin, 5000);
    }

    /** Waits for the app to start a screen of the given class and starts it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        }, 5000);
        if (next[0] == null) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    protected static boolean shows(Activity a, String text) {
        boolean shown = waitUntil(() -> texts(a.getWindow().getDecorView()).toString().contains(text), 8000);
        if (!shown) {
            System.out.println(a.getClass().getSimpleName() + " shows " + texts(a.getWindow().getDecorView()));
        }
        return shown;
    }

    /** Whether the screen's note list (R.id.rv) holds the served note. */
    protected static boolean lists(Activity a, String noteCode) {
        RecyclerView rv = a.findViewById(R.id.rv);
        return waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                .anyMatch(o -> o instanceof NoteVo && noteCode.equals(((NoteVo) o).noteCode)), 8000);
    }
}
