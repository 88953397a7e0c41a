package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brironex.app.R;
import com.brironex.app.user.activity.Jane7VersionActivity;
import com.brironex.app.user.activity.MyCouponActivity;
import com.brironex.app.user.activity.StudyCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** U10 my coupons, U12 the study centre and U8 the version check, opened as the app opens them. */
public class UserListsTest extends UserTestCase {

    private static boolean shows(Activity a, String text) {
        return waitUntil(() -> texts(a.getWindow().getDecorView()).toString().contains(text), 8000);
    }

    @Test
    public void couponsListTheServedCoupon() {
        signIn("U1001");
        Map<String, Object> c = new HashMap<>(server.records("coupons").get(0));
        c.put("userCode", "U1001");
        c.put("isUsed", 0);
        c.put("createTime", "2025-01-01 00:00:00");
        server.put("userCoupons", c);
        MyCouponActivity.launch(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertTrue(shows(follow(MyCouponActivity.class), "入门课立减5元"));
    }

    @Test
    public void versionCheckOffersTheServedNewerVersion() {
        Map<String, Object> v = new HashMap<>();
        v.put("id", 2);
        v.put("androidVersionName", "9.9.9");
        v.put("androidVersionCode", 99909);
        v.put("androidUrl", server.baseUrl() + "app.apk");
        v.put("isForce", 0);
        server.put("versions", v);
        Activity a = Robolectric.buildActivity(Jane7VersionActivity.class).setup().get();
        assertTrue(waitUntil(() -> a.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE, 8000));
    }

    @Test
    public void studyCentreListsTheCourseBeingStudied() {
        signIn("U1001");
        Map<String, Object> p = new HashMap<>();
        p.put("userCode", "U1001");
        p.put("itemCode", "I2001");
        p.put("isCompleted", 0);
        server.put("progress", p);
        assertTrue(shows(Robolectric.buildActivity(StudyCenterActivity.class).setup().get(), "基金定投小课"));
    }
}
