/*
 * Builds a full-screen share card for a practice game, fills it with the user's study results and
 * a QR code, and shares it to WeChat or saves it as an image. Callers get the dialog from
 * createBuilder, pass data through setShareData(String, ...) and then call show. onCreate binds
 * the views, attaches click handlers and styles the card from the stored fields. A level detail
 * gives the orange day-completion card; without one, the blue graduation card is shown. setQrCode
 * picks a target URL from the same fields and renders it to an image file. onShareClick captures
 * the content view as an image, then hands it to WechatUtil.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelRewardVo;
import com.brironex.app.course.bean.PracticeGameLevelShareDetailVo;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.util.UserUtils;

public class PracticeItemShareDialog extends BaseDialog implements View.OnClickListener {
    //分享内容
    private String mCourseCode;
    private PracticeGameLevelDetailVo mLevelDetailVo;
    private PracticeGameLevelShareDetailVo mShareDetailVo;

    //组件
    private ImageView mIvViewBg, mIvUserMortarboard, mIvOvalOne, mIvOvalTwo;
    private CircleImageView mCivUserAvatar;
    private TextView mTvUserName, mTvStudyTitle, mTvStudyEnd;
    private ProgressBar mProStudySpeed, mProStudyQuality, mProStudyCompletion;
    private RoundImageView mIvRewardPoster, mIvRewardPosterBg;
    private ImageView mIvShareQrCode;

    /**
     * Static instance that createBuilder hands out again; the dismiss listener sets it back to
     * null.
     */
    private static PracticeItemShareDialog itemShareDialog;
    private Context context;

    /**
     * Returns the existing dialog only when its context has the same hashCode as the given one;
     * otherwise it builds a new one.
     */
    public static PracticeItemShareDialog createBuilder(Context context) {
        if (itemShareDialog == null || itemShareDialog.context == null || context.hashCode() != itemShareDialog.context.hashCode()) {
            itemShareDialog = new PracticeItemShareDialog(context);
        }
        return itemShareDialog;
    }


    private PracticeItemShareDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_practice_item_share, null);
        setContentView(view);
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Clearing the static field on dismiss makes the next createBuilder call build a new
        // dialog, so its onCreate fills the views again from the data passed in then.
        setOnDismissListener(dialog -> itemShareDialog = null);
        setView();
        setListener();
        // Reads the fields set by setShareData(String, ...), so that call must come before the
        // first show.
        setShareData();

    }

    private void setView() {
        mIvViewBg = (ImageView) findViewById(R.id.iv_view_bg);
        mCivUserAvatar = (CircleImageView) findViewById(R.id.civ_user_avatar);
        mIvUserMortarboard = (ImageView) findViewById(R.id.iv_user_mortarboard);
        mIvOvalOne = (ImageView) findViewById(R.id.iv_oval_one);
        mIvOvalTwo = (ImageView) findViewById(R.id.iv_oval_two);
        mTvUserName = (TextView) findViewById(com.brironex.prod.app.R.id.tv_name);
        mTvStudyTitle = (TextView) findViewById(R.id.tv_study_title);
        mProStudySpeed = (ProgressBar) findViewById(R.id.pro_study_speed_num);
        mProStudyQuality = (ProgressBar) findViewById(R.id.pro_study_quality_num);
        mProStudyCompletion = (ProgressBar) findViewById(R.id.pro_study_completion_num);
        mTvStudyEnd = (TextView) findViewById(R.id.tv_study_status);
        mIvRewardPoster = (RoundImageView) findViewById(R.id.iv_reward_poster);
        mIvRewardPosterBg = (RoundImageView) findViewById(R.id.iv_reward_poster_bg);
        mIvShareQrCode = (ImageView) findViewById(R.id.iv_qr_code);
    }

    private void setListener() {
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.bg_view).setOnClickListener(this);
        // onClick has no case for sv_content or ll_bottom, so taps on them reach the default
        // branch and do nothing.
        findViewById(com.brironex.prod.app.R.id.sv_content).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.ll_bottom).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_img).setOnClickListener(this);
    }

    private void setShareData() {
        // When no user is logged in this returns at once, so the theme, title, QR code and reward
        // images all keep their layout defaults.
        if (!UserUtils.isLogin()) {
            return;
        }
        mTvUserName.setText(UserUtils.getUser().nickName);
        IImageLoader.getInstance().loadImage(mContext, UserUtils.getUser().headImage, mCivUserAvatar, 0);

        if (mShareDetailVo != null) {
            // The (int) casts drop any fractional part, so a value of 87.9 shows as 87.
            mProStudySpeed.setProgress((int) mShareDetailVo.learningRate);
            mProStudyQuality.setProgress((int) mShareDetailVo.learningQuality);
            mProStudyCompletion.setProgress((int) mShareDetailVo.completeness);
            // The divisor is the larger of rankNum and rankTotal, so the ratio never exceeds 1.
            // For example, rank 3 of 20 gives 3*100.0/20 = 15, so 85 is shown. Rank 25 with total
            // 20 divides by 25 and gives 0.
            int passPercent = 100 - (int) (mShareDetailVo.rankNum * 100.0 / (mShareDetailVo.rankTotal < mShareDetailVo.rankNum ? mShareDetailVo.rankNum : mShareDetailVo.rankTotal));
            // Html.fromHtml shows the rank and the percentage in orange; the percent sign is
            // passed as the third %s argument rather than written into the format string.
            mTvStudyEnd.setText(Html.fromHtml(String.format("第<font color='#FF6C00'>%s</font>名完成任务，超越<font color='#FF6C00'>%s%s</font>的同学", mShareDetailVo.rankNum, passPercent, "%")));
        }

        // A non-null level detail selects the day-completion card: orange drawables, no
        // mortarboard and the level's reward image. Otherwise the graduation card is used: blue
        // drawables, a visible mortarboard and a fixed congratulations title.
        if (mLevelDetailVo != null) {
            //关卡分享
            mIvUserMortarboard.setVisibility(View.GONE);

            mIvViewBg.setBackgroundResource(R.mipmap.bg_practice_game_share_level);
            mIvOvalOne.setBackgroundResource(R.drawable.shape_oval_ff6c00);
            mIvOvalTwo.setBackgroundResource(R.drawable.shape_oval_ff6c00);
            mTvStudyTitle.setBackgroundResource(R.drawable.shape_solid_ff6c00_corner_20px);
            mProStudySpeed.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pro_ececec_to_ff6c00_corner_5px));
            mProStudyQuality.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pro_ececec_to_ff6c00_corner_5px));
            mProStudyCompletion.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pro_ececec_to_ff6c00_corner_5px));

            // levelIndex goes through %s, so whatever its type, it prints through its string form.
            mTvStudyTitle.setText(String.format("已完成第%s天学习", mLevelDetailVo.levelIndex));

            setQrCode();

            IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_practice_game_share_gift_level, mIvRewardPosterBg, 0);
            // Only the first reward's image is shown; an empty list hides the poster and leaves
            // just the gift background.
            if (StringUtils.isEmpty(mLevelDetailVo.rewardVoList)) {
                mIvRewardPoster.setVisibility(View.GONE);
            } else {
                mIvRewardPoster.setVisibility(View.VISIBLE);
                PracticeGameLevelRewardVo rewardVo = mLevelDetailVo.rewardVoList.get(0);
                IImageLoader.getInstance().loadImage(getContext(), rewardVo.rewardImage, mIvRewardPoster, 0);
            }
        } else {
            //奖励分享
            mIvUserMortarboard.setVisibility(View.VISIBLE);

            mIvViewBg.setBackgroundResource(R.mipmap.bg_practice_game_share_reward);
            mIvOvalOne.setBackgroundResource(R.drawable.shape_oval_5879f5);
            mIvOvalTwo.setBackgroundResource(R.drawable.shape_oval_5879f5);
            mTvStudyTitle.setBackgroundResource(R.drawable.shape_solid_5879f5_corner_20px);
            mProStudySpeed.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pro_ececec_to_5879f5_corner_5px));
            mProStudyQuality.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pro_ececec_to_5879f5_corner_5px));
            mProStudyCompletion.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pro_ececec_to_5879f5_corner_5px));

            mTvStudyTitle.setText("恭喜你毕业啦");

            // With mLevelDetailVo null here, setQrCode always falls into the practical-camp URL
            // branch.
            setQrCode();

            mIvRewardPoster.setVisibility(View.GONE);
            IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_practice_game_share_gift_reward, mIvRewardPosterBg, 0);
        }

    }

    /**
     * Picks the share URL from the stored fields, renders it as a QR image file and loads that
     * file into mIvShareQrCode.
     */
    private void setQrCode() {
        String shareUrlS = "";
        if (mShareDetailVo != null) {
            if (StringUtils.isNotBlank(mShareDetailVo.shareUrl)) {
                // The share URL is appended as the practicalShareUrl parameter only when it is not
                // blank.
                shareUrlS = "&practicalShareUrl=" + mShareDetailVo.shareUrl;
            }
        }
        String url = "";
        // Without a level, or when the level's productCode or productType is blank, the QR points
        // to the practical-camp page for mCourseCode with championFlag=1.
        if (mLevelDetailVo == null || StringUtils.isBlank(mLevelDetailVo.productCode)
                || StringUtils.isBlank(mLevelDetailVo.productType)) {
            //非关卡  分享实操营h5
            url = Jane7Url.JANE7_H5 + Jane7Url.practical + mCourseCode + "&championFlag=1" + shareUrlS;
        } else {
            // A chapter product links to the course-item page with the share parameter, and a live
            // product links to the live page without it. Any other type returns here, leaving the
            // QR view empty.
            if (mLevelDetailVo.productType.equals(ProduceType.TypeChapter.getType())) {
                // 课程课节h5
                url = Jane7Url.JANE7_H5 + Jane7Url.courseItem + mLevelDetailVo.productCode + shareUrlS;
            } else if (mLevelDetailVo.productType.equals(ProduceType.TypeLive.getType())) {
                //直播h5
                url = Jane7Url.JANE7_H5 + Jane7Url.live + mLevelDetailVo.productCode;
            } else {
                return;
            }
        }

        // Views are not yet laid out when this runs from onCreate, so getWidth returns 0 and the
        // 100dp fallback is converted to pixels.
        int width = mIvShareQrCode.getWidth() > 0 ? mIvShareQrCode.getWidth() : DensityUtils.dip2px(mContext, 100.0F);
        int height = mIvShareQrCode.getHeight() > 0 ? mIvShareQrCode.getHeight() : DensityUtils.dip2px(mContext, 100.0F);

        // The file name is derived from the URL, so each distinct URL gets its own file in the
        // image folder.
        String path = FileUtils.getImageFolder(String.format("%s", SHA256Encrypt.bin2hex(url)));
        // The image is loaded only when createQRImage reports success.
        if (QrCodeUtil.createQRImage(url,width, height, null, path)) {
            IImageLoader.getInstance().loadImage(mContext, path, mIvShareQrCode, 0);
        }
    }

    /**
     * Stores the data read by onCreate and returns this for chaining. Calling it after the dialog
     * has been created does not refresh the views.
     */
    public PracticeItemShareDialog setShareData(String courseCode,PracticeGameLevelDetailVo levelDetailVo, PracticeGameLevelShareDetailVo detailVo) {
        this.mCourseCode=courseCode;
        this.mLevelDetailVo = levelDetailVo;
        this.mShareDetailVo = detailVo;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.brironex.prod.app.R.id.tv_close:
            case R.id.bg_view:
                dismiss();
                break;
            case com.brironex.prod.app.R.id.share_wechat:
                //分享微信
                onShareClick(0);
                break;
            case com.brironex.prod.app.R.id.share_pyq:
                //分享朋友圈
                onShareClick(1);
                break;
            case com.brironex.prod.app.R.id.share_img:
                // 保存图片
                String fileName = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), mTvStudyTitle.getText().toString(), findViewById(com.brironex.prod.app.R.id.sv_content));
                if (StringUtils.isBlank(fileName)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * type 0 shares to a WeChat chat and 1 to Moments, matching onClick. The title text doubles as
     * the image file name, so an image already saved under that title is reused instead of
     * captured again.
     */
    private void onShareClick(int type) {
        String title = mTvStudyTitle.getText().toString();
        String path = FileUtils.getImageFolder(title);
        if (!FileUtils.isFileExist(path)) {
            path = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), title, findViewById(com.brironex.prod.app.R.id.sv_content));
        }
        // The lambda below needs an effectively final variable, and path may have been reassigned
        // above.
        final String finalPath = path;
        // The dismiss and the WeChat share run only inside this callback, after getBitmap has
        // handled the file.
        ShareUitls.Companion.getBitmap(path, file -> {
            dismiss();
            WechatUtil.sharePic(getContext(), finalPath, BitmapUtils.openImage(finalPath), type);
        }, mContext);

        // The analytics event is logged at click time, whether or not the share later completes.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", type == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");
    }
}
