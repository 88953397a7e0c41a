/*
 * Builds a question view from a CourseQuestionJsonVo. It copies the text fields and answer lists
 * and works out answerResult. The type parameter T is not used by any field.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseQuestionJsonIntVo<T> extends BaseBean {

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


    //选项解析内容（该字段是多选题有选中解析时才用）
    public Object parseList;

    //正确答案
    public List<List<Integer>> correctAnswer;

    /**
     * Starts as null, but the constructor always replaces it with true or false.
     */
    public Boolean answerResult = null;

    public List<Integer> userAnswer;
    //类型版本 如果json 有变化才用
    public String version;

    /**
     * vo.correctAnswer and vo.userAnswer must both be non-null, because the for-each loops below
     * dereference them.
     */
    public CourseQuestionJsonIntVo(CourseQuestionJsonVo vo) {
        this.questionTitle = vo.questionTitle;
        this.questionName = vo.questionName;
        this.questionDesc = vo.questionDesc;
        this.questionParse = vo.questionParse;

        this.fieldType = vo.fieldType;

        this.optionList = vo.optionList;

        this.parseList = vo.parseList;

        this.version = vo.version;

        correctAnswer = new ArrayList<>();
        // Copies the outer list only; each inner answer list is still the same object as in vo.
        for (List<Integer> list : vo.correctAnswer) {
            correctAnswer.add(list);
        }
        userAnswer = new ArrayList<>();
        for (Integer id : vo.userAnswer) {
            userAnswer.add(id);
        }
        // List.contains uses List.equals, which compares elements in order. For example, with
        // correct [[0,2],[1]], the user answer [0,2] gives true and [2,0] gives false.
        answerResult = correctAnswer.contains(userAnswer);
    }
}
