/*
 * Holds one carousel entry: its title, cover image and URL, its publication status and sort order,
 * targeting codes and anchor, and a start and end time kept as strings.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class CarouselVo extends BaseBean {
    //主键id
    public Long id;

    //模块id
    public Long moduleId;

    //用户code
    public String userCode;

    //标题
    public String title;

    //封面图
    public String coverImage;

    //URL
    public String targetUrl;

    //类型
    public String type;

    //状态(0:草稿,1:已发布,2:已下架)
    public Integer status;

    //排序
    public Integer sortNumber;

    //目标类型
    public Integer targetType;

    //目标ID
    public Integer targetId;

    /**
     * Most numeric fields here are boxed Integer, so visibleType, isVipOnly and the rest can be
     * null rather than 0 when absent.
     */
    public Integer visibleType;

    public String productLine;
    public String productType;
    public String productCode;
    public String subType;
    public String targetCode;
    public String targetAnchor;
    public Integer isVipOnly;
    /**
     * 功能分组
     */
    public Integer funcType;

    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 结束时间
     */
    public String endTime;
    //创建时间
    public String createTime;
    //发布时间
    public String postTime;

}
