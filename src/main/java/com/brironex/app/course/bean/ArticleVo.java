/*
 * A plain data holder for one article. It groups content and media fields, share-card mini-program
 * data, ad settings, counts and like or collect flags, VIP and pricing fields, and the module
 * list. It has no behaviour: every field is public and read or set directly. Its int flags default
 * to 0 and its boxed fields to null.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.home.bean.HomeRelation;

import java.util.List;

/**
 * 文章
 */

public class ArticleVo extends BaseBean {

    //标题
    public String articleTitle;
    //封面图
    public String coverImage;
    //文章类型
    public String articleType;
    //分享卡片中二维码地址
    public String miniUrl;
    /**
     * miniImage and miniScheme sit beside miniUrl for the share card; hasMiniUrl tells whether any
     * QR code is configured.
     */
    public String miniImage;
    public String miniScheme;
    // 0:否 1:是；默认0 后台是否配置了二维码，如果没配置就是0；
    public int hasMiniUrl;
    // 此文章是否可复制，1可以复制，0不可以复制
    public int canCopy;

    /**
     * groupId and keywordId are boxed Long, so they stay null when absent, unlike the int fields,
     * which default to 0.
     */
    public Long groupId;
    public String groupTitle;
    public Long keywordId;

    public int isRecommend; //是否推荐 1：是 0：否
    public int showStyle; //展示方式
    public String recommendTime;

    public String articleCode;
    //扩展内容列表
    public List<ExtendContentBean> extendContentList;
    //拆分出来的 模块数组
    public List<ArticleModuleVo> articleModuleVoList;

    //摘要
    public String description;
    //外链url
    public String externalLink;

    //mp3链接
    public String fileInputUrl;
    public String fileName;
    public String filePath;

    //对应的关键字
    public List<ArticleTagVo> dailyKeywordList;
    //对应分类
    public List<ProductCategoryVo> categoryList;

    public int sortNumber; //排序值
    public int isShowList; //是否在列表展示
    public int status;

    public String viewTime;
    public String nonVipDescription; //非VIP用户点击视频或音频时的语言
    public String createBy;

    public String createTime;
    public String updateBy;
    public int visitCount;
    public String remark;
    //此文章是否可以评论，1可以评论，0不可以评论
    public int allowComment;

    //id
    public Long id;
    /**
     * categoryId is a plain int while id is a nullable Long, so only id can tell "unset" apart
     * from zero.
     */
    public int categoryId;
    //是否原创
    public String isOriginal;
    //是否选中
    public boolean isSelect = false;

    /**
     * isSelect and realSearch are plain booleans that default to false.
     */
    public boolean realSearch;

    public int linkType;


    public List<VoteVo> voteList; //投票列表

    //广告相关
    public String adTitle;
    public String adUrl;
    //是否有广告 0否1是
    public int hasAdvertising;
    public String adImage;

    public String postTime; //发布时间

    //统计信息
    public int likeCount;
    /**
     * Like and collect state use ints, with 0 for no and 1 for yes, next to their counts.
     */
    public int isLiked; //"是否点赞 0：否 1：是",
    public int collectCount;
    public int isCollected;//是否收藏  0:否 1：是',
    public int messageCount;

    public int isRead;
    public String style;
    public int playStyle;


    //视频属性相关
    public String listImage;//列表页展示图
    public int duration;  //单位：秒 时长
    public int mediaType;

    //是否免费
    public int isFree;
    public int isUse;

    //其他
    public String introduction;// 简介
    public Long productId;
    public int isVoted; //是否投票

    //商品属性
    public String productLine;
    public String vipUseManualCode;

    //vip限流
    public int vipExclusive; //1否,0是(vip权益专享)',

    //付费内容
    public HomeRelation financialProduct;


    public String seoKeywords;


    public String memberPatchDesc; //vip角标描述

    /**
     * Prices are kept twice, as preformatted strings here and as nullable Long values below.
     * Nothing in this class keeps the two in step.
     */
    public String salesPriceStr,marketPriceStr;
    public Long salesPrice;
    public Long marketPrice;
    /**
     * likes is a nullable Integer separate from the int likeCount above; the two are not linked
     * here.
     */
    public Integer likes;
}
