/*
 * Bottom-anchored, full-width dialog that shows a title and a description with a close icon. Use
 * createBuilder(context).setContent(title, desc).show(). The text is copied into the views once,
 * in onCreate.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

public class PopContentDescDialog extends BaseDialog{
    private static PopContentDescDialog mDialog;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mImgClose;
    private String mTitle,mDesc;
    
    public static PopContentDescDialog createBuilder(Context context ) {
        mDialog =new PopContentDescDialog(context);
        return mDialog;
    }

    private PopContentDescDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_desc_content);
        setDialogStyle();
        initView();
        initData();
    }

    /**
     * Zeroing the decor view's padding lets MATCH_PARENT reach the screen edges. Clearing
     * FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the window take focus and show an input
     * method.
     */
    private void setDialogStyle() {
        Window dialogWindow = this.getWindow();
        View bgView = dialogWindow.getDecorView();
        bgView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        setCanceledOnTouchOutside(true);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mTvDesc = findViewById(com.brironex.prod.app.R.id.tv_desc);
        mImgClose = findViewById(com.brironex.prod.app.R.id.img_close);
        mImgClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Runs only from onCreate, which happens on the first show, so a setContent call after that
     * does not change the shown text.
     */
    private void initData() {
        mTvTitle.setText(mTitle);
        mTvDesc.setText(mDesc);
    }

    /**
     * Returns the static mDialog, the dialog most recently made by createBuilder. Chain this
     * directly after createBuilder so that it is this instance.
     */
    public PopContentDescDialog setContent(String title,String desc) {
        this.mTitle = title;
        this.mDesc = desc;
        return mDialog;
    }
}
