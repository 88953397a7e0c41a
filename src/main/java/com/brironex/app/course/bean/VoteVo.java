/*
 * Holds one vote option's title and its rate as a string.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 描述: 投票
 */

public class VoteVo extends BaseBean {

    public String voteTitle;
    public String voteRate;

}
