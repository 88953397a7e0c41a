/*
 * Wraps a city name with its pinyin, computed once at construction with no separator between
 * syllables, and exposes the pinyin's first character.
 */
package com.brironex.app.produce.bean;

import com.github.promeg.pinyinhelper.Pinyin;
import com.brironex.app.common.utils.StringUtils;

import java.util.Objects;

/**
 * 封装的城市对象
 */
public class CityBean {
    public String  name;
    public String  pinyin;
    public boolean isFirst;

    public CityBean(String name) {
        this.name = name;
        this.pinyin = Pinyin.toPinyin(name, "");
    }

    /**
     * Equality and hash use only the name, so two cities with the same name are duplicates
     * regardless of their pinyin or isFirst.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CityBean cityBean = (CityBean) o;
        return Objects.equals(name, cityBean.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public String getFirst() {
        // When StringUtils reports the pinyin empty, an empty string is returned instead of
        // failing on charAt(0).
        if (StringUtils.isEmpty(pinyin)) {
            return "";
        }
        return String.valueOf(pinyin.charAt(0));
    }

}
