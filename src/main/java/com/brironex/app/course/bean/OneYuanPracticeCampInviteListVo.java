/*
 * Holds a one-yuan camp invitation status: recently invited users, a progress value and a reward
 * value. Two stage receive states use 1 received, 2 not received and 3 not allowed. Share texts
 * come with a short link.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class OneYuanPracticeCampInviteListVo extends BaseBean {
    /**
     * id
     */
    public Long id;
    /**
     * 一元训练营产品编码
     */
    public String productCode;
    /**
     * 已邀请的用户信息列表：最近的前三个邀请和该次邀请
     */
    public List<InvitedUserInfo> invitationInfoList;
    /**
     * 邀请进度值:已邀请的加前端设置的默认值
     */
    public int invitationDay;
    /**
     * 邀请第一阶段的奖励值
     */
    public String invitationValue;
    /**
     * 第一阶段奖励领取状态：1-已领取 2 未领取，3不可领取
     */
    public int firstReceiveStatus;
    /**
     * 第二阶段奖励领取状态：1-已领取 2 未领取，3不可领取
     */
    public int secondReceiveStatus;
    /**
     * 分享标题
     */
    public String shareTitle;
    /**
     * 分享描述
     */
    public String shareDesc;
    /**
     * 分享图片
     */
    public String shareImage;
    /**
     * 分享短链接
     */
    public String shareLink;

    /**
     * A non-static inner class, so each instance needs an enclosing
     * OneYuanPracticeCampInviteListVo to be created.
     */
    public class InvitedUserInfo extends BaseBean {
        /**
         * 用户昵称
         */
        public String nickName;
        /**
         * 用户头像
         */
        public String headImage;
    }
}
