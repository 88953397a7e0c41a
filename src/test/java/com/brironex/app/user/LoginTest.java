/*
 * Drives the login screen with Robolectric taps and checks the result in UserUtils and in the
 * server's issued codes. Each test first clears the fast-click guard, then opens LoginActivity and
 * uses follow to get the activity the app actually started. openSmsForm holds the SMS path: it
 * optionally ticks the agreement, taps phone login and returns the dialog only while it is
 * showing. Codes typed into the form are the ones the server recorded for the number, never fixed
 * values.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.brironex.app.R;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.activity.MyStudyNoteActivity;
import com.brironex.app.user.dialog.LoginDialog;
import com.brironex.app.user.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Login as the gated tabs open it; SMS code login by taps against the stand-in; the form's checks; an expired token. */
public class LoginTest extends UserTestCase {

    /**
     * An eleven-digit number the server is expected to issue codes for; the successful login
     * expects it to sign in as U1002.
     */
    private static final String MOBILE = "13800000002";

    /**
     * Returns null instead of failing when no LoginDialog is showing, so a caller can assert that
     * the form stays shut; the phone-login button is tapped whether or not the agreement was
     * ticked.
     */
    private LoginDialog openSmsForm(LoginActivity login, boolean agree) {
        if (agree) {
            tap(login, "我已阅读并同意");
        }
        tap(login, "手机号登录");
        // Only the latest dialog is checked, so a dialog shown after the form would make this
        // return null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof LoginDialog && d.isShowing() ? (LoginDialog) d : null;
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        // Taps that come too soon after an earlier one are dropped by the click guard, so every
        // test waits past it before its first tap.
        pastFastClickGuard();
        LoginActivity.launch(RuntimeEnvironment.getApplication()); // as the tabs and AndroidtoJs ask for login
        LoginActivity login = follow(LoginActivity.class);

        LoginDialog form = openSmsForm(login, true);
        View window = form.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.et_mobile)).setText(MOBILE);
        tap(window, "发送验证码");
        // Polls, up to LONG, until the server has issued a code for MOBILE; that same code is then
        // typed into et_code.
        assertTrue("code sent", waitUntil(() -> server.issuedCode(MOBILE) != null, LONG));
        // tv_code is expected to be disabled straight after a successful send.
        assertFalse(form.findViewById(R.id.tv_code).isEnabled());

        ((EditText) form.findViewById(R.id.et_code)).setText(server.issuedCode(MOBILE));
        tap(window, "登录");
        // Success needs both a stored login and LoginActivity finishing, so the screen must also
        // close itself.
        assertTrue("logged in", waitUntil(() -> UserUtils.isLogin() && login.isFinishing(), LONG));
        assertEquals("U1002", UserUtils.getUser().userCode);
    }

    @Test
    public void smsFormNeedsTheAgreementAndAValidNumber() throws Exception {
        pastFastClickGuard();
        LoginActivity.launch(RuntimeEnvironment.getApplication());
        LoginActivity login = follow(LoginActivity.class);
        // Without the agreement ticked, the phone-login tap must not show the dialog; the next
        // call ticks it and opens the form.
        assertNull("no form before the agreement is ticked", openSmsForm(login, false));

        LoginDialog form = openSmsForm(login, true);
        EditText mobile = form.findViewById(R.id.et_mobile);
        // Eleven digits but starting with 2; the test expects no code to be issued for it.
        mobile.setText("23800000009");
        tap(form.findViewById(R.id.tv_code));
        // A condition that is never true turns waitUntil into a fixed 500 ms pause, which gives a
        // request time to reach the server before absence is checked.
        waitUntil(() -> false, 500);
        assertNull("no code for a malformed number", server.issuedCode("23800000009"));
        // tv_code stays enabled, unlike after the successful send in smsCodeLogsIn.
        assertTrue(form.findViewById(R.id.tv_code).isEnabled());

        mobile.setText(MOBILE);
        ((EditText) form.findViewById(R.id.et_code)).setText("12345");
        // The number is now valid, so only the five-digit code can be what keeps btn_login
        // disabled.
        assertFalse("login needs 6 code digits", form.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void expiredTokenBringsTheLoginBack() throws Exception {
        pastFastClickGuard();
        // A token the server is expected to refuse; the study notes screen then calls the server
        // and should start LoginActivity.
        UserUtils.setToken("expired-token");
        Robolectric.buildActivity(MyStudyNoteActivity.class).setup();
        started(LoginActivity.class);
    }
}
