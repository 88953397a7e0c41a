/*
 * Sends analytics events to GrowingIO. Each public click method passes its own name as the event
 * id and its arguments as alternating attribute keys and values to track. track drops null pairs,
 * builds a JSONObject, logs it through Trace and hands it to GrowingIO.getInstance().track. Page
 * variables and fragment ignoring go to the same SDK instance. Every SDK call sits inside a catch
 * of Throwable, so analytics errors are only logged and never reach the caller.
 */
package com.brironex.app.common.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONObject;

import java.util.Map;

/**
 * 埋点统计：每个 click* 方法把参数整理成一个自定义事件（事件名即方法名，null 的字段不上报）交给 GrowingIO。
 * 统计失败只记录日志，不影响页面。
 */
public class GIOUtil {

    private static final String TAG = "GIOUtil";

    /**
     * 点击入口：元素标题、所在页面、入口名称。
     */
    public static void clickJoin(String elementTitle, String pageName, String joinName) {
        // Any null argument simply leaves that attribute out of the event.
        track("clickJoin", "elementTitle", elementTitle, "pageName", pageName, "joinName", joinName);
    }

    /**
     * Uses the same event id as the three-argument form, so both land in one event; joinValue and
     * contentType are only present from this form.
     */
    public static void clickJoin(String elementTitle, String pageName, String joinName, String joinValue, String contentType) {
        track("clickJoin", "elementTitle", elementTitle, "pageName", pageName, "joinName", joinName,
                "joinValue", joinValue, "contentType", contentType);
    }

    /**
     * 分享渠道（微信、朋友圈……）。
     */
    public static void clickShareChannel(String elementTitle, String pageName, String channel, String contentType, String contentName) {
        // The channel argument is reported under the key shareChannel.
        track("clickShareChannel", "elementTitle", elementTitle, "pageName", pageName, "shareChannel", channel,
                "contentType", contentType, "contentName", contentName);
    }

    public static void clickShare(String elementTitle, String pageName, String contentType, String contentName) {
        track("clickShare", "elementTitle", elementTitle, "pageName", pageName, "contentType", contentType, "contentName", contentName);
    }

    public static void clickMediaPlay(String elementTitle, String pageName, String contentName, String courseName, String playAction, String playProgress) {
        // playAction and playProgress are sent as given; no format is imposed here.
        track("clickMediaPlay", "elementTitle", elementTitle, "pageName", pageName, "contentName", contentName,
                "courseName", courseName, "playAction", playAction, "playProgress", playProgress);
    }

    public static void clickMediaPlay(String elementTitle, String pageName, String contentName, String courseName, String contentType,
                                      String playAction, String playProgress) {
        // Differs from the form above only by the added contentType attribute.
        track("clickMediaPlay", "elementTitle", elementTitle, "pageName", pageName, "contentName", contentName,
                "courseName", courseName, "contentType", contentType, "playAction", playAction, "playProgress", playProgress);
    }

    public static void clickMediaPause(String elementTitle, String pageName, String contentName, String courseName, String playProgress) {
        track("clickMediaPause", "elementTitle", elementTitle, "pageName", pageName, "contentName", contentName,
                "courseName", courseName, "playProgress", playProgress);
    }

    public static void clickMediaMode(String pageName, String playMode) {
        // Mode and speed events carry no elementTitle, only the page and the chosen value.
        track("clickMediaMode", "pageName", pageName, "playMode", playMode);
    }

    public static void clickMediaSpeed(String pageName, String playSpeed) {
        track("clickMediaSpeed", "pageName", pageName, "playSpeed", playSpeed);
    }

    public static void clickMediaProgress(String pageName, String contentName, String courseName, String playProgress) {
        track("clickMediaProgress", "pageName", pageName, "contentName", contentName, "courseName", courseName, "playProgress", playProgress);
    }

    /**
     * 领取结果，success 为是否领取成功。
     */
    public static void clickReceive(String elementTitle, String pageName, String receiveName, boolean success) {
        // The flag is sent as the Chinese word for yes or no rather than a JSON boolean, since
        // every attribute goes through track as a string.
        track("clickReceive", "elementTitle", elementTitle, "pageName", pageName, "receiveName", receiveName, "isSuccess", success ? "是" : "否");
    }

    public static void clickReceive(String elementTitle, String pageName, String receiveName, boolean success, String contentName) {
        track("clickReceive", "elementTitle", elementTitle, "pageName", pageName, "receiveName", receiveName, "isSuccess", success ? "是" : "否",
                "contentName", contentName);
    }

    /**
     * 广告位点击，position 从 1 开始。
     */
    public static void clickAd(String elementTitle, String pageName, String adName, int position, String contentType) {
        // position is turned into text, e.g. the second slot gives adPosition "2".
        track("clickAd", "elementTitle", elementTitle, "pageName", pageName, "adName", adName, "adPosition", String.valueOf(position),
                "contentType", contentType);
    }

    public static void clickCourse(String elementTitle, String pageName, String courseName, String contentType) {
        track("clickCourse", "elementTitle", elementTitle, "pageName", pageName, "courseName", courseName, "contentType", contentType);
    }

    public static void clickCourseItem(String elementTitle, String pageName, String lessonName, String courseName) {
        track("clickCourseItem", "elementTitle", elementTitle, "pageName", pageName, "lessonName", lessonName, "courseName", courseName);
    }

    public static void clickArticle(String elementTitle, String pageName, String articleCode, String articleName, String contentType) {
        track("clickArticle", "elementTitle", elementTitle, "pageName", pageName, "articleCode", articleCode,
                "articleName", articleName, "contentType", contentType);
    }

    public static void clickCategory(String elementTitle, String pageName, String categoryName, String contentType) {
        track("clickCategory", "elementTitle", elementTitle, "pageName", pageName, "categoryName", categoryName, "contentType", contentType);
    }

    /**
     * nameKey names the content attribute, e.g. "articleName" or "lessonName".
     */
    public static void clickCollect(String pageName, String contentType, String nameKey, String name) {
        // nameKey goes in a key position, so a null nameKey drops the name attribute along with
        // it.
        track("clickCollect", "pageName", pageName, "contentType", contentType, nameKey, name);
    }

    public static void clickLike(String pageName, String contentType, String nameKey, String name) {
        // Same shape as clickCollect: the caller chooses the key under which the content name is
        // sent.
        track("clickLike", "pageName", pageName, "contentType", contentType, nameKey, name);
    }

    public static void clickPayResult(String elementTitle, String pageName, String productName, String promotionTitle,
                                      String cashFee, String totalFee, String productType) {
        // The fees are passed through as strings, so their unit and format are whatever the caller
        // supplies.
        track("clickPayResult", "elementTitle", elementTitle, "pageName", pageName, "productName", productName,
                "promotionTitle", promotionTitle, "cashFee", cashFee, "totalFee", totalFee, "productType", productType);
    }

    public static void clickGood(String elementTitle, String pageName, String goodName) {
        track("clickGood", "elementTitle", elementTitle, "pageName", pageName, "goodName", goodName);
    }

    public static void clickBuy(String pageName, String contentType, String nameKey, String name) {
        // Same shape as clickCollect and clickLike, with the caller choosing the name key.
        track("clickBuy", "pageName", pageName, "contentType", contentType, nameKey, name);
    }

    public static void clickLive(String elementTitle, String pageName, String liveName, String lecturerName) {
        track("clickLive", "elementTitle", elementTitle, "pageName", pageName, "liveName", liveName, "lecturerName", lecturerName);
    }

    public static void clickContent(String elementTitle, String pageName, String contentName, String contentFrom) {
        track("clickContent", "elementTitle", elementTitle, "pageName", pageName, "contentName", contentName, "contentFrom", contentFrom);
    }

    /**
     * Page-level attributes for the activity's page views.
     */
    public static void setPageVariable(Activity activity, Map<String, String> variables) {
        if (activity == null || variables == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : variables.entrySet()) {
                // Entries with a null key or value are skipped rather than passed to
                // JSONObject.put.
                if (entry.getKey() != null && entry.getValue() != null) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            // The activity is passed along with the JSON so the SDK can attach the variables to
            // that activity's page.
            GrowingIO.getInstance().setPageVariable(activity, json);
        } catch (Throwable t) {
            Trace.i(TAG, "setPageVariable: " + t);
        }
    }

    /**
     * The fragment's page views are not collected on their own.
     */
    public static void ignoreFragment(Activity activity, Fragment fragment) {
        if (activity == null || fragment == null) {
            return;
        }
        try {
            GrowingIO.getInstance().ignoreFragment(activity, fragment);
        } catch (Throwable t) {
            Trace.i(TAG, "ignoreFragment: " + t);
        }
    }

    /**
     * keyValues alternate key and value; pairs with a null key or value are left out.
     */
    private static void track(String eventId, String... keyValues) {
        try {
            JSONObject json = new JSONObject();
            // The bound i + 1 < length ignores a trailing key with no value, e.g. five arguments
            // give i = 0 and 2, so only two pairs are used.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (keyValues[i] != null && keyValues[i + 1] != null) {
                    // A later pair with the same key overwrites an earlier one in the JSONObject.
                    json.put(keyValues[i], keyValues[i + 1]);
                }
            }
            // The event is logged before it is sent, so it appears in the log even if the SDK call
            // then fails.
            Trace.i(TAG, eventId + " " + json);
            GrowingIO.getInstance().track(eventId, json);
        } catch (Throwable t) {
            Trace.i(TAG, "track " + eventId + ": " + t);
        }
    }
}
