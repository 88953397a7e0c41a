/*
 * Pairs a type and a subtype, filled through its only constructor, as the parameters for VIP
 * audio.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class VipAudioParamsVo extends BaseBean {
    public int type;
    public int subType;

    public VipAudioParamsVo(int type, int subType) {
        this.type = type;
        this.subType = subType;
    }
}
