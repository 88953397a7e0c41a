/*
 * Converts between objects, strings and typed beans with fastjson. Integer, Long and String travel
 * as plain text, and every other type travels as JSON. toBean and toBeans chain beanToString into
 * stringToBean, so turning one bean type into another is a JSON round trip matched on property
 * names.
 */
package com.brironex.app.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @className: BeanUtil
 * @decription : TODO(javaBean工具类)
 */
public class BeanUtil {
    /**
     * javaBean转bean
     *
     * @param object
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T toBean(Object object, Class<T> clazz) {
        // A null source gives null. An empty String also ends up as null, because stringToBean
        // rejects empty text.
        if (object == null) {
            return null;
        }

        return stringToBean(beanToString(object), clazz);
    }


    /**
     * javaBean转bean集合
     *
     * @param objectList
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> toBeans(List objectList, Class<T> clazz) {
        // Empty input gives the immutable Collections.emptyList. Otherwise the result keeps the
        // order and size of the input, with a null slot wherever toBean returned null.
        if (StringUtils.isEmpty(objectList)) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(objectList.size());

        for (int i = 0; i < objectList.size(); i++) {
            result.add(toBean(objectList.get(i), clazz));
        }

        return result;

    }

    /**
     * bean转字符串
     *
     * @param value
     * @param <T>
     * @return
     */
    public static <T> String beanToString(T value) {
        // value must not be null, because getClass is called on it.
        Class<?> clazz = value.getClass();

        if (clazz == int.class || clazz == Integer.class) {
            return "" + value;
        } else if (clazz == String.class) {
            return (String) value;
        } else if (clazz == long.class || clazz == Long.class) {
            return "" + value;
        } else {
            return JSON.toJSONString(value);
        }
    }

    /**
     * string转bean
     *
     * @param str
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T stringToBean(String str, Class<T> clazz) {
        if (str == null || str.length() <= 0 || clazz == null) {
            return null;
        }
        if (clazz == int.class || clazz == Integer.class) {
            // Non-numeric text such as "12a" makes valueOf throw NumberFormatException.
            return (T) Integer.valueOf(str);
        } else if (clazz == String.class) {
            return (T) str;
        } else if (clazz == long.class || clazz == Long.class) {
            return (T) Long.valueOf(str);
        } else {
            // Any other class needs str to be a JSON object, since it is first parsed into a
            // JSONObject and then mapped onto clazz.
            return JSON.toJavaObject(JSON.parseObject(str), clazz);
        }
    }


    /**
     * string转bean
     *
     * @param jsonData
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T stringToBean(String jsonData, TypeReference<T> type) {
        if (jsonData == null || jsonData.length() <= 0 || type == null) {
            return null;
        }

        // TypeReference keeps generic type arguments, so targets such as a List of beans can be
        // built.
        return JSON.parseObject(jsonData, type);
    }

    /**
     * string转bean集合
     *
     * @param jsonData
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> stringToBeans(String jsonData, Class<T> clazz) {
        if (jsonData == null || jsonData.length() <= 0 || clazz == null) {
            // Empty input gives a new mutable list here, whereas toBeans gives an immutable one.
            return new ArrayList<>();
        }

        return JSONObject.parseArray(jsonData, clazz);
    }
}
