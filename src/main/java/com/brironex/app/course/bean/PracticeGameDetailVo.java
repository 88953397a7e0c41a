/*
 * Holds the practice game page state: study group fields, star counts and invites, and the level
 * list. It also holds course status (1 not started, 2 started), the current level, bottom
 * navigation entries, an address hint and final star totals. totalStartCount starts at 15 rather
 * than 0 and keeps that unless another value is assigned. The lists stay null unless filled.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class PracticeGameDetailVo extends BaseBean {
    /**
     * 已熟读课程
     */
    public String beforeReadCourseCode;

    /**
     * 共学群配置项目编号
     */
    public Long phaseId;

    /**
     * 是否显示共学群码 0-否 1-是
     */
    public int viewContactImage;

    /**
     * 是否已经加入共学群 1是0否
     */
    public int isAddClass;

    /**
     * 加入共学群二维码
     */
    public String addClassImage;

    /**
     * 开始学习连续获得星星数量
     */
    public int totalStartCount = 15;

    /**
     * 1步连续获得的星星数量，取自上次学习情况，默认是0
     */
    public int starCount;

    /**
     * 1步邀请个数
     */
    public int inviteCount;

    /**
     * 课程开课时间
     */
    public String courseStartTime;

    /**
     * 共学流程节点数据
     */
    public List<PracticeGameItemVo> levelList;

    /**
     * 课程状态 1-未开课（展示课程还没开课） 2-已经开课（展示对应课程节点）
     */
    public int courseStatus;

    /**
     * 对应关卡
     */
    public int levelIndex;
    /**
     * 关卡Id
     */
    public Long levelId;

    /**
     * 底部固定导航栏
     */
    public List<PracticeGameNavBean> bottomList;

    /**
     * 未开课第一步完成前标题的显示
     */
    public String title;

    /**
     * 是否需要填写地址
     */
    public int isAddressHint;

    /**
     * 最终完成课程的星星数，不包括荣誉证书的星星
     */
    public int totalStarNum;
    /**
     * 是否领取
     */
    public int isChampionReceived;
}
