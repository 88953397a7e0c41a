/*
 * Base class for app tests under Robolectric. One BackendServer serves every test in the run, each
 * test points the app's host settings at it, and after each test pending HTTP calls are drained
 * and all windows and tracked screens are removed. The helpers act as a user would. waitUntil
 * pumps the main looper in 100 ms slices; tap and swipeUp send real touch events to the window's
 * decor view, so hit-testing chooses the receiver; and the text finders walk only the visible view
 * tree. tap records the dialog count, which shownSinceTap uses to look only at later dialogs.
 */
package com.brironex.app;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.viewmodel.MainViewModel;
import com.brironex.app.user.util.UserUtils;
import com.brironex.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Runs the app under Robolectric against the backend stand-in: the server starts on 127.0.0.1
 * with the shipped seed, and the app is pointed at it through its own "host_profile" setting,
 * as NetServiceSettingDialog does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static, so one instance serves every subclass; it is created only by startServer.
     */
    protected static BackendServer server;
    /** How many dialogs had shown before the latest tap: what the tap brings comes after them. */
    private static int dialogsBeforeTap;

    /** One stand-in for the whole run: the app's network singletons keep the first host. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Every test class runs this method; the null check makes later classes reuse the first
        // server.
        if (server == null) {
            server = BackendServer.start(new File("stubs/server/seed.json"));
        }
    }

    @Before
    public void pointAppAtServer() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the settings are in place before UrlConfig.setHost runs.
        context.getSharedPreferences("host_profile", Context.MODE_PRIVATE).edit()
                .putBoolean("is_set", true)
                .putString("server_host", server.baseUrl())
                .putString("h5_host", server.baseUrl() + "/h5")
                .commit();
        UrlConfig.setHost();
        // With 0, shownSinceTap in a test that has not tapped yet searches every dialog shown.
        dialogsBeforeTap = 0;
    }

    /**
     * Lets the test's own requests land within the test, then closes its windows: screens and
     * dialogs are never destroyed here, and an answer or frame of theirs must not run into the next
     * test's set-up, before its application exists. The screens also leave the event bus and the
     * app's screen stack, so they neither answer the next test's events nor stand on top of its screens.
     */
    @After
    public void closeWindows() throws ReflectiveOperationException {
        Dispatcher calls = HttpManager.getOkHttpClient().dispatcher();
        // Waits up to 10 s for OkHttp's dispatcher to have no running or queued calls. The result
        // is not asserted, so a call that never ends only delays teardown.
        waitUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0, 10000);
        // Delivers the replies those calls posted to the main thread while this test's screens
        // still exist.
        shadowOf(Looper.getMainLooper()).idle();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // With immediate set to true, each window is detached now rather than on a later
            // looper pass.
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        // activityStack is a private static field, so it is read by reflection with a null
        // receiver; it can be null if no screen was ever pushed.
        Field screens = ScreenManager.class.getDeclaredField("activityStack");
        screens.setAccessible(true);
        if (screens.get(null) != null) {
            for (Object screen : (List<?>) screens.get(null)) {
                EventUtli.Companion.unRegister(screen);
            }
            ((List<?>) screens.get(null)).clear();
        }
    }

    /**
     * A signed-in VIP's shell asks the stand-in whether to show its guide (over everything; only the
     * first time per user); waits for the shell's own answer, and if it shows the guide, taps through
     * its steps to the last, which closes it, as a user does.
     */
    protected static void closeVipGuide(MainActivity main) {
        // Returns at once for guests and for users whose isVip is not 1.
        if (!UserUtils.isLogin() || UserUtils.getUser().isVip != 1) {
            return;
        }
        LiveData<String> guide;
        try {
            // mainViewModel is private, so reflection reaches the LiveData the shell fills; if the
            // field is renamed, this becomes an AssertionError.
            Field model = MainActivity.class.getDeclaredField("mainViewModel");
            model.setAccessible(true);
            guide = ((MainViewModel) model.get(main)).getUserVipGuideReset();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        boolean[] answered = {false};
        // The one-element array lets the lambda set a flag. observeForever needs no lifecycle
        // owner, and the observer is removed right after the wait.
        Observer<String> answer = value -> answered[0] = true;
        guide.observeForever(answer);
        assertTrue("the shell has the guide's answer", waitUntil(() -> answered[0], 15000));
        guide.removeObserver(answer);
        // Only the value "0" leads to the guide being expected and tapped through; any other
        // answer skips it.
        if ("0".equals(guide.getValue())) {
            View layout = main.findViewById(R.id.guide_layout);
            assertTrue("the guide is shown", waitUntil(layout::isShown, 15000));
            // The six taps walk from the first step to the last, and the final tap must leave the
            // layout hidden.
            for (int step : new int[] {R.id.icon_guide1, R.id.icon_next2, R.id.icon_next3,
                    R.id.icon_next4, R.id.icon_next5, R.id.icon_next6}) {
                tap(main.findViewById(step));
            }
            assertTrue("the guide is closed", !layout.isShown());
        }
    }

    /** Runs the main looper (posted work and answers of the stand-in) until the condition holds. */
    protected static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        // The timeout runs on wall-clock time, while each pass advances the looper's clock by 100
        // ms, so an app timer of 1 s fires after about ten passes. The 20 ms sleep gives real
        // background threads, such as HTTP calls, time to post their results.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after the deadline, so a condition that became true during the final pass
        // still counts.
        return condition.getAsBoolean();
    }

    /**
     * Waits for a dialog shown since the latest tap that shows the text, whether it still shows or has closed
     * again: a hint (ToastCommonDialog) closes itself on its timer, about a second of the looper's clock after it shows.
     */
    protected static boolean shownSinceTap(String text) {
        // Entries before dialogsBeforeTap belong to earlier taps and are skipped. Math.min keeps
        // subList valid when the list is shorter: with 3 recorded but 2 present, subList(2, 2) is
        // empty.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        return waitUntil(() -> dialogs.subList(Math.min(dialogsBeforeTap, dialogs.size()), dialogs.size()).stream()
                .anyMatch(d -> texts(d.getWindow().getDecorView()).contains(text)), 10000);
    }

    /** Every non-empty text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so the walk stops here. Texts are
        // trimmed, and blank ones are dropped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the view in the activity's window that shows the text (see {@link #tap(View)}). */
    protected static View tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view under the root (an activity's or a dialog's decor view) that shows the text. */
    protected static View tap(View root, String text) {
        View view = findShown(root, text);
        // The failure message lists every text under root, to show what was on screen instead.
        assertTrue("a view shows \"" + text + "\" in " + texts(root), view != null);
        tap(view);
        return view;
    }

    /**
     * Taps as a finger does: the view must be shown with a size and its centre inside its window;
     * ACTION_DOWN and ACTION_UP go to the window's decor view at that point, so hit-testing decides
     * which view gets the tap. Scroll first ({@link #scrollTo(View)}) where a user would.
     */
    protected static void tap(View view) {
        // Idles first so that pending layout and posted work settle before sizes and positions are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.toString();
        assertTrue(name + " is shown with a size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        // Window coordinates match the frame in which the root receives touches. For example, a
        // 100x40 view at (20, 300) is tapped at (70, 320).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " lies inside its window at " + x + "," + y,
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        // Counted before dispatch, so any dialog this tap opens sits at or after this index.
        dialogsBeforeTap = ShadowDialog.getShownDialogs().size();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        // Uses the same downTime and comes 50 ms later, so the pair reads as one short tap, not a
        // long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        // Idles again so click handlers, and whatever they post, have run before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in the activity's window that shows the text, once it is shown (served content comes late). */
    protected static View waitShown(Activity activity, String text) {
        return waitShown(activity.getWindow().getDecorView(), text);
    }

    protected static View waitShown(View root, String text) {
        View[] found = new View[1];
        // Assigning inside the condition returns the view found on the successful pass without a
        // second search.
        boolean ok = waitUntil(() -> (found[0] = findShown(root, text)) != null, 15000);
        assertTrue("shows \"" + text + "\" in " + texts(root), ok);
        return found[0];
    }

    /**
     * Scrolls to the view under the root that shows the text, as a user's swipe would, and taps it once
     * it stays in sight for a moment (answers still arriving may move the rows).
     */
    protected static void tapRow(View root, String text) {
        View view = waitShown(root, text);
        Rect seen = new Rect();
        // Starting at Integer.MIN_VALUE means the first pass never counts as settled.
        int[] last = {Integer.MIN_VALUE};
        assertTrue("\"" + text + "\" comes into sight", waitUntil(() -> {
            scrollTo(view);
            // Settled only when the view is fully visible (visible height equals its height) and
            // its top matches the previous pass, that is, two consecutive 100 ms passes at the
            // same position.
            boolean still = view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.top == last[0];
            last[0] = seen.top;
            return still;
        }, 15000));
        tap(view);
    }

    /** Scrolls the view's scrolling parents until the view is on screen, as a user's swipe would. */
    protected static void scrollTo(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // immediate true asks each scrolling parent to jump instead of animating, so the following
        // idle already sees the final position.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Swipes a finger up over the part of the view in sight, from near its foot to near its top:
     * ACTION_DOWN, MOVEs upward and ACTION_UP go to the window's decor view, as {@link #tap(View)}'s do.
     */
    protected static void swipeUp(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue(view + " is in sight", view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        float x = seen.exactCenterX() - at[0];
        // Starts at 90% of the visible height and moves up 8% per step for 10 steps. For a visible
        // part 1000 px tall starting at top 0, that runs from y 900 to 100, with events 20 ms
        // apart and the up event at 220 ms.
        float y = seen.top - at[1] + seen.height() * 0.9f;
        float step = seen.height() * 0.08f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * step, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 10 * step, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown view with a size under the root whose text is the given one, else null; of several,
     * the first that is in sight (a pager's other pages and scrolled-away rows are not).
     */
    protected static View findShown(View root, String text) {
        List<View> found = new ArrayList<>();
        collectShown(root, text, found);
        for (View view : found) {
            // Prefers a match that is at least partly visible. Otherwise it returns the first
            // match in tree order, so waitShown still succeeds for a row that must be scrolled
            // into sight.
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collectShown(View root, String text, List<View> out) {
        // Unlike collect, this also skips zero-sized views, which a finger could not hit.
        if (!root.isShown() || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // Compares the whole trimmed text, not a substring; String.valueOf turns a null text into
        // "null".
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectShown(group.getChildAt(i), text, out);
            }
        }
    }
}
