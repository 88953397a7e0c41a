/*
 * Shows a full-screen account-closing confirmation dialog with two flows. When a close day count
 * has been set, OK dismisses the dialog, opens the login screen, posts a UserInfoStatusEvnet and
 * stops GlobalPlayService. Otherwise OK must be pressed twice: the first press only switches the
 * text to a second warning, and the second calls the listener's onConfirmClick. Callers get the
 * shared instance from createBuilder, chain setUserInfo, setCloseDays, setIsCanceledOnTouchOutside
 * and setListener, then call show, which redraws the texts from that state.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.event.UserInfoStatusEvnet;

import org.greenrobot.eventbus.EventBus;

public class UserAccountCloseDialog extends BaseDialog {
    /**
     * Shared instance handed out by createBuilder; the dismiss listener clears it, so the next
     * createBuilder call builds a fresh dialog.
     */
    private static UserAccountCloseDialog mDialog = null;
    private Context mContext;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvDesc;
    private TextView mCancelBtn;
    private TextView mOkBtn;

    private boolean mIsNextClose = false;//是否点了两次的确定注销
    private OnClickListener mListener;
    /**
     * setCloseDays stores the day count as text here; refreshView and the OK handler treat a
     * non-blank value as a pending close request.
     */
    private String mCloseDays;

    private int mCourseCount;
    private int mVipDays;

    /**
     * Read only in onCreate, so setIsCanceledOnTouchOutside must be called before the dialog is
     * first shown to take effect.
     */
    private boolean isCanceledOnTouchOutside = false;

    public UserAccountCloseDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }


    /**
     * Reuses the shared instance only when its context has the same hashCode as the one passed in;
     * otherwise, or when none exists, a new dialog replaces it, and the earlier instance is not
     * dismissed here.
     */
    public static UserAccountCloseDialog createBuilder(Context context) {
        if (mDialog == null) {
            mDialog = new UserAccountCloseDialog(context);
        } else {
            if (mDialog.mContext == null) {//为了兼容第一次mContext为空的情况
                mDialog = new UserAccountCloseDialog(context);
            } else {//判断当前context和存在的context是否是同一个
                if (context.hashCode() != mDialog.mContext.hashCode()) {
                    mDialog = new UserAccountCloseDialog(context);
                }
            }
        }
        return mDialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_close);
        setFullScreen();
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // Dropping the shared reference on dismiss makes the next createBuilder build a new dialog
        // instead of returning this dismissed one.
        setOnDismissListener(dialog -> {
            mDialog = null;
        });
        setView();
    }

    private void setView() {
        mTvTitle = findViewById(com.brironex.prod.app.R.id.msg_title);
        mTvContent = findViewById(com.brironex.prod.app.R.id.msg_content);
        mTvDesc = findViewById(R.id.msg_desc);
        mOkBtn = findViewById(R.id.tv_apply);
        mCancelBtn = findViewById(R.id.tv_finish);
        // Cancel always dismisses, telling the listener first if one is set.
        mCancelBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancelClick();
            }
            dismiss();
        });
        // With no listener set, OK does nothing at all, in either flow.
        mOkBtn.setOnClickListener(v -> {
            if (mListener != null) {
                //有预设注销日期，说明已经申请注销过，此时点击确认按钮不取消注销，回到登录页
                if (StringUtils.isNotBlank(mCloseDays)) {
                    dismiss();
                    LoginActivity.launch(mContext);
                    EventBus.getDefault().post(new UserInfoStatusEvnet());
                    mContext.stopService(new Intent(mContext, GlobalPlayService.class));
                } else {
                    if (mIsNextClose) {//点了两次确认按钮
                        mListener.onConfirmClick();
                        dismiss();
                    } else {//第一次确认注销
                        // The first press only flips the flag and redraws; the dialog stays open,
                        // and onConfirmClick waits for the second press.
                        mIsNextClose = true;
                        refreshView();
                    }
                }
            }
        });
    }

    /**
     * Picks one of three text layouts: pending close (title with the remaining days, extra texts
     * hidden), second confirmation, or the first summary listing course count and VIP days; a
     * pending close wins over mIsNextClose.
     */
    private void refreshView() {
        if (StringUtils.isNotBlank(mCloseDays)) {//如果已申请注销的
            mTvTitle.setText(String.format("该账号还在注销期间，还剩%s天完成注销，是否取消注销登录账号？", mCloseDays));
            mTvContent.setVisibility(View.GONE);
            mTvDesc.setVisibility(View.GONE);
            mOkBtn.setText("不取消注销");
            mCancelBtn.setText("取消注销");
        } else {
            if (mIsNextClose) {
                mTvTitle.setText("请再次确认：注销后，你将无法使用该账号，是否注销？");
                mTvContent.setVisibility(View.GONE);
                mTvDesc.setVisibility(View.GONE);
                mOkBtn.setText("确认注销");
                mCancelBtn.setText("再想想");
            } else {
                mTvTitle.setText("我们发现你的账号");
                mTvContent.setText(String.format("有%s门课程；\n有%s天VIP；\n…", mCourseCount, mVipDays));
                mTvContent.setVisibility(View.VISIBLE);
                mTvDesc.setVisibility(View.VISIBLE);
                mOkBtn.setText("继续注销");
                mCancelBtn.setText("再想想");
            }
        }
    }

    public UserAccountCloseDialog setUserInfo(int courseCount, int vipDays) {
        // Resetting the flag means a reused instance starts again at the first confirmation step.
        mIsNextClose = false;
        mCourseCount = courseCount;
        mVipDays = vipDays;
        return this;
    }

    public UserAccountCloseDialog setCloseDays(int actionDays) {
        mCloseDays = String.valueOf(actionDays);
        return this;
    }

    public UserAccountCloseDialog setIsCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        isCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Views are bound in onCreate, which Dialog.show runs on first show, so the texts can only
        // be filled after super.show returns.
        refreshView();
    }

    /**
     * Back press is swallowed, so the dialog closes only through its buttons or, if enabled, an
     * outside touch.
     */
    @Override
    public void onBackPressed() {
        //不执行代码
    }

    public UserAccountCloseDialog setListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onConfirmClick();

        void onCancelClick();
    }
}
