/*
 * Each test writes its own records to the server with put, then drives a screen and checks text or
 * geometry computed from exactly those records. Screens are started either through the app's
 * launch methods from a bare AppCompatActivity or built directly with Robolectric, and follow
 * picks up whatever activity was started. shown, shows and seen wrap text collection, polling up
 * to LONG, and reading visible rectangles. firstPicker searches a dialog's view tree for its first
 * NumberPicker.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.home.dialog.UpdataDialog;
import com.brironex.app.user.activity.AddressInfoActivity;
import com.brironex.app.user.activity.AddressListActivity;
import com.brironex.app.user.activity.BindPhoneCodeVerifyActivity;
import com.brironex.app.user.activity.CodeLoginActivity;
import com.brironex.app.user.activity.CouponInfoActivity;
import com.brironex.app.user.activity.Jane7VersionActivity;
import com.brironex.app.user.activity.MyCouponActivity;
import com.brironex.app.user.activity.StudyCenterActivity;
import com.brironex.app.user.activity.UserAccountActivity;
import com.brironex.app.user.view.LoginCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** User jobs on records each test puts itself: what the screens show or store is computed from them. */
public class UserRecordsAnswersTest extends UserTestCase {

    /**
     * fastjson accepts the unquoted keys and single-quoted strings used in every record below.
     */
    private static void put(String kind, String json) {
        server.put(kind, JSON.parseObject(json));
    }

    private static String shown(View root) {
        return texts(root).toString();
    }

    /**
     * Polls until the activity's whole window contains the text, and returns false instead of
     * failing once LONG runs out.
     */
    private static boolean shows(Activity a, String text) {
        return waitUntil(() -> shown(a.getWindow().getDecorView()).contains(text), LONG);
    }

    /**
     * Fails the test when the view is not visible on screen at all.
     */
    private static Rect seen(View view) {
        Rect rect = new Rect();
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }

    private static void newUser(String userCode) {
        // The nickname equals the user code, and the record has no mobile or points.
        put("users", "{userCode:'" + userCode + "',nickName:'" + userCode + "',createTime:'2024-01-01 08:00:00'}");
        signIn(userCode);
    }

    /** A coupon of the user's list opens its detail, which shows the coupon's deducted amount and title. */
    @Test
    public void couponDetailShowsTheDeductedAmount() {
        newUser("U5201");
        put("coupons", "{couponCode:'CP5201',couponTitle:'记账课立减8元',couponAmount:800,deductedAmount:800,couponType:1,"
                + "scopeType:1,validityStartTime:'2024-01-01 00:00:00',validityEndTime:'2030-12-31 23:59:59',status:1}");
        put("userCoupons", "{couponCode:'CP5201',couponTitle:'记账课立减8元',couponAmount:800,userCode:'U5201',isUsed:0,"
                + "validityStartTime:'2024-01-01 00:00:00',validityEndTime:'2030-12-31 23:59:59'}");
        // A plain AppCompatActivity is the context for launch, so the list opens as it would from
        // another screen.
        MyCouponActivity.launch(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        MyCouponActivity list = follow(MyCouponActivity.class);
        assertTrue(shows(list, "记账课立减8元"));
        // a card per coupon: the amount at its start, the title beside it and above the dates
        Rect title = seen(waitShown(list, "记账课立减8元")), dates = seen(list.findViewById(R.id.tv_time));
        // tv_amt must end at or before the title's left edge, and the title must end at or above
        // tv_time's top; each id is the first match in the window.
        assertTrue(seen(list.findViewById(R.id.tv_amt)).right <= title.left && title.bottom <= dates.top);
        tap(list, "记账课立减8元");
        CouponInfoActivity info = follow(CouponInfoActivity.class);
        // couponAmount and deductedAmount of 800 must show as ¥8, so the screen divides by 100.
        assertTrue(shown(info.getWindow().getDecorView()), shows(info, "¥8"));
        assertTrue(shows(info, "立减8元"));
    }

    /** A newer version offers itself with its own title and content. */
    @Test
    public void newerVersionShowsItsTitleAndContent() {
        // The download address is baseUrl plus /files/app.apk; title and content are what the
        // dialog must print.
        put("versions", "{id:5202,androidVersionName:'9.9.10',androidVersionCode:99910,androidUrl:'" + server.baseUrl()
                + "/files/app.apk',isForce:0,title:'发现新版本 9.9.10',content:'记账更快了'}");
        Jane7VersionActivity about = Robolectric.buildActivity(Jane7VersionActivity.class).setup().get();
        assertTrue(waitUntil(() -> about.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE, LONG));
        tap(about, "版本更新");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog, LONG));
        String dialog = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("发现新版本 9.9.10") && dialog.contains("记账更快了"));
    }

    /** The region picker shows the regions' names, and the saved address stores the picked names. */
    @Test
    public void addressStoresThePickedRegionsNames() {
        newUser("U5203");
        // One province holding one city holding one district; each value is the name that the
        // saved address must carry.
        put("regions", "{label:'440000',value:'广东省',children:[{label:'440100',value:'广州市',"
                + "children:[{label:'440106',value:'天河区'}]}]}");
        AddressInfoActivity.launch(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), null);
        AddressInfoActivity form = follow(AddressInfoActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13900005203");
        ((EditText) form.findViewById(R.id.et_detail)).setText("人民路2号");
        View select = form.findViewById(R.id.et_select);
        // The picker opens once the regions have come; until then (and on the first tap, which only focuses
        // the field) a user taps the field again.
        assertTrue(waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                return true;
            }
            // Every failed check taps again, so the loop ends either with the picker showing or
            // after LONG.
            tap(select);
            return false;
        }, LONG));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker province = firstPicker(picker.getWindow().getDecorView());
        province.setValue(server.records("regions").size() - 1); // a swipe to the last province, the test's own
        tap(picker.getWindow().getDecorView(), "确定");
        tap(form.findViewById(R.id.tv_add));
        assertTrue(waitUntil(() -> server.records("addresses").stream().anyMatch(a -> "U5203".equals(a.get("userCode"))), LONG));
        JSONObject saved = server.records("addresses").stream().filter(a -> "U5203".equals(a.get("userCode"))).findFirst().get();
        // The three names joined with slashes must match the picked region exactly.
        assertEquals("广东省/广州市/天河区", saved.get("province") + "/" + saved.get("city") + "/" + saved.get("district"));
    }

    /** An address with a mobile of the 199 range is saved again after an edit. */
    @Test
    public void addressWithA199MobileIsSavedAgain() {
        newUser("U5204");
        // The mobile starts with 199, so the edited form must accept that range's number on the
        // second save.
        put("addresses", "{userCode:'U5204',name:'钱七',mobile:'19900005204',province:'广东省',city:'广州市',"
                + "district:'天河区',detail:'人民路2号',isDefault:1}");
        AddressListActivity.launch(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 0);
        AddressListActivity list = follow(AddressListActivity.class);
        assertTrue(shows(list, "钱七"));
        // The first img_edit in the list opens the form already filled from the record.
        tap(list.findViewById(R.id.rv).findViewById(R.id.img_edit));
        AddressInfoActivity form = follow(AddressInfoActivity.class);
        ((EditText) form.findViewById(R.id.et_detail)).setText("人民路3号");
        tap(form.findViewById(R.id.tv_add));
        // The match needs the new detail, so the unedited record alone cannot satisfy it.
        assertTrue(waitUntil(() -> server.records("addresses").stream().anyMatch(a -> "U5204".equals(a.get("userCode"))
                && "人民路3号".equals(a.get("detail"))), LONG));
    }

    /**
     * Depth first, with children in order: returns the first NumberPicker found, or null when the
     * tree has none.
     */
    private static NumberPicker firstPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof test in the loop condition stops at leaf views before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The study centre shows the lesson last studied as the progress, and a finished course under its tab. */
    @Test
    public void studyCentreShowsTheLastLessonAndTheFinishedCourse() {
        newUser("U5204");
        // C5204 has lesson 1 finished and lesson 2 begun later, so its last lesson studied is
        // 存钱第2课; C5207's only lesson is finished, which puts 花钱课 under the finished tab.
        put("courses", "{id:5204,productCode:'C5204',title:'存钱课',courseType:1}");
        put("lessons", "{id:5205,itemCode:'I5205',courseCode:'C5204',productName:'存钱第1课',sortNumber:1}");
        put("lessons", "{id:5206,itemCode:'I5206',courseCode:'C5204',productName:'存钱第2课',sortNumber:2}");
        put("progress", "{userCode:'U5204',itemCode:'I5205',isCompleted:1,updateTime:'2024-06-01 08:00:00'}");
        put("progress", "{userCode:'U5204',itemCode:'I5206',isCompleted:0,updateTime:'2024-06-02 08:00:00'}");
        put("courses", "{id:5207,productCode:'C5207',title:'花钱课',courseType:1}");
        put("lessons", "{id:5208,itemCode:'I5208',courseCode:'C5207',productName:'花钱第1课',sortNumber:1}");
        put("progress", "{userCode:'U5204',itemCode:'I5208',isCompleted:1,updateTime:'2024-06-03 08:00:00'}");
        StudyCenterActivity centre = Robolectric.buildActivity(StudyCenterActivity.class).setup().get();
        // The whole window text is the failure message.
        assertTrue(shown(centre.getWindow().getDecorView()), shows(centre, "课程进度：存钱第2课"));
        tap(centre, "存钱课");
        assertEquals("C5204", started(CourseActivity.class).getStringExtra("courseCode"));
        tap(centre, "继续学习");
        // 继续学习 must resume at I5206, the unfinished lesson.
        assertEquals("I5206", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
        tap(centre, "已学完的课程");
        assertTrue(shows(centre, "花钱课"));
    }

    /** A wrong code while binding a phone answers with the message the app shows, and binds nothing. */
    @Test
    public void wrongBindCodeShowsTheAnswer() {
        // With no mobile on the record, the account's phone row opens the bind form.
        put("users", "{userCode:'U5205',nickName:'新用户',isPointsShow:1}");
        signIn("U5205");
        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        tap(account, "手机号");
        CodeLoginActivity form = follow(CodeLoginActivity.class);
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13900005205");
        tap(form.findViewById(R.id.btn_send_code));
        BindPhoneCodeVerifyActivity verify = follow(BindPhoneCodeVerifyActivity.class);
        String code = server.issuedCode("13900005205");
        ((LoginCodeView) verify.findViewById(R.id.view_login_code)).mEditText.setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"), LONG));
        // The stored record must still have no mobile after the rejected code.
        assertEquals(null, server.records("users").stream().filter(u -> "U5205".equals(u.get("userCode"))).findFirst().get().get("mobile"));
    }
}
