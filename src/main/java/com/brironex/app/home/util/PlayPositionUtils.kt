/*
 * Saves and reads an integer play position in shared preferences, keyed directly by a code string;
 * unknown codes read as 0.
 */
package com.brironex.app.home.util

import com.brironex.app.common.utils.SharedPreferencesUtils

class PlayPositionUtils {
    companion object {
        fun savePlayPosition(code: String, position: Int) {
            SharedPreferencesUtils.getInstance().putInt(code, position)
        }

        fun getPlayPosition(conde: String): Int {
            return SharedPreferencesUtils.getInstance().getInt(conde, 0)
        }
    }
}
