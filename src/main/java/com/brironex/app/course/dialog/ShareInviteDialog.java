/*
 * A bottom-sheet dialog that shares a web link through the share_wechat or share_pyq channel and
 * records tracking events with GIOUtil. Callers get it from createBuilder, chain the setters to
 * store text, name and share fields, then call show. onCreate writes the VIP days and explanation
 * text into the layout. A share tap loads the icon bitmap and passes it with url, title and desc
 * to ShareUitls.shareWeb. The name fields feed only the tracking events.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.home.util.ShareUitls;

public class ShareInviteDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private String productCode;

    private String productType;

    /*vip天数*/
    private String mVipDays;

    /*邀请说明*/
    private String mInviteExplanation;

    /*分享标题*/
    private String title;

    /*分享描述*/
    private String desc;

    /*分享跳转地址*/
    private String url;

    /*分享图标*/
    private String icon;

    /*中文名称*/
    private String nameStr;

    private String name;

    private static ShareInviteDialog mDialog;

    public static ShareInviteDialog createBuilder(Context context) {
        // Same reuse rule as the reward dialog: the cached dialog is kept only while its context
        // hash matches, and the dismiss listener clears it.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new ShareInviteDialog(context);
        }
        return mDialog;
    }

    public ShareInviteDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }



    public ShareInviteDialog setProduct(String productcode, String productType) {
        this.productCode = productcode;
        this.productType = productType;
        return this;
    }

    /**
     * These values are read only in setView during onCreate, which runs once per instance, so they
     * must be set before the first show; later calls do not change the text on screen.
     */
    public ShareInviteDialog setVipContent(String vipDays, String inviteExplanation) {
        this.mVipDays = vipDays;
        this.mInviteExplanation = inviteExplanation;
        return this;
    }

    public ShareInviteDialog setName(String nameStr, String name) {
        this.nameStr = nameStr;
        this.name = name;
        return this;
    }

    public ShareInviteDialog setShareParam(String title, String desc, String url, String icon) {
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.icon = icon;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(mContext, R.layout.dialog_share_invite, null));
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.getDecorView().setDrawingCacheEnabled(true);
        win.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dia -> {
            mDialog = null;
        });
        setView();
    }

    private void setView() {
        //初始化视图组件
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        // rl_content also gets this listener but matches no case in onClick, so taps on it are
        // consumed and do nothing, while rl_bg dismisses.
        findViewById(R.id.rl_bg).setOnClickListener(this);
        findViewById(R.id.rl_content).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);//微信
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);//朋友圈

        TextView tvVipDays = findViewById(R.id.vip_days);
        TextView tvInviteExplanation = findViewById(R.id.invite_explanation);

        tvVipDays.setText(mVipDays);
        tvInviteExplanation.setText(mInviteExplanation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.brironex.prod.app.R.id.tv_close:
            case R.id.rl_bg:
                //关闭
                dismiss();
                break;
            case com.brironex.prod.app.R.id.share_wechat:
                //分享微信
                onShareClick(0);
                break;
            case com.brironex.prod.app.R.id.share_pyq:
                //分享朋友圈
                onShareClick(1);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Logs the share click on every show, building the page name from nameStr.
        GIOUtil.clickShare("工具栏", nameStr + "详情页", nameStr, name);
    }

    /** 分享到微信或朋友圈 */
    private void onShareClick(int type) {
        // The share starts only once getBitmap delivers the icon through its callback, but the
        // channel event below is logged right away. Type 0 is labelled 微信, and any other value
        // 朋友圈.
        ShareUitls.Companion.getBitmap(icon, bitmap -> ShareUitls.Companion.shareWeb(mContext, url, title, desc, bitmap, type), mContext);
        String share_type = "微信";
        if(type != 0){
            share_type = "朋友圈";
        }
        GIOUtil.clickShareChannel("工具栏", nameStr + "详情页", share_type, nameStr, name);
    }
}
