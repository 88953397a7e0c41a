package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.UserInfoBean;

/**
 * 话题vo
 *
 */
public class NoteTopicVo extends BaseBean {

    /**
     * id
     */
    public Long id  ;

    /**
     * 编码
     */
    public String topicCode ;

    /**
     * 创建时间
     */
    public String createTime ;

    /**
     * 用户编码
     */
    public String userCode ;

    /**
     * 话题标题
     */
    public String topicTitle ;

    /**
     * 话题 封面
     */
    public String coverImage ;

    /**
     * 话题 列表图
     */
    public String listImage ;

    /**
     * 话题描述
     */
    public String description ;

    /**
     * 是否主话题：0：否，1：是
     */
    public String remark ;

    /**
     * 话题下的产品编码
     */
    public String relationProductCode ;

    /**
     * 产品名称
     */
    public String relationProductName ;

    /**
     * 产品图片
     */
    public String relationProductImage ;

    /**
     * 状态 0：无效、1：生效
     */
    public int status ;

    /**
     * -----------------------其他字段-----------------------
     */

    /**
     * 用户信息
     */
    public UserInfoBean userVo ;
    /**
     * 笔记总数
     */
    public String noteCount  ;
    /**
     * 参与人数
     */
    public String noteUserCount  ;



}
