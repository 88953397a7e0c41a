/*
 * Stand-in for GSYVideoPlayer's ExoPlayer engine (tv.danmaku.ijk.media.exo2): ExoPlayer is not
 * part of this build, so the engine chosen with PlayerFactory.setPlayManager hands the video on
 * to the framework's MediaPlayer like SystemPlayerManager.
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

/**
 * Unlike GSYVideoPlayer's class, which drives ExoPlayer, this one adds nothing to
 * SystemPlayerManager, so choosing it plays exactly as the system engine does.
 */
public class Exo2PlayerManager extends SystemPlayerManager {
}
