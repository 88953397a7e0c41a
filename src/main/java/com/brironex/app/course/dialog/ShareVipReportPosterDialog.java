/*
 * Shows a bottom-anchored poster with the signed-in user's nickname and avatar, five activity
 * figures passed through setShareParam, and a QR code for the fixed mUrl. The user can save a
 * snapshot of the scroll view or share it to one of two WeChat channels, and the dialog closes
 * after either. All text and the QR code are filled once in onCreate, so setShareParam must be
 * called before the first show; calling it on an already created cached instance does not refresh
 * the views. One static instance is cached per context and is cleared both on dismiss and on
 * detach from the window.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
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

public class ShareVipReportPosterDialog extends Dialog implements View.OnClickListener{


    /**
     * Compared by identity in createBuilder to decide whether the cached dialog can be reused.
     */
    private Context mContext;

    private CircleImageView mImgHeard;
    private TextView mTvUserName;

    private TextView mTvReadMins;
    private TextView mTvReadMorning;
    private TextView mTvReadNight;
    private TextView mTvReadLive;
    private TextView mTvShareCount;


    /**
     * Raw figures shown by setView. A zero count, or for mReadMins a blank, "0.0" or "0.00" value,
     * selects a fixed no-activity text instead of the formatted figure.
     */
    private String mReadMins;
    private int mReadMorningCount;
    private int mReadNightCount;
    private int mReadLiveCount;
    private int mShareCount;

    private ImageView mImgCode;
    /**
     * QR content and the seed for every file name in this dialog; no setter changes it.
     */
    private String mUrl= String.format(Jane7Url.JANE7_H5+"/year2020");
    private ScrollView mScrollView;

    /**
     * Cached instance, cleared by the dismiss listener and by onDetachedFromWindow.
     */
    private static ShareVipReportPosterDialog mDialog;

    /**
     * Reuses the cached dialog only when it was created for this same context object; otherwise it
     * replaces it.
     */
    public static ShareVipReportPosterDialog createBuilder(Context context) {
        if (mDialog == null || mDialog.mContext != context) {
            mDialog = new ShareVipReportPosterDialog(context);
        }
        return mDialog;
    }

    public ShareVipReportPosterDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    /**
     * Only stores the values; they reach the views in setView during onCreate.
     */
    public ShareVipReportPosterDialog setShareParam(String readMins, int readMorningCount,
                                                    int readNightCount,int readLiveCount,int shareCount){
        mReadMins = readMins;
        mReadMorningCount = readMorningCount;
        mReadNightCount = readNightCount;
        mReadLiveCount = readLiveCount;
        mShareCount = shareCount;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.dialog_share_vip_report_img, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗口的大小
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(true);
        // Nulling the cache here makes createBuilder build a new dialog after any dismiss.
        setOnDismissListener(dialog -> {
            mDialog=null;
        });
        setView();
        setListener();
    }

    private void setView(){
        // The scroll view is the region snapshotted for both saving and sharing.
        mScrollView = findViewById(com.brironex.prod.app.R.id.sv_content);
        mImgCode = findViewById(R.id.iv_qr_code);
        mImgHeard = findViewById(R.id.iv_heard);
        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_name);
        mTvReadMins = findViewById(R.id.tv_read_min);
        mTvReadMorning = findViewById(R.id.tv_read_morning);
        mTvReadNight = findViewById(R.id.tv_read_night);
        mTvReadLive = findViewById(R.id.tv_read_live);
        mTvShareCount = findViewById(R.id.tv_share_count);

        // With no stored user the method returns here, so the stats and the QR code are skipped
        // too and keep their layout defaults.
        UserInfoBean userInfoBean = UserUtils.getUser();
        if(userInfoBean==null){
            return;
        }
        if(StringUtils.isNotBlank(userInfoBean.nickName)){
            mTvUserName.setText(userInfoBean.nickName);
        }
        if(StringUtils.isNotBlank(userInfoBean.headImage)){
            IImageLoader.getInstance().loadImage(getContext(),userInfoBean.headImage,mImgHeard,0);
            Glide.with(mContext).load(userInfoBean.headImage).into(new DrawableImageViewTarget(mImgHeard));
        }
        // Only these exact strings count as no reading. For example, "12.5" gives the formatted
        // total with 12.5, while "0" is not matched and is formatted as a total of 0.
        boolean isNoRead = StringUtils.isBlank(mReadMins)||mReadMins.equals("0.0")||mReadMins.equals("0.00");
        mTvReadMins.setText(isNoRead?"没有阅读过":String.format("总阅读 %s 分钟",mReadMins));
        // Each count picks its fixed text only when it is exactly 0; any other value, negatives
        // included, goes through the %s format.
        mTvReadMorning.setText(mReadMorningCount==0?"没有阅读新闻":String.format("阅读了 %s 条新闻", mReadMorningCount));
        mTvReadNight.setText(mReadNightCount==0?"没有阅读晚报":String.format("阅读了 %s 篇晚报", mReadNightCount));
        mTvReadLive.setText(mReadLiveCount==0?"没有参与讲座":String.format("参与了 %s 次讲座", mReadLiveCount));
        mTvShareCount.setText(mShareCount==0?"没有分享过":String.format("分享 %s 次",mShareCount));
        // onCreate runs before the first layout pass, so the view size is normally 0 here and the
        // 70 dp fallback applies to each non-positive side.
        int width = mImgCode.getWidth();
        int height = mImgCode.getHeight();
        if(width<=0){
            width=DensityUtils.dip2px(mContext,70);
        }
        if(height<=0){
            height=DensityUtils.dip2px(mContext,70);
        }
        // The name passed here carries a prefix before the URL-derived part, so it differs from
        // the plain URL-derived name used for the poster snapshots below.
        String path = FileUtils.getImageFolder(String.format("截屏识别码%s",SHA256Encrypt.bin2hex(mUrl)));
        if(QrCodeUtil.createQRImage(mUrl, width, height, null, path)){
            IImageLoader.getInstance().loadImage(mContext,path,mImgCode,0);
        }
    }

    private void setListener() {
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.rl_bg).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_img).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bg:
            case com.brironex.prod.app.R.id.tv_close:
                dismiss();
                break;
            case com.brironex.prod.app.R.id.share_img:
                //保存图片
                String fileName = SHA256Encrypt.bin2hex(mUrl);
                // Snapshots mScrollView, and a blank path selects the failure hint. The dialog is
                // dismissed afterward whether or not the save worked.
                String path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), fileName, mScrollView);
                if (StringUtils.isBlank(path)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                dismiss();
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
        // Only delegates, because the QR code is already drawn in onCreate.
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDialog == this) {
            mDialog = null;
        }
    }


    /**
     * The default path is the URL-derived .png in the image folder. It is replaced by a freshly
     * saved snapshot of mScrollView when no file with the bare name exists, and type 0 or 1 picks
     * the share channel.
     */
    private void onShareClick(int type){
        String fileName = SHA256Encrypt.bin2hex(mUrl);
        String path = FileUtils.getImageFolder() + File.separator + fileName + ".png";
        if (!FileUtils.isFileExist(FileUtils.getImageFolder() + File.separator + fileName)) {
            path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), fileName, mScrollView);
        }
        // Effectively final copy for the lambda, since path may be reassigned above.
        final String finalPath = path;

        // The callback dismisses the dialog first, then shares the file at finalPath, reopened
        // through BitmapUtils.openImage.
        ShareUitls.Companion.getBitmap(path,(bitmap)->{dismiss();WechatUtil.sharePic(getContext(),finalPath,BitmapUtils.openImage(finalPath),type);},mContext);


        // type 0 maps to the first channel label and anything else to the second; the other labels
        // are the same fixed strings for every share.
        GIOUtil.clickShareChannel("工具栏", "实操营页面",type==0?"微信":"朋友圈", "实操营邀请好友",
                "实操营邀请好友");


    }
}
