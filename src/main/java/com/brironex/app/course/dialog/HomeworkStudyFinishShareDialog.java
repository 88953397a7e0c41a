/*
 * Builds a full-screen card with the signed-in user's name and avatar, homework details from a
 * HomeworkStudyShareVo and a QR code for the course item, and lets the user share or save that
 * card as an image. Callers get the instance from createBuilder, pass data with
 * setShareData(itemCode, vo), then call show(). show() fills the views only after super.show(),
 * because the views are looked up in onCreate. The static mShareDialog keeps one instance per
 * context and is cleared on dismiss. Sharing and saving both render the sv_content view to an
 * image file through QrCodeUtil.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.bean.HomeworkStudyShareVo;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.util.UserUtils;

public class HomeworkStudyFinishShareDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    /**
     * Instance handed out by createBuilder. The dismiss listener set in onCreate puts it back to
     * null, so the next createBuilder after a dismiss builds a fresh dialog.
     */
    private static HomeworkStudyFinishShareDialog mShareDialog;

    private TextView mTvCourseTitle;
    private CircleImageView mCivUserAvatar;
    private TextView mTvUserName;
    private TextView mTvJoinTime;
    private TextView mTvContentTitle;
    private TextView mTvConfigMsg;
    private TextView mTvCourseRank;
    private TextView mTvStudyCount;
    private ImageView mIvShareQrCode;
    private String mItemCode;
    private HomeworkStudyShareVo mStudyShareVo;

    /**
     * A reused instance keeps any itemCode and vo set earlier until setShareData is called again.
     */
    public static HomeworkStudyFinishShareDialog createBuilder(Context context) {
        if (mShareDialog == null || mShareDialog.context == null || context.hashCode() != mShareDialog.context.hashCode()) {
            mShareDialog = new HomeworkStudyFinishShareDialog(context);
        }
        return mShareDialog;
    }

    private HomeworkStudyFinishShareDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_homework_study_finish_share, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
            mShareDialog = null;
        });
        setView();
        setListener();
    }

    private void setView() {
        mTvCourseTitle = findViewById(R.id.tv_course_title);
        mCivUserAvatar = findViewById(R.id.civ_user_avatar);
        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_name);
        mTvJoinTime = findViewById(R.id.tv_join_time);
        mTvContentTitle = findViewById(R.id.tv_content_title);
        mTvConfigMsg = findViewById(R.id.tv_config_msg);
        mTvCourseRank = findViewById(R.id.tv_course_rank);
        mTvStudyCount = findViewById(R.id.tv_study_count);
        mIvShareQrCode = findViewById(R.id.iv_qr_code);
    }

    /**
     * sv_content and ll_bottom get this listener but have no case in onClick, so taps on them are
     * taken by those views and do nothing.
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
     * Without a logged-in user no view is touched. With a user but no mStudyShareVo, only the name
     * and avatar are filled and no QR code is made.
     */
    private void setShareData() {

        if (!UserUtils.isLogin()) {
            return;
        }

        mTvUserName.setText(UserUtils.getUser().nickName);

        IImageLoader.getInstance().loadImage(mContext, UserUtils.getUser().headImage, mCivUserAvatar, 0);

        if (mStudyShareVo == null) {
            return;
        }

        //生成二维码
        setQrCode();

        mTvJoinTime.setText(DateUtil.format(mStudyShareVo.homeworkTime));
        mTvContentTitle.setText(String.format("《%s》", mStudyShareVo.courseItemTitle));
        mTvConfigMsg.setText(mStudyShareVo.medalWord);
        mTvConfigMsg.setVisibility(StringUtils.isBlank(mStudyShareVo.medalWord) ? View.GONE : View.VISIBLE);
        mTvCourseRank.setText(mStudyShareVo.rankNum);
        mTvStudyCount.setText(mStudyShareVo.completedItemNum);
    }

    /**
     * Example: itemCode "A1" gives Jane7Url.JANE7_H5 + Jane7Url.courseItem + "A1&medalShare=1".
     * The image file is named from SHA256Encrypt.bin2hex of that URL, and the view loads it only
     * when createQRImage reports success.
     */
    private void setQrCode() {

        String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.courseItem + mItemCode + "&medalShare=1";
        // Right after show() the view may not be laid out yet and may report 0. In that case 100dp
        // converted to pixels is used for that side.
        int width = mIvShareQrCode.getWidth() > 0 ? mIvShareQrCode.getWidth() : DensityUtils.dip2px(mContext, 100f);
        int height = mIvShareQrCode.getHeight() > 0 ? mIvShareQrCode.getHeight() : DensityUtils.dip2px(mContext, 100f);
        String file = FileUtils.getImageFolder(String.format("%s", SHA256Encrypt.bin2hex(shareUrl)));
        if (QrCodeUtil.createQRImage(shareUrl, width, height, null, file)) {
            IImageLoader.getInstance().loadImage(mContext, file, mIvShareQrCode, 0);
        }
    }

    /**
     * Only stores the values. Nothing is drawn until show(), so call this first.
     */
    public HomeworkStudyFinishShareDialog setShareData(String itemCode, HomeworkStudyShareVo studyShareVo) {
        this.mItemCode = itemCode;
        this.mStudyShareVo = studyShareVo;
        return this;
    }

    /**
     * super.show() must come first: on the first show it runs onCreate, which looks up the views
     * that setShareData writes to. In the other order those fields would still be null.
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
                // A blank path returned by saveImageAndNotification counts as a failed save.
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

        // The share image is stored under a fixed name. Any earlier file is removed first, so
        // sv_content is rendered to a new file for the current data.
        String imgFile = FileUtils.getImageFolder("实操营学习完成");
        new File(imgFile).delete();
        // After the delete the file normally no longer exists, so sv_content is rendered again. If
        // it still exists, the file already on disk is shared.
        if (!FileUtils.isFileExist(imgFile)) {
            imgFile = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), "实操营学习完成", findViewById(com.brironex.prod.app.R.id.sv_content));
        }
        final String file = imgFile;

        // imgFile is reassigned above, so it is copied into a final local for the lambda to
        // capture. sharePic receives the path, type, and a bitmap re-read with
        // BitmapUtils.openImage.
        ShareUitls.Companion.getBitmap(file, bitmap -> WechatUtil.sharePic(getContext(), file, BitmapUtils.openImage(file), type), mContext);

        // type 0 maps to the first channel label, and every other value maps to the second.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", type == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");
    }
}
