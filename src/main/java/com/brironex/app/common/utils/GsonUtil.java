/*
 * Wraps one shared Gson instance that turns objects into JSON, and JSON back into objects or
 * lists. Both list methods share parse, which accepts only a top-level JSON array and converts
 * each element to the given class. The two differ only in what they return for blank or malformed
 * input. Parse errors are logged through Trace instead of thrown.
 */
package com.brironex.app.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 序列化、反序列化工具。解析失败时返回 null（集合方法返回空集合），不抛异常。
 */
public class GsonUtil {

    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    /**
     * null gives "null", the JSON literal.
     */
    public static String gsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Same as gsonString; kept for the callers that turn lists of paths into a JSON array.
     */
    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Blank or malformed JSON gives null.
     */
    public static <T> T gsonToBean(String json, Class<T> cls) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            // JSON that does not fit cls, such as a string where an object is expected, throws
            // here and ends in the catch.
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            Trace.i("GsonUtil", "gsonToBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * A JSON array into a list of cls; blank or malformed JSON gives null, as the callers check
     * for, and JSON that is not an array an empty list.
     */
    public static <T> List<T> gsonToList(String json, Class<T> cls) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return parse(json, cls);
        } catch (Exception e) {
            Trace.i("GsonUtil", "gsonToList: " + e.getMessage());
            return null;
        }
    }

    /**
     * Like gsonToList, but never null: blank, malformed or non-array JSON gives an empty list.
     */
    public static <T> List<T> parserJsonToArrayBeans(String json, Class<T> cls) {
        if (StringUtils.isBlank(json)) {
            return new ArrayList<>();
        }
        try {
            return parse(json, cls);
        } catch (Exception e) {
            Trace.i("GsonUtil", "parserJsonToArrayBeans: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    private static <T> List<T> parse(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Malformed text throws here; the calling method's catch turns that into null or an empty
        // list.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonArray()) {
            return list;
        }
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            // Each element is converted on its own, so a typed list is built without a TypeToken;
            // one element that cannot be converted fails the whole call.
            list.add(GSON.fromJson(item, cls));
        }
        return list;
    }
}
