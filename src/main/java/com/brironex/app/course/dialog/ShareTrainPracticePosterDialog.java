/*
 * Shows a bottom-anchored poster with the signed-in user's nickname and avatar plus a QR code
 * drawn from the URL given to setShareParam, and lets the user save a snapshot of the sv_content
 * view or share it to one of two WeChat channels. createBuilder hands out one static cached
 * instance per context, and the dismiss listener clears that cache. Callers must set the URL
 * before show, because show runs onCreate (which binds the views) through super.show and only then
 * draws the QR code from mUrl.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.io.File;

public class ShareTrainPracticePosterDialog extends Dialog implements View.OnClickListener{



    /**
     * Context the dialog was built with. createBuilder compares it by identity to decide reuse,
     * and it is also used for inflating and image loading.
     */
    private Context mContext;

    private CircleImageView mImgHeard;
    private TextView mTvUserName;

    private ImageView mImgCode;
    /**
     * Text encoded in the QR code and the source of every file name used here; when it is blank,
     * setQrCode draws nothing.
     */
    private String mUrl;

    /**
     * Shared cached instance. It is reset to null on dismiss, so the next createBuilder call
     * builds a new dialog.
     */
    private static ShareTrainPracticePosterDialog mDialog;

    /**
     * Returns the cached dialog unless there is none, its context is null, or it was built for a
     * different context than the one passed here.
     */
    public static ShareTrainPracticePosterDialog createBuilder(Context context) {
        if (mDialog == null || mDialog.mContext == null || mDialog.mContext != context) {
            mDialog = new ShareTrainPracticePosterDialog(context);
        }
        return mDialog;
    }

    public ShareTrainPracticePosterDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    /**
     * Returns this so it can be chained after createBuilder; it must come before show for the QR
     * code to be drawn.
     */
    public ShareTrainPracticePosterDialog setShareParam(String url){
        mUrl = url;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.dialog_share_train_practice_invite_img, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口的大小
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Clearing the static reference here means a dismissed dialog is never handed out again by
        // createBuilder.
        setOnDismissListener(dialog -> {
            mDialog=null;
        });
        setView();
        setListener();
    }

    /**
     * Nickname and avatar keep their layout defaults when no user is stored or the field is blank;
     * each field is checked on its own.
     */
    private void setView(){
        mImgCode = findViewById(R.id.iv_qr_code);
        mImgHeard = findViewById(R.id.iv_heard);
        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_name);
        UserInfoBean userInfoBean = UserUtils.getUser();
        if(userInfoBean==null){
            return;
        }
        if(StringUtils.isNotBlank(userInfoBean.nickName)){
            mTvUserName.setText(userInfoBean.nickName);
        }
        if(StringUtils.isNotBlank(userInfoBean.headImage)){
            IImageLoader.getInstance().loadImage(mContext,userInfoBean.headImage,mImgHeard,0);
        }
    }

    private void setListener() {
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.rl_bg).setOnClickListener(this);
        findViewById(R.id.rl_content).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_img).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the background and the close button both just dismiss; rl_content clicks
            // reach onClick but match no case, so they do nothing.
            case R.id.rl_bg:
            case com.brironex.prod.app.R.id.tv_close:
                dismiss();
                break;
            case com.brironex.prod.app.R.id.share_img:
                //保存图片
                String fileName = SHA256Encrypt.bin2hex(mUrl);
                // Snapshots sv_content. A blank returned path is treated as failure and picks the
                // failure hint; otherwise the success hint is shown.
                String path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), fileName, findViewById(com.brironex.prod.app.R.id.sv_content));
                if (StringUtils.isBlank(path)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                break;
            case com.brironex.prod.app.R.id.share_wechat:
                onShareClick(0);
                break;
            case com.brironex.prod.app.R.id.share_pyq:
                onShareClick(1);
                break;
        }
    }

    @Override
    public void show() {
        // On first show, super.show runs onCreate, so mImgCode is bound before setQrCode reads it.
        super.show();
        setQrCode();
    }


    private void setQrCode() {
        if (StringUtils.isBlank(mUrl)) {
            return;
        }
        // Right after show the image view has usually not been laid out, so its size reads 0 and
        // the 110 dp fallback is used for each side that is not positive.
        int width = mImgCode.getWidth();
        int height = mImgCode.getHeight();
        if (width <= 0) {
            width = DensityUtils.dip2px(mContext, 110);
        }
        if (height <= 0) {
            height = DensityUtils.dip2px(mContext, 110);
        }
        // The target path is keyed on the URL, so the QR image for a given URL always goes to the
        // same file; it is loaded into mImgCode only if createQRImage reports success.
        String path = FileUtils.getImageFolder(String.format("%s", SHA256Encrypt.bin2hex(mUrl)));
        if (QrCodeUtil.createQRImage(mUrl, width, height, null, path)) {
            IImageLoader.getInstance().loadImage(mContext, path, mImgCode, 0);
        }
    }

    /**
     * type 0 and 1 select the channel passed to WechatUtil.sharePic and the analytics label. When
     * no file with the URL-derived name exists in the image folder, a fresh snapshot of sv_content
     * is saved and its returned path replaces the default .png path.
     */
    private void onShareClick(int type){
        String fileName = SHA256Encrypt.bin2hex(mUrl);
        String path = FileUtils.getImageFolder() + File.separator + fileName + ".png";
        if (!FileUtils.isFileExist(FileUtils.getImageFolder() + File.separator + fileName)) {
            path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), fileName, findViewById(com.brironex.prod.app.R.id.sv_content));
        }
        // path may be reassigned above, so the lambda needs this effectively final copy.
        final String finalPath = path;

        // Once ShareUitls has the bitmap, the callback shares the file at finalPath, reopening it
        // with BitmapUtils.openImage.
        ShareUitls.Companion.getBitmap(path,(bitmap)->WechatUtil.sharePic(getContext(),finalPath,BitmapUtils.openImage(finalPath),type),mContext);


        // type 0 maps to the first channel label and any other value to the second; the remaining
        // labels are fixed strings.
        GIOUtil.clickShareChannel("工具栏", "实操营页面",type==0?"微信":"朋友圈", "实操营邀请好友",
            "实操营邀请好友");


    }

}
