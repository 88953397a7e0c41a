/*
 * A tree node for one article-module entry, with fields used by several module kinds: carousel,
 * library directory, product and six-grid content. It holds nested lists of its own type.
 * getChildNode returns null, so the node tree treats every instance as a leaf. ArticleModuleVo
 * fills one instance and offers it as its only child.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.user.bean.ProductVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章模块一级bean
 */
public class ArticleModuleItemVo extends BaseNode implements Serializable {

    public int moduleType;
    public String subModuleType; //子模块类型
    public int isLiked;// 是否点赞 {0: 否，1：是}
    public String title;
    public int likeCount;
    public boolean isShow = true;
    /**
     * The four lists start empty, so callers can iterate them without a null check.
     * ArticleModuleVo.getChildNode may replace them with its own list references.
     */
    public List<ArticleModuleItemVo> childrenList = new ArrayList<>();
    public List<ArticleModuleItemVo> todayDebtList = new ArrayList<>();
    public List<ArticleModuleItemVo> todayStockList = new ArrayList<>();
    public List<ArticleModuleItemVo> todayHkStockList = new ArrayList<>();

    //文库
    public int isDirectory; //是否是目录 {0:否：1：是}
    public String dirTitle; //目录标题

    public Long id;

    //商品
    public int productId; //商品id
    public List<VoteVo> voteList; //投票列表
    public String miniSkipLink; //小程序跳转链接

    //轮播图使用
    public String carouselTitle;
    public String carouselLink;
    public int type;//数据类型
    public String dirTag;//目录排序类型

    //六宫格使用
    public String contentName;//内容名称
    public List<CourseItemVo> itemList;
    //描述
    public String description;
    //是否VIP权益专享(0是，1否)
    public int vipExclusive;
    //商品
    public ProductVo productVo;
    //树的子节点
    public List<BaseNode> childNode;

    /**
     * Returns null rather than the childNode field, so this node never has children in the tree.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
