package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 积分-积分记录
 */

public class PageInfoPointsRecordVo extends BaseBean {

    /**
     * 总记录数
     */
    public int recordCount;
    /**
     * 积分记录
     */
    public List<PointsRecordVo> recordList;
}
