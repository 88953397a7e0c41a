/*
 * Stand-in for the GrowingIO analytics SDK (com.growingio.android.sdk): its collection helper.
 */
package com.growingio.android.sdk.utils;

import java.util.Collection;

public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
