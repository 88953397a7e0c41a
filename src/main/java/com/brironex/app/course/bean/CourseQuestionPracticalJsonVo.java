/*
 * A question record whose correct and user answers are untyped Object values, so the reading code
 * sets their structure; answerResult is a nullable Boolean.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class CourseQuestionPracticalJsonVo extends BaseBean {

    //静态问题标题
    public String questionTitle;

    //静态问题名称
    public String questionName;

    //如果问题有描述，填写内容，没有就不填
    public String questionDesc;

    //如果问题有解析，填写内容，没有就不填
    public String questionParse;

    //栏位类型
    public String fieldType;

    //选项
    public List<String> optionList;

    //正确答案
    public Object correctAnswer;

    //用户答案
    public Object userAnswer;

    //是否回答正确
    public Boolean answerResult;
}
