/*
 * Verifies a texted code before the user's phone number is unbound. The number arrives as an
 * intent extra from launch and is shown in the prompt. It is then sent to the view model together
 * with each code the code view reports, and the view model's two results drive hint dialogs and
 * the handler. A static handler that holds the activity weakly runs both the resend countdown
 * (message 0, one step per second) and the delayed finish after a successful unbind (message 1).
 * onDestroy drops both messages so neither acts on a destroyed screen.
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
public class UnBindPhoneCodeVerifyActivity extends BaseActivity {

    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.view_login_code)
    LoginCodeView mEditVerifyCode;
    @BindView(R.id.tv_code_reset)
    Button mTvCodeReset;

    private CodeLoginViewModel loginViewModel;
    /**
     * Shared by the countdown and the post-unbind step; 0 and 1 are the only message codes it
     * handles.
     */
    private Handler handler = new MyHandle(this);

    /**
     * Seconds left on the resend countdown. The handler decrements it before showing it, so a
     * fresh 60 first displays 59. It goes back to 60 when it reaches zero or when the user asks
     * for a new code.
     */
    private int mDownTime = 60;
    private String phoneNumber;


    @Override
    protected int getLayoutId() {
        return R.layout.act_unbind_phone_code_verify;
    }


    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            // Closes this screen when that event code is posted; other codes are ignored.
            case -2146435069:
                finish();
                break;
        }
    }

    /**
     * Stores the number under the key "phoneNumber", which onReceiveArguments reads back, so the
     * two keys must stay identical.
     */
    public static void launch(Context from,String phone) {
        Intent intent = new Intent(from, UnBindPhoneCodeVerifyActivity.class);
        intent.putExtra("phoneNumber", phone);
        from.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setPresenter() {
        loginViewModel = new CodeLoginViewModel();
        // In both observers a non-blank result counts as success.
        loginViewModel.sendVerifyCodeResult().observe(this, s -> {
            onSendVerifySuccess(s);
        });
        loginViewModel.unbindPhoneResult().observe(this, s -> {
            onUnBindPhoneSuccess(s);
        });
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onReceiveArguments(Bundle bundle) {
      if(bundle!=null){
          // The number is taken from the launching intent, and only when a bundle is supplied.
          phoneNumber =getIntent().getStringExtra("phoneNumber");

      }
    }

    @Override
    protected void onInitilizeView() {
        mTvPhoneNumber.setText(String.format("我们已向 +86%s 发送了一个 6 位验证码", phoneNumber));
        // Each code the view reports is submitted with the stored number, and the answer comes
        // back through unbindPhoneResult.
        mEditVerifyCode.setLoginCodeListener(code -> {
            loginViewModel.getUnBindPhone(phoneNumber,code);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        InputUtils.showSoftInput(mEditVerifyCode.mEditText);
       // The hasMessages check keeps a resume during a running countdown from starting a second
       // tick chain, which would count down twice as fast. After the countdown has ended, a later
       // resume starts a new one.
       if(!handler.hasMessages(0)){
           handler.sendEmptyMessage(0);
       }

    }


    /**
     * A successful resend restarts the countdown. The reset click has already removed any pending
     * tick and set the counter to 60, so only one chain runs.
     */
    private void onSendVerifySuccess(String msg){
        if(StringUtils.isNotBlank(msg)){
            ToastUtil.getInstance().showHintDialog("验证码发送成功",true);
            handler.sendEmptyMessage(0);
        }else {
            ToastUtil.getInstance().showHintDialog("验证码发送失败～",false);
        }
    }

    private void onUnBindPhoneSuccess(String msg){
         if(StringUtils.isNotBlank(msg)){
             ToastUtil.getInstance().showHintDialog("解绑成功",true);
             // Waits two seconds before message 1 so the success hint can be seen; a blank result
             // does nothing.
             handler.sendEmptyMessageDelayed(1,2000);

         }

    }



    @OnClick({R.id.tv_code_reset,R.id.ll_back,R.id.tv_verity_failure,R.id.ll_jump})
    public void onclick(View view) {
        switch (view.getId()){
            // Back and skip both close the screen and announce USER_UNBIND_PHONE.
            case R.id.ll_back:
            case R.id.ll_jump:
                finish();
                EventBusUtil.postEvent(EventCode.USER_UNBIND_PHONE);
                break;
            case R.id.tv_code_reset:
                // Ignored when no number was passed. Pending ticks are cleared and the counter is
                // reset before the request, and the countdown only resumes when
                // onSendVerifySuccess sees success.
                if(StringUtils.isNotBlank(phoneNumber)){
                    handler.removeMessages(0);
                    mDownTime=60;
                    loginViewModel.getUnBindPhoneVerifyCode();
                }

                break;
            case R.id.tv_verity_failure:
                UserCustomerTalkDialog.createBuilder(UnBindPhoneCodeVerifyActivity.this).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing both codes keeps a queued tick or the two-second finish step from firing after
        // the screen is gone.
        handler.removeMessages(0);
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Holds the activity through a WeakReference so queued messages do not keep it alive. Once it
     * has been collected, messages are dropped.
     */
    private static class MyHandle extends Handler {
        private WeakReference<UnBindPhoneCodeVerifyActivity> weakActivity;

        public MyHandle(UnBindPhoneCodeVerifyActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakActivity != null && weakActivity.get() != null) {
                UnBindPhoneCodeVerifyActivity act = weakActivity.get();
                switch (msg.what){
                    // countdown tick for the resend button
                    case 0:
                        // Example: from 60 the first tick shows (59) and reschedules. Further
                        // ticks one second apart count down to 1, and the next one hits 0,
                        // re-enables the button and resets the counter to 60 without rescheduling,
                        // which ends the chain.
                        act.mDownTime--;
                        if(act.mDownTime==0){
                            act.mTvCodeReset.setText("重新获取");
                            act.mTvCodeReset.setClickable(true);
                            act.mTvCodeReset.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_25dp);
                            act.mDownTime = 60;
                        }else {
                            act.mTvCodeReset.setClickable(false);
                            act.mTvCodeReset.setText(String.format("重新获取 (%s)", act.mDownTime));
                            act.mTvCodeReset.setBackgroundResource(R.drawable.shape_solid_f97e24_30_corner_25dp);
                            sendEmptyMessageDelayed(0, 1000);
                        }
                        break;
                    // unbinding finished
                    case 1:
                        EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);
                        act.mTvCodeReset.setText("恭喜：验证成功");
                        // Finishes whichever activity is on top of the ScreenManager stack, then
                        // posts USER_UNBIND_PHONE for other listeners.
                        ScreenManager.getScreenManager().getTopActivity().finish();
                        EventBusUtil.postEvent(EventCode.USER_UNBIND_PHONE);

                }
            }

            super.handleMessage(msg);
        }

    }

    }
