package com.brironex.app.common.utils;

import android.view.View;

import com.brironex.app.common.base.UrlConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字符串、集合判空及常用格式化。
 */
public class StringUtils {

    private static final Pattern MONEY = Pattern.compile("^\\d+(\\.\\d{1,2})?$");
    private static final Pattern NUM = Pattern.compile("^\\d+$");
    private static final Pattern HAS_NUM = Pattern.compile(".*\\d.*");

    /**
     * null or no characters; whitespace counts as content here (see isBlank).
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Any other object: null is empty; strings, collections, maps and arrays are checked for
     * content, everything else counts as present.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return isEmpty((CharSequence) obj);
        }
        if (obj instanceof Collection) {
            return isEmpty((Collection<?>) obj);
        }
        if (obj instanceof Map) {
            return isEmpty((Map<?, ?>) obj);
        }
        if (obj instanceof Object[]) {
            return isEmpty((Object[]) obj);
        }
        return false;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * null, empty or only whitespace, e.g. "  " is blank but " a " is not.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * null becomes "", anything else its text, so it can be put into a sentence directly.
     */
    public static String ofEmpty(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * true gives View.GONE, false View.VISIBLE.
     */
    public static int ofGone(boolean gone) {
        return gone ? View.GONE : View.VISIBLE;
    }

    /**
     * true gives View.VISIBLE, false View.GONE.
     */
    public static int ofVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * A non-negative amount with at most two decimals, e.g. "12", "0.5", "12.34"; "1.234", "-1",
     * "1." and "" are not.
     */
    public static boolean isMoney(String str) {
        return str != null && MONEY.matcher(str.trim()).matches();
    }

    /**
     * Only digits, e.g. "42"; "4.2", "-1", "null" and "" are not.
     */
    public static boolean isNum(String str) {
        return str != null && NUM.matcher(str.trim()).matches();
    }

    /**
     * Contains at least one digit, e.g. "12" or "a1"; "null" does not.
     */
    public static boolean hasNum(String str) {
        return str != null && HAS_NUM.matcher(str).matches();
    }

    /**
     * Thousands separators and two decimals, e.g. 1234567.891 gives "1,234,567.89"; null gives
     * "0.00".
     */
    public static String formatQfw(Object number) {
        BigDecimal value = toBigDecimal(number);
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * The price is in fen (cents): 1290 with scale 2 gives "12.90"; null gives "0.00".
     */
    public static String processPrice(Integer price, int scale) {
        BigDecimal value = price == null ? BigDecimal.ZERO : new BigDecimal(price);
        return value.divide(new BigDecimal(100), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Rounds half up to two decimals, e.g. 2.005 gives 2.01 and 2048/1024 gives 2.0.
     */
    public static double save2decimal(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * True when this app's version is the same as or newer than the given one, compared part by
     * part as numbers: with 1.21.9 installed, "1.21.9" and "1.9.30" are not newer, "1.22.0" is. A
     * blank version counts as not newer.
     */
    public static boolean isNewVersion(String serverVersion) {
        if (isBlank(serverVersion)) {
            return true;
        }
        return compareVersion(UrlConfig.APP_VERSION, serverVersion) >= 0;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text; null gives "".
     */
    public static String getMD5Str(String str) {
        if (str == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static int compareVersion(String v1, String v2) {
        String[] p1 = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] p2 = v2.trim().split("\\.");
        int length = Math.max(p1.length, p2.length);
        for (int i = 0; i < length; i++) {
            long n1 = i < p1.length ? parseLong(p1[i]) : 0;
            long n2 = i < p2.length ? parseLong(p2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parseLong(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal toBigDecimal(Object number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        try {
            return new BigDecimal(String.valueOf(number).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
