/*
 * Bottom-sheet dialog telling the user the customer-service hours and whether service is open
 * right now. A link opens the help web page. Each createBuilder call builds a fresh dialog and
 * stores it in the static field.
 */
package com.brironex.app.user.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.home.util.GotoUtil;

public class UserCustomerTalkDialog extends BaseDialog {
    private TextView mTvDesc;
    private TextView mTvContact;
    private static UserCustomerTalkDialog mDialog;

    public static UserCustomerTalkDialog createBuilder(Activity activity) {
        // Unlike the other dialogs here, no cached instance is reused; every call replaces
        // mDialog.
        mDialog = new UserCustomerTalkDialog(activity);
        return mDialog;
    }

    private UserCustomerTalkDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_customer_talk);

        setDialogStyle();
        this.initView();
    }

    private void setDialogStyle() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        mTvDesc = findViewById(com.brironex.prod.app.R.id.tv_desc);
        mTvContact = findViewById(R.id.tv_contact);
        // The message is chosen once when the dialog is created, so it does not update if the
        // dialog stays open past 21:00.
        if (curCustomerIsWork()) {
            mTvDesc.setText("客服小姐姐的在线时间是9:00～21:00\n在此期间都可以获得帮助哦");
        } else {
            mTvDesc.setText("客服小姐姐的在线时间是9:00～21:00\n现在她已经休息啦，可以先留言或明天再来");
        }
        mTvContact.setOnClickListener(view -> {
            GotoUtil.gotoJANE7WebActivity(this.getContext(), Jane7Url.help, "客服中心");
            // The dialog is dismissed after the web page is started, so the user returns to the
            // screen beneath it.
            this.dismiss();
        });
    }

    private boolean curCustomerIsWork() {
        long curTime = System.currentTimeMillis();
        Time curC = new Time();
        curC.set(curTime);

        Time startC = new Time();
        startC.set(curTime);
        // The start and end times copy today's date and the current seconds, changing only the
        // hour and minute.
        startC.hour = 9;
        startC.minute = 0;

        Time endC = new Time();
        endC.set(curTime);
        endC.hour = 21;
        endC.minute = 0;
        // Both bounds are inclusive. At 08:59 the current time is before the start, so the result
        // is false. At 21:00 within the same minute, the end time carries the same seconds, so the
        // result is true. At 21:01 it is false.
        return !(curC.before(startC) || curC.after(endC));
    }
}
