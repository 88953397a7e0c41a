/*
 * Shows a one-item popup under an anchor view and reports a tap on its content through
 * IOnClickListener. The constructor inflates the layout and sets size, focus and background once,
 * and showView only places it. The listener is read at click time, so it may be set before or
 * after showing.
 */
package com.brironex.app.note.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.databinding.PopMsgSingleBinding;

/**
 * 评论“更多”弹出的单项菜单（删除评论），点击内容回调 IOnClickListener。
 */
public class SingleMsgPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * 定义上下文
     */
    private Context mContext;

    public SingleMsgPopWindow(Context context) {
        super(context);
        mContext = context;
        initInitilize();
    }

    private void initInitilize() {
        PopMsgSingleBinding binding = PopMsgSingleBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot()); //导入布局
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets the back key or a tap outside the content
        // close the popup.
        setFocusable(true);
        setOutsideTouchable(true); //设置PopupWindow可触摸
        update(); //刷新状态
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        binding.llContent.setOnClickListener(this);
    }

    public void showView(View mView) {
        // 在锚点下方弹出，向左偏移与锚点右侧对齐
        showAsDropDown(mView, -DensityUtils.dip2px(mContext, 11), 0);
    }

    private IOnClickListener mIOnClickListener;

    public void setIOnClickListener(IOnClickListener mIOnClickListener) {
        this.mIOnClickListener = mIOnClickListener;
    }

    @Override
    public void onClick(View view) {
        // The popup is not dismissed here; the listener must call dismiss() itself if the popup
        // should close after the tap.
        if (mIOnClickListener != null) {
            mIOnClickListener.onClick();
        }
    }

    public interface IOnClickListener {
        void onClick();
    }
}
