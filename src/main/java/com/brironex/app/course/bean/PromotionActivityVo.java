/*
 * Describes a promotion activity: its title and type, a start and end time kept as strings, total,
 * used and virtual used counts, images, and who created or updated it. The counts and status are
 * boxed Integers, so any of them may be null.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PromotionActivityVo extends BaseBean {

    public Integer status;
    public String title;
    public String type;
    public String startTime;
    public String endTime;
    public Integer totalNum;
    public Integer usedNum;
    public String imageUrl;
    public Integer active;
    public String cornerImage;
    public Integer burnoutUnshelveStatus;
    public String createBy;
    public String updateBy;
    public Integer virtualUsedNum; //虚拟已用数量

}
