/*
 * Opens lists reached from the me tab and from settings and checks them against the server's
 * records. Where a test is about a refresh, it adds records partway through. A user's coupon is
 * copied from the server's first coupon into userCoupons, while versions and study progress are
 * put as plain maps. Assertions read drawn texts, the extras of started intents and a
 * ProgressBar's values.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import com.brironex.app.R;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.dialog.UpdataDialog;
import com.brironex.app.note.activity.NoticeActivity;
import com.brironex.app.note.activity.NoticeListBySystemActivity;
import com.brironex.app.user.activity.AboutJane7Activity;
import com.brironex.app.user.activity.CouponInfoActivity;
import com.brironex.app.user.activity.Jane7VersionActivity;
import com.brironex.app.user.activity.MyCouponActivity;
import com.brironex.app.user.activity.StudyCenterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** My coupons (pull to refresh, a coupon's usable course), the study centre, the version check and the about page, opened by taps from the me tab. */
public class UserListsTest extends UserTestCase {

    /**
     * An empty list says so (the me tab's notices of 热门活动, none served); a coupon received while the list is open
     * shows once the list is pulled down.
     */
    @Test
    public void couponsListTheServedCouponWhenPulled() {
        signIn("U1001");
        MainActivity main = meTab();
        tap(main.findViewById(R.id.img_message));
        // The notices list is visited first so that its empty text is checked as well.
        tapRow(follow(NoticeActivity.class), "热门活动");
        assertTrue("the empty list says so", showing(follow(NoticeListBySystemActivity.class), "暂无内容"));
        tapMeRow(main, "优惠券");
        MyCouponActivity coupons = follow(MyCouponActivity.class);
        assertTrue("the list has come, empty", showing(coupons, "暂无内容"));
        assertFalse(texts(coupons.getWindow().getDecorView()).toString().contains("入门课立减5元"));
        // Copies the first coupon the server holds so the user's coupon carries its fields, then
        // marks it as belonging to U1001 and unused.
        Map<String, Object> c = new HashMap<>(server.records("coupons").get(0));
        c.put("userCode", "U1001");
        c.put("isUsed", 0);
        c.put("createTime", "2025-01-01 00:00:00");
        server.put("userCoupons", c);
        // The coupon was put after the list had loaded, so only the pull can bring it in.
        pull(coupons.findViewById(R.id.rv));
        assertTrue(showing(coupons, "入门课立减5元"));
        // the coupon's detail lists the products it is usable for; the course among them opens
        tapRow(coupons, "入门课立减5元");
        CouponInfoActivity info = follow(CouponInfoActivity.class);
        tapRow(info, "理财入门7天课");
        // The course row must start CourseActivity with that course's code.
        assertEquals("C1001", started(CourseActivity.class).getStringExtra("courseCode"));
    }

    @Test
    public void versionCheckOffersTheServedNewerVersion() {
        signIn("U1001");
        Map<String, Object> v = new HashMap<>();
        v.put("id", 2);
        v.put("androidVersionName", "9.9.9");
        v.put("androidVersionCode", 99909);
        // The download address points at the test server's own base url.
        v.put("androidUrl", server.baseUrl() + "app.apk");
        v.put("isForce", 0);
        server.put("versions", v);
        tapRow(settings(), "版本信息");
        Jane7VersionActivity a = follow(Jane7VersionActivity.class);
        // The served version is meant to be newer than the app, so tv_new_version must become
        // visible before the update is tapped.
        assertTrue(waitUntil(() -> a.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE, LONG));
        tap(a, "版本更新");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog, LONG));
    }

    @Test
    public void aboutShowsTheAppsName() {
        signIn("U1001");
        tapRow(settings(), "关于我们");
        AboutJane7Activity about = follow(AboutJane7Activity.class);
        // The expected name is read from the app's own app_name resource.
        assertTrue(showing(about, about.getString(R.string.app_name)));
    }

    @Test
    public void studyCentreListsTheCourseBeingStudied() {
        signIn("U1001");
        Map<String, Object> p = new HashMap<>();
        p.put("userCode", "U1001");
        p.put("itemCode", "I2001");
        p.put("isCompleted", 0);
        server.put("progress", p);
        for (String item : new String[] {"I1001", "I1002"}) { // both lessons of 理财入门7天课: 1 of 2 courses finished
            Map<String, Object> done = new HashMap<>(p);
            done.put("itemCode", item);
            done.put("isCompleted", 1);
            server.put("progress", done);
        }
        tapMeRow(meTab(), "学习");
        StudyCenterActivity study = follow(StudyCenterActivity.class);
        assertTrue(showing(study, "基金定投小课"));
        assertTrue(showing(study, "整体进度 1/2"));
        // The bar must be determinate, with max 2 and progress 1, matching the 1/2 text.
        ProgressBar bar = study.findViewById(R.id.progressBar);
        assertFalse("drawn as a bar, not a spinner", bar.isIndeterminate());
        assertEquals(1, bar.getProgress());
        assertEquals(2, bar.getMax());
    }
}
