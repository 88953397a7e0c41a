/*
 * Holds a topic content entry tied to a product: its identity, type, cover and list images, visit
 * count, introduction, creation time, and the free, status and selection flags.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class TopicContentVo extends BaseBean {

    public Long id;
    public Long productId;
    public String productCode;
    public String productName;
    public String type;
    public String coverImage;
    public String listImage;
    public int visitCount;
    public String introduction;
    public String createTime;
    public int isFree;
    public int status;
    public int isSelected;


}
