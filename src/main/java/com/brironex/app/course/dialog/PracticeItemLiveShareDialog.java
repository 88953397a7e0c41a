/*
 * Builds a full-screen share card for a practice level. The card shows the logged-in user's name
 * and avatar, the live poster, the first reward's image, and a QR code that points at the chapter
 * or live page. Callers take the shared instance from createBuilder, set the level with
 * setShareData(data), and call show, and onCreate binds that data once. Saving and sharing both
 * capture the sv_content view as an image through QrCodeUtil. Sharing then passes that file to
 * WechatUtil.sharePic and logs the channel through GIOUtil.
 */
package com.brironex.app.course.dialog;

import java.io.File;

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
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelRewardVo;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.util.UserUtils;

public class PracticeItemLiveShareDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Shared instance returned by createBuilder; cleared on dismiss so a closed dialog is never
     * reused.
     */
    private static PracticeItemLiveShareDialog mLiveShareDialog;
    private Context context;

    // views
    private TextView mTvShareTitle;
    private CircleImageView mCivUserAvatar;
    private TextView mTvUserName;
    private ImageView mIvLivePoster;
    private ImageView mIvRewardPoster;
    private ImageView mIvShareQrCode;

    // data
    private PracticeGameLevelDetailVo mLevelDetailVo;

    /**
     * Reuses the shared instance only while its stored context has the same hashCode as the given
     * one; otherwise builds and stores a new dialog.
     */
    public static PracticeItemLiveShareDialog createBuilder(Context context) {
        if (mLiveShareDialog == null) {
            mLiveShareDialog = new PracticeItemLiveShareDialog(context);
        }
        else if (mLiveShareDialog.context == null || context.hashCode() != mLiveShareDialog.context.hashCode()) {
            mLiveShareDialog = new PracticeItemLiveShareDialog(context);
        }
        return mLiveShareDialog;
    }

    private PracticeItemLiveShareDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_practice_item_live_share, null);
        setContentView(view);
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> PracticeItemLiveShareDialog.mLiveShareDialog = null);
        setView();
        setListener();
        // Data is bound inside onCreate, so it is applied only on first display.
        // setShareData(data) must come before that, and later data on the same shown instance is
        // not redrawn.
        setShareData();
    }

    private void setView() {
        mCivUserAvatar = findViewById(R.id.civ_user_avatar);
        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_name);
        mIvLivePoster = findViewById(R.id.iv_live_poster);
        mIvRewardPoster = findViewById(R.id.iv_reward_poster);
        mTvShareTitle = findViewById(R.id.tv_share_title);
        mIvShareQrCode = findViewById(R.id.iv_qr_code);
    }

    private void setListener() {

        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.bg_view).setOnClickListener(this);
        // sv_content and ll_bottom are registered only to take clicks; onClick has no branch for
        // them, so taps there do not close the dialog.
        findViewById(com.brironex.prod.app.R.id.sv_content).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.ll_bottom).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_img).setOnClickListener(this);
    }

    private void setShareData() {
        // Nothing is bound for a logged-out user, including the poster and the QR code.
        if (!UserUtils.isLogin()) return;
        mTvUserName.setText(UserUtils.getUser().nickName);
        IImageLoader.getInstance().loadImage(mContext, UserUtils.getUser().headImage, mCivUserAvatar, 0);
        if (mLevelDetailVo != null) {
            //直播海报
            IImageLoader.getInstance().loadImage(mContext, mLevelDetailVo.liveCoverImage, mIvLivePoster, 0);
            String title = "扫二维码\n快来学习，领取奖励";
            mTvShareTitle.setText(title);
            setQrCode();
            if (!StringUtils.isEmpty(mLevelDetailVo.rewardVoList)) {
                PracticeGameLevelRewardVo rewardVo = mLevelDetailVo.rewardVoList.get(0);
                IImageLoader.getInstance().loadImage(getContext(), rewardVo.rewardImage, mIvRewardPoster, 0);
            }
        }
    }

    private void setQrCode(){
        // The URL is the H5 base plus a chapter or live path plus productCode. A blank code or
        // type, or any other productType, leaves the QR view empty.
        if (mLevelDetailVo != null 
                && !StringUtils.isBlank(mLevelDetailVo.productCode) 
                && !StringUtils.isBlank(mLevelDetailVo.productType)) {
            String qcCodeUrl = "";
            if (mLevelDetailVo.productType.equals(ProduceType.TypeChapter.getType())) {
                qcCodeUrl = Jane7Url.JANE7_H5 + Jane7Url.courseItem + mLevelDetailVo.productCode;
            }
            else if (mLevelDetailVo.productType.equals(ProduceType.TypeLive.getType())) {
                qcCodeUrl = Jane7Url.JANE7_H5 + Jane7Url.live + mLevelDetailVo.productCode;
            }
            else {
                return;
            }
            
            int width = 0;
            int height = 0;
            // Before layout, getWidth and getHeight return 0, as they do while onCreate runs, so
            // each side falls back to 100dp converted to pixels.
            if(mIvShareQrCode.getWidth() > 0){
                width = mIvShareQrCode.getWidth();
            }else{
                width = DensityUtils.dip2px(mContext,100);
            }
            if (mIvShareQrCode.getHeight() > 0) {
                height = mIvShareQrCode.getHeight();
            } else {
                height = DensityUtils.dip2px(mContext, 100);
            }
            // The file name is derived from the URL through SHA256Encrypt.bin2hex. The image is
            // loaded into the view only when createQRImage reports success.
            String qrImg = FileUtils.getImageFolder(String.format("%s", SHA256Encrypt.bin2hex(qcCodeUrl)));
            boolean isSuccess = QrCodeUtil.createQRImage(qcCodeUrl, width, height, null,
                    qrImg);
            if (isSuccess) {
                IImageLoader.getInstance().loadImage(mContext, qrImg, mIvShareQrCode, 0);
            }

        }
    }
    
    /**
     * 设置数据
     */
    public PracticeItemLiveShareDialog setShareData(PracticeGameLevelDetailVo data) {
        this.mLevelDetailVo = data;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == com.brironex.prod.app.R.id.tv_close || viewId == R.id.bg_view) {
            dismiss();
        }
        else if (viewId == com.brironex.prod.app.R.id.share_img) {
            // Captures sv_content into the image folder; a blank returned path is treated as a
            // failed save.
            String screenShotPath = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(),"实操营直播预约",findViewById(com.brironex.prod.app.R.id.sv_content));
            if (StringUtils.isBlank(screenShotPath)) {
                ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
            }
            else {
                ToastUtil.getInstance().showHintDialog("保存成功", true);
            }
        }
        else if (viewId == com.brironex.prod.app.R.id.share_wechat) {
            // The values 0 and 1 pick the two share targets; onShareClick passes the value to
            // WechatUtil.sharePic and uses it for the analytics label.
            onShareClick(0);
        }
        else if (viewId == com.brironex.prod.app.R.id.share_pyq) {
            onShareClick(1);
        }
    }

    private void onShareClick(int shareType) {
        String screenShotPath = FileUtils.getImageFolder("实操营直播预约");
        // A file left under the fixed name may show another level, so it is removed and the
        // screen is captured again.
        new File(screenShotPath).delete();
        // Once the delete succeeds the file is gone, so a fresh capture of sv_content is taken; if
        // the file remains, the existing one is shared.
        if (!FileUtils.isFileExist(screenShotPath)) {
            screenShotPath = QrCodeUtil.saveImageAndNotification(
                    getContext(), getWindow(),"实操营直播预约",findViewById(com.brironex.prod.app.R.id.sv_content));
        }
        // Copied into an effectively final local because screenShotPath is reassigned above and a
        // lambda cannot capture it.
        String path = screenShotPath;

        // Sharing happens in the callback after ShareUitls has loaded the file, and it reads the
        // image again from path through BitmapUtils.openImage.
        ShareUitls.Companion.getBitmap(screenShotPath,
                bitmap -> WechatUtil.sharePic(getContext(), path, BitmapUtils.openImage(path), shareType), mContext);

        // 埋点
        GIOUtil.clickShareChannel(
                "工具栏",
                "实操营页面",
                shareType == 0 ? "微信" : "朋友圈",
                "实操营邀请好友",
                "实操营邀请好友");
    }
}
