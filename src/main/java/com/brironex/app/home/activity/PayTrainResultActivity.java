/*
 * Shows the result of a training-course payment. It takes a product code through launch, loads the
 * course info for that code, and fills the QR-code image from the course's contact image URL.
 * Tapping the result text opens the course screen and closes this one. The copy icon puts a fixed
 * account name on the clipboard and opens WeChat. A long press on the QR area offers to save that
 * area as an image and then open WeChat. Each load also posts a course-detail refresh event.
 */
package com.brironex.app.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.viewmodel.CourseViewModel;
import com.brironex.app.home.dialog.ActionSheetDialog;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.prod.app.R;

public class PayTrainResultActivity extends BaseActivity {
    private final String TAG = getClass().getName();
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(com.brironex.app.R.id.tv_result)
    TextView tvResult;
    private String productCode;
    private CourseViewModel courseViewModel;
    /**
     * Stores the product code under the "productCode" extra, which onInitilizeView reads back.
     */
    public static void launch(Context context, String productCode) {
        Intent intent = new Intent(context, PayTrainResultActivity.class);
        intent.putExtra("productCode", productCode);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        // loadData passes this field to the view model, so this read must happen before loadData
        // runs.
        productCode = getIntent().getStringExtra("productCode");
        titleBar.setOnTitleBarListener(this);
        tvResult.setOnClickListener(v -> {
            CourseActivity.launch(this, productCode);
            finish();
        });
        findViewById(com.brironex.app.R.id.img_copy).setOnClickListener(v -> {
            runOnUiThread(() -> {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("example_account", "example_account");
                manager.setPrimaryClip(clip);
                ToastUtil.getInstance().showHintDialog("已复制，去微信搜索并关注吧", true);
                WechatUtil.openWechat(this);

            });

        });
        findViewById(com.brironex.app.R.id.rl_qrcode).setOnLongClickListener(v -> {
            ActionSheetDialog.createBuilder(this).setCancelableOnTouchMenuOutside(true)
                    .setCancelButtonTitle("取消")
                    .addItems("保存图片并打开微信")
                    .setItemClickListener(position -> {
                                QrCodeUtil.saveImageAndNotification(this, getWindow(), null, findViewById(com.brironex.app.R.id.rl_qrcode));
                                WechatUtil.openWechat(this);
                            })
                    .showMenu();
            // Returning false leaves the long press unconsumed, so the view's own long-press
            // handling still runs after the menu opens.
            return false;
        });
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_pay_result_train;
    }

    @Override
    protected void loadData() {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The observer is registered before getCourseVoInfo is called, so the result of that
        // request reaches it; a null result leaves the image unchanged.
        courseViewModel.getCourseResult().observe(this, courseVo -> {
            if (courseVo == null)
                return;
            String contactImageUrl = courseVo.contactImage;
            IImageLoader.getInstance()
                    .loadImage(this, contactImageUrl, (ImageView) findViewById(com.brironex.app.R.id.img_qrcode), 0);
        });
        courseViewModel.getCourseVoInfo(productCode);
        // Posted on every load, whether or not the course request succeeds.
        EventBusUtil.postEvent(EventCode.COURSE_DETAIL_REFRESH);
    }
}
