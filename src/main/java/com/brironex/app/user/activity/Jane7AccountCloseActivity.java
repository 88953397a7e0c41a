/*
 * Shows the signed-in user's nickname and takes them through closing the account. Tapping apply
 * asks the view model for account details, and the reply opens a confirmation dialog with the
 * course count and VIP days. Confirming in that dialog asks the view model to close the account.
 * Both replies arrive through LiveData observers registered in setPresenter, so that method must
 * run before a click reaches the view model. A non-blank close result shows a hint, then one
 * second later opens login, posts events for the main tab, user info and other screens, stops the
 * global play service and finishes.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.dialog.UserAccountCloseDialog;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.user.bean.UserAccountCloseInfoVo;
import com.brironex.app.user.event.MainTabEvent;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.UserAccountCloseViewModel;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class Jane7AccountCloseActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_phone_number)
    TextView mTvNickname;

    private UserAccountCloseViewModel mUserAccountViewModel;

    /**
     * Closes this screen when the USER_ACCOUNT_EXIT code arrives; onAccountClose posts that same
     * code, so other screens listening for it can close in the same step.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        if (event.what == EventCode.USER_ACCOUNT_EXIT) {
            finish();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity, such as the application context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, Jane7AccountCloseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_jane7_account_close;
    }

    @Override
    protected void setPresenter() {
        // The view model is scoped to this activity, and both observers are tied to its lifecycle,
        // so replies stop being delivered once the activity is destroyed.
        mUserAccountViewModel = new ViewModelProvider(this).get(UserAccountCloseViewModel.class);
        mUserAccountViewModel.getAccountInfoResult().observe(this, this::onAccountInfo);
        mUserAccountViewModel.getAccountCloseResult().observe(this, this::onAccountClose);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setView() {
        // The view bound as tv_phone_number is filled with the stored user's nickname.
        mTvNickname.setText(UserUtils.getUser().nickName);
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
    }

    @OnClick({R.id.tv_finish, R.id.tv_apply})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                //申请注销
                mUserAccountViewModel.requestAccountInfo();
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    private void onAccountInfo(UserAccountCloseInfoVo accountCloseInfoVo) {
        // A null reply means the info request failed; the user gets a retry hint and no dialog
        // opens.
        if (accountCloseInfoVo == null) {
            ToastUtil.getInstance().showHintDialog("请求失败，请重试～", false);
        } else {

            // The dialog can be dismissed by touching outside it; confirm sends the close request,
            // while cancel leaves this screen.
            UserAccountCloseDialog.createBuilder(mContext).setIsCanceledOnTouchOutside(true)
                    .setUserInfo(accountCloseInfoVo.courseCount, accountCloseInfoVo.vipDays)
                    .setListener(new UserAccountCloseDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            mUserAccountViewModel.requestAccountClose();
                        }

                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    }).show();
        }
    }

    private void onAccountClose(String result) {
        // Any non-blank string counts as success; a null or blank result shows the failure hint
        // and the user stays here.
        if (!StringUtils.isBlank(result)) {
            ToastUtil.getInstance().showHintDialog("已申请注销", true);
            // Handler() takes the current thread's looper, which is the main thread for a LiveData
            // observer, so the delayed sign-out steps run on the UI thread about 1000 ms after the
            // hint appears.
            new Handler().postDelayed(() -> {
                //跳转登录页，并退出登录
                LoginActivity.launch(mContext);
                EventBus.getDefault().post(new MainTabEvent(0));
                EventBus.getDefault().post(new UserInfoStatusEvnet());
                EventBusUtil.postEvent(EventCode.USER_ACCOUNT_EXIT);
                // Stops the global play service so playback ends with the session.
                mContext.stopService(new Intent(mContext, GlobalPlayService.class));
                finish();
            }, 1000);
        } else {
            ToastUtil.getInstance().showHintDialog("注销失败，请重试", false);
        }
    }
}
