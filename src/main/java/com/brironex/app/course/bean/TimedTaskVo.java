/*
 * Records a timed task by id, type and length in minutes, with a completion flag, a repeat count
 * and a start time. Each constructor adds one more field to the last. A constructor that omits
 * isOver leaves it at 0, one that omits count leaves it at 1, and none of them sets startTime.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.Date;

public class TimedTaskVo extends BaseBean {

    public int id;          // 主键
    public int type;        // 类型
    public int isOver = 0;  // 是否完成
    public int minutes;     // 时长
    public int count = 1;
    public Date startTime;

    public TimedTaskVo(int id, int minutes, int type) {
        this.id = id;
        this.minutes = minutes;
        this.type = type;
    }

    public TimedTaskVo(int id, int minutes, int type, int isOver) {
        this.id = id;
        this.minutes = minutes;
        this.type = type;
        this.isOver = isOver;
    }

    public TimedTaskVo(int id, int minutes, int type, int isOver, int count) {
        this.id = id;
        this.minutes = minutes;
        this.type = type;
        this.isOver = isOver;
        this.count = count;
    }

}
