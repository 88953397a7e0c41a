/*
 * Maps article font size choices to a display label, a stored index from 0 to 4 and a text scale
 * factor from 0.8 to 2.0. Lookups by constant name ignore case; an unknown name gives -1 or an
 * empty string. An unknown index gives an empty label in getDescByIndex but falls back to STAND in
 * getTypeByIndex.
 */
package com.brironex.app.course.constant;

public enum ArticleFontSizeEnum {

    SMALL("小",0,0.8f),
    STAND("标准",1,1.0f),
    BIG("大",2,1.3f),
    VERY_BIG("很大",3,1.6f),
    SUPER_BIG("特大",4,2.0f);

    private String desc;
    private int index;
    private float size;

    ArticleFontSizeEnum(String key, int index, float size){
        this.desc = key;
        this.index = index;
        this.size = size;
    }

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    public float getSize() {
        return size;
    }

    public static int getIndexByType(String type){
        for(ArticleFontSizeEnum afse : ArticleFontSizeEnum.values()) {
            if(afse.name().equalsIgnoreCase(type)) {
                return afse.index;
            }
        }
        return -1;
    }

    public static String getDescByType(String type){
        for(ArticleFontSizeEnum afse : ArticleFontSizeEnum.values()) {
            if(afse.name().equalsIgnoreCase(type)) {
                return afse.desc;
            }
        }
        return "";
    }

    public static String getDescByIndex(int index){
        for(ArticleFontSizeEnum afse : ArticleFontSizeEnum.values()) {
            if(afse.getIndex()==index) {
                return afse.desc;
            }
        }
        return "";
    }

    /**
     * Never returns null. For example, index 7 matches no constant and yields STAND with scale
     * 1.0, so callers always get a usable size.
     */
    public static ArticleFontSizeEnum getTypeByIndex(int index){
        for(ArticleFontSizeEnum afse : ArticleFontSizeEnum.values()) {
            if(afse.index==index) {
                return afse;
            }
        }
        return STAND;
    }


}
