/*
 * Bottom-anchored share sheet with two share channels; callers get it through createBuilder, chain
 * setProduct, setShareParam and setName, then call show. A tap on either channel dismisses the
 * sheet, may post a save-share event, loads the icon as a bitmap and shares the web page to
 * channel 0 or 1. Analytics are logged once on show and once per channel tap. One static instance
 * is reused for the same context until it is dismissed.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.brironex.app.R;
import com.brironex.app.common.event.SaveShareReqEvent;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.home.util.ShareUitls;

import org.greenrobot.eventbus.EventBus;

public class UserShareVipListenDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private static UserShareVipListenDialog mDialog;

    private String title;
    private String desc;
    private String url;
    private String icon;
    private String nameStr;
    private String name;
    private String productCode;
    private String productType;

    public static UserShareVipListenDialog createBuilder(Context context) {
        // The cached dialog is reused only while its context has the same hashCode as the one
        // passed in. Otherwise a new dialog replaces it, so values set earlier on the old instance
        // do not carry over.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new UserShareVipListenDialog(context);
        }
        return mDialog;
    }


    public UserShareVipListenDialog(Context context) {
        super(context, R.style.DialogTheme);

        mContext = context;
    }

    public UserShareVipListenDialog setProduct(String productCode, String productType){
        this.productCode = productCode;
        this.productType = productType;
        return this;
    }

    public UserShareVipListenDialog setShareParam(String title, String desc, String url, String icon) {
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.icon = icon;
        return this;
    }

    public UserShareVipListenDialog setName(String nameStr, String name) {
        this.nameStr = nameStr;
        this.name = name;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = View.inflate(mContext, R.layout.dialog_user_share_vip_linsten, null);
        setContentView(v);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        win.getDecorView().setDrawingCacheEnabled(true);
        win.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Clearing the static reference on dismiss makes the next createBuilder build a fresh
        // dialog, even for the same context.
        setOnDismissListener(dialog -> mDialog = null);
        setView();
    }

    private void setView() {
        findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        findViewById(R.id.ll_share_wechat_friends).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // Call setName before show, because nameStr is concatenated here; if it is unset, Java
        // string concatenation logs the text "null" followed by the suffix.
        GIOUtil.clickShare("工具栏", nameStr + "详情页", nameStr,name);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ll_share_wechat:
                dismiss();
                onShareClick(0);
                break;
            case R.id.ll_share_wechat_friends:
                dismiss();
                onShareClick(1);
                break;
        }
    }

    private void onShareClick(int flag){

        // The save-share event is posted only when both productCode and productType are non-empty;
        // the share itself goes ahead either way.
        if(!TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productType)) {
            EventBus.getDefault().post(new SaveShareReqEvent(productCode, productType, null));
        }
        // The share runs inside the bitmap callback, so it happens only after the icon load
        // reports back. flag is 0 for the ll_share_wechat row and 1 for ll_share_wechat_friends,
        // matching the channel label logged below.
        ShareUitls.Companion.getBitmap(icon,bitmap->{
            ShareUitls.Companion.shareWeb(mContext,url,title,desc,bitmap,flag);
        }, mContext);
        GIOUtil.clickShareChannel("工具栏", nameStr + "详情页",flag == 0 ? "微信" : "朋友圈", nameStr,name);
    }
}
