/*
 * Builds a bottom-sheet dialog that renders a quoted passage as a shareable card, with the user's
 * avatar and name, a subtitle chosen by share type, a top poster, optional images, a source line
 * and a QR code for the link. Callers chain setters on the instance from createBuilder, then call
 * show. The first show runs onCreate, which binds views and copies the stored fields into them, so
 * values must be set before that. show then draws the QR code into the bound image view. The share
 * buttons turn the sv_content view into an image file and hand it to WeChat chat or Moments, while
 * the save button stores the image and reports the result in a hint dialog.
 */
package com.brironex.app.note.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.view.MultiImageView;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.List;

public class ShareMsgQuoteDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared instance handed out by createBuilder; the dismiss listener clears it, so the next
     * createBuilder after a dismiss builds a fresh dialog.
     */
    private static ShareMsgQuoteDialog mDialog;
    //头像
    private CircleImageView mImgHeard;
    private TextView mTvUserName, mTvDesc1, mTvDesc2, mTvSubTitle, mTvQuoteResource;
    //引文
    private TextView mTvQuote;
    //分享的二维码
    private ImageView mImgCode, mImgTopPoster;
    //引文图片
    private MultiImageView mMulImgList;
    //用户信息
    private UserInfoBean mUserInfo;
    //引文内容
    private String mQuote;
    //原文链接
    private String mUrl, mQuoteResource;
    //摘自哪里
    private int mShareType = 0;
    /**
     * Read only when mShareType is 2, where it supplies the day count in the subtitle.
     */
    private int mClockDays = 0;
    // 顶部海报图片 / 文章子类型
    private String mTopPoster, mSubType;
    //关联的产品
    private String productName;
    /**
     * Kept so createBuilder can compare it by reference with the caller's context and decide
     * whether to reuse this dialog.
     */
    private Context mContext;
    private List<String> picList;

    public ShareMsgQuoteDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    //单例
    public static ShareMsgQuoteDialog createBuilder(Context context) {
        // Only one instance is shared. A new dialog is built only when none exists or the old one
        // belongs to another context. Fields set on a dialog that is still open carry over into later
        // calls, because the setters only overwrite what they are given.
        if (mDialog == null || mDialog.mContext != context) {
            mDialog = new ShareMsgQuoteDialog(context);
        }
        return mDialog;
    }

    /**
     * shareType picks the subtitle in setView (0 excerpt, 1 comment, 2 clock-in); subType picks
     * the fallback top poster when no explicit poster was set.
     */
    public ShareMsgQuoteDialog setShareType(int shareType, String subType) {
        this.mShareType = shareType;
        this.mSubType = subType;
        return this;
    }

    public ShareMsgQuoteDialog setShareParam(String msg, String url) {
        Trace.i("Share", "msg：" + msg);
        this.mQuote = msg;
        this.mUrl = url;
        return this;
    }

    /**
     * Unlike the two-argument overload, this also sets the user shown on the card; when no user
     * was set, setView falls back to UserUtils.getUser.
     */
    public ShareMsgQuoteDialog setShareParam(UserInfoBean userInfoBean,
                                             String content, String url) {
        this.mUserInfo = userInfoBean;
        this.mQuote = content;
        this.mUrl = url;
        return this;
    }

    public ShareMsgQuoteDialog setQuoteResource(String quoteResource) {
        this.mQuoteResource = quoteResource;
        return this;
    }

    /**
     * 图片
     *
     * @param picList
     * @return
     */
    public ShareMsgQuoteDialog setImgList(List<String> picList) {
        this.picList = picList;
        return this;
    }

    /**
     * 顶部海报与打卡天数
     *
     * @param url
     * @param days
     * @return
     */
    public ShareMsgQuoteDialog setTopPoster(String url, int days) {
        // A non-empty url overrides the subtype-based poster; days matter only for share type 2.
        this.mTopPoster = url;
        this.mClockDays = days;
        return this;
    }

    /**
     * 关联的课程名
     *
     * @param productName
     * @return
     */
    public ShareMsgQuoteDialog setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = View.inflate(mContext, R.layout.dialog_share_quote, null);
        setContentView(content);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = window.getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(); // 启用DrawingCache并创建位图
        setCanceledOnTouchOutside(true);
        // Dropping the static reference on dismiss keeps a closed dialog from being handed out
        // again by createBuilder.
        setOnDismissListener(dialog -> mDialog = null);

        setView();
        setListener();
    }

    private void setView() {
        mImgHeard = findViewById(R.id.iv_heard);
        mTvSubTitle = findViewById(R.id.tv_subtitle);
        mTvQuote = findViewById(R.id.tv_quote);
        mTvQuoteResource = findViewById(R.id.tv_quote_source);

        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_name);
        mTvDesc1 = findViewById(com.brironex.prod.app.R.id.tv_desc1);
        mTvDesc2 = findViewById(com.brironex.prod.app.R.id.tv_desc2);

        mImgCode = findViewById(R.id.iv_qr_code);
        mImgTopPoster = findViewById(R.id.iv_top_poster);
        mMulImgList = findViewById(R.id.view_expand_imgs);

        if (mUserInfo == null) {
            mUserInfo = UserUtils.getUser();
        }

        // Without a userCode the method returns here, so the name, subtitle, poster, quote, images
        // and source all stay as the layout defines them.
        if (StringUtils.isEmpty(mUserInfo.userCode)) {
            return;
        }

        if (StringUtils.isNotBlank(mUserInfo.nickName)) {
            mTvUserName.setText(mUserInfo.nickName);
        }

        if (StringUtils.isNotBlank(mUserInfo.headImage)) {
            IImageLoader.getInstance().loadImageCircle(getContext(), mUserInfo.headImage, mImgHeard, 0);
        }

        String desc = "";
        // Any other share type leaves desc empty and the subtitle blank. For type 2 with
        // mClockDays 7, the text becomes the day phrase with " 7 " in orange.
        switch (mShareType) {
            case 1:
                desc = "在<strong>小鹿读财</strong>评论";
                break;
            case 0:
                desc = "摘自<font color='#FF6C00'>小鹿</font>";
                break;
            case 2:
                desc = "坚持打卡的第<font color='#FF6C00'> " + mClockDays + " </font>天";
                break;
        }

        mTvSubTitle.setText(Html.fromHtml(desc));

        String topTip = "";
        String topImg;
        // Priority runs from an explicit poster, to the daily or weekly article subtypes (morning
        // image with tip), to the money course key (evening image with tip), and last to a default
        // image with no tip.
        if (StringUtils.isNotEmpty(mTopPoster)) {
            topImg = mTopPoster;
        } else if (ArticleSubTypeEnum.DAILY.getCode().equals(mSubType) || ArticleSubTypeEnum.WEEKLY.getCode().equals(mSubType)) {
            topTip = "早报分享";
            topImg = "https://assets.example/v2/sprint97/morning-img.png";
        } else if (CourseTypeEnum.money.getKey().equals(mSubType)) {
            topTip = "晚报分享";
            topImg = "https://assets.example/v2/sprint97/evening-img.png";
        } else {
            topImg = "https://assets.example/v2/sprint97/normal-img.png";
        }

        IImageLoader.getInstance().loadImage(mContext, topImg, mImgTopPoster, 0);
        // Only one description line is shown and the tip wins, so productName appears only with an
        // explicit poster or the default image.
        if (StringUtils.isNotEmpty(topTip)) {
            mTvDesc1.setVisibility(View.VISIBLE);
            mTvDesc1.setText(topTip);
        } else if (StringUtils.isNotEmpty(productName)) {
            mTvDesc2.setVisibility(View.VISIBLE);
            mTvDesc2.setText(productName);
        }

        mTvQuote.setText(mQuote);

        // A null or empty list hides the image grid; otherwise it is shown in its expanded state.
        if (StringUtils.isEmpty(picList)) {
            mMulImgList.setVisibility(View.GONE);
        } else {
            mMulImgList.setVisibility(View.VISIBLE);
            mMulImgList.setExpandStatus(true);
            mMulImgList.setList(picList);
        }
        if (StringUtils.isNotBlank(mQuoteResource)) {
            mTvQuoteResource.setVisibility(View.VISIBLE);
            // For a source "X" this shows "/引自 X"; a blank source leaves the view at its layout
            // visibility.
            mTvQuoteResource.setText(String.format("/引自 %s", mQuoteResource));
        }
    }

    private void setListener() {
        findViewById(com.brironex.prod.app.R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.rl_bg).setOnClickListener(this);
        // sv_content gets this listener but matches no case in onClick, so taps on the card itself
        // do nothing.
        findViewById(com.brironex.prod.app.R.id.sv_content).setOnClickListener(this);

        findViewById(com.brironex.prod.app.R.id.share_wechat).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_pyq).setOnClickListener(this);
        findViewById(com.brironex.prod.app.R.id.share_img).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the background or the close button dismisses, which also clears the shared
            // instance.
            case R.id.rl_bg:
            case com.brironex.prod.app.R.id.tv_close:
                dismiss();
                break;
            case com.brironex.prod.app.R.id.share_wechat:
                onShareClick(0);
                break;
            case com.brironex.prod.app.R.id.share_pyq:
                onShareClick(1);
                break;
            case com.brironex.prod.app.R.id.share_img:
                // A null file name leaves the naming to QrCodeUtil; a blank returned path is
                // treated as a failed save.
                String savedPath = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), null, findViewById(com.brironex.prod.app.R.id.sv_content));
                if (StringUtils.isBlank(savedPath)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false);
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true);
                }
                break;
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first call, so mImgCode is bound before it is read
        // below.
        super.show();

        // Before layout the view reports 0, so 75 dp converted to pixels is the fallback size; a
        // measured width or height replaces it, each on its own.
        int width = DensityUtils.dip2px(mContext, 75);
        int height = DensityUtils.dip2px(mContext, 75);
        if (mImgCode.getWidth() > 0) {
            width = mImgCode.getWidth();
        }
        if (mImgCode.getHeight() > 0) {
            height = mImgCode.getHeight();
        }

        // 生成二维码
        String qrPath = String.format("引文原文识别码%s", SHA256Encrypt.bin2hex(mUrl));
        String filePath = FileUtils.getImageFolder(qrPath);
        if (QrCodeUtil.createQRImage(mUrl, width, height, null, filePath)) {
            IImageLoader.getInstance().loadImage(mContext, filePath, mImgCode, 0);
        }
    }

    private void onShareClick(int shareType) {
        // The name is keyed on link plus quote, so a card already rendered for the same pair is
        // reused from disk instead of being drawn again.
        String fileName = String.format("引文原文%s.png", SHA256Encrypt.bin2hex(mUrl + mQuote));
        String filePath = FileUtils.getImageFolder(fileName);
        if (!FileUtils.isFileExist(filePath)) {
            filePath = QrCodeUtil.saveImageAndNotification(getContext(), getWindow(), fileName, findViewById(com.brironex.prod.app.R.id.sv_content));
        }

        // Copied into an effectively final local so the lambda below can capture it.
        String finalFilePath = filePath;
        ShareUitls.Companion.getBitmap(filePath, bitmap -> {
            // The callback reloads the bitmap from finalFilePath and passes both the path and the
            // bitmap to WechatUtil with the chosen channel.
            bitmap = BitmapUtils.openImage(finalFilePath);
            WechatUtil.sharePic(getContext(), finalFilePath, bitmap, shareType);
        }, mContext);

        // Analytics labels channel 0 as chat and any other value as Moments; the remaining labels
        // are fixed strings.
        GIOUtil.clickShareChannel("工具栏", "实操营页面", shareType == 0 ? "微信" : "朋友圈", "实操营邀请好友", "实操营邀请好友");
    }
}
