/*
 * Base class for the note tests. Before each test it signs out and empties the queue of started
 * screens. signIn signs in through the same profile call the login screen uses, and follow builds
 * the named activity from the intent the app started. The view helpers search the live view tree
 * for shown, sized text, drawing a frame on each poll so pagers settle. noteTab opens
 * MainActivity, taps 笔记 and waits for the find page to fill, so later taps land on views that stay
 * put. Tests call signIn before screens that need a user, and follow after any action that starts
 * a screen.
 */
package com.brironex.app.note;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.AppTestCase;
import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.fragment.HomeNoteFragment;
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
        // Logging out first keeps the token and user of an earlier test from carrying over.
        UserUtils.logout();
        // Empties Robolectric's queue of started intents, so follow sees only the ones this test
        // causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops screens started by earlier tests
        }
    }

    /** Stores a token the stand-in issued and loads the profile, as LoginActivity does. */
    protected static void signIn(String userCode) {
        // The token comes from the server for this user, and the profile request that follows is
        // made with it.
        UserUtils.setToken(server.tokenFor(userCode));
        // The callback stores the loaded user through UserUtils.login; only then does getUser
        // carry the user code the wait below checks.
        UserInfoController.Companion.getUserInfo((bean, msg) -> UserUtils.login(bean));
        // the token counts as signed in at once; the user's profile comes with the stand-in's answer
        assertTrue("signed in as " + userCode, waitUntil(() -> UserUtils.isLogin()
                && userCode.equals(UserUtils.getUser().userCode), 15000));
    }

    /** Waits for the app to start a screen of the given class and starts it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        // Single-element arrays let the lambda record results that the method reads after the
        // wait.
        Intent[] next = new Intent[1];
        StringBuilder others = new StringBuilder();
        waitUntil(() -> {
            // Each poll takes one intent off the queue. Intents for other classes are consumed and
            // noted, so a screen started ahead of the awaited one is skipped for good.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            } else if (i != null) {
                others.append(' ').append(i.getComponent().getShortClassName());
            }
            return next[0] != null;
        }, 5000);
        // The failure message lists the classes that were started instead.
        if (next[0] == null) {
            throw new AssertionError("not started: " + type.getSimpleName() + "; started:" + others);
        }
        // Building from the app's own intent lets its extras reach onCreate; setup runs the
        // activity through to resumed.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The note tab's view: MainActivity's tab 2, tapped in the bottom bar. */
    protected static View noteTab() {
        // A VIP guide opens over the main screen and would block the tab tap, so it is closed
        // first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeVipGuide(main);
        waitUntil(() -> false, 600); // the app ignores a tap within 500 ms of the last one (FastClickUtils)
        tap(main.findViewById(R.id.main_tab), "笔记");
        // The note page is found among MainActivity's fragments, because the tab holds it as
        // HomeNoteFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNoteFragment) {
                View tab = f.getView();
                // the find page has its banner, topics and notes, so nothing moves under a finger
                waitUntil(() -> shown(tab, R.id.banner) && shown(tab, R.id.ll_topic)
                        && ((RecyclerView) tab.findViewById(R.id.rv)).getChildCount() > 0, 8000);
                return tab;
            }
        }
        // No HomeNoteFragment means the tab tap didn't switch pages.
        throw new AssertionError("no note tab");
    }

    /** The find page adds its header and list only once its page is made. */
    private static boolean shown(View tab, int id) {
        View view = tab.findViewById(id);
        // A missing view counts as not shown, not as an error.
        return view != null && view.isShown();
    }

    /**
     * Waits for a view under the root that is shown with a size and whose text holds the part; a
     * view of a pager's page beside the shown one doesn't count.
     */
    protected static View showing(View root, String part) {
        View[] found = new View[1];
        // A 1x1 bitmap is enough to run the draw pass; its pixels are never read.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitUntil(() -> {
            root.getRootView().draw(frame); // a frame drawn, as on a screen: a pager's scroll moves on
            // The assignment inside the lambda keeps the last match for the caller.
            return (found[0] = find(root, part)) != null;
        }, 8000);
        if (found[0] == null) {
            // The message lists the screen's texts to show what was there instead.
            throw new AssertionError("no view shows \"" + part + "\" in " + texts(root));
        }
        return found[0];
    }

    protected static View showing(Activity a, String part) {
        return showing(a.getWindow().getDecorView(), part);
    }

    private static View find(View view, String part) {
        // Hidden or zero-sized views are pruned with their whole subtree, since nothing inside
        // them can be on screen.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(part)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // A match whose left edge lies outside the window's width belongs to a pager page
            // beside the shown one. For example, x = 1080 in a window 1080 wide is rejected, and
            // the search moves on to the next sibling.
            return at[0] >= 0 && at[0] < view.getRootView().getWidth() ? view : null;
        }
        // Children are searched in order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls to the view showing the part and taps it as a finger does. */
    protected static void tapShowing(View root, String part) {
        // Waiting for the view before scrolling lets a row that loads late still be tapped.
        View view = showing(root, part);
        scrollTo(view);
        tap(view);
    }

    protected static void tapShowing(Activity a, String part) {
        tapShowing(a.getWindow().getDecorView(), part);
    }

    protected static boolean shows(Activity a, String text) {
        // Unlike showing, this returns false instead of failing, and it prints the screen's texts
        // when the text never appears.
        boolean shown = waitUntil(() -> texts(a.getWindow().getDecorView()).toString().contains(text), 8000);
        if (!shown) {
            System.out.println(a.getClass().getSimpleName() + " shows " + texts(a.getWindow().getDecorView()));
        }
        return shown;
    }

    /** Whether the screen's note list (R.id.rv) holds the served note. */
    protected static boolean lists(Activity a, String noteCode) {
        // The list is looked up once; the wait re-reads its adapter, which may be set later.
        RecyclerView rv = a.findViewById(R.id.rv);
        // Only NoteVo items are compared, so headers or other item types in the adapter's data are
        // skipped.
        return waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                .anyMatch(o -> o instanceof NoteVo && noteCode.equals(((NoteVo) o).noteCode)), 8000);
    }
}
