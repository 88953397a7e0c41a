/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the global setting of how the video
 * fills its view. -4 stretches the video to the whole view.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /**
     * Keeps the video's own aspect ratio inside the view.
     */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /**
     * Keeps the aspect ratio and covers the whole view, cutting off what sticks out.
     */
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int showType) {
        sShowType = showType;
    }

    public static int getShowType() {
        return sShowType;
    }
}
