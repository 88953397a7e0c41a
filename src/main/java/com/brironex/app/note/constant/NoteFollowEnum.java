/*
 * Two constants, each carrying a fixed display title that getTitle returns.
 */
package com.brironex.app.note.constant;

public enum NoteFollowEnum {
    FOLLOW("我的关注"),
    FANS("我的粉丝");

    private String title;

    NoteFollowEnum(String title) {
        this.title = title;
    }

    public String getTitle(){
        return title;
    }
}
