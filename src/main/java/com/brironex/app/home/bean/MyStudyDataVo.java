/*
 * Holds study statistics and gives display strings that replace missing values with zeros.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.StringUtils;

public class MyStudyDataVo extends BaseBean {
    public int studyDays;
    public int studyCount;
    public String studyMinutes;
    public String studyCompound;

    /**
     * Negative counts are clamped, so -3 is shown as "0".
     */
    public String getStudyDaysStr(){
        return String.valueOf(Math.max(studyDays,0));
    }
    public String getStudyCountStr(){
        return String.valueOf(Math.max(studyCount,0));
    }
    /**
     * An empty studyMinutes is shown as "0", and an empty studyCompound as "0.00".
     */
    public String getStudyMinutesStr(){
        return StringUtils.isEmpty(studyMinutes)?"0":studyMinutes;
    }
    public String getStudyCompoundStr(){
        return StringUtils.isEmpty(studyCompound)?"0.00":studyCompound;
    }
}
