/*
 * Sets a gesture lock through the account screen by dispatching touch paths on the pattern pad. It
 * then checks the prompts, the MD5 the server stores, and that the reset sheet's forgot link leads
 * back to login. draw turns cell numbers into touch points, and gestureOf reads the stored value
 * from the server's user records.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.activity.UserAccountActivity;
import com.brironex.app.user.activity.UserGestureSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Setting the gesture lock from account and security; at least 6 points, drawn twice alike. */
public class GestureTest extends UserTestCase {

    /** Draws through the given cells (0..8, row by row) of the 3x3 pad. */
    private static void draw(View pad, int... cells) {
        // The grid is the largest centred square of the pad, split in three; a 300x400 pad gives
        // cell 100 and top 50, so cell 5 (row 1, column 2) is touched at (250, 200).
        float size = Math.min(pad.getWidth(), pad.getHeight()), cell = size / 3;
        float left = (pad.getWidth() - size) / 2, top = (pad.getHeight() - size) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + cell * (cells[i] % 3 + 0.5f), y = top + cell * (cells[i] / 3 + 0.5f);
            // The first point presses and the rest move with the finger still down, all stamped
            // with the same time.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                // Lifting at the last point ends the pattern; a one-cell draw presses and lifts at
                // once.
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Waits 800 ms so the pad's handling and the prompt update finish before the caller reads
        // them.
        waitUntil(() -> false, 800);
    }

    private static String gestureOf(String userCode) {
        return server.records("users").stream().filter(u -> userCode.equals(u.getString("userCode")))
                .findFirst().get().getString("gesturePsw");
    }

    @Test
    public void gestureIsSetAfterTwoMatchingDrawingsOfSixPoints() {
        signIn("U1002");
        UserAccountActivity account = account();
        tap(account.findViewById(R.id.switch_gesture));
        UserGestureSettingActivity setting = follow(UserGestureSettingActivity.class);
        View pad = setting.findViewById(R.id.view_gesture);
        TextView title = setting.findViewById(R.id.tv_title);

        draw(pad, 0, 1, 2, 5);
        // Four points are rejected, and the prompt asks again.
        assertEquals("最低绘制6个点，请重新输入", title.getText().toString());
        draw(pad, 0, 1, 2, 5, 4, 3);
        // Six points are taken as the first drawing.
        assertEquals("再次绘制图案", title.getText().toString());
        draw(pad, 0, 1, 2, 5, 4, 6);
        // A different second drawing is refused, and nothing is stored yet.
        assertEquals("与上次绘制不一致，请重新绘制", title.getText().toString());
        assertNull(gestureOf("U1002"));

        // Drawing the first pattern again matches it, so it is saved.
        draw(pad, 0, 1, 2, 5, 4, 3);
        // The stored value is the MD5 of the cell indices joined by commas.
        String md5 = StringUtils.getMD5Str("0,1,2,5,4,3");
        waitUntil(() -> md5.equals(gestureOf("U1002")), LONG);
        assertEquals(md5, gestureOf("U1002"));

        // the unlock sheet asked for before resetting: 忘记手势密码 shows whole and leads to login again
        tapRow(account, "重置手势密码");
        TextView forget = (TextView) waitShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "忘记手势密码");
        // The link must be tall enough for one line plus its padding, so its text is not clipped.
        assertTrue(forget.getHeight() >= forget.getLineHeight() + forget.getPaddingTop() + forget.getPaddingBottom());
        tap(forget);
        assertTrue(shownSinceTap("重新登录"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录");
        // Checks that the login screen was asked for again.
        started(LoginActivity.class);
    }
}
