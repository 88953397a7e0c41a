package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题下的课节（/topic/content-item/list/{topicCode} 返回的列表项）
 */
public class LessonTopic extends BaseBean {
    //课节编号
    public String itemCode;
    //课节标题
    public String courseItemTitle;
    //课节标签
    public String itemTag;
    //封面
    public String coverImage;
    //音视频地址
    public String filePath;
    //媒体类型 1:音频
    public int mediaType;
    //时长（秒）
    public int duration;
    //学习人数
    public int visitCount;
    //学习时间
    public String viewTime;
    //商品分类
    public List<ProductCategoryVo> categoryList = new ArrayList<>();
}
