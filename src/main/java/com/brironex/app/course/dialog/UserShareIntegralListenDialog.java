/*
 * Shows a bottom dialog with two share targets and runs the share flow when one is tapped.
 * createBuilder keeps one instance in a static field and reuses it while the context hash matches;
 * the dismiss listener clears that field. The chained setters store product, share, naming and
 * module data, and they must be called before show, because show and onShareClick read those
 * fields. show writes the share count into the title and logs a share click. Tapping a target
 * dismisses the dialog, posts the save-share and points events, loads the icon bitmap, shares the
 * page in that bitmap's callback, and logs the channel.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.event.IntegralAddReqEvent;
import com.brironex.app.common.event.SaveShareReqEvent;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.home.util.ShareUitls;

import org.greenrobot.eventbus.EventBus;

public class UserShareIntegralListenDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    /**
     * Cached instance returned by createBuilder; it is reset to null whenever the dialog is
     * dismissed.
     */
    private static UserShareIntegralListenDialog mDialog;
    private Context mContext;
    /**
     * Count placed into the title as "(n/1)"; it defaults to 0 until setShareCompleted is called.
     */
    private int mShareTime = 0;

    private String productCode;
    private String productType;
    private String title;
    private String desc;
    private String url;//分享的网页地址
    private String icon;//分享的图片
    private String nameStr;
    private String name;
    private Long moduleId;

    public UserShareIntegralListenDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    public static UserShareIntegralListenDialog createBuilder(Context context) {
        // A new dialog is built when none is cached, when the cached one has no context, or when
        // the caller's context hash differs. Otherwise the same instance and its earlier setter
        // values are returned.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new UserShareIntegralListenDialog(context);
        }
        return mDialog;
    }

    public UserShareIntegralListenDialog setShareCompleted(int shareTime) {
        mShareTime = shareTime;
        return this;
    }

    public UserShareIntegralListenDialog setProduct(String pCode, String pType) {
        productCode = pCode;
        productType = pType;
        return this;
    }

    public UserShareIntegralListenDialog setShareParam(String pTitle,
                                                       String pDesc,
                                                       String pUrl,
                                                       String pIcon) {
        title = pTitle;
        desc = pDesc;
        url = pUrl;
        icon = pIcon;
        return this;
    }


    public UserShareIntegralListenDialog setName(String pNameStr, String pName){
        nameStr = pNameStr;
        name = pName;
        return this;
    }

    public UserShareIntegralListenDialog setModuleId(Long moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(mContext, R.layout.dialog_user_share_integral_linsten, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Clearing the static reference on dismiss makes the next createBuilder call build a fresh
        // dialog.
        setOnDismissListener(dialog -> mDialog = null);
        setView();
    }

    private void setView() {
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);

        findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        findViewById(R.id.ll_share_wechat_friends).setOnClickListener(this);

    }

    private void setData() {
        // %s formats the int as text, so a share time of 0 yields "（0/1）".
        mTvTitle.setText(String.format("今日分享得简饼（%s/1）", mShareTime));
    }

    @Override
    public void show() {
        super.show();
        // The title view is only found in onCreate, which runs during the first super.show(), so
        // setData has to come after it or mTvTitle would still be null.
        setData();
        String elementTitle = "工具栏";
        // The page label is nameStr plus a fixed suffix; nameStr and name are sent as they were
        // set through setName.
        GIOUtil.clickShare(elementTitle,nameStr + "详情页",nameStr,name);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_share_wechat) {
            // Dismissing first also triggers the dismiss listener, which clears the cached
            // instance before the share begins.
            dismiss();
            //0: 微信会话
            onShareClick(0);
        } else if (i == R.id.ll_share_wechat_friends) {
            dismiss();
            //1: 朋友圈
            onShareClick(1);
        }
    }

    private void onShareClick(int scene) {
        // The save-share event is posted only when both product code and type are non-empty, but
        // the points event below is posted on every tap.
        if (!TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productType)) {
            //分享保存
            EventBus.getDefault().post(new SaveShareReqEvent(productCode, productType, moduleId));
        }
        //增加积分
        EventBus.getDefault().post(new IntegralAddReqEvent("share", ""));
        //分享
        ShareUitls.Companion.getBitmap(icon, bitmap -> {
            // The web share runs only when the icon bitmap is ready, and the scene value from the
            // tapped row (0 or 1) is passed through unchanged.
            ShareUitls.Companion.shareWeb(mContext,url,title,desc,bitmap,scene);
        }, mContext);

        //点击分享埋点
        String Component = scene == 0 ?"微信":"朋友圈";
        String elementTitle = "工具栏";
        GIOUtil.clickShareChannel(elementTitle,nameStr + "详情页",Component,nameStr,name);
    }
}
