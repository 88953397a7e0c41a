/*
 * Pairs each download course category title with an int code, where ALL carries -1 and OTHER
 * carries 0.
 */
package com.brironex.app.user.constant;

import com.brironex.app.common.utils.StringUtils;

public enum DownloadCourseTypeEnum {

    VIP("VIP",1),
    TRAIN("训练营",2),
    OTHER("其它",0),
    ALL("全部",-1);

    private String title;
    private int type;

    DownloadCourseTypeEnum(String title, int type){
        this.title = title;
        this.type = type;
    }

    /**
     * Returns the title field.
     */
    public String getDesc(){
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the constant whose title equals name, or null. A null or blank name fails the check
     * for every constant and also gives null.
     */
    public static DownloadCourseTypeEnum getByName(String name){

        for (DownloadCourseTypeEnum dcte : DownloadCourseTypeEnum.values()){
            if (StringUtils.isNotBlank(name) && dcte.getDesc().equals(name)){
                return dcte;
            }
        }
        return null;
    }

    /**
     * Unlike getByName, this never returns null. An unknown code such as 5 falls through to ALL,
     * the same result as passing -1.
     */
    public static DownloadCourseTypeEnum getByType(int type){
        for (DownloadCourseTypeEnum dcte : DownloadCourseTypeEnum.values()){
            if (dcte.getType() == type){
                return dcte;
            }
        }

        return ALL;
    }

}
