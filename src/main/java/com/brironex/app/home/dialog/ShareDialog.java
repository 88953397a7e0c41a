/*
 * A bottom sheet that shares a web link to a WeChat chat or to Moments, or copies the link to the
 * clipboard. Callers take the instance from createBuilder, set the share fields and analytics
 * names with the chained setters, then call show; show records a share-click event. Each option
 * dismisses the sheet first. A share then loads the icon bitmap asynchronously and hands the link,
 * title, description and bitmap to WechatUtil.
 */
package com.brironex.app.home.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.IntegralAddReqEvent;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc ： 分享弹框
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    private static ShareDialog mDialog;
    private Context mContext;
    /**
     * name and nameStr only feed the analytics events. After setShareParam, title, desc and url
     * are never null, while icon is kept exactly as given.
     */
    private String name,nameStr,url,title,desc,icon;
    /**
     * Only the value 1 posts the points request event after a share; 0 or any other value skips
     * it.
     */
    private int needRecord;//需要记录 0不需要 1 需要

    public static ShareDialog createBuilder(Context mContext) {
        // The cached sheet is reused only while the context hashCode matches; otherwise a new one
        // is built.
        if (mDialog == null || mDialog.mContext == null || mContext.hashCode() != mDialog.mContext.hashCode())
            mDialog = new ShareDialog(mContext);
        return mDialog;
    }

    public ShareDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        setFullScreenWidth();
        setCanceledOnTouchOutside(true);
        // Dismissing clears the cached instance, so the next createBuilder call builds a new
        // sheet.
        setOnDismissListener(dialog -> mDialog = null);
        setView();
    }
    private void setView(){
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.img_share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.img_share_wechat_friends).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.img_share_copy).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Every option dismisses before acting, so the share or copy runs after the sheet is gone.
        switch (v.getId()){
            case com.brironex.prod.app.R.id.tv_close:
                dismiss();
                break;
            case com.brironex.prod.app.R.id.img_share_wechat:
                dismiss();
                onShareClick(0);
                break;
            case com.brironex.prod.app.R.id.img_share_wechat_friends:
                dismiss();
                onShareClick(1);
                break;
            case com.brironex.prod.app.R.id.img_share_copy:
                dismiss();
                copyFromEditText();
                break;
        }
    }

    public ShareDialog setName(String nameStr,String name){
        this.nameStr = nameStr;
        this.name = name;
        return this;
    }
    public ShareDialog setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside){
        return this;
    }
    public ShareDialog setShareParam(String title,String desc,String url,String icon){
        this.title = (title==null?"":title);
        this.desc = (desc==null?"":desc);
        // A non-null link gets the isShareFlag=1 query parameter appended through appendUri. A
        // null link becomes empty and nothing is appended to it.
        this.url = (url==null?"":CommonUtils.getInstance().appendUri(url,"isShareFlag=1"));
        this.icon = icon;
        return this;
    }

    public ShareDialog setNeedRecord(int needRecord) {
        this.needRecord = needRecord;
        return this;
    }

    @Override
    public void show() {
        super.show();
        GIOUtil.clickShare("工具栏", nameStr + "详情页", nameStr, name);
    }

    private void onShareClick(int platform){
        // The share and the optional points event both run inside the bitmap callback, so they
        // wait for the icon to load. The channel analytics event below is sent at once.
        ShareUitls.Companion.getBitmap(icon, bitmap -> {
            WechatUtil.shareWeb(mContext, url, title, desc, bitmap, platform);
            if (needRecord == 1) {
                EventBus.getDefault().post(new IntegralAddReqEvent("share_wealth_pool"));
            }
        }, mContext);
        // Only 0 maps to the WeChat chat label; 1 or any other platform value is logged as
        // Moments.
        String channel = platform==0?"微信":"朋友圈";
        GIOUtil.clickShareChannel("工具栏", nameStr + "详情页", channel, nameStr, name);
    }

    private void copyFromEditText() {
        Trace.i("ShareDialog", String.format("copyFromEditText: title:%s, desc:%s, url:%s, icon:%s", title, desc, url, icon));
        ClipboardManager cmb = (ClipboardManager)(mContext.getSystemService(Context.CLIPBOARD_SERVICE));
        // Only the link goes to the clipboard, not the title or description.
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", url));
        ToastUtil.getInstance().showHintDialog("已复制到剪切板", true);
        dismiss();
    }
}
