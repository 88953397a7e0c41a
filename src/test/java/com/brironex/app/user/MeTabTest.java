/*
 * Exercises the me tab and the screens it opens against records held by the test server. Each test
 * signs a user in, opens a screen by taps, and checks either the drawn text or the server's record
 * after the action. user and text read values back from the server and from views. bindForm
 * creates a user without a phone so that the bind path opens instead of the unbind path. Codes are
 * read from the server's issued codes, and a wrong code is made by changing only its first digit.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.activity.BindPhoneCodeVerifyActivity;
import com.brironex.app.user.activity.CodeLoginActivity;
import com.brironex.app.user.activity.MyCollectActivity;
import com.brironex.app.user.activity.MyStudyNoteActivity;
import com.brironex.app.user.activity.UnBindPhoneActivity;
import com.brironex.app.user.activity.UnBindPhoneCodeVerifyActivity;
import com.brironex.app.user.activity.UserAccountActivity;
import com.brironex.app.user.dialog.UserCustomerTalkDialog;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.view.LoginCodeView;
import com.brironex.prod.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The me tab and what it opens: favourites, study notes; binding a phone; unbinding it, dark mode, WeChat sign-in. */
public class MeTabTest extends UserTestCase {

    /**
     * Reads the server's records again on every call, which lets the polling assertions see a
     * mobile appear or disappear; get throws if no user has that code.
     */
    private static JSONObject user(String userCode) {
        return server.records("users").stream().filter(u -> userCode.equals(u.getString("userCode"))).findFirst().get();
    }

    /**
     * Casts without checking, so id must name a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A signed-in user without a phone number; opens account and security, then the bind form from its phone row. */
    private static CodeLoginActivity bindForm(String userCode) {
        // The record has no mobile, so the account screen shows 未绑定 and the phone row leads to
        // CodeLoginActivity rather than to the unbind screen.
        server.put("users", JSON.parseObject("{userCode:'" + userCode + "',nickName:'新用户',isPointsShow:1}"));
        signIn(userCode);
        UserAccountActivity account = account();
        // Waits until the loaded profile is shown before the phone row is tapped.
        assertTrue(waitUntil(() -> "未绑定".equals(text(account, R.id.tv_mobile)), LONG));
        tapRow(account, "手机号");
        return follow(CodeLoginActivity.class);
    }

    /**
     * Sets mEditText of the code view directly; the callers then wait on the server or a dialog,
     * so a full code must be submitted without a further tap.
     */
    private static void enterCode(Activity verify, String code) {
        ((LoginCodeView) verify.findViewById(R.id.view_login_code)).mEditText.setText(code);
    }

    @Test
    public void meTabShowsTheServedProfileAndSignInPoints() {
        signIn("U1001");
        MainActivity main = meTab();
        // The expected label is built from the daily_sign rule the server holds, so the test
        // follows whatever pointsValue is stored there.
        int points = server.records("pointsRules").stream().filter(r -> "daily_sign".equals(r.getString("ruleCode")))
                .findFirst().get().getIntValue("pointsValue");
        assertTrue(showing(main, "签到 +" + points));
        // Joins every text under layout_header into one string, so the nickname and the membership
        // label only need to appear somewhere in it.
        String header = texts(main.findViewById(R.id.layout_header)).toString();
        assertTrue(header, header.contains("理财小编") && header.contains("青禾VIP"));
    }

    @Test
    public void phoneIsBoundWithTheTextedCode() {
        CodeLoginActivity form = bindForm("U1009");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13900000009");
        tap(form, "获取验证码");
        BindPhoneCodeVerifyActivity verify = follow(BindPhoneCodeVerifyActivity.class);
        enterCode(verify, server.issuedCode("13900000009"));
        // Polls the server record until the typed number is stored as the user's mobile.
        assertTrue(waitUntil(() -> "13900000009".equals(user("U1009").getString("mobile")), LONG));
    }

    @Test
    public void bindFormNeedsElevenDigitsAndAWrongCodeLeadsToCustomerService() {
        CodeLoginActivity form = bindForm("U1008");
        EditText mobile = form.findViewById(R.id.et_mobile);
        // Ten digits: btn_send_code must stay disabled until an eleventh digit is typed.
        mobile.setText("1390000000");
        assertFalse(form.findViewById(R.id.btn_send_code).isEnabled());
        mobile.setText("13900000008");
        tap(form, "获取验证码");
        BindPhoneCodeVerifyActivity verify = follow(BindPhoneCodeVerifyActivity.class);
        String code = server.issuedCode("13900000008");
        // Swaps the first digit between 1 and 2, so 482913 becomes 182913 and 182913 becomes
        // 282913; the code is always wrong but keeps its length.
        enterCode(verify, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("验证码错误"), LONG));
        // The rejected code must leave the record with no mobile.
        assertNull(user("U1008").getString("mobile"));

        tap(verify, "收不到验证码？");
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof UserCustomerTalkDialog);
        tap(help.getWindow().getDecorView(), "联系客服");
        // The help dialog's contact button must start WebActivity with a url containing help.
        assertTrue(started(WebActivity.class).getStringExtra("url").contains("help"));
    }

    @Test
    public void favouritesListTheServedItemByTabAndCancelTheEditedAway() {
        signIn("U1002");
        // One VIP-tab favourite for U1002; the taps below expect it under 全部 and VIP but not under
        // 训练营.
        server.put("collections", JSON.parseObject("{userCode:'U1002',productCode:'A4001',productName:'三款货币基金',"
                + "type:'1012008',subType:'1041004',tabType:'VIP',status:1,createTime:'2024-06-10 08:00:00'}"));
        tapMeRow(meTab(), "收藏");
        MyCollectActivity collect = follow(MyCollectActivity.class);
        assertTrue(showing(collect, "产品测评"));
        tap(collect, "训练营"); // neither the item nor its count
        // Once 训练营 is chosen, no text containing 收藏 may remain anywhere in the window.
        assertTrue(waitUntil(() -> !texts(collect.getWindow().getDecorView()).toString().contains("收藏"), LONG));
        tap(collect, "VIP"); // a strip of the served categories
        assertTrue(waitUntil(() -> texts(collect.findViewById(R.id.rv_collect_section)).contains("测评"), LONG));
        tap(collect, "全部");
        assertTrue(showing(collect, "共1个收藏"));

        // Edit, select all and delete must leave the server with no favourites for U1002 and
        // remove the item from the list.
        tap(collect, "编辑");
        tap(collect, "全选");
        tap(collect, "删除");
        assertTrue(waitUntil(() -> server.records("collections").stream().noneMatch(c -> "U1002".equals(c.getString("userCode"))), LONG));
        assertTrue(waitUntil(() -> !texts(collect.getWindow().getDecorView()).contains("三款货币基金"), LONG));
    }

    @Test
    public void studyNotesListWhatWasReadByDay() {
        signIn("U1002");
        server.put("studyRecords", JSON.parseObject("{userCode:'U1002',productCode:'I2001',productName:'定投第1课 什么是定投',"
                + "productType:'1012005',createTime:'2024-06-10 08:30:00'}"));
        tapMeRow(meTab(), "学习笔记");
        MyStudyNoteActivity notes = follow(MyStudyNoteActivity.class);
        assertTrue(showing(notes, "定投第1课 什么是定投"));
        // The day heading is expected in MM月dd日 form, taken from the record's createTime.
        assertTrue(showing(notes, "06月10日"));
    }

    @Test
    public void phoneIsUnboundWhenWeChatIsBound() {
        JSONObject me = user("U1001");
        // The unionid marks WeChat as bound; with a mobile present, the phone row then leads to
        // UnBindPhoneActivity instead of the bind form.
        me.put("unionid", "union-1001");
        server.put("users", me);
        signIn("U1001");
        UserAccountActivity account = account();
        // The number must be shown masked, with its middle four digits as stars.
        assertTrue(waitUntil(() -> "138****0001".equals(text(account, R.id.tv_mobile)), LONG));
        tapRow(account, "手机号");
        UnBindPhoneActivity unbind = follow(UnBindPhoneActivity.class);
        tap(unbind, "解绑手机号");
        UnBindPhoneCodeVerifyActivity verify = follow(UnBindPhoneCodeVerifyActivity.class);
        // The unbind code is the one the server issued for the user's current number.
        enterCode(verify, server.issuedCode("13800000001"));
        assertTrue(waitUntil(() -> user("U1001").getString("mobile") == null, LONG));
    }

    @Test
    public void darkModeIsStoredAtOnceAndRevertedOnCancel() {
        signIn("U1002");
        UserAccountActivity account = account();
        tap(account.findViewById(R.id.switch_dark));
        // The value is read both before the prompt is answered and after it is cancelled, so the
        // tap must write it and cancelling must write it back.
        assertTrue(GlobalUtils.getDarkMode());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptMsgDialog);
        tap(prompt.findViewById(R.id.cancel_btn));
        assertFalse(GlobalUtils.getDarkMode());
    }

    @Test
    public void weChatSignInIsRefusedAndLeavesTheUserSignedOut() {
        // A SendAuth response for the login transaction, packed into a Bundle with toBundle in the
        // form the SDK's receiver reads.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        resp.transaction = "login";
        Bundle b = new Bundle();
        resp.toBundle(b);
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args(); // sent as WeChat sends its answer
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=" + UrlConfig.APP_ID;
        args.bundle = b;
        MMessageActV2.send(app, args);
        // The SDK send starts an activity instead of calling the entry, so the started intent is
        // taken from nextStarted and the token extra is added before WXEntryActivity is built from
        // it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                nextStarted().putExtra("wx_token_key", args.token)).setup().get();
        // The entry must finish itself and leave a dialog containing not available, with nobody
        // logged in.
        assertTrue(waitUntil(entry::isFinishing, LONG));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("not available"));
        assertFalse(UserUtils.isLogin());
    }
}
