package com.brironex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brironex.app.common.base.UrlConfig;
import com.brironex.stub.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the backend stand-in: the server starts on 127.0.0.1
 * with the shipped seed, and the app is pointed at it through its own "host_profile" setting,
 * as NetServiceSettingDialog does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;

    /** One stand-in for the whole run: the app's network singletons keep the first host. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(new File("stubs/server/seed.json"));
        }
    }

    @Before
    public void pointAppAtServer() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("host_profile", Context.MODE_PRIVATE).edit()
                .putBoolean("is_set", true)
                .putString("server_host", server.baseUrl())
                .putString("h5_host", server.baseUrl() + "/h5")
                .commit();
        UrlConfig.setHost();
    }

    /** Runs the main looper (posted work and answers of the stand-in) until the condition holds. */
    protected static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Every non-empty text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
}
