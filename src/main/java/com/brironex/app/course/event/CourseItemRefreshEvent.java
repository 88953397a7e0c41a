/*
 * Holds one course item code, set by the constructor in a public field.
 */
package com.brironex.app.course.event;

public class CourseItemRefreshEvent {

    public String courseItemCode;

    public CourseItemRefreshEvent(String code) {
        courseItemCode = code;
    }
}
