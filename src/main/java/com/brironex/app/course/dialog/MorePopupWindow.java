/*
 * Popup menu with four entries that all start hidden. Callers reveal the entries they want with
 * setVisible(id) and receive taps through setOnClickListener, and the popup dismisses itself after
 * each forwarded tap. The content comes from initContentView, and the size is wrap-content both
 * ways.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BasePopupWindowWithMask;

public class MorePopupWindow extends BasePopupWindowWithMask implements View.OnClickListener {

    /**
     * initListener reads this field right after super(context), so initContentView must have set
     * it by then. Java keeps a value stored during the super constructor only because the field
     * has no initializer; adding "= null" would reset it.
     */
    private View contentView;
    private View.OnClickListener listener;

    public MorePopupWindow(Context context) {
        super(context);
        initListener();
    }

    @Override
    protected View initContentView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_big_homework_more, null, false);
        return contentView;
    }

    private void initListener() {
        contentView.findViewById(R.id.tv_plan_wealth).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_plan_fund).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_cert).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_study).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_plan_wealth).setOnClickListener(this);
        contentView.findViewById(R.id.tv_plan_fund).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cert).setOnClickListener(this);
        contentView.findViewById(R.id.tv_study).setOnClickListener(this);
    }

    /**
     * id must exist in pop_big_homework_more, or findViewById returns null and this call throws.
     */
    public void setVisible(int id) {
        contentView.findViewById(id).setVisibility(View.VISIBLE);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    protected int initHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * listener is called without a null check, so it must be set before any tap.
     */
    @Override
    public void onClick(View view) {
        listener.onClick(view);
        dismiss();
    }
}
