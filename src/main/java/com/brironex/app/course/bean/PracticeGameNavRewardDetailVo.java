/*
 * Carries the practice game's reward list together with delivery details: whether the rewards ship
 * by express, and the address to use.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.AddressVo;

import java.util.List;

public class PracticeGameNavRewardDetailVo extends BaseBean {

    public List<PracticeGameLevelRewardVo> rewardList;    //奖品列表
    public int isExpress;                                  //是否快递
    public AddressVo addressVo;                            //地址
}
