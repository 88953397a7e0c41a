package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 课程关联的推荐课程（CourseVo.keywordReturns 的元素）
 */
public class KeywordReturn extends BaseBean {
}
