/*
 * Distinguishes course comment kinds (notes, the user's own homework and others' homework) by
 * label and index. Both lookups match the label exactly, not the constant name, so "NOTE" finds
 * nothing. A miss gives -1 from getIndexByType and OTHER from getEnumByType.
 */
package com.brironex.app.course.constant;

public enum CourseCommentTypeEnum {

    NOTE("笔记", 0),
    HOMEWORK_MY("自己", 1),
    HOMEWORK_OTHER("其他人", 2),
    OTHER("其它", -1);

    private final String desc;
    private final int index;

    CourseCommentTypeEnum(String desc, int index) {
        this.desc = desc;
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    public static int getIndexByType(String type) {
        for(CourseCommentTypeEnum ccte : values()) {
            if(ccte.desc.equals(type)) {
                return ccte.index;
            }
        }
        return -1;
    }

    public static CourseCommentTypeEnum getEnumByType(String type) {
        for(CourseCommentTypeEnum ccte : values()) {
            if(ccte.desc.equals(type)) {
                return ccte;
            }
        }
        return CourseCommentTypeEnum.OTHER;
    }

}
