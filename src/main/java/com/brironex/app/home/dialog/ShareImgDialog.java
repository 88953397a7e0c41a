/*
 * A full-screen bottom sheet for an image given by URL, offering sharing to a WeChat chat, sharing
 * to Moments, or saving it on the device. Share and save both use one local file per URL. That
 * file sits in the image folder, named by SHA256Encrypt.bin2hex of the URL plus ".jpg". When the
 * file is missing, BitmapUtils first downloads the image to that path. createBuilder caches one
 * instance per context, and dismissing clears that cache.
 */
package com.brironex.app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brironex.app.R;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;

/**
 * @desc ： 分享图片弹框
 */
public class ShareImgDialog extends Dialog implements View.OnClickListener {
    private static ShareImgDialog mDialog;
    private Context mContext;
    private String imgUrl;

    public static ShareImgDialog createBuilder(Context mContext) {
        if (mDialog == null || mDialog.mContext == null || mContext.hashCode() != mDialog.mContext.hashCode())
            mDialog = new ShareImgDialog(mContext);
        return mDialog;
    }
    /**
     * Checked when the view_other area is tapped. The window is sized to fill the screen, so that
     * view handles taps beside the panel.
     */
    private boolean isCanceledOnTouchOutside = false;

    public ShareImgDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_img);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // MATCH_PARENT in both directions makes the window cover the whole screen rather than only
        // the panel.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        setOnDismissListener(dialog -> mDialog = null);
        setView();
    }
    private void setView(){
        findViewById(R.id.view_other).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_friends).setOnClickListener(this);
        findViewById(R.id.ll_save).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_other:
                // With the flag false, a tap on this area does nothing.
                if(isCanceledOnTouchOutside){
                    dismiss();
                }
                break;
            case com.brironex.prod.app.R.id.tv_close:
                dismiss();
                break;
            case R.id.ll_wechat:
                dismiss();
                onShareClick(0);
                break;
            case R.id.ll_friends:
                dismiss();
                onShareClick(1);
                break;
            case R.id.ll_save:
                dismiss();
                onShareSave();
                break;
        }
    }

    public ShareImgDialog setShareParam(String imgUrl){
        // Callers must call this before a share or save, because imgUrl is otherwise null. A null
        // argument is stored as an empty string.
        this.imgUrl = (imgUrl==null?"":imgUrl);
        return this;
    }

    public ShareImgDialog setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside){
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    private void onShareClick(int platform){
        // onShareSave uses the same path formula. An image saved once is therefore reused by later
        // shares and saves of the same URL.
        String path = FileUtils.getImageFolder(SHA256Encrypt.bin2hex(imgUrl))+".jpg";
        // A file that is already there is shared at once. Otherwise it is downloaded to the path
        // and shared only if saving reports success. On failure a retry toast appears.
        if (FileUtils.isFileExist(path)) {
            ShareUitls.Companion.getBitmap(path, bitmap -> {
                WechatUtil.sharePic(mContext, path, BitmapUtils.openImage(path), platform);
            },mContext);
        }else {
            BitmapUtils.saveImgToLocal(mContext, imgUrl, path, aBoolean -> {
                if (aBoolean){
                    ShareUitls.Companion.getBitmap(path, bitmap -> {
                        WechatUtil.sharePic(mContext, path, BitmapUtils.openImage(path), platform);
                    },mContext);
                }else {
                    ToastUtil.getInstance().showHintDialog("图片保存失败，请重试～", false);
                }
            });
        }
    }

    private void onShareSave() {
        String path = FileUtils.getImageFolder(SHA256Encrypt.bin2hex(imgUrl))+".jpg";
        // When the file already exists nothing is downloaded. The same saved-to-folder message is
        // shown as after a fresh successful download.
        if (FileUtils.isFileExist(path)) {
            ToastUtil.getInstance().showHintDialog(String.format("图片已保存到%s文件夹",FileUtils.getImageFolder()), true);
        }else {
            BitmapUtils.saveImgToLocal(mContext, imgUrl, path, aBoolean -> {
                if (aBoolean){
                    ToastUtil.getInstance().showHintDialog(String.format("图片已保存到%s文件夹",FileUtils.getImageFolder()), true);
                }else {
                    ToastUtil.getInstance().showHintDialog("图片保存失败，请重试～", false);
                }
            });
        }
    }
}
