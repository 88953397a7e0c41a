/*
 * Holds three shared string constants, each equal to the lower-case form of its own field name.
 */
package com.brironex.app.course.constant;

public class CourseConstants {
    public static final String CONSTANTS_AUDIO_SPEED = "constants_audio_speed";
    public static final String CONSTANTS_AUDIO_PLAY_TYPE = "constants_audio_play_type";
    public static final String CONSTANTS_AUDIO_PLAY_MODULE = "constants_audio_play_module";
}
