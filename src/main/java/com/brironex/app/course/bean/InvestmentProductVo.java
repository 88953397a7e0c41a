/*
 * Represents an entry in a list that can be either an article or a course item. Implementing
 * MultiItemEntity lets the adapter choose a layout from getItemType.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InvestmentProductVo extends BaseBean implements MultiItemEntity {
    /**
     * id
     */
    public Long id;
    /**
     * 课程id
     */
    public String itemCode;
    /**
     * 文章id
     */
    public String articleCode;

    public String courseItemTitle;

    /**
     * 文章标题
     */
    public String articleTitle;
    /**
     * 列表图片
     */
    public String listImage;

    /**
     * 封面图片
     */
    public String coverImage;
    /**
     * 是否学习1是0否
     */
    public int isStudy;
    /**
     * 时长
     */
    public int duration;
    /**
     * 是否已读1是0否
     */
    public int isRead;
    /**
     * 分组
     */
    private int type;
    /**
     * 分类标签
     */
    public List<ProductCategoryVo> categoryList = new ArrayList<>();
    /**
     * 浏览时间
     */
    public String viewTime;

    /**
     * Recomputes the type on each call and stores it in the private field. A non-blank articleCode
     * gives 1012008, otherwise a non-blank itemCode gives 1012006, otherwise -1. With both codes
     * set it still returns 1012008.
     */
    @Override
    public int getItemType() {
        // 文章优先，其次课程小节
        if (StringUtils.isNotBlank(articleCode)) {
            type = 1012008;
        } else if (StringUtils.isNotBlank(itemCode)) {
            type = 1012006;
        } else {
            type = -1;
        }
        return type;
    }
}
