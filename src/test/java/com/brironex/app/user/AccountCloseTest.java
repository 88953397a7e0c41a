/*
 * Walks the account-closing path for a signed-in user through two confirmations in one dialog,
 * then checks that the server holds a cancellation record for that user code.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brironex.app.home.dialog.UserAccountCloseDialog;
import com.brironex.app.user.activity.Jane7AccountCloseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Me tab -> settings -> account and security -> close the account; the stand-in records the pending closure. */
public class AccountCloseTest extends UserTestCase {

    @Test
    public void closingTheAccountIsConfirmedAndRecorded() {
        signIn("U1002");
        tapRow(account(), "注销账号");
        tap(follow(Jane7AccountCloseActivity.class), "申请注销");
        assertTrue("summary confirmed in a dialog", waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UserAccountCloseDialog, LONG));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(confirm, "继续注销"); // asks once more
        tap(confirm, "确认注销");
        // Counts as recorded once any cancellation record carries U1002.
        assertTrue(waitUntil(() -> server.records("cancellations").stream()
                .anyMatch(c -> "U1002".equals(c.getString("userCode"))), LONG));
    }
}
