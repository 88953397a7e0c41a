/*
 * Shows a bottom dialog where the logged-in user redraws their gesture pattern to unlock the app.
 * createBuilder keeps one instance in a static field, and show() fills it from UserUtils before
 * starting either in the locked state or with five tries. The GestureLockViewGroup listener drives
 * the outcome. A match dismisses the dialog, optionally opens MainActivity on mHomeTab and
 * notifies the listener. Too many misses set the lock flag, post LOGIN_GESTURE_RESET and open a
 * prompt whose confirm button leads to LoginActivity.
 */
package com.brironex.app.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.GestureLockViewGroup;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.List;

/**
 * Description: 用户手势密码登录
 */
public class UserGestureLoginDialog extends Dialog implements View.OnClickListener {

    private static UserGestureLoginDialog mDialog;
    private Context mContext;
    /**
     * The value -1 means a successful unlock opens no page. Because the instance is reused per
     * context, a tab set earlier stays in effect until it is set again.
     */
    private int mHomeTab = -1;// 手势密码解锁成功，跳转首页
    private CircleImageView mCivAvatar;
    private TextView mTvUserName;
    private TextView mTvTitle;
    private GestureLockViewGroup mViewGesture;
    private UserInfoBean mUserInfo;
    private OnMatchedResultListener mListener;

    /**
     * 手势密码验证结果回调
     */
    public interface OnMatchedResultListener {
        void onMatched(boolean isMatched);
    }

    private UserGestureLoginDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    /**
     * 构造器入口
     */
    public static UserGestureLoginDialog createBuilder(Context context) {
        // The instance is rebuilt only when the context differs by hashCode. For example, two
        // calls from the same Activity return one dialog and keep its listener and home tab, while
        // a call from another Activity creates a fresh dialog.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new UserGestureLoginDialog(context);
        }
        return mDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after this runs. The first super.show() triggers onCreate, which is why
        // show() calls setData only after showing.
        View view = View.inflate(mContext, R.layout.dialog_user_gesture_login, null);
        setContentView(view);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置横向全屏

        setView();
        setListener();
    }

    public UserGestureLoginDialog setHomeTab(int homeTab) {
        mHomeTab = homeTab;
        return this;
    }

    /**
     * 初始化视图
     */
    private void setView() {
        mCivAvatar = findViewById(R.id.iv_avatar);
        mTvUserName = findViewById(R.id.tv_nickname);
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mViewGesture = findViewById(R.id.view_gesture);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_gesture_reset).setOnClickListener(this);

        mViewGesture.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            /**
             * 手势密码验证结果
             */
            @Override
            public void onGestureEvent(boolean matched) {
                // The title line stays hidden after a match and is made visible to show the
                // remaining-tries warning after a miss.
                mTvTitle.setVisibility(matched ? View.INVISIBLE : View.VISIBLE);

                if (matched) {
                    // The dialog is dismissed before navigation so it does not stay over
                    // MainActivity.
                    dismiss();
                    UserUtils.setUserGestureLock(0);// 重置locktime
                    if (mHomeTab != -1) {
                        MainActivity.launch(mContext, mHomeTab);
                    }
                    if (mListener != null) {
                        mListener.onMatched(true);
                    }
                } else {
                    // The number shown is whatever getTryTime() reports after this miss, counted
                    // down from the limit set in show().
                    mTvTitle.setText(String.format("密码错误，还可以再输入%s次", mViewGesture.getTryTime()));
                }
            }

            /**
             * 错误次数超过上限
             */
            @Override
            public void onUnmatchedExceedBoundary() {
                EventBusUtil.postEvent(EventCode.LOGIN_GESTURE_RESET);
                mTvTitle.setText("手势密码已失效");
                // This flag is what show() later reads through getUserIsLock(), so the next show
                // opens directly in the expired state.
                UserUtils.setUserIsLock(1);
                showToast("手势密码已失效\n请重新登录简七理财", true);
            }

            @Override
            public void onBlockSelected(List<Integer> cIds) {

            }
        });
    }

    private void setData() {
        mUserInfo = UserUtils.getUser();
        // Without a stored user there is nothing to verify against, so the dialog closes right
        // after being shown.
        if (mUserInfo == null) {
            dismiss();
            return;
        }
        // A blank pattern leaves the view's current answer in place rather than clearing it.
        if (StringUtils.isNotBlank(mUserInfo.gesturePsw)) {
            // 获取该用户创建的手势密码
            mViewGesture.setAnswer(mUserInfo.gesturePsw);
        }
        mTvUserName.setText(mUserInfo.nickName);
        IImageLoader.getInstance().loadImage(mContext, mUserInfo.headImage, mCivAvatar, 0);
    }

    /**
     * 提示框
     */
    private void showToast(String content, boolean singe) {
        // The singe flag selects the variant. When true, the prompt uses the single-button mode
        // with "确认"; when false, it offers "取消" and "重新登录". Either positive button posts
        // LOGIN_GESTURE_RESET, closes this dialog and opens LoginActivity, while the negative
        // button only closes the prompt.
        PromptMsgDialog.createBuilder(mContext)
                .setTitle(content)
                .setRightText(singe ? "确认" : "重新登录")
                .setLeftText("取消")
                .setSinge(singe)
                .setListener(new PromptMsgDialog.OnClickPromptListener() {
                    @Override
                    public void onPositiveClick() {
                        EventBusUtil.postEvent(EventCode.LOGIN_GESTURE_RESET);
                        dismiss();
                        LoginActivity.launch(mContext);
                    }

                    @Override
                    public void onNegtiveClick() {
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                dismiss();
                break;
            case R.id.tv_gesture_reset:
                showToast("忘记手势密码\n请重新登录简七理财", false);
                break;
        }
    }

    @Override
    public void show() {
        // 未设置手势密码或者没有登录
        if (StringUtils.isBlank(UserUtils.getUser().gesturePsw)) {
            // Returning before super.show() means the dialog never appears and onCreate is not
            // triggered.
            return;
        }
        super.show();
        // This must follow super.show(), because the views it fills are looked up in onCreate.
        setData();
        if (UserUtils.getUserIsLock()) {
            mTvTitle.setText("手势密码已失效");
            mTvTitle.setVisibility(View.VISIBLE);
            // Zero tries leaves no attempts, so the user can only go through the prompt to log in
            // again.
            mViewGesture.setTryTimes(0);
            showToast("手势密码已失效\n请重新登录简七理财", true);
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
            // Each unlocked show resets the limit to five attempts.
            mViewGesture.setTryMaxTimes(5);
        }

    }

    /**
     * 设置回调
     */
    public UserGestureLoginDialog setMatchedListener(OnMatchedResultListener l) {
        // The listener is only ever called with true, and only after a successful match.
        this.mListener = l;
        return this;
    }

}
