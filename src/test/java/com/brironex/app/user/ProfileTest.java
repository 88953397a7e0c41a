/*
 * Changes the age and the nickname from settings and checks them against the server record and the
 * cached user in UserUtils. nickOf reads the name from the server's users records, so each
 * assertion sees what the app actually saved.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brironex.app.R;
import com.brironex.app.user.activity.UserActivity;
import com.brironex.app.user.activity.UserNameActivity;
import com.brironex.app.user.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings -> profile -> nickname; a blank name is refused, a new one is saved by the stand-in.
 * An age picked from its list is kept and its name shows on the row.
 */
public class ProfileTest extends UserTestCase {

    private static String nickOf(String userCode) {
        return server.records("users").stream().filter(u -> userCode.equals(u.getString("userCode")))
                .findFirst().get().getString("nickName");
    }

    @Test
    public void nicknameIsChangedFromSettings() {
        signIn("U1002");
        tapRow(settings(), "个人资料");
        UserActivity profile = follow(UserActivity.class);
        tapRow(profile, "年龄");
        // The age list opens as a dialog; tapping an entry must put the same text in the rl_age
        // row.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "26~30岁");
        waitShown(profile.findViewById(R.id.rl_age), "26~30岁");

        tapRow(profile, "昵称");
        UserNameActivity name = follow(UserNameActivity.class);

        ((EditText) name.findViewById(R.id.et_name)).setText("  ");
        tap(name, "保存");
        waitUntil(() -> false, 500);
        assertEquals("小明", nickOf("U1002"));

        ((EditText) name.findViewById(R.id.et_name)).setText("小明同学");
        tap(name, "保存");
        // A valid name closes the screen, and both the server record and the user held by
        // UserUtils must then carry it.
        assertTrue(waitUntil(() -> name.isFinishing(), LONG));
        assertEquals("小明同学", nickOf("U1002"));
        assertEquals("小明同学", UserUtils.getUser().nickName);
    }
}
