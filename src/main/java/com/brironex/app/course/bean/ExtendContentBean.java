/*
 * Describes one piece of recommended content linked to a product, as a node in the adapter
 * library's tree. It carries media type, duration, and read, finish, new, listen and lock flags,
 * and also implements Serializable.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class ExtendContentBean extends BaseNode implements Serializable {
    /**
     * id
     */
    public Long id;
    /**
     * 课程id
     */
    public Long productId;
    /**
     * 产品code
     */
    public String productCode;

    /**
     * 课程名称
     */
    public String productName;

    /**
     * 推荐内容id
     */
    public int contentProductId;

    /**
     * 推荐内容名称
     */
    public String recommendContent;

    /**
     * 封面图片
     */
    public String coverImage;

    /**
     * 列表图片
     */
    public String listImage;
    /**
     * 媒体类型，1是图文，2是音频，3是视频
     */
    public int mediaType;
    /**
     * 时长:图文类型为阅读时长；音频和视频类型为播放时长
     */
    public int duration;
    /**
     * 是否未读：0未读1已读
     */
    public int isCompleted;

    /**
     * Item code, a string kept apart from the numeric ids above.
     */
    public String itemCode;

    /**
     * 是否已完成任务
     */
    public int isFinish;

    /**
     * 是否为新内容
     */
    public int isNew;

    /**
     * 是否可试听
     */
    public int canListen;

    /**
     * 免费课程学习完成状态
     */
    public int isRead;

    /**
     * 训练营产品type
     */
    public String productType;

    /**
     * 是否 1是锁定0未解锁
     */
    public int isLock;

    /**
     * Always returns null, so this node has no children and acts as a leaf.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
