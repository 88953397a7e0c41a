/*
 * Chapter node for an expandable tree list. getChildNode exposes the chapter's items as its
 * children, and the constructor starts every chapter collapsed.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程章类，子节点为章下的内容列表
 */
public class CourseChapterVo extends BaseExpandNode {

    //id
    public Integer id;
    //章标题
    public String chapterTitle;
    /**
     * 章下的内容列表
     */
    public List<CourseItemVo> itemList;
    /**
     * 课程播放列表，有值时代替 itemList
     */
    public List<CourseItemVo> playList;

    /**
     * Buffer that getChildNode reuses and returns, with its contents replaced on every call.
     */
    public List<BaseNode> childNode;

    public CourseChapterVo() {
        this.setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // The list is rebuilt from itemList on each call, so later changes to itemList appear the
        // next time the tree asks for children. A null itemList gives no children.
        if (childNode == null) {
            childNode = new ArrayList<>();
        }
        childNode.clear();
        if (itemList != null) {
            childNode.addAll(itemList);
        }
        return childNode;
    }
}
