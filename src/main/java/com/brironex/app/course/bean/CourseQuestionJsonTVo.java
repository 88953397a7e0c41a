/*
 * A generic question holder in which correctAnswer and userAnswer have type T, so whoever creates
 * or parses it chooses the answer's shape.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class CourseQuestionJsonTVo<T> extends BaseBean {

    //静态问题标题
    public String questionTitle;

    //静态问题名称
    public String questionName;

    //如果问题有描述，填写内容，没有就不填
    public String questionDesc;
    //如果问题有解析，填写内容，没有就不填
    public String questionParse;

    /**
     * fieldType and optionList match the fields of the same name in the other question classes.
     */
    public String fieldType;

    public List<String> optionList;

    //是否回答正确
    public Boolean answerResult;

    public T correctAnswer;

    public T userAnswer;

}
