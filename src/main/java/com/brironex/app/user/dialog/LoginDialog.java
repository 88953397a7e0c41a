/*
 * Bottom-sheet login dialog that takes a mobile number and an SMS code and hands both to a
 * LoginPresenter. Two text watchers keep a pair of readiness flags, and the login button is
 * enabled only while both are true. Sending a code validates the number, asks the presenter for a
 * code, and runs a 60-second countdown on the send label. That countdown is tracked in a
 * CompositeDisposable so resetCode can stop it early.
 */
package com.brironex.app.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.presenter.LoginPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginDialog extends Dialog implements android.view.View.OnClickListener {
	private EditText etMobile, etCode;
	private TextView tvCode, btnLogin;
	private LoginPresenter mPresenter;
	private Context context;
	/**
	 * isSelect1 tracks whether the mobile field has at least 11 characters, and isSelect2 whether
	 * the code field has at least 6. Both start false, so the login button starts disabled.
	 */
	private boolean isSelect1,isSelect2=false;

	public LoginDialog(Context context, LoginPresenter mPresenter) {
		super(context, R.style.DialogTheme);
		this.context = context;
		this.mPresenter = mPresenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(View.inflate(context, R.layout.dialog_login, null));
		
		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.WRAP_CONTENT;
		window.setLayout(wl.width, wl.height);
		// This must follow setContentView, because setView looks up views from the inflated
		// layout.
		setView();
	}

	private void setView() {
		etMobile = (EditText) findViewById(com.brironex.prod.app.R.id.et_mobile);
		etCode = (EditText) findViewById(R.id.et_code);
		tvCode = (TextView) findViewById(R.id.tv_code);
		btnLogin = (TextView) findViewById(R.id.btn_login);
		findViewById(R.id.tv_code).setOnClickListener(this);
		findViewById(R.id.btn_login).setOnClickListener(this);
		findViewById(R.id.img_cancel).setOnClickListener(this);
		findViewById(R.id.img_clear_mobile).setOnClickListener(this);
		findViewById(R.id.img_clear_code).setOnClickListener(this);

		etMobile.addTextChangedListener( new TextWatcher(){
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length()>0) {
					findViewById(R.id.img_clear_mobile).setVisibility(View.VISIBLE);
				}else {
					// INVISIBLE rather than GONE keeps the clear icon's space, so the field does
					// not shift as text appears.
					findViewById(R.id.img_clear_mobile).setVisibility(View.INVISIBLE);
				}
				if (s.length()>=11) {
					isSelect1=true;
				}else {
					isSelect1=false;
				}
				// The two watchers repeat this check, because either field's change can complete
				// or break the pair of conditions.
				if (isSelect1 && isSelect2) {
					btnLogin.setEnabled(true);
					btnLogin.setBackgroundResource(R.drawable.login_btn_bg_select);
				}else {
					btnLogin.setEnabled(false);
					btnLogin.setBackgroundResource(R.drawable.login_btn_bg);
				}
			}
			@Override
			public void afterTextChanged(Editable s) {}
		});

		etCode.addTextChangedListener( new TextWatcher(){
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length()>0) {
					findViewById(R.id.img_clear_code).setVisibility(View.VISIBLE);
				}else {
					findViewById(R.id.img_clear_code).setVisibility(View.INVISIBLE);
				}
				if (s.length()>=6) {
					isSelect2=true;
				}else {
					isSelect2=false;
				}
				if (isSelect1 && isSelect2) {
					btnLogin.setEnabled(true);
					btnLogin.setBackgroundResource(R.drawable.login_btn_bg_select);
				}else {
					btnLogin.setEnabled(false);
					btnLogin.setBackgroundResource(R.drawable.login_btn_bg);
				}
			}
			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	public void onclickSendCode() {
		// The label is disabled while a countdown runs, so repeated taps cannot request another
		// code or start a second timer.
		if (!tvCode.isEnabled()) {
			return;
		}
		final String mobile = etMobile.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			ToastUtil.getInstance().showHintDialog("手机号不能为空", false);
			return;
		}
		// Accepts exactly 11 digits starting with 1, such as 1 followed by any two digits and then
		// eight more.
		if (!mobile.matches("^((1[0-9][0-9]))\\d{8}$")) {
			ToastUtil.getInstance().showHintDialog("手机号格式不正确", false);
			return;
		}

		// The label is disabled before the request so it stays locked even if the presenter call
		// returns quickly.
		tvCode.setEnabled(false);
		mPresenter.getVerifyCode(mobile);

		// Emits 0 through 59, the first at once and then one per second, so the label counts down
		// from 60 to 1 and completes after about 59 seconds.
		Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Registering the subscription lets resetCode cancel the countdown.
						mCompositeDisposable.add(d);
					}

					@Override
					public void onNext(Long aLong) {
						tvCode.setText("重新发送" + (60 - aLong));
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
						// The label is restored only on normal completion; a cancelled countdown
						// skips this, which is why resetCode sets the same state itself.
						tvCode.setEnabled(true);
						tvCode.setText("发送验证码");
					}
				});

	}

	public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_cancel:
			this.dismiss();
			break;
		case R.id.tv_code:
			onclickSendCode();
			break;
		case R.id.btn_login:
			String mobile = etMobile.getText().toString().trim();
			String code = etCode.getText().toString().trim();
			// The login button is only enabled once both length checks pass, but the presenter
			// receives the raw trimmed text, with two nulls for its other arguments.
			mPresenter.toLogin(mobile, code, null, null);
			break;
		case R.id.img_clear_mobile:
			etMobile.setText("");
			break;
		case R.id.img_clear_code:
			etCode.setText("");
			break;
		default:
			break;
		}
	}
	
	public void resetCode() {
		// Clearing disposes the running countdown, so onComplete never fires and the label must be
		// re-enabled here.
		mCompositeDisposable.clear();
		tvCode.setEnabled(true);
		tvCode.setText("发送验证码");
	}
}
