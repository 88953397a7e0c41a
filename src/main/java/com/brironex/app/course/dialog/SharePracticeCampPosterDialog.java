/*
 * Shows a bottom-anchored poster dialog with the signed-in user's name, avatar and a QR image
 * loaded from the URL given to setShareParam. From it the user can share the rendered poster to
 * WeChat chat or Moments, or save it as an image. A static field keeps one live instance per
 * context object: createBuilder reuses it, and the dismiss listener set in onCreate clears it.
 * setShareParam must be called before the first show, because onCreate runs on first display and
 * reads mUrl into the QR view. Sharing and saving both hand the sv_content view and the window to
 * QrCodeUtil to produce the image file.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.brironex.app.R;
import com.brironex.app.common.utils.BitmapUtils;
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

public class SharePracticeCampPosterDialog extends Dialog implements View.OnClickListener {
    /**
     * Shared by every call to createBuilder and set back to null by the dismiss listener, so the
     * call after a dismiss always builds a fresh dialog.
     */
    private static SharePracticeCampPosterDialog mDialog;
    private Context mContext;
    private String mUrl;
    private ImageView mImgCode;
    private CircleImageView mImgHeard;
    private TextView mTvUserName;

    /**
     * While an instance bound to the same context is alive, the existing dialog is returned; a
     * different context gets a new dialog.
     */
    public static SharePracticeCampPosterDialog createBuilder(Context context) {
        // Contexts are compared by reference, not equals, so only the very same context object
        // gets the cached dialog back; any other object replaces the static field with a new
        // instance.
        if (mDialog == null || mDialog.mContext == null || mDialog.mContext != context) {
            mDialog = new SharePracticeCampPosterDialog(context);
        }
        return mDialog;
    }

    public SharePracticeCampPosterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    public SharePracticeCampPosterDialog setShareParam(String url) {
        this.mUrl = url;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView and setListener look their ids up in this layout, so every id they use must
        // exist in it or findViewById returns null.
        setContentView(View.inflate(mContext, R.layout.dialog_share_pratice_camp_img, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The decor view's drawing cache is enabled and built here; the same window is later
        // passed to QrCodeUtil.saveImageAndNotification together with sv_content.
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Dropping the static reference on dismiss means a later createBuilder, even with the same
        // context, builds a new dialog instead of reusing this one.
        setOnDismissListener(dialog -> mDialog = null);
        setView();
        setListener();

    }

    private void setView() {
        mImgCode = findViewById(R.id.iv_qr_code);
        mImgHeard = findViewById(R.id.iv_heard);
        mTvUserName = findViewById(R.id.tv_name);
        UserInfoBean user = UserUtils.getUser();
        // With no signed-in user, the early return skips not only the name and avatar but also the
        // QR image load at the end of the method.
        if (user == null) {
            return;
        }
        if (StringUtils.isNotBlank(user.nickName)) {
            mTvUserName.setText(user.nickName);
        }
        if (StringUtils.isNotBlank(user.headImage)) {
            IImageLoader.getInstance().loadImage(getContext(), user.headImage, mImgHeard, 0);
            Glide.with(mContext).load(user.headImage).into(new DrawableImageViewTarget(mImgHeard));
        }
        // The QR view is filled only here, and onCreate runs once per instance, so a later
        // setShareParam on an already shown dialog does not reload it.
        IImageLoader.getInstance().loadImage(getContext(), mUrl, mImgCode, 0);
    }


    private void setListener() {
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.rl_bg).setOnClickListener(this);
        findViewById(R.id.rl_content).setOnClickListener(this);
        findViewById(R.id.share_wechat).setOnClickListener(this);//微信
        findViewById(R.id.share_pyq).setOnClickListener(this);//朋友圈
        findViewById(R.id.share_img).setOnClickListener(this);//图片
    }


    @Override
    public void onClick(View view) {
        // rl_content is registered in setListener but matches no case, so taps on the poster body
        // do nothing.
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
                // mUrl is passed as the third argument when rendering sv_content; a blank returned
                // path picks the failure hint, and anything else picks the success hint.
                String path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), mUrl, findViewById(R.id.sv_content));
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
    }


    private void onShareClick(int shareType) {
        // The name is derived from mUrl through SHA256Encrypt.bin2hex, so the same URL gives the
        // same name on every click. When no file is found under that name, the poster is rendered
        // again and the returned path replaces the one built above.
        String cxld = SHA256Encrypt.bin2hex(mUrl);
        String path = FileUtils.getImageFolder() + File.separator + cxld + ".png";
        boolean isExist = FileUtils.isFileExist(FileUtils.getImageFolder() + File.separator + cxld);
        if (!isExist) {
            path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), cxld, findViewById(R.id.sv_content));
        }
        // The lambda needs an effectively final copy because path is reassigned above.
        String sharePath = path;
        // The callback ignores the bitmap it receives and reopens the file at sharePath for the
        // share; shareType 0 is WeChat chat and 1 is Moments, as mapped in onClick.
        ShareUitls.Companion.getBitmap(path, bitmap -> WechatUtil.sharePic(getContext(), sharePath, BitmapUtils.openImage(sharePath), shareType), mContext);
        // The analytics event fires right after the share is started, not when it completes, and
        // labels every shareType other than 0 as Moments.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", shareType == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");
    }
}
