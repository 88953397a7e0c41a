/*
 * One level entry in the practice game: id, index, title, star target (3 by default), stars
 * reached, and lock and receive flags.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PracticeGameItemVo extends BaseBean {
    public Long levelId;
    public int levelIndex;
    public String levelTitle;
    //当前共学boss需要总的星星数量
    public int totalStartCount = 3;
    //已达到的星星数量
    public int starNum;
    public int isLock;
    /**
     * 0-未领取 1-已领取
     */
    public int receivedFlag;
}
