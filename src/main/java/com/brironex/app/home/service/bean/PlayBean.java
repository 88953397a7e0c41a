/*
 * Holds playback state as public fields that callers set directly. The one-argument constructor
 * fills in only type.
 */
package com.brironex.app.home.service.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class PlayBean extends BaseBean {
    public List<MediaBean> beanList;

    /**
     * Boxed fields such as type, msec, isLooping and mSpeed may be null, unlike pos and isPlaying,
     * which default to 0 and false.
     */
    public Integer type;

    public int pos;

    public Integer msec;

    public String selectItemCode;

    public Boolean isLooping;

    public Float mSpeed;

    public boolean isPlaying;

    public PlayBean() {
    }

    public PlayBean(Integer type) {
        this.type = type;
    }
}
