package com.brironex.app.common.net;

import com.brironex.app.common.utils.GsonUtil;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON request bodies for the API's @Body parameters (Gson; null values are left out).
 */
public class HttpHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A map as a JSON object, e.g. {"pageNum":1,"code":"x"}; null gives {}.
     */
    public static RequestBody bulidRequestBody(Map<String, ?> params) {
        return RequestBody.create(JSON, params == null ? "{}" : GsonUtil.gsonString(params));
    }

    /**
     * A bean (its fields) or a map as a JSON object; null gives {}.
     */
    public static RequestBody buildRequestBody(Object params) {
        return RequestBody.create(JSON, params == null ? "{}" : GsonUtil.gsonString(params));
    }

    /**
     * A list as a JSON array; null gives [].
     */
    public static RequestBody bulidRequestBodyList(List<?> params) {
        return RequestBody.create(JSON, params == null ? "[]" : GsonUtil.gsonString(params));
    }
}
