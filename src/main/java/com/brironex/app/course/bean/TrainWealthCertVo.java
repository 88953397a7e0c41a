/*
 * Holds the certificate data shown to a user: owner name and avatar, certificate number, type
 * code, product, completion date and image, plus whether it is received or can be received.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class TrainWealthCertVo extends BaseBean {

    public String nickName;
    public String headImage;// 头像

    public String certNo;
    public String certType;
//    1059001	理财
//    1059002	理财-体验
//    1059003	基金
//    1059004	股票
    public String productName;
    public String completionDate;

    public String listImage;
    public boolean isReceived;
    public boolean canReceive;


}
