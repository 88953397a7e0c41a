/*
 * A popup anchored under a view that shows the learning compound-index message. The constructor
 * inflates the layout and sets focus and outside-touch behaviour. setMsg fills the text and
 * showView displays the popup. Taps on the content area go to an optional IOnClickListener.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;

public class HomeStudyPlanProfitPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * 定义上下文
     */
    private Context mContext;
    private TextView mTvMsg;

    public HomeStudyPlanProfitPopWindow(Context context) {
        super(context);
        mContext = context;
        initInitilize();
    }

    private void initInitilize() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_study_plan_profit, null);
        mTvMsg = view.findViewById(R.id.tv_msg);
        setContentView(view); //导入布局
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAttribute();

        // Only the content container is registered, so onClick never sees any other view id.
        view.findViewById(com.brironex.prod.app.R.id.ll_content).setOnClickListener(this);
    }

    private void setAttribute() {
        setFocusable(true);
        // Being focusable and outside-touchable lets a tap outside the window close the popup.
        setOutsideTouchable(true); //设置PopupWindow可触摸
        update(); //刷新状态
        // A transparent background drawable is set, so the layout's own background is all that
        // shows.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
    }

    public void showView(View mView) {
        // Drops the popup below the anchor, shifted 11dp to the left. dip2px converts that offset
        // to pixels for the current screen density.
        showAsDropDown(mView, -DensityUtils.dip2px(mContext, 11), 0);
    }

    public void setMsg(int period){
        // The period is wrapped in sup tags, so Html.fromHtml renders it as an exponent. For
        // example, period 30 shows as 1.01 with a raised 30.
        String msg = "每个学习的日子都会进步1%，目前学习复利指数为1.01<sup>" + period + "</sup>";
        mTvMsg.setText(Html.fromHtml(msg));
    }

    private IOnClickListener mIOnClickListener;

    public void setIOnClickListener(IOnClickListener mIOnClickListener) {
        this.mIOnClickListener = mIOnClickListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on the content is forwarded to the listener when one is set, but the popup itself
        // is not dismissed here.
        if (id == com.brironex.prod.app.R.id.ll_content) {
            if (mIOnClickListener != null) {
                mIOnClickListener.onClick();
            }
        }
    }

    public interface IOnClickListener {
        void onClick();
    }
}
