/*
 * Holds a question built from a CourseQuestionJsonVo. It copies the text and option fields and
 * both answer lists, then sets answerResult again by comparing the user's answer with the accepted
 * answers.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseQuestionJsonListVo extends BaseBean {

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

    //是否回答正确
    public Boolean answerResult;

    //类型版本 如果json 有变化才用
    public String version;

    //正确答案
    public List<List<Integer>> correctAnswer;

    /**
     * Filled by the constructor with a fresh list holding vo.userAnswer's values.
     */
    public List<Integer> userAnswer;

    /**
     * vo.correctAnswer and vo.userAnswer must be non-null, because the loops below iterate them.
     */
    public CourseQuestionJsonListVo(CourseQuestionJsonVo vo) {
        this.questionTitle = vo.questionTitle;
        this.questionName = vo.questionName;
        this.questionDesc = vo.questionDesc;
        this.questionParse = vo.questionParse;

        this.fieldType = vo.fieldType;

        this.optionList = vo.optionList;

        this.parseList = vo.parseList;

        // This copied value is overwritten at the end of the constructor, so vo.answerResult never
        // reaches the result.
        this.answerResult = vo.answerResult;

        this.version = vo.version;

        correctAnswer = new ArrayList<>();
        // The outer list is new, but each inner list is shared with vo.
        for (List<Integer> list : vo.correctAnswer) {
            correctAnswer.add(list);
        }
        userAnswer = new ArrayList<>();
        for (Integer id : vo.userAnswer) {
            userAnswer.add(id);
        }
        // Compares by order-sensitive List.equals. For example, correct [[1],[0,3]] and user [0,3]
        // gives true, while user [3,0] gives false.
        answerResult = correctAnswer.contains(userAnswer);
    }
}
