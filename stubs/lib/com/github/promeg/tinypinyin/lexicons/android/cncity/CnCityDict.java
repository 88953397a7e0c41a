/*
 * Stand-in for TinyPinyin's Android city lexicon (com.github.promeg.tinypinyin.lexicons.android
 * .cncity): the pinyin of Chinese city names. It hands on to the Java city lexicon that the served
 * TinyPinyin jar carries (com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict, read from
 * the jar's tinypinyin/cncity.txt), so the Context is not needed.
 */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Set;

public final class CnCityDict implements PinyinDict {

    private static volatile CnCityDict sInstance;

    private final PinyinDict mDict = com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict.getInstance();

    private CnCityDict() {
    }

    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CnCityDict.class) {
                if (sInstance == null) {
                    sInstance = new CnCityDict();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Set<String> words() {
        return mDict.words();
    }

    @Override
    public String[] toPinyin(String word) {
        return mDict.toPinyin(word);
    }
}
