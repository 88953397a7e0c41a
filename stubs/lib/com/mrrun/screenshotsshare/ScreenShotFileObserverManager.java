/*
 * Stand-in for the screenshot-share module (com.mrrun.screenshotsshare): the manager of a file
 * observer on the screenshot folder. The app watches screenshots with its own
 * ScreenShotListenManager and only tells this manager to stop; it registers no observer here, so
 * there is nothing to stop.
 */
package com.mrrun.screenshotsshare;

public final class ScreenShotFileObserverManager {

    public static final ScreenShotFileObserverManager INSTANCE = new ScreenShotFileObserverManager();

    private ScreenShotFileObserverManager() {
    }

    public void unregisteScreenShotFileObserver() {
    }
}
