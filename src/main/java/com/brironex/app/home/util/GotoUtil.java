/*
 * Static shortcuts that open the app's web, course and course-item screens. The JANE7 variants
 * prefix the H5 base address, and every web variant ends in WebActivity.launch.
 */
package com.brironex.app.home.util;

import android.content.Context;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.home.activity.WebActivity;

/**
 * 跳转
 */
public class GotoUtil {


    public static void gotoJANE7WebActivity(Context context, String url) {
        // The join is plain concatenation, so url must be the part that follows Jane7Url.JANE7_H5;
        // no separator is added here.
        gotoWebActivity(context, Jane7Url.JANE7_H5 + url, null);
    }

    public static void gotoJANE7WebActivity(Context context, String url, String title) {
        gotoWebActivity(context, Jane7Url.JANE7_H5 + url, title);
    }

    public static void gotoWebActivity(Context context, String url) {
        // A null title is passed on, leaving the title to WebActivity.
        gotoWebActivity(context, url, null);
    }

    /**
     * 跳转H5页面
     */
    public static void gotoWebActivity(Context context, String url, String title) {
        WebActivity.launch(context, url, title);
    }

    public static void gotoCourseActivity(Context context, String courseCode) {
        CourseActivity.launch(context, courseCode);
    }

    public static void gotoCourseItemActivity(Context context, String courseItemCode) {
        CourseItemActivity.launch(context, courseItemCode);

    }

}
