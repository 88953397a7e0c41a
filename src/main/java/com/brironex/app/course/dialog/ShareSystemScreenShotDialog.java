/*
 * Shows a bottom sheet that previews a screenshot from mPath beside a QR code generated from mUrl,
 * and lets the user share the rendered content to WeChat chat or Moments or save it, dismissing
 * afterwards. The caller sets data with setShareParam and setShotHeight and then calls show.
 * onCreate only binds views, while sizing, image loading and QR generation happen in show after
 * super.show, so they repeat on every display. A static field holds one live instance per context
 * object and is cleared by the dismiss listener. Shared files are named from the current time
 * rather than from the URL.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;

import java.io.File;
import java.util.Date;

public class ShareSystemScreenShotDialog extends Dialog implements View.OnClickListener {


    private String mPath;
    private String mUrl;
    /**
     * 详情图片高
     */
    private int mShotHeight = 0;
    /**
     * Cleared by the dismiss listener; createBuilder returns it only for the identical context
     * object.
     */
    private static ShareSystemScreenShotDialog mDialog;
    private Context mContext;

    private ImageView mImgScreenShot;
    private ImageView mImgTopScreenShot;
    private ImageView mImgCode;


    public ShareSystemScreenShotDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    public static ShareSystemScreenShotDialog createBuilder(Context context) {
        // Reuse is by reference equality of the context; a dialog built for another context is
        // simply replaced in the static field.
        if (mDialog == null || mDialog.mContext != context) {
            mDialog = new ShareSystemScreenShotDialog(context);
        }
        return mDialog;
    }

    /**
     * screenShot is the image source for the preview and url is the text encoded in the QR code.
     * Both are read only in show and the click handlers, so they may be set any time before show.
     */
    public ShareSystemScreenShotDialog setShareParam(String screenShot, String url) {
        this.mPath = screenShot;
        this.mUrl = url;
        return this;
    }

    /**
     * The value is in dp; show converts it with dip2px and subtracts it from the screen height to
     * size the top preview, so 0 makes the top preview the same size as the main one.
     */
    public ShareSystemScreenShotDialog setShotHeight(int shotHeight) {
        this.mShotHeight = shotHeight;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(mContext, R.layout.dialog_share_system_screen_shot, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Nulling the static field on dismiss makes the next createBuilder build a new dialog,
        // even for the same context.
        setOnDismissListener(dialog -> mDialog = null);
        setView();
        setListener();

    }

    /**
     * Only looks views up, because content is filled in show, which runs on every display, whereas
     * onCreate runs once per instance.
     */
    private void setView() {
        mImgScreenShot = findViewById(R.id.img_screen_shot);
        mImgTopScreenShot = findViewById(R.id.img_screen_shot_top);
        mImgCode = findViewById(R.id.iv_qr_code);


    }


    private void setListener() {
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.rl_bg).setOnClickListener(this);
        findViewById(R.id.share_wechat).setOnClickListener(this);//微信
        findViewById(R.id.share_pyq).setOnClickListener(this);//朋友圈
        findViewById(R.id.share_img).setOnClickListener(this);//图片
    }


    @Override
    public void onClick(View view) {
        // The share buttons dismiss before calling onShareClick, which still reads sv_content from
        // this dialog. Saving dismisses only after the result hint has been shown.
        switch (view.getId()) {
            case R.id.tv_close:
            case R.id.rl_bg:
                dismiss();
                break;
            case R.id.share_wechat://微信
                dismiss();
                onShareClick(0);
                break;
            case R.id.share_pyq://朋友圈
                dismiss();
                onShareClick(1);
                break;
            case R.id.share_img://图片
                String path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), mUrl, findViewById(R.id.sv_content));
                if (StringUtils.isBlank(path)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // super.show triggers onCreate on first display, so the views bound in setView exist
        // before their layout params are changed below.
        super.show();
        //屏幕宽高比
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImgScreenShot.getLayoutParams();
        // The preview gets the screen width minus 150dp and keeps the screen's height-to-width
        // ratio. Example: on a 1080x2160 screen where dip2px(150) is 450, the width is 630, the
        // ratio is 2.0 and the height is 1260.
        float shotScale = (float) ((ScreenWindowUtils.getScreenHeight(mContext) * 1.0) / ScreenWindowUtils.getScreenWidth(mContext));
        layoutParams.width = ScreenWindowUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 150);
        layoutParams.height = (int) (layoutParams.width * shotScale);
        mImgScreenShot.setLayoutParams(layoutParams);


        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) mImgTopScreenShot.getLayoutParams();
        // On the same screen, if mShotHeight converts to 540 px, the ratio is (2160 - 540) / 1080
        // = 1.5, so the top preview is 630 wide and 945 high.
        float shotTopScale = (float) ((ScreenWindowUtils.getScreenHeight(mContext) - DensityUtils.dip2px(mContext, mShotHeight)) * 1.0 / ScreenWindowUtils.getScreenWidth(mContext));
        topLayoutParams.width = ScreenWindowUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 150);
        topLayoutParams.height = (int) (topLayoutParams.width * shotTopScale);
        mImgTopScreenShot.setLayoutParams(topLayoutParams);
        Log.e("Share", "\n\n\n\n监听成功啦～～～～～～～～%s" + mPath);

        IImageLoader.getInstance().loadImage(getContext(), mPath, mImgScreenShot, 0);
        // Right after show the QR view may not have been laid out yet and reports 0, so a 70dp
        // fallback sets the size of the generated bitmap.
        int codeWidth = mImgCode.getWidth() > 0 ? mImgCode.getWidth() : DensityUtils.dip2px(mContext, 70);
        int codeHeight = mImgCode.getHeight() > 0 ? mImgCode.getHeight() : DensityUtils.dip2px(mContext, 70);
        //计算cxld文件地址
        String dir = FileUtils.getImageFolder(String.format("截屏识别码%s", SHA256Encrypt.bin2hex(mUrl)));
        boolean isCreated = QrCodeUtil.createQRImage(mUrl, codeWidth, codeHeight, null, dir);
        if (isCreated) {
            IImageLoader.getInstance().loadImage(mContext, dir, mImgCode, 0);
        }

    }

    private void onShareClick(int shareType) {
        // The name comes from the current time down to the second, so shares in different seconds
        // get different files and render sv_content again, while two shares within one second
        // yield the same name.
        String cxldStr = "jane7_" + DateUtil.dateToString(new Date(), DateUtil.DatePattern.MMddHHmmss);
        String cxld = SHA256Encrypt.bin2hex(cxldStr);
        String path = FileUtils.getImageFolder() + File.separator + cxld + ".png";
        boolean isExist = FileUtils.isFileExist(FileUtils.getImageFolder() + File.separator + cxld);
        if (!isExist) {
            path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), cxld, findViewById(R.id.sv_content));
        }
        // The lambda needs an effectively final copy of the reassigned path.
        String sharePath = path;
        ShareUitls.Companion.getBitmap(path, bitmap -> WechatUtil.sharePic(getContext(), sharePath, BitmapUtils.openImage(sharePath), shareType), mContext);
        // The analytics labels are identical to those sent by SharePracticeCampPosterDialog, so
        // events from the two dialogs cannot be told apart by these fields.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", shareType == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");

    }
}
