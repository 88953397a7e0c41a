/*
 * A reusable confirm prompt with an optional title and message, a left cancel button and a right
 * confirm button, and a single-button mode. Callers get an instance from createBuilder, chain
 * setters that only store values, then call show. onCreate builds the view, and refreshView copies
 * the stored values onto it. Each button tap notifies the listener and then dismisses. Dismissing
 * clears the cached static instance, so the next createBuilder call builds a fresh dialog.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.util.GotoUtil;

public class PromptMsgDialog extends BaseDialog {
    private TextView mMsgTitle,mMsgContent;
    private TextView mCancelBtn,mOkBtn;
    /**
     * -1 means no colour was chosen, so the layout's own text colour stays. Any other value is
     * passed to getColor as a colour resource id.
     */
    private int mRightTextColor = -1;
    private int mLeftTextColor = -1;
    private String mRightText,mLeftText;
    private String mMsg,mTitle;

    private PromptMsgDialog.OnClickPromptListener mListener;

    /**
     * Shared instance returned by createBuilder; the dismiss listener set in onCreate clears it.
     */
    private static PromptMsgDialog msgDialog;
    private Context mContext;
    private boolean isSinge;//是否为单按钮

    public static PromptMsgDialog createBuilder(Context mContext) {
        // The cached dialog is reused only while its context has the same hashCode as the one
        // passed. Otherwise, or after a dismiss has cleared the cache, a new dialog replaces it.
        if (msgDialog == null || msgDialog.mContext == null || mContext.hashCode() != msgDialog.mContext.hashCode())
            msgDialog = new PromptMsgDialog(mContext);
        return msgDialog;
    }

    /**
     * Read in onCreate and in onBackPressed, so it governs both outside taps and the back key. It
     * must be set before the first show to affect outside taps.
     */
    private boolean isCanceledOnTouchOutside = false;

    public PromptMsgDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_promp_msg);

        setFullScreenWidth();
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // Clearing the cache here means createBuilder never hands out a dialog that was shown and
        // then dismissed.
        setOnDismissListener(dialog -> msgDialog = null);
        setView();
        // refreshView runs only here, so setters called after the dialog has been shown once do
        // not change what is displayed.
        refreshView();
    }
    private void setView(){
        mMsgTitle = findViewById(com.brironex.prod.app.R.id.msg_title);
        mMsgContent = findViewById(com.brironex.prod.app.R.id.msg_content);

        mCancelBtn = findViewById(com.brironex.prod.app.R.id.cancel_btn);
        mOkBtn = findViewById(com.brironex.prod.app.R.id.ok_btn);

        // The listener is notified before dismiss, so its callback runs while the dialog is still
        // showing.
        mCancelBtn.setOnClickListener(view -> {
            Trace.i("权限管理","退出简七");
            if(mListener!=null){
                mListener.onNegtiveClick();
            }

            dismiss();
        });

        mOkBtn.setOnClickListener(view -> {
            Trace.i("权限管理","打开权限设置");
            if(mListener!=null){
                mListener.onPositiveClick();
            }
            dismiss();
        });
    }

    private void refreshView(){

        if(TextUtils.isEmpty(mTitle)){
            mMsgTitle.setVisibility(View.GONE);
        }else{
            mMsgTitle.setVisibility(View.VISIBLE);
            mMsgTitle.setText(mTitle);
        }
        if(TextUtils.isEmpty(mMsg)){
            mMsgContent.setVisibility(View.GONE);
        }else{
            mMsgContent.setVisibility(View.VISIBLE);
            mMsgContent.setText(mMsg);
        }

        // An empty or null label falls back to the default text. For example, setLeftText("关闭")
        // shows that label, while no call at all leaves "取消".
        if(TextUtils.isEmpty(mLeftText)){
            mCancelBtn.setText("取消");
        } else
            mCancelBtn.setText(mLeftText);

        if(mLeftTextColor!=-1){
            mCancelBtn.setTextColor(getContext().getResources().getColor(mLeftTextColor));
        }

        if(TextUtils.isEmpty(mRightText)){
            mOkBtn.setText("确定");
        } else
            mOkBtn.setText(mRightText);

        if(mRightTextColor!=-1){
            mOkBtn.setTextColor(getContext().getResources().getColor(mRightTextColor));
        }

        // In single-button mode the cancel button is only hidden, so its click handler stays
        // attached.
        if(isSinge){
            mCancelBtn.setVisibility(View.GONE);
        }else{
            mCancelBtn.setVisibility(View.VISIBLE);
        }

    }

    public PromptMsgDialog setSinge(boolean isSinge){
        this.isSinge = isSinge;
        return this;
    }

    public PromptMsgDialog setTitle(String title){
        this.mTitle = title;
        return this;
    }
    public PromptMsgDialog setMsg(String msg){
        this.mMsg = msg;
        return this;
    }

    public PromptMsgDialog setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside){
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return this;
    }

    public PromptMsgDialog setRightText(String mRightText){
        this.mRightText = mRightText;
        return this;
    }

    public PromptMsgDialog setRightTextColor(int mRightTextColor){
        this.mRightTextColor = mRightTextColor;
        return this;
    }

    public PromptMsgDialog setRightText(String mRightText,int mRightTextColor){
        this.mRightText = mRightText;
        this.mRightTextColor = mRightTextColor;
        return this;
    }

    public PromptMsgDialog setLeftText(String mLeftText){
        this.mLeftText = mLeftText;
        return this;
    }

    public PromptMsgDialog setLeftTextColor(int mLeftTextColor){
        this.mLeftTextColor = mLeftTextColor;
        return this;
    }

    public PromptMsgDialog setLeftText(String mLeftText,int mLeftTextColor){
        this.mLeftText = mLeftText;
        this.mLeftTextColor = mLeftTextColor;
        return this;
    }

    public PromptMsgDialog setListener(PromptMsgDialog.OnClickPromptListener listener){
        this.mListener = listener;
        return this;
    }

    @Override
    public void onBackPressed() {
        // With the flag false the back key is swallowed and the dialog stays open. With it true,
        // back acts like the cancel button, notifying onNegtiveClick and then dismissing.
        if(!isCanceledOnTouchOutside){
            return;
        }
        if(mListener!=null){
            mListener.onNegtiveClick();
        }
        dismiss();
    }

    public interface OnClickPromptListener{
        void onPositiveClick();
        void onNegtiveClick();
    }


    public PromptMsgDialog setVipPrompt(){
        setVipPrompt("此内容仅限VIP收听哦~");
        return this;
    }

    public PromptMsgDialog setVipPrompt(String msg){
        // This replaces any listener set earlier. The negative callback is empty, so closing only
        // dismisses, while the positive callback opens the VIP web page.
        setMsg(msg).setLeftText("关闭").setRightText("了解一下VIP").setListener(new OnClickPromptListener() {
            @Override
            public void onPositiveClick() {
                GotoUtil.gotoJANE7WebActivity(getContext(), Jane7Url.vip);
            }

            @Override
            public void onNegtiveClick() {

            }
        });
        return this;
    }
}
