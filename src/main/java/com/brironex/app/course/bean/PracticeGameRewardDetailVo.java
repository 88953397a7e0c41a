/*
 * Describes a practice game level reward for a user: level details, star count, shipping flag,
 * whether it was received, the address and the time it was received.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.AddressVo;

public class PracticeGameRewardDetailVo extends BaseBean {

    public PracticeGameLevelDetailVo levelDto;
    public int starCount;
    public int isExpress;
    public int isReceived;
    public AddressVo addressVo;
    public String receivedTime;

}
