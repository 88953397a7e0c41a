/*
 * Boxed Float playback speed choices, stepping by 0.25 from 0.75 up to 2.0.
 */
package com.brironex.app.home.constant;

/**
 * @desc 音频播放速度设置
 */
public interface IAudioSpeedMenu {
    Float ZeroPointSevenFive = 0.75f;
    Float One                = 1.0f;
    Float OnePointTwoFive    = 1.25f;
    Float OnePointFive       = 1.5f;
    Float OnePointSevenFive  = 1.75f;
    Float Two                = 2.0f;
}
