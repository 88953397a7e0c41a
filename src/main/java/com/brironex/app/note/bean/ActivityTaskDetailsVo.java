/*
 * Holds one activity day's task for display: topic, media, sign-in state, minimum word count,
 * products and blind-box state. Only getImage has logic, choosing which picture to show. Until
 * set, mediaType starts at 3 and duration at 0.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.bean.ProductVo;

import java.util.List;

/**
 * 任务详情 vo
 *
 */
public class ActivityTaskDetailsVo extends BaseBean {

    /**
     * id
     */
    public Long id ;

    /**
     * 活动id
     */
    public Long activityId ;

    /**
     * 任务主题
     */
    public String taskTopic ;

    /**
     * 多媒体类型；1：图片；2：音频；3：视频；4：文章；5：商品；6：直播
     */
    public int mediaType = 3 ;

    /**
     * 多媒体文件地址
     */
    public String filePath ;

    /**
     * 文件时长
     */
    public int duration = 0 ;

    /**
     * 文件封面
     */
    public String coverImage ;

    /**
     * 任务说明
     */
    public String description ;

    /**
     * 签到任务day
     */
    public int taskDay ;

    /**
     * 活动列表图片
     */
    public String imageUrl ;

    /**
     * 当天任务签到状态
     */
    public int isSign ;

    /**
     * 该day曾经签到过，现在是断签状态
     */
    public int canSign ;

    /**
     * 是否是当日任务
     * 0：不是
     * 1：是
     */
    public int isTodayTask ;

    /**
     * 签到内容
     */
    public String taskJson ;

    /**
     * 任务展示类方式：0：文字列表+卡片； 1：顶部图片+文字描述列表
     */
    public int taskShowType ;

    /**
     * 最小字数
     */
    public int minWord ;

    /**
     * 产品集合
     */
    public List<ProductVo> productList ;


    /**
     * 是否有开盲盒组件：0：否，1：是
     */
    public int isHasBox;

    /**
     * 开盲盒状态：1：开盲盒；2：已开盲盒；3：活动结束之后未开
     */
    public int boxStatus;

    /**
     * 是否删除：0：否，1：是
     */
    public int isDelete;


    /**
     * Returns coverImage when StringUtils.isNotEmpty accepts it, and otherwise falls back to
     * imageUrl without checking it. For example, a coverImage of "c.png" gives "c.png" whatever
     * imageUrl holds.
     */
    public String getImage(){
        if (StringUtils.isNotEmpty(coverImage)){
            return coverImage;
        }
        return imageUrl;
    }


}
