/*
 * Inflates every layout that has a generated view binding, inside the app theme, and collects each
 * failure so one run reports them all before failing once. bindingName turns each R.layout field
 * name into its binding class name; layouts without such a class are skipped and not counted.
 */
package com.brironex.app.res;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brironex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout through its generated binding class, in the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Wrapping the application in AppTheme lets theme attributes the layouts reference
        // resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName("com.brironex.app.databinding." + bindingName(field.getName()));
            } catch (ClassNotFoundException e) {
                // No generated binding for this layout, so it is neither inflated nor counted.
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A throwaway FrameLayout parent lets layout params resolve, while false keeps the
                // view unattached.
                inflate.invoke(null, inflater, new FrameLayout(context), false);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the deepest cause; the self-check stops on a throwable that names
                // itself as its cause.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                // Each entry keeps both the direct cause and the root one.
                failures.add(field.getName() + ": " + e.getCause() + " <- " + cause);
            }
        }
        for (String failure : failures) {
            System.out.println("LAYOUT FAIL " + failure);
        }
        System.out.println("LAYOUTS inflated: " + inflated);
        assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * For example, item_user_list becomes ItemUserListBinding; empty parts left by doubled or edge
     * underscores are dropped.
     */
    private static String bindingName(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.append("Binding").toString();
    }
}
