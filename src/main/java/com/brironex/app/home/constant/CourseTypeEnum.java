/*
 * Maps course type keys to labels; ofKey resolves a key to its constant, and isTrain tells whether
 * a key is one of the three camp types.
 */
package com.brironex.app.home.constant;

/**
 * @desc 课程类型枚举
 */
public enum CourseTypeEnum {
    normal("1039001", "普通课程"),
    hanger("1039002", "钩子课程"),
    guide("1039003", "引导课程"),
    money("1039004", "简七说理财"),
    room("1039005", "实操讲堂"),
    chair("1039006", "大咖讲座"),
    training("1039007", "训练营"),
    experience("1039010", "体验营"),
    practice("1039011", "实操营"),
    book("1039008", "书单"),
    broadcast("1039009", "电台"),
    NULL("-1", "其它");

    private String key;
    private String value;

    CourseTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive scan. An unknown or null key returns the NULL constant rather than null, so
     * callers can compare the result without a null check.
     */
    public static CourseTypeEnum ofKey(String key) {
        for (CourseTypeEnum cte : CourseTypeEnum.values()) {
            if (cte.getKey().equalsIgnoreCase(key)) {
                return cte;
            }
        }
        return NULL;
    }

    /**
     * 训练营 & 体验营 & 实操营
     */
    public static boolean isTrain(String key) {
        // Uses case-sensitive equals, unlike ofKey, so "1039007" gives true and a null key gives
        // false.
        return training.key.equals(key) ||practice.key.equals(key) || experience.key.equals(key);
    }
}
