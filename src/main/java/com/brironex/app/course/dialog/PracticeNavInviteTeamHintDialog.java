/*
 * Shows one invite message at a time from the list passed to setHint and lets the user switch to
 * the next one. Copy puts the shown message on the clipboard, calls WechatUtil.openWechat and
 * closes the dialog. show and each switch tap both call changeHint, which walks the list through
 * mIndex. A static field caches one instance per Context until dismissal, reused only while the
 * Context hashCode matches.
 */
package com.brironex.app.course.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.util.WechatUtil;

import java.util.List;

/**
 * 邀请能量团 - 话术弹窗
 */

public class PracticeNavInviteTeamHintDialog extends BaseDialog {

    private Context context;
    private static PracticeNavInviteTeamHintDialog mDialog;

    private TextView mTvTitle;
    private LinearLayout mLlChange;
    private TextView mTvCopy;
    private List<String> mHint;

    /**
     * Index of the next message to show, not the one on screen; it keeps counting across repeated
     * show calls on the same instance.
     */
    private int mIndex = 0;

    public PracticeNavInviteTeamHintDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public static PracticeNavInviteTeamHintDialog createBuilder(Context context) {
        if (mDialog == null || mDialog.context == null || context.hashCode() != mDialog.context.hashCode()) {
            mDialog = new PracticeNavInviteTeamHintDialog(context);
        }
        return mDialog;
    }

    public PracticeNavInviteTeamHintDialog setHint(List<String> hint){
        mHint = hint;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_invite_team_hint, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> mDialog = null);
        setView();
        setListener();
    }

    private void setView() {
        mTvTitle = (TextView)findViewById(com.brironex.prod.app.R.id.tv_title);
        mLlChange = (LinearLayout)findViewById(R.id.ll_change);
        mTvCopy = (TextView)findViewById(R.id.tv_copy);

    }

    private void setListener() {
        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
        // The empty listener keeps taps on the content card from reaching the background that
        // dismisses.
        findViewById(com.brironex.prod.app.R.id.ll_content).setOnClickListener(v -> {});

        mLlChange.setOnClickListener(v -> {
            changeHint();
        });

        mTvCopy.setOnClickListener(v -> {
            //点击复制
            String text = mTvTitle.getText().toString();
            //获取剪切板管理器
            ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 设置内容到剪切板
            mClipboardManager.setPrimaryClip(ClipData.newPlainText("selectText",text));

            ToastUtil.getInstance().showHintDialog("已复制到剪切板",true);
            //打开微信
            WechatUtil.openWechat(getContext());
            dismiss();

        });
    }

    /**
     * With three messages, show displays entry 0 and leaves mIndex at 1; taps then show entries 1
     * and 2, and the next tap wraps mIndex back to 0. When StringUtils.isEmpty reports the list
     * empty, the title is left untouched.
     */
    private void changeHint(){
        if (StringUtils.isEmpty(mHint)){
            return;
        }

        if (mHint.size() == 1){
            // With one message there is nothing to switch to, so the change button is hidden.
            mLlChange.setVisibility(View.GONE);
        }

        if (mIndex >= mHint.size()){
            mIndex = 0;
        }

        mTvTitle.setText(mHint.get(mIndex));
        mIndex ++;

    }

    @Override
    public void show() {
        super.show();
        changeHint();
    }

}
