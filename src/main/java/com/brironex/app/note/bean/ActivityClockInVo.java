package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * Describe: 活动打卡信息vo
 */
public class ActivityClockInVo extends BaseBean {

    /**
     * 图片链接
     */
    public String imageUrl = "";

    /**
     * 标题
     */
    public String title = "累计打卡3天";

    /**
     * 优惠内容
     */
    public String desc = "经典听书专辑，奖励到账";

}
