/*
 * The question record that the converter classes read. It holds text, options, the option
 * explanations as a Gson JsonArray, and correct and user answers as index lists. It also has
 * share-card target fields and a plain boolean answerResult that defaults to false.
 */
package com.brironex.app.course.bean;

import com.google.gson.JsonArray;
import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class CourseQuestionJsonVo extends BaseBean {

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
    public JsonArray parseList;

    //是否回答正确
    public boolean answerResult = false;

    //类型版本 如果json 有变化才用
    public String version;
    //选项图片的访问路径url
    public String demoImage;
    //选项图片是选项还是解析
    public String questionLocation;

    //分享卡片位置的文案,分享卡片链接url
    public String subType;
    /**
     * The target fields and linkType sit with subType and describe the share-card link.
     */
    public String targetType;
    public String targetUrl;
    public String targetCode;
    public String targetAnchor;
    public int linkType;

    /**
     * Each inner list is one accepted answer. The converters count userAnswer as correct only when
     * it equals one of these lists element by element, in order.
     */
    public List<List<Integer>> correctAnswer;
    public List<Integer> userAnswer;


}
