/*
 * Integer codes for audio player states, from -1 for unknown through 7 for error.
 */
package com.brironex.app.home.constant;

/**
 * @desc 音频播放的状态
 */
public interface IAudioPlayStatus {
    int unknow = -1;
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;
}
