package com.brironex.app.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 关键字变色。
 */
public class KeywordsSetColorUtils {

    /**
     * Colours every occurrence of keyword in text, e.g. "#topic# body" with keyword "#topic# ".
     * The match is literal, not a regular expression. A blank keyword leaves the text plain.
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (text == null || StringUtils.isEmpty(keyword)) {
            return ss;
        }
        int index = text.indexOf(keyword);
        while (index >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(keyword, index + keyword.length());
        }
        return ss;
    }
}
