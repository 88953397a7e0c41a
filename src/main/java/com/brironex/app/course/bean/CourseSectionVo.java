/*
 * Models a course section as an expandable node in the adapter library's tree. getChildNode
 * rebuilds its children from chapterList or itemList according to sectionType, and each section
 * starts collapsed.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程模块类
 */
public class CourseSectionVo extends BaseExpandNode {

    //id
    public Long id;
    //课程code
    public String courseCode;
    //课程id
    public Integer courseId;
    //章节标题
    public String sectionTitle;
    //排序字段
    public Integer sortNumber;

    /**
     * 1：包含章
     * 2：包含小节
     */
    public int sectionType;
    /**
     * 章展示的节列表
     */
    public List<CourseChapterVo> chapterList;

    /**
     * 节展示的内容列表
     */
    public List<CourseItemVo> itemList;

    /**
     * 是否当前学习目标
     */
    public int isToday;
    /**
     * 课程播放列表，当section有小节内容时，会直接返回该属性
     */
    public List<CourseItemVo> playList;
    /**
     * 是否学习（1:是，0：否）
     */
    public int isStudy;

    /**
     * Reused list: each getChildNode call clears and refills it, so earlier callers see the newest
     * contents.
     */
    public List<BaseNode> childNode;

    public CourseSectionVo() {
        this.setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        if(childNode == null) {
            childNode = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from adding the same chapters or items twice.
        childNode.clear();
        /**
         * 章子节点
         */
        if(sectionType == 1 && chapterList != null) {
            // sectionType 1 uses chapters and 2 uses items; any other value, or a null list,
            // returns an empty list.
            childNode.addAll(chapterList);
        } else if(sectionType == 2) {
            /**
             * 没有章的节直接作为节点展示
             */
            if(itemList != null) {
                childNode.addAll(itemList);
            }
        }
        return childNode;
    }

}
