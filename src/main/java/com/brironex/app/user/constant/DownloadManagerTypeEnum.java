/*
 * Maps download-manager categories, each a title plus a string code, to constants, with NON as the
 * catch-all for an empty or unknown code.
 */
package com.brironex.app.user.constant;

import com.brironex.app.common.utils.StringUtils;

public enum DownloadManagerTypeEnum {

    NIGHT("晚报","1039004"),
    TOPIC("专题","1043013"),
    COURSE("课程","1043008"),
    NON("空","0");


    private String title;
    private String type;

    DownloadManagerTypeEnum(String title, String type){
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Matches on title only. A blank name, or one that matches no title, returns null rather than
     * NON.
     */
    public static DownloadManagerTypeEnum getByName(String name){

        for (DownloadManagerTypeEnum dmte : DownloadManagerTypeEnum.values()){
            if (StringUtils.isNotBlank(name) && dmte.getTitle().equals(name)){
                return dmte;
            }
        }
        return null;
    }

    /**
     * Returns NON for a null or blank code before scanning, and again when no code matches, so
     * callers never get null. For example, "1043008" gives COURSE and "9" gives NON.
     */
    public static DownloadManagerTypeEnum getByType(String type){
        if (StringUtils.isBlank(type)){
            return NON;
        }else {
            for (DownloadManagerTypeEnum dmte : DownloadManagerTypeEnum.values()){
                if (dmte.getType().equals(type)){
                    return dmte;
                }
            }
        }
        return NON;
    }

}
