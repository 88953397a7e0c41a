/*
 * Data for a homework study share card: item count, rank, study days and minutes, medal flag and
 * word, ids and time. All are held as strings, even the numeric values.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class HomeworkStudyShareVo extends BaseBean {

    public String completedItemNum;
    public String rankNum;
    public String totalStudyDay;
    public String isMedal;
    public String medalWord;
    public String studyMinutes;
    public String courseId;
    public String courseItemId;
    public String courseItemTitle;
    public String homeworkTime;
}
