/*
 * Builds a shareable card for a practice camp lesson's homework rewards, with the lesson title and
 * cover, the current user's name and avatar, a QR code for the lesson page and one block per
 * reward group. The reward object and lesson code arrive through the intent in setView.
 * onInitilizeView and onResume fill the fixed header and QR image, and loadData rebuilds the
 * reward blocks inside mLlRewardModule. The saved share image is captured from the sv_reward view,
 * and the same file name ties the save button to the WeChat share path.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.adapter.HomeWorkRewardAddAdapter;
import com.brironex.app.course.adapter.HomeWorkRewardConfigAdapter;
import com.brironex.app.course.adapter.HomeWorkRewardPdfAdapter;
import com.brironex.app.course.bean.ConfigProductRewardVo;
import com.brironex.app.course.bean.FileVo;
import com.brironex.app.course.bean.HomeWorkStudyRewardVo;
import com.brironex.app.course.bean.TrainStudyRewardVo;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实操营晒奖励分享
 */
public class HomeWorkRewardShareActivity extends BaseActivity {

    @BindView(R.id.iv_course_img)
    ImageView mIvCourseImg;
    @BindView(R.id.ll_reward_module)
    LinearLayout mLlRewardModule;
    @BindView(R.id.iv_user_head)
    CircleImageView mUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_title)
    TextView mTvCourseItemTitle;

    /**
     * Reward data read from the intent; when null, the header keeps its layout defaults and
     * loadData adds no reward blocks.
     */
    private HomeWorkStudyRewardVo mRewardVo;
    /**
     * Lesson code that feeds the QR link and the saved image names; setView replaces a blank value
     * with an empty string.
     */
    private String mCourseItemCode;

    /**
     * Puts the reward object in as a Serializable extra, which setView reads back.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as the application start this
     * screen.
     */
    public static void launch(Context context, HomeWorkStudyRewardVo rewardVo, String courseItemCode) {
        Intent intent = new Intent(context, HomeWorkRewardShareActivity.class);
        intent.putExtra("rewardVo", rewardVo);
        intent.putExtra("courseItemCode", courseItemCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setView() {
        mCourseItemCode = getIntent().getStringExtra("courseItemCode");
        if (StringUtils.isBlank(mCourseItemCode)) {
            mCourseItemCode = "";
        }
        mRewardVo = (HomeWorkStudyRewardVo) getIntent().getSerializableExtra("rewardVo");
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onInitilizeView() {
        if (mRewardVo != null) {
            mTvCourseItemTitle.setText(StringUtils.ofEmpty(mRewardVo.courseItemTitle));
            IImageLoader.getInstance().loadImage(mContext, mRewardVo.listImage, mIvCourseImg, 0);
        }
        UserInfoBean userInfoBean = UserUtils.getUser();
        mTvUserName.setText(userInfoBean.nickName);
        IImageLoader.getInstance().loadImage(mContext, userInfoBean.headImage, mUserHead, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The QR code is redrawn on every resume, using the lesson code captured in setView.
        String qrContent = Jane7Url.JANE7_H5 + Jane7Url.courseItem + mCourseItemCode;
        // Before the first layout pass the view reports a width and height of 0, so the code falls
        // back to a 70dp square converted to pixels.
        int width = mIvQrCode.getWidth() > 0 ? mIvQrCode.getWidth() : DensityUtils.dip2px(mContext, 70);
        int height = mIvQrCode.getHeight() > 0 ? mIvQrCode.getHeight() : DensityUtils.dip2px(mContext, 70);
        String imgPath = FileUtils.getImageFolder(String.format("课节识别码%s", mCourseItemCode));
        // The QR bitmap goes to a file named after the lesson code, and that file is loaded into
        // the view only when creation returns true; on failure the view keeps whatever it showed
        // before.
        if (QrCodeUtil.createQRImage(qrContent, width, height, null, imgPath)) {
            IImageLoader.getInstance().loadImage(mContext, imgPath, mIvQrCode, 0);
        }
    }

    @Override
    protected void loadData() {
        // Clearing first means a repeated loadData replaces the blocks instead of appending
        // duplicates.
        mLlRewardModule.removeAllViews();
        if (mRewardVo == null) {
            return;
        }
        // Fixed block order: physical prizes, then material files, then one block each for types
        // 1061001, 1061002 and 1061003. Any group with no items adds nothing.
        setConfigReward(mRewardVo.expressProductList, mRewardVo.addressVo, mRewardVo);
        setPdfReward(mRewardVo.fileList);
        setAddReward(mRewardVo.rewardList, 1061001);
        setAddReward(mRewardVo.rewardList, 1061002);
        setAddReward(mRewardVo.rewardList, 1061003);
    }

    @OnClick({R.id.ll_back, R.id.share_wechat, R.id.share_pyq, R.id.share_img})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.share_wechat:
                onShareClick(0);
                break;
            case R.id.share_pyq:
                onShareClick(1);
                break;
            case R.id.share_img:
                // Captures the sv_reward view into an image named after the lesson code; a blank
                // returned path counts as a failed save.
                String path = QrCodeUtil.saveImageAndNotification(mContext, getWindow(),
                        String.format("课节作业奖励分享_%s", mCourseItemCode), findViewById(R.id.sv_reward));
                if (StringUtils.isBlank(path)) {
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
     * 设置配置奖励
     */
    private void setConfigReward(List<ConfigProductRewardVo> expressProductList, AddressVo addressVo,
                                 HomeWorkStudyRewardVo rewardVo) {
        // An empty product list adds no block at all, so no title appears without items.
        if (StringUtils.isEmpty(expressProductList)) {
            return;
        }
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_homework_reward_commodity, null);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_mode_title);
        RecyclerView recycleView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        RelativeLayout rlAddress = (RelativeLayout) layout.findViewById(R.id.rl_address);
        // The address row in this shared layout is hidden on the share card.
        rlAddress.setVisibility(View.GONE);
        tvTitle.setText("实物奖品");
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        HomeWorkRewardConfigAdapter adapter = new HomeWorkRewardConfigAdapter(expressProductList, R.layout.item_homework_reward_config);
        recycleView.setAdapter(adapter);
        mLlRewardModule.addView(layout);
        // Inflating with a null parent leaves the view without layout params. The margins can only
        // be set after addView, which gives it LinearLayout params from mLlRewardModule. The same
        // order is used in the other two block builders.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(mContext, 5);
        layoutParams.leftMargin = DensityUtils.dip2px(mContext, 5);
        layoutParams.rightMargin = DensityUtils.dip2px(mContext, 5);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * 设置Pdf奖励
     */
    private void setPdfReward(List<FileVo> fileList) {
        if (StringUtils.isEmpty(fileList)) {
            return;
        }
        // Uses the generic reward block layout, titled for the file package, with one row per
        // file.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_homework_reward, null);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_mode_title);
        RecyclerView recycleView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        tvTitle.setText("理财资料包");
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        HomeWorkRewardPdfAdapter adapter = new HomeWorkRewardPdfAdapter(fileList, R.layout.item_homework_reward_pdf);
        recycleView.setAdapter(adapter);
        mLlRewardModule.addView(layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(mContext, 5);
        layoutParams.leftMargin = DensityUtils.dip2px(mContext, 5);
        layoutParams.rightMargin = DensityUtils.dip2px(mContext, 5);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * 设置图文体验、优惠券奖励
     */
    private void setAddReward(List<TrainStudyRewardVo> rewardList, int rewardType) {
        if (StringUtils.isEmpty(rewardList)) {
            return;
        }
        // Narrows the full reward list to the single type this block shows. The second emptiness
        // check skips the block when nothing of that type exists.
        rewardList = getAddRewardList(rewardList, rewardType);
        if (StringUtils.isEmpty(rewardList)) {
            return;
        }

        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_homework_reward, null);
        ImageView ivIcon = (ImageView) layout.findViewById(R.id.iv_mode_icon);
        ivIcon.setBackgroundResource(R.mipmap.ic_reward_config);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_mode_title);
        RecyclerView recycleView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        LinearLayout llReceiveFail = (LinearLayout) layout.findViewById(R.id.ll_receive_fail);
        // The receive-failure row of the shared layout is hidden on the share card.
        llReceiveFail.setVisibility(View.GONE);
        // Type codes map to block titles. Any other code leaves the layout's default title,
        // although such a list would still render.
        switch (rewardType) {
            case 1061001:
                tvTitle.setText("图文");
                break;
            case 1061002:
                tvTitle.setText("体验劵");
                break;
            case 1061003:
                tvTitle.setText("优惠劵");
                break;
            default:
                break;
        }
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        HomeWorkRewardAddAdapter adapter = new HomeWorkRewardAddAdapter(rewardList, R.layout.item_homework_reward_add_share);
        recycleView.setAdapter(adapter);
        mLlRewardModule.addView(layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(mContext, 5);
        layoutParams.leftMargin = DensityUtils.dip2px(mContext, 5);
        layoutParams.rightMargin = DensityUtils.dip2px(mContext, 5);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Returns a new list and leaves the input untouched, keeping the original order. For example,
     * types [1061002, 1061003, 1061002] filtered by 1061002 give the first and third items.
     */
    private List<TrainStudyRewardVo> getAddRewardList(List<TrainStudyRewardVo> rewardList, int type) {
        List<TrainStudyRewardVo> modelList = new ArrayList<>();
        for (TrainStudyRewardVo trainStudyRewardVo : rewardList) {
            if (trainStudyRewardVo.rewardType == type) {
                modelList.add(trainStudyRewardVo);
            }
        }
        return modelList;
    }

    /**
     * 点击微信分享
     */
    private void onShareClick(int channel) {
        // This must match the .png file that the save button writes for the same lesson code, so
        // an image saved earlier is reused rather than captured again.
        String imgPath = FileUtils.getImageFolder() + File.separator
                + String.format("课节作业奖励分享_%s.png", mCourseItemCode);
        // When no saved file exists, the current card is captured now. Its returned path may be
        // blank if the capture fails.
        if (!FileUtils.isFileExist(imgPath)) {
            imgPath = QrCodeUtil.saveImageAndNotification(mContext, getWindow(),
                    String.format("课节作业奖励分享_%s", mCourseItemCode), findViewById(R.id.sv_reward));
        }
        // The lambda below needs an effectively final copy, because imgPath was reassigned above.
        String finalImgPath = imgPath;
        ShareUitls.Companion.getBitmap(imgPath, bitmap -> {
            // Channel 0 is sent for the WeChat button and 1 for the moments button, matching the
            // labels in the analytics call.
            WechatUtil.sharePic(mContext, finalImgPath, BitmapUtils.openImage(finalImgPath), channel);
        }, mContext);
        // The analytics click is recorded right after the bitmap request is made, without waiting
        // for the share to finish.
        GIOUtil.clickShareChannel("工具栏", "实操营奖励分享页", channel == 0 ? "微信" : "朋友圈", "实操营晒奖励", "实操营晒奖励");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_home_work_reward_share;
    }
}
