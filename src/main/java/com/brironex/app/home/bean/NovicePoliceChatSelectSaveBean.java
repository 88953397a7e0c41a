/*
 * Groups answered questions with activity name and code, hasVip, userNum and a course list. The
 * constructor stores the given answerList reference and leaves the other fields at their defaults.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.CourseStudyVo;

import java.util.List;

public class NovicePoliceChatSelectSaveBean extends BaseBean {
    public List<NovicePoliceChatSelectBean> answerList;


    public String activityName;
    public String activityCode;

    public int hasVip;
    public int userNum;

    public List<CourseStudyVo> courseList;


    public NovicePoliceChatSelectSaveBean(List<NovicePoliceChatSelectBean> answerList) {
        this.answerList = answerList;
    }
}
