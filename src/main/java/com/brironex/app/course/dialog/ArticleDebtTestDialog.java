/*
 * Shows a bottom-anchored, full-window dialog with a title, a description in a web view and an
 * optional hint web view, closed by a close icon and, if enabled, by taps on an outer view.
 * Callers create it with createBuilder, set content and the outside-cancel flag through chained
 * setters, and then show it. onCreate applies the window style, binds the views and copies the
 * stored text into them once, so the setters must run before the first show.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.MyWebView;

public class ArticleDebtTestDialog extends BaseDialog {
    private ImageView mImgClose;
    private TextView mTvTitle;
    private MyWebView mWebDesc;
    private MyWebView mWebHint;
    private ConstraintLayout mConsHint;

    /**
     * Replaced on each createBuilder call; every setter returns this field.
     */
    private static ArticleDebtTestDialog mDialog;
    private String mTitle;
    private String mDesc;
    private String mHint;
    /**
     * Only controls taps on view_other; setDialogStyle separately enables cancel on touch outside.
     */
    private boolean mOutSideCancel = false;

    /**
     * Private, so instances come only from createBuilder.
     */
    private ArticleDebtTestDialog(Context mContext) {
        super(mContext, R.style.EnrollFromDialog);
    }

    /**
     * Each call builds a new dialog and replaces the static holder.
     */
    public static ArticleDebtTestDialog createBuilder(Context mContext) {
        mDialog = new ArticleDebtTestDialog(mContext);
        return mDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_debt_test);
        setDialogStyle();
        initView();
        initData();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        // No decor padding plus MATCH_PARENT width and height make the window fill the screen,
        // with content placed at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Clearing both flags leaves the window focusable and able to work with the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(com.brironex.prod.app.R.id.tv_title);
        mWebDesc = findViewById(R.id.web_desc);
        mImgClose = (ImageView) findViewById(com.brironex.prod.app.R.id.img_close);
        mConsHint = (ConstraintLayout) findViewById(com.brironex.prod.app.R.id.cons_hint);
        mWebHint = findViewById(R.id.web_hint);

        View viewOther = findViewById(R.id.view_other);
        // 设置webview左右两边的边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWebDesc.getLayoutParams();
        // The cast requires web_desc to sit inside a LinearLayout; DensityUtils converts the 15dp
        // side margins to pixels.
        layoutParams.setMargins(DensityUtils.dip2px(mContext, 15f), 0, DensityUtils.dip2px(mContext, 15f), 0);
        mWebDesc.setLayoutParams(layoutParams);

        // Color 0 and alpha 0 make the hint web view's background fully transparent.
        mWebHint.setBackgroundColor(0);
        mWebHint.getBackground().setAlpha(0);
        // Taps on view_other dismiss the dialog only after setmOutSideCancel(true).
        viewOther.setOnClickListener(v -> {
            if (mOutSideCancel) dismiss();
        });
        mImgClose.setOnClickListener(v -> dismiss());
    }

    private void initData() {
        mTvTitle.setText(mTitle);
        mWebDesc.loadText(mDesc);
        // A blank hint hides the whole hint container and skips loading it.
        mConsHint.setVisibility(StringUtils.isNotBlank(mHint) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotBlank(mHint)) mWebHint.loadText(mHint);
    }

    /**
     * Leaves any hint set earlier unchanged.
     */
    public ArticleDebtTestDialog setContent(String title, String desc) {
        mTitle = title;
        mDesc = desc;
        return mDialog;
    }

    public ArticleDebtTestDialog setContent(String title, String desc, String hint) {
        mTitle = title;
        mDesc = desc;
        mHint = hint;
        return mDialog;
    }

    public ArticleDebtTestDialog setmOutSideCancel(boolean mOutSideCancel) {
        this.mOutSideCancel = mOutSideCancel;
        return mDialog;
    }
}
