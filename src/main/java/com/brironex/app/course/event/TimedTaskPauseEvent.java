/*
 * Carries no data; its type alone is the signal.
 */
package com.brironex.app.course.event;

/**
 * 计时任务暂停事件
 */
public class TimedTaskPauseEvent {


    public TimedTaskPauseEvent() {
    }
}
