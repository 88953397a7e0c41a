/*
 * Base for the course screen tests. Before each test it stores privacy consent and starts the
 * app's services. Its helpers drive screens the way a user does. The route helpers wait for the
 * app's next started intent of a class and build that activity from it. The view helpers wait for
 * a text or a size under a root, scroll, tap, then draw frames so the tap's animations finish
 * before the next step. The dialog helpers pick the newest showing dialog that matches, since
 * several can be up at once. The static signIn hides the parent's and waits for the profile.
 */
package com.brironex.app.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.viewmodel.CourseItemViewModel;
import com.brironex.app.user.UserTestCase;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The course tests' start: privacy consented (so the event handlers run), signed out; taps wait for what they tap.
 * Native graphics, so the frames drawn after a tap run the views' scroll animations as a display does.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CourseTestCase extends UserTestCase {

    @Before
    public void consented() {
        // The consent value is stored first, so that initService, called right after, finds it
        // already set.
        GlobalUtils.setPrivacy(UrlConfig.APP_VERSION_CODE);
        MyApplication.getApplication().initService();
    }

    /** Signs in as {@link UserTestCase#signIn} does and waits, generously, until the profile has come. */
    protected static void signIn(String userCode) {
        // Being static, this hides UserTestCase.signIn rather than overriding it, so a plain
        // signIn call in this package gets the waiting version.
        UserTestCase.signIn(userCode);
        // The test fails here when isLogin has not turned true within 15 seconds, so later steps
        // never run signed out.
        assertTrue("signed in as " + userCode, waitUntil(UserUtils::isLogin, 15000));
    }

    /** Waits, generously, for the app to start a screen of the given class (some start on the stand-in's answer). */
    protected static Intent started(Class<? extends Activity> type) {
        // A one-element array lets the lambda hand back the last intent it took.
        Intent[] next = new Intent[1];
        // Each poll calls nextStarted again and keeps only the latest result, so an intent of
        // another class is passed over rather than kept.
        waitUntil(() -> (next[0] = nextStarted()) != null && type.getName().equals(next[0].getComponent().getClassName()), 15000);
        // This is checked again after the wait because waitUntil's result is ignored above. The
        // message names what did come, or null when nothing started.
        if (next[0] == null || !type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", got " + next[0]);
        }
        return next[0];
    }

    /** Waits for the app to start a screen of the given class and starts it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        // The activity is built with the started intent so its extras reach it, then taken through
        // Robolectric's setup (create, start, resume, visible).
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** A screen of the app to start routes from, as the banners and nav entries do. */
    protected static Activity screen() {
        // A plain empty Activity is enough as a context that can start screens, and the screen it
        // routes to can then be awaited with started or follow.
        return Robolectric.setupActivity(Activity.class);
    }

    protected static String shown(View root) {
        // Joins the collected texts into one string in the form the assertion messages print.
        return texts(root).toString();
    }

    protected static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    /** Waits for the text to show under the root. */
    protected static void assertShows(View root, String text) {
        // The failure message carries everything shown under the root once the 10-second wait has
        // run out.
        assertTrue(text + " not in " + shown(root), waitUntil(() -> shown(root).contains(text), 10000));
    }

    protected static void assertShows(Activity a, String text) {
        assertShows(a.getWindow().getDecorView(), text);
    }

    /** Waits for a view showing the text, scrolls to it as a user would and taps it. */
    protected static View tapShown(View root, String text) {
        View[] hit = new View[1];
        // findShown runs inside the wait, so a view that appears only after a server answer is
        // still found, and hit keeps it for the steps that follow.
        assertTrue("\"" + text + "\" not shown in " + shown(root), waitUntil(() -> (hit[0] = findShown(root, text)) != null, 10000));
        // The view is scrolled into view before the tap, as a finger needs. The frames afterwards
        // let what the tap set going run to its end.
        scrollTo(hit[0]);
        tap(hit[0]);
        frames(root);
        return hit[0];
    }

    protected static View tapShown(Activity a, String text) {
        return tapShown(a.getWindow().getDecorView(), text);
    }

    /** Waits for the view to be shown with a size, scrolls to it and taps it. */
    protected static void tapView(View view) {
        // The wait's result is not asserted; the view is tapped either way, and callers check the
        // tap's effect.
        waitUntil(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0, 10000);
        scrollTo(view);
        tap(view);
        frames(view.getRootView());
    }

    /**
     * Draws the window for half a second of frames, as the display does, so scroll animations (a pager's page change) run.
     * Half a second of the looper's clock, not 30 steps of 16 ms: each frame the app asks for moves that clock on by
     * Robolectric's frame delay besides, so an animation runs its whole length within one step.
     */
    protected static void frames(View root) {
        // Frames are always drawn from the root view, so a tap inside a dialog draws that dialog's
        // window rather than the activity's.
        View window = root.getRootView();
        // The bitmap is at least 1 x 1, because a window not yet laid out has zero width or
        // height, which createBitmap refuses.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        // The loop has 480 ms of uptime. Each idleFor adds 16 ms and any frame delay, so it takes
        // at most 30 passes (480 / 16).
        long end = SystemClock.uptimeMillis() + 480;
        while (SystemClock.uptimeMillis() < end) {
            // Drawing calls each view's computeScroll, which is how a scroller moves its position
            // on each pass.
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * The latest showing dialog the condition picks, else null. Not merely the latest dialog: a lesson puts its
     * notification prompt over the screen whenever its answer comes.
     */
    protected static Dialog showing(java.util.function.Predicate<Dialog> which) {
        // getShownDialogs lists every dialog shown so far in the order it was shown, dismissed
        // ones included. Hence the walk from the end and the isShowing check.
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && which.test(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The latest showing dialog that shows the text, once it does. */
    protected static Dialog dialogShowing(String text) {
        Dialog[] hit = new Dialog[1];
        // The condition reads each dialog's own decor view, since a dialog's texts are not under
        // the activity's window.
        assertTrue(text + " not shown", waitUntil(() -> (hit[0] = showing(d -> shown(d.getWindow().getDecorView()).contains(text))) != null, 10000));
        return hit[0];
    }

    /** Taps away the first-use guides a new user sees over a lesson. */
    protected static void dismissGuides(Activity a) {
        View guide;
        // The search runs again after each tap, so guides that appear one after another are all
        // tapped away.
        while ((guide = findShown(a.getWindow().getDecorView(), "知道了")) != null) {
            tap(guide);
        }
    }

    /**
     * Waits for the lesson's chapter list (or play list) to come: the lesson hands its playlist to the
     * player service then, so that late start is not taken for the one a tap makes.
     */
    protected static void lessonListCame(CourseItemActivity lesson) {
        // Going through the lesson's own ViewModelProvider returns the model instance the lesson
        // already holds, so these are the live data the lesson fills.
        CourseItemViewModel model = new ViewModelProvider(lesson).get(CourseItemViewModel.class);
        boolean[] came = {false};
        // observeForever needs no lifecycle owner and delivers a value already set at once, so a
        // list that came before this call still sets the flag.
        model.getCourseItemListResult().observeForever(list -> came[0] = true);
        model.playListResult.observeForever(list -> came[0] = true);
        assertTrue("the lesson's list came", waitUntil(() -> came[0], 15000));
    }

    /** A field of the app's object, as the app holds it. */
    protected static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // missing field is rethrown as an AssertionError that fails the test.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
