/*
 * Second step of binding a phone: it shows the number a six-digit code was sent to, submits the
 * code typed into LoginCodeView to CodeLoginViewModel and runs a 60-second resend countdown. One
 * Handler drives both the countdown (message 0, once a second) and the exit after success (message
 * 1, after two seconds). It holds the activity weakly, and onDestroy clears both messages. Back,
 * skip and success all post LOGIN_JUMP, on which this page and CodeLoginActivity both finish.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.dialog.UserCustomerTalkDialog;
import com.brironex.app.user.view.LoginCodeView;
import com.brironex.app.user.viewmodel.CodeLoginViewModel;

import java.lang.ref.WeakReference;

@BindEventBus
public class BindPhoneCodeVerifyActivity extends BaseActivity {

    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.view_login_code)
    LoginCodeView mEditVerifyCode;
    @BindView(R.id.tv_code_reset)
    Button mTvCodeReset;

    /**
     * Seconds left before a resend is allowed. It is decremented before display, so the first tick
     * shows 59, and it returns to 60 when it hits zero or a resend is requested.
     */
    private int mDownTime = 60;
    private CodeLoginViewModel loginViewModel;
    private String phoneNumber;

    /**
     * A static subclass with a weak reference, so queued delayed messages do not keep a destroyed
     * activity reachable.
     */
    private Handler handler = new MyHandle(this);

    public static void launch(Context from, String phone) {
        Intent intent = new Intent(from, BindPhoneCodeVerifyActivity.class);
        intent.putExtra("phoneNumber", phone);
        from.startActivity(intent);
    }

    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        // LOGIN_JUMP closes this screen; other event codes are ignored.
        if (messageEvent.what == EventCode.LOGIN_JUMP) {
            finish();
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bind_phone_code_verify;
    }

    @Override
    protected void setPresenter() {
        loginViewModel = new CodeLoginViewModel();
        loginViewModel.sendVerifyCodeResult().observe(this, result -> onSendVerifySuccess(result));
        loginViewModel.bindPhoneResult().observe(this, result -> onBindPhoneSuccess(result));
    }

    @Override
    protected void onReceiveArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
        }
    }

    @Override
    protected void setView() {
    }

    @Override
    protected void onInitilizeView() {
        // The stored number is placed directly after the +86 prefix in the prompt text.
        mTvPhoneNumber.setText(String.format("我们已向 +86%s 发送了一个 6 位验证码", phoneNumber));
        // Fires with the entered code; each call sends a bind request for the stored number.
        mEditVerifyCode.setLoginCodeListener(((content) -> {
            loginViewModel.getBindPhone(phoneNumber, content);
        }));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        InputUtils.showSoftInput(mEditVerifyCode.mEditText);
        // Prevents a second chain of tick messages when the page resumes mid-countdown, which
        // would make the timer run twice as fast.
        if (handler.hasMessages(0))
            return;
        handler.sendEmptyMessage(0);
    }

    private void onSendVerifySuccess(String result) {
        if (StringUtils.isNotBlank(result)) {
            ToastUtil.getInstance().showHintDialog("验证码发送成功", true);
            // Starts a fresh countdown after a successful resend; the click handler has already
            // removed old ticks and reset mDownTime to 60.
            handler.sendEmptyMessage(0);
        }
    }

    private void onBindPhoneSuccess(String result) {
        if (StringUtils.isNotBlank(result)) {
            ToastUtil.getInstance().showHintDialog("绑定成功", true);
            // The two-second delay keeps the success toast visible before the screens close.
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_jump, R.id.tv_code_reset, R.id.tv_verity_failure})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_jump:
                finish();
                // Posted so CodeLoginActivity, which finishes on LOGIN_JUMP, closes along with
                // this page.
                EventBusUtil.postEvent(EventCode.LOGIN_JUMP);
                break;
            case R.id.tv_code_reset:
                if (StringUtils.isNotBlank(phoneNumber)) {
                    // Stops the running countdown so that only one tick chain exists once the new
                    // send succeeds.
                    handler.removeMessages(0);
                    mDownTime = 60;
                    loginViewModel.getVerifyCode(phoneNumber);
                }
                break;
            case R.id.tv_verity_failure:
                UserCustomerTalkDialog.createBuilder(this).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks and the delayed exit so neither runs after the page is gone.
        handler.removeMessages(0);
        handler.removeMessages(1);
        super.onDestroy();
    }

    private static class MyHandle extends Handler {

        private WeakReference<BindPhoneCodeVerifyActivity> weakActivity;

        public MyHandle(BindPhoneCodeVerifyActivity activity) {
            weakActivity = new WeakReference<BindPhoneCodeVerifyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected do nothing.
            if (weakActivity != null && weakActivity.get() != null) {
                BindPhoneCodeVerifyActivity activity = weakActivity.get();
                switch (msg.what) {
                    case 0:
                        activity.mDownTime--;
                        // At zero the button turns clickable with the solid background and the
                        // counter is rearmed to 60. Otherwise it stays disabled with the faded
                        // background and schedules the next tick one second later.
                        if (activity.mDownTime == 0) {
                            activity.mTvCodeReset.setText("重新获取");
                            activity.mTvCodeReset.setClickable(true);
                            activity.mTvCodeReset.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_25dp);
                            activity.mDownTime = 60;
                        } else {
                            activity.mTvCodeReset.setClickable(false);
                            activity.mTvCodeReset.setText(String.format("重新获取 (%s)", String.valueOf(activity.mDownTime)));
                            activity.mTvCodeReset.setBackgroundResource(R.drawable.shape_solid_f97e24_30_corner_25dp);
                            sendEmptyMessageDelayed(0, 1000);
                        }
                        break;
                    case 1:
                        EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);
                        activity.mTvCodeReset.setText("恭喜：验证成功");
                        // Finishes whatever activity ScreenManager reports on top, then LOGIN_JUMP
                        // closes the other login screens that listen for it.
                        ScreenManager.getScreenManager().getTopActivity().finish();
                        EventBusUtil.postEvent(EventCode.LOGIN_JUMP);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
