/*
 * Stand-in for the GrowingIO analytics SDK (com.growingio.android.sdk): the hooks its build
 * plugin puts into click handlers, dialog shows and visibility changes. Analytics are not part of
 * this build, so every hook records nothing and returns.
 */
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.view.View;

public final class VdsAgent {

    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }
}
