/*
 * Wraps a list of CourseVo; the list starts empty, so it is non-null unless it is reassigned.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseListObjectContainer extends BaseBean {

    // 课程列表
    public List<CourseVo> list = new ArrayList<>();
}
