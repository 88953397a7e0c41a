package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 意见反馈信息
 */

public class FeedBackTypeBean extends BaseBean {

    /**
     * type : content_category
     * parent : null
     * code : QUALITY
     * value : 课程质量
     */

    public String type;
    /**
     * May be null, as the sample above shows.
     */
    public String parent;
    public String code;
    public String value;

}
