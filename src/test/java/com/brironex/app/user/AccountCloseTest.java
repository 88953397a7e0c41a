package com.brironex.app.user;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brironex.app.R;
import com.brironex.app.home.dialog.UserAccountCloseDialog;
import com.brironex.app.user.activity.Jane7AccountCloseActivity;
import com.brironex.app.user.activity.UserAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** U4: account and security -> close the account; the stand-in records the pending closure. */
public class AccountCloseTest extends UserTestCase {

    @Test
    public void closingTheAccountIsConfirmedAndRecorded() {
        signIn("U1002");
        click(Robolectric.buildActivity(UserAccountActivity.class).setup().get(), R.id.rl_account_close);
        click(follow(Jane7AccountCloseActivity.class), R.id.tv_apply);
        assertTrue("summary confirmed in a dialog", waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UserAccountCloseDialog, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_apply).performClick(); // asks once more
        confirm.findViewById(R.id.tv_apply).performClick();
        assertTrue(waitUntil(() -> server.records("cancellations").stream()
                .anyMatch(c -> "U1002".equals(c.getString("userCode"))), 5000));
    }
}
