/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): chooses the media engine class that
 * GSYVideoManager makes for each video. Without a choice it is SystemPlayerManager.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (sPlayManager != null) {
            try {
                return sPlayManager.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make " + sPlayManager.getName(), e);
            }
        }
        // The library's PlayerFactory defaults to its IJK engine instead, not to
        // SystemPlayerManager.
        return new SystemPlayerManager();
    }
}
