/*
 * One course item, or period, in an expandable list. It carries course and product identity, media
 * and file data, share and ad settings, progress, lock and like flags, VIP and pricing flags, and
 * a list of extended content. The constructor marks each new item expanded. getChildNode rebuilds
 * the child list from extendContentList each time the tree asks, so children appear only when that
 * list has entries and isExtendShow is 1.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.common.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * desc : 课程item
 */
public class CourseItemVo extends BaseExpandNode implements Serializable {
    /**
     * id and courseId are Long and may be null; productId is also Long.
     */
    public Long id;
    public Long courseId;
    //课程编号
    public String courseCode;
    //课程标题
    public String courseTitle;
    /**
     * 商品编号
     */
    public String productCode;

    /**
     * 商品类型'
     */
    public String productType;

    /**
     * 商品ID'
     */
    public Long productId;



    /**
     * 课程类型
     */
    public String courseType;

    /**
     * 课程标记
     */
    public List<String> courseTypes;


    /**
     * 课程封面'
     */

    public String coverImage;

    /**
     * 摘要-app端
     */
    public String descriptionApp;

    /**
     * 摘要'
     */
    public String description;

    //是否已收藏
    public int isCollected;

    /**
     * The share fields hold the title, image and description used when the item is shared.
     */
    public String shareTitle;

    public String shareImage;

    public String shareDesc;

    /**
     * The ad fields pair with hasAdvertising, where 0 means no ad and 1 means an ad.
     */
    public String adTitle;

    public String adImage;

    public String adUrl;

    //是否有广告 0否1是
    public int hasAdvertising;

    //练习内容是否可复制 0：不可复制；1：可复制
    public Integer canCopy;

    /**
     * 每期内容对应的图片
     */
    public String listImage;

    /**
     * 视频时间'
     */
    public Integer duration;

    /**
     * 点赞数量'
     */
    public int likeCount;


    /**
     * 是否点赞（0：否；1：是）'
     */
    public int isLiked;


    /**
     * 当前期次已学习的状态(0:未学习 1:已学习)
     */
    public int isCompleted;

    /**
     * 是否已读
     */
    public int isRead;

    /**
     * 当前期次是否已开课(0：未开课；1：已开课)
     */
    public int isUnLock;

    /**
     * 是否是新内容
     */
    public int isNew;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 商品分类
     */
    public List<String> productCategory = new ArrayList<>();

    /**
     * 课期编号'
     */
    public String itemCode;
    /**
     * 课期标签(第1期...)'
     */
    public String itemTag;

    /**
     * 课期标题(一期：基础知识)'
     */
    public String courseItemTitle;
    /**
     * 课程描述'
     */
    public String introduction;

    /**
     * 商品分组名称'
     */
    public String productGroupName;

    /**
     * 创建时间'
     */
    public Date createTime;

    /**
     * 推荐时间
     */
    public String recommendTime;

    /**
     * 章节ID'
     */
    public Integer chapterId;

    /**
     * 章节标题'
     */
    public String chapterTitle;

    /**
     * 小节ID
     */
    public Integer sectionId;

    /**
     * postTime, recommendTime and unlockTime are strings, while createTime is a java.util.Date, so
     * the two kinds of time need different handling.
     */
    public String postTime; //发布时间

    /**
     * 用户编号'
     */
    public String userCode;


    /**
     * 播放次数'
     */
    public String viewNumber;


    /**
     * 观看时间'
     */
    public String viewTime;

    /**
     * 访问次数'
     */
    public int visitCount;


    public String unlockTime;

    /**
     * 顺序排序'
     */
    public int sortNumber;


    //是否显示章节
    public int isShowChapter = 0;

    //收藏数量
    public int collectCount;


    /**
     * phaseId is a nullable Long; stepIndex is an int that defaults to 0.
     */
    public Long phaseId;


    public int stepIndex;

    /**
     * '0可播放 1 有编辑权限 2 有查看权限 3 权限不足
     */
    public int canListen;

    /**
     * vipExclusive is a nullable Integer here, whereas ArticleVo keeps it as an int.
     */
    public Integer vipExclusive;

    public String memberPatchDesc;

    public String nonVipDescription;

    public int playStyle;

    /**
     * 是否有作业 0无 1有
     */
    public int hasHomework;

    /**
     * hasAnswer is an int flag next to hasHomework; isHomework below is a separate field.
     */
    public int hasAnswer;

    /**
     * 服务器文件路径'
     */
    public String filePath;

    /**
     * 原始文件名'
     */
    public String fileName;

    /**
     * '服务器文件储存类型'
     */
    public Integer fileSaveType;

    /**
     * fileId is a nullable Integer that sits with filePath, fileName, fileSaveType and
     * fileInptUrl.
     */
    public Integer fileId;


    /**
     * 服务器文件路径(完整路径带http)'
     */
    public String fileInptUrl;

    /**
     * 0文章1视频2音频3PDF
     */
    public int mediaType;

    public String vipUseManualCode;

    /**
     * 子项标签，多个分割 SQL拼接
     * 1 已完成
     * 2 新内容
     * 3 可领取
     * 4 待完成"
     * 5 已长期有效
     */
    public String sectionItemType;

    /**
     * 显示扩展字段类型(1:显示;0:不显示)
     */
    public int isExtendShow = 1;

    //子列表数据
    public List<BaseNode> childNode;
    /**
     * isHomework and isHaveMiniSkip are int flags that default to 0; miniSkipLink holds the target
     * when there is one.
     */
    public int isHomework; //是否有作业讲解表格
    public int isHaveMiniSkip; //是否有小程序跳转
    public String miniSkipLink;
    //扩展数据列表
    public List<ExtendContentBean> extendContentList;


    //商品分类
    public List<ProductCategoryVo> categoryList = new ArrayList<>();

    // 是否已订阅  0:未订阅 1:已订阅
    public int isSubscribe;

    //是否锁定
    public int isLock;

    /**
     * isSelect and realSearch are booleans that start false.
     */
    public boolean isSelect = false;

    /**
     * orderCount is a BigDecimal and may be null.
     */
    public BigDecimal orderCount;

    // 是否已领取
    public int isReceiveFree;

    public boolean  realSearch;

    //是否是正式课
    public int isFormal;
    //是否是前端课程
    public int isFrontEnd;

    /**
     * 是否推荐     1:是 0:否
     */
    public Integer isRecommend;

    /**
     * 是否在列表展示
     */
    public Integer isShowList;


    /**
     * 状态(0:草稿,1:已发布,2:已下架)'
     */
    public Integer status;


    /**
     * 文件大小'
     */
    public long fileSize;


    /**
     * taskLink and taskImage are plain strings with no default.
     */
    public String taskLink;

    public String taskImage;

    /**
     * Each new item starts expanded, so its extended content shows without a tap.
     */
    public CourseItemVo() {
        this.setExpanded(true);
    }

    /**
     * 是否免费
     */
    public Integer isFree;




    /**
     * The tree calls this each time it needs children, so the list is refilled from scratch.
     */
    @Override
    public List<BaseNode> getChildNode() {
        // The list is created once and then reused.
        if (childNode == null) {
            childNode = new ArrayList<>();
        }
        // Clearing first stops repeated calls from adding extendContentList twice.
        childNode.clear();
        // isExtendShow defaults to 1, so children appear only when StringUtils.isEmpty reports
        // entries. Setting isExtendShow to 0 returns an empty list even when entries exist.
        if (!StringUtils.isEmpty(extendContentList) && isExtendShow == 1) {
            childNode.addAll(extendContentList);
        }
        return childNode;
    }

}
