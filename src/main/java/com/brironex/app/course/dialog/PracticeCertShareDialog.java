/*
 * Builds a full-screen certificate card with the signed-in user's avatar and name and, when a
 * course code is set, a QR code for the practical course. It lets the user share the card or save
 * it as an image. Callers get the instance from createBuilder, pass the code with
 * setShareData(courseCode), then call show(). show() fills the views only after super.show(),
 * since onCreate is where they are looked up. The static mShareDialog keeps one instance per
 * context and is cleared when the dialog is dismissed.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseDialog;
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
import com.brironex.app.user.util.UserUtils;

public class PracticeCertShareDialog extends BaseDialog implements View.OnClickListener {
    private Context context;

    private static PracticeCertShareDialog mShareDialog;
    private CircleImageView mCivUserAvatar;
    private TextView mTvUserName;
    private ImageView mIvShareQrCode;
    private String mCourseCode;


    /**
     * A new dialog replaces the cached one when none exists, the cached one has no context, or the
     * passed context's hashCode differs. Otherwise the cached one is returned, along with any
     * course code set earlier.
     */
    public static PracticeCertShareDialog createBuilder(Context context) {
        if (mShareDialog == null || mShareDialog.context == null || context.hashCode() != mShareDialog.context.hashCode()) {
            mShareDialog = new PracticeCertShareDialog(context);
        }
        return mShareDialog;
    }

    private PracticeCertShareDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_cert_share, null));
        // 设置全屏
        setFullScreen();
        // 设置点击外部隐藏
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
            mShareDialog = null;
        });
        setView();
        setListener();
    }

    private void setView() {
        mCivUserAvatar = findViewById(R.id.civ_user_avatar);
        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_user_name);
        mIvShareQrCode = findViewById(R.id.iv_qr_code);
    }

    /**
     * sv_content and ll_bottom take this listener but have no case in onClick, so taps land on
     * them and do nothing.
     */
    private void setListener() {
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.bg_view).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.sv_content).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.ll_bottom).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_img).setOnClickListener(this);
    }

    /**
     * Without a logged-in user nothing is filled. With a user but a blank course code, only the
     * avatar and name are set and the QR view is left as laid out.
     */
    private void setShareData() {

        if (!UserUtils.isLogin()) {
            return;
        }

        IImageLoader.getInstance().loadImage(mContext, UserUtils.getUser().headImage, mCivUserAvatar, 0);
        mTvUserName.setText(UserUtils.getUser().nickName);

        if (StringUtils.isNotBlank(mCourseCode)) {
            //生成二维码
            setQrCode();
        }
    }

    private void setQrCode() {

        if (StringUtils.isBlank(mCourseCode)) {
            return;
        }

        // Example: code "C9" gives Jane7Url.JANE7_H5 + Jane7Url.practical + "C9&medalShare=1". The
        // image file is named from SHA256Encrypt.bin2hex of that URL and is loaded only when
        // createQRImage returns true.
        String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.practical + mCourseCode + "&medalShare=1";
        // Before layout the view may report 0, and then 100dp in pixels stands in for that side.
        int width = mIvShareQrCode.getWidth() > 0 ? mIvShareQrCode.getWidth() : DensityUtils.dip2px(mContext, 100f);
        int height = mIvShareQrCode.getHeight() > 0 ? mIvShareQrCode.getHeight() : DensityUtils.dip2px(mContext, 100f);
        String file = FileUtils.getImageFolder(String.format("%s", SHA256Encrypt.bin2hex(shareUrl)));
        if (QrCodeUtil.createQRImage(shareUrl, width, height, null, file)) {
            IImageLoader.getInstance().loadImage(mContext, file, mIvShareQrCode, 0);
        }
    }

    /**
     * Only stores the code. show() reads it, so call this first.
     */
    public PracticeCertShareDialog setShareData(String courseCode) {
        this.mCourseCode = courseCode;
        return this;
    }

    /**
     * super.show() must come first: on the first show it runs onCreate, which finds the views that
     * setShareData writes to.
     */
    @Override
    public void show() {
        super.show();
        setShareData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.brironex.prod.app.R.id.tv_close:
            case R.id.bg_view:
                dismiss();
                break;
            case com.brironex.prod.app.R.id.share_wechat:
                onShareClick(0);
                break;
            case com.brironex.prod.app.R.id.share_pyq:
                onShareClick(1);
                break;
            case com.brironex.prod.app.R.id.share_img:
                // A blank path from saveImageAndNotification counts as a failed save.
                String save = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), "实操营直播预约", findViewById(com.brironex.prod.app.R.id.sv_content));
                if (StringUtils.isBlank(save)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                break;
        }
    }

    private void onShareClick(int type) {

        // sv_content is rendered and saved on every share, so the certificate currently shown is
        // the one sent.
        final String file = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), "实操营毕业证书", findViewById(com.brironex.prod.app.R.id.sv_content));

        // sharePic gets the saved path, type, and a bitmap re-read through BitmapUtils.openImage.
        ShareUitls.Companion.getBitmap(file, bitmap -> WechatUtil.sharePic(getContext(), file, BitmapUtils.openImage(file), type), mContext);

        // type 0 maps to the first channel label, and every other value maps to the second.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", type == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");
    }
}
