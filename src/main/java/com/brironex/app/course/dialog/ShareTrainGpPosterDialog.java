/*
 * Shows a bottom poster dialog with the signed-in user's name and avatar and a QR code generated
 * from mUrl, with actions to share the rendered poster to WeChat chat or Moments or to save it.
 * The URL is set with setShareParam before show. onCreate binds the views and user data once,
 * while show regenerates the QR image on each display after super.show. A static field keeps one
 * live instance per context object and is cleared by the dismiss listener. Saving and sharing both
 * name the rendered file by SHA256Encrypt.bin2hex(mUrl), so one URL maps to one file name.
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

import androidx.annotation.NonNull;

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

public class ShareTrainGpPosterDialog extends Dialog implements View.OnClickListener {
    private static ShareTrainGpPosterDialog mDialog;
    private Context mContext;
    private String mUrl;
    private ImageView mImgCode;
    private CircleImageView mImgHeard;
    private TextView mTvUserName;

    /**
     * Returns the live instance while one exists for the same context.
     */
    public static ShareTrainGpPosterDialog createBuilder(Context context) {
        // Contexts are compared by reference, so "the same context" here means the identical
        // object; a new dialog replaces the cached one for any other object.
        if (mDialog == null || mDialog.mContext != context) {
            mDialog = new ShareTrainGpPosterDialog(context);
        }
        return mDialog;
    }

    public ShareTrainGpPosterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    public ShareTrainGpPosterDialog setShareParam(String url) {
        this.mUrl = url;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView, setListener and setQrCode rely on ids from this layout, including sv_content,
        // which is rendered when saving or sharing.
        setContentView(View.inflate(mContext, R.layout.dialog_share_train_gp_invite_img, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Clearing the static field on dismiss forces the next createBuilder to build a new
        // dialog.
        setOnDismissListener(dialog -> mDialog = null);
        setView();
        setListener();
    }

    private void setView() {
        mImgCode = findViewById(R.id.iv_qr_code);
        mImgHeard = findViewById(R.id.iv_heard);
        mTvUserName = findViewById(R.id.tv_name);
        UserInfoBean user = UserUtils.getUser();
        // With no signed-in user, the name and avatar keep their layout defaults; the QR code is
        // unaffected because it is built in show.
        if (user == null) {
            return;
        }
        if (StringUtils.isNotBlank(user.nickName)) {
            mTvUserName.setText(user.nickName);
        }
        if (StringUtils.isNotBlank(user.headImage)) {
            IImageLoader.getInstance().loadImage(mContext, user.headImage, mImgHeard, 0);
        }
    }


    private void setListener() {
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.rl_bg).setOnClickListener(this);
        // rl_content matches no case in onClick, so taps on the poster body do nothing.
        findViewById(R.id.rl_content).setOnClickListener(this);
        findViewById(R.id.share_wechat).setOnClickListener(this);//微信
        findViewById(R.id.share_pyq).setOnClickListener(this);//朋友圈
        findViewById(R.id.share_img).setOnClickListener(this);//图片
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
            case R.id.rl_bg:
                dismiss();
                break;
            case R.id.share_wechat://微信
                onShareClick(0);
                break;
            case R.id.share_pyq://朋友圈
                onShareClick(1);
                break;
            case R.id.share_img://图片
                // Unlike sharing, saving always renders sv_content again, naming the file from
                // mUrl; a blank returned path means the save failed.
                String cxld = SHA256Encrypt.bin2hex(mUrl);
                String path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), cxld, findViewById(R.id.sv_content));
                if (StringUtils.isBlank(path)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show, which runs onCreate on first display, so mImgCode is already
        // bound when the QR is built.
        setQrCode();
    }

    private void setQrCode() {
        // With a blank URL no QR code is generated and the view keeps whatever the layout shows.
        if (StringUtils.isBlank(mUrl)) {
            return;
        }
        // Before layout the view reports 0 in size, so a 110dp fallback sets the dimensions of the
        // generated bitmap.
        int codeWidth = mImgCode.getWidth() > 0 ? mImgCode.getWidth() : DensityUtils.dip2px(mContext, 110);
        int codeHeight = mImgCode.getHeight() > 0 ? mImgCode.getHeight() : DensityUtils.dip2px(mContext, 110);
        //计算cxld文件地址
        String dir = FileUtils.getImageFolder(String.format("%s", SHA256Encrypt.bin2hex(mUrl)));
        // The file path is keyed by the URL, so each show writes the same file for the same URL.
        // The image is loaded only when generation reports success.
        boolean isCreated = QrCodeUtil.createQRImage(mUrl, codeWidth, codeHeight, null, dir);
        if (isCreated) {
            IImageLoader.getInstance().loadImage(mContext, dir, mImgCode, 0);
        }
    }

    private void onShareClick(int shareType) {
        String cxld = SHA256Encrypt.bin2hex(mUrl);
        // The default path uses the same name the save button produces. When no file is found
        // under that name, the poster is rendered again and its returned path is used.
        String path = FileUtils.getImageFolder() + File.separator + cxld + ".png";
        boolean isExist = FileUtils.isFileExist(FileUtils.getImageFolder() + File.separator + cxld);
        if (!isExist) {
            path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), cxld, findViewById(R.id.sv_content));
        }
        // The lambda needs an effectively final copy, because path is reassigned above.
        String sharePath = path;
        ShareUitls.Companion.getBitmap(path, bitmap -> WechatUtil.sharePic(getContext(), sharePath, BitmapUtils.openImage(sharePath), shareType), mContext);
        // The event is sent once the share has been started, and every shareType other than 0 is
        // labelled as Moments.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", shareType == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");
    }
}
