/*
 * First step of SMS login: the user types a mobile number, and the send button enables once the
 * field holds at least 11 characters. Pressing it asks CodeLoginViewModel for a code, and a
 * non-blank result opens BindPhoneCodeVerifyActivity with the same number. The page closes on back
 * or skip, or when any screen posts LOGIN_JUMP.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.viewmodel.CodeLoginViewModel;

@BindEventBus
public class CodeLoginActivity extends BaseActivity {

    @BindView(R.id.ll_jump)
    LinearLayout mLlJump;
    @BindView(com.brironex.prod.app.R.id.et_mobile)
    EditText mEditMobile;
    @BindView(R.id.img_clear_mobile)
    ImageView mImgCleanMobile;
    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;

    /**
     * Built directly rather than through ViewModelProvider; only its send-code result is observed
     * here.
     */
    private CodeLoginViewModel loginViewModel;

    public static void launch(Context from) {
        Intent intent = new Intent(from, CodeLoginActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        if (messageEvent.what == EventCode.LOGIN_JUMP) {
            finish();
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_code_login;
    }

    @Override
    protected void setPresenter() {
        loginViewModel = new CodeLoginViewModel();
        loginViewModel.sendVerifyCodeResult().observe(this, result -> onSendVerifySuccess(result));
    }

    @Override
    protected void setView() {
        //判断为短信登录还是登录页面跳入短信登录
        if (ScreenManager.getScreenManager().getTwoActivity().equals(LoginActivity.class.getName())) {
            // The skip row shows only when the class name from getTwoActivity equals
            // LoginActivity's; any other name hides it.
            mLlJump.setVisibility(View.VISIBLE);
        } else {
            mLlJump.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onInitilizeView() {
        // Setting empty text fires onTextChanged, which hides this icon and disables the send
        // button.
        mImgCleanMobile.setOnClickListener((view) -> mEditMobile.setText(""));
        mEditMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // as the icon appears.
                mImgCleanMobile.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Only length is checked, not content: any 11 or more characters enable sending,
                // while 10 characters leave the button disabled with the faded background.
                if (charSequence.length() >= 11) {
                    mBtnSendCode.setEnabled(true);
                    mBtnSendCode.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_25dp);
                } else {
                    mBtnSendCode.setEnabled(false);
                    mBtnSendCode.setBackgroundResource(R.drawable.shape_solid_f97e24_30_corner_25dp);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onSendVerifySuccess(String result) {
        if (StringUtils.isNotBlank(result)) {
            // Reads the field again when the result arrives, so an edit made while the request was
            // in flight changes the number that is passed on.
            BindPhoneCodeVerifyActivity.launch(mContext, mEditMobile.getText().toString().intern());
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_jump, R.id.btn_send_code})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            // Back and skip both just close this page; neither posts an event.
            case R.id.ll_jump:
                finish();
                break;
            case R.id.btn_send_code:
                // The result comes back through the observer set in setPresenter, which leads to
                // onSendVerifySuccess.
                loginViewModel.getVerifyCode(mEditMobile.getText().toString().intern());
                break;
        }
    }

}
