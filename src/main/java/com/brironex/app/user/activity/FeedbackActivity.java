/*
 * Drives a feedback form: the user writes up to 500 characters, can pick question types and up to
 * 9 images, and can ask to be contacted. setPresenter creates the view models and subscribes to
 * their results. onInitilizeView builds the type list, the image grid and the listeners, and
 * loadData then pre-fills the mobile number and requests OSS settings and feedback types. On
 * submit, images are first uploaded through OssServiceUtil and their URLs sent as JSON; without
 * images the request goes out at once. A successful save shows a hint and closes the screen one
 * second later through a weakly held Handler.
 */
package com.brironex.app.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.GlideImageEngine;
import com.brironex.app.home.util.FlowLayoutManager;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.brironex.app.note.adapter.SendNotePicAdapter;
import com.brironex.app.user.adapter.FeedBackTypeQuickAdapter;
import com.brironex.app.user.bean.FeedBackTypeBean;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.FeedbackViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    private final String TAG = getClass().getName();

    /**
     * Used as both the permission request code and the Matisse picker request code, so
     * onRequestPermissionsResult and onActivityResult both match on it.
     */
    private final int CHOOSE_PHOTO = 1;

    @BindView(R.id.sv_content)
    ScrollView mSvContent;
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_type)
    LinearLayout mLlQuestionType;
    @BindView(R.id.rv_question_type)
    RecyclerView mRvQuestionType;
    @BindView(R.id.tv_content_count)
    TextView mTvContentCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    @BindView(R.id.cb_reply)
    CheckBox mCbReply;

    private FeedBackTypeQuickAdapter mQuestionTypeAdapter;
    private SendNotePicAdapter imageSelectAdapter;
    private FeedbackViewModel feedbackViewModel;
    /**
     * Only message 0 is used; it is posted after a successful save to finish the activity.
     */
    private Handler handler = new MyHandle(this);

    public static void launch(Context context){
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setPresenter() {

        // This OSS configuration request is fired once on creation; its result is not observed in
        // this class.
        ConfigViewModel configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        configViewModel.getOSSConfig();

        feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);

        // Observers are registered here, before loadData triggers the requests, so results reach
        // onFeedbackSuccess and onFeedbackTypeSuccess.
        feedbackViewModel.getFeedbackResult().observe(this, this::onFeedbackSuccess);
        feedbackViewModel.getFeedbackTypeResult().observe(this, this::onFeedbackTypeSuccess);
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        // initPhoto must run before initListener, because initListener registers a listener on
        // imageSelectAdapter, which initPhoto creates.
        initQuestionType();
        initPhoto();
        initListener();
    }

    private void initListener() {
        titlebar.setOnTitleBarListener(this);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts the raw text, spaces included, e.g. "12/500"; submit checks the trimmed
                // text instead.
                mTvContentCount.setText(String.format("%s/500", s.length()));
            }
        });

        // Keeps the "n/9" photo counter in step with adapter changes such as removals.
        imageSelectAdapter.setOnDataChangeListener(size -> mTvPhotoCount.setText(String.format("%s/9", size)));
    }

    private void initQuestionType() {
        mRvQuestionType.setLayoutManager(new FlowLayoutManager(this, false));
        mQuestionTypeAdapter = new FeedBackTypeQuickAdapter();
        mRvQuestionType.setAdapter(mQuestionTypeAdapter);
    }

    private void initPhoto() {
        // The empty view fills the grid while no image is chosen, and tapping it starts the
        // picker; the footer starts hidden.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_photo_empty, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_dialog_product_message, null);
        footView.setVisibility(View.GONE);
        View closeImg = footView.findViewById(R.id.img_close);
        // INVISIBLE rather than GONE, so the close icon still takes its space in the footer
        // layout.
        closeImg.setVisibility(View.INVISIBLE);

        View imgLogo = footView.findViewById(R.id.img_logo);

        imgLogo.setOnClickListener(v -> checkPermission());

        imageSelectAdapter = new SendNotePicAdapter(footView);
        imageSelectAdapter.setFooterViewAsFlow(true);
        imageSelectAdapter.setFooterView(footView);
        imageSelectAdapter.setEmptyView(emptyView);
        // Three-column grid inside the ScrollView; nested scrolling is off so the outer ScrollView
        // handles scrolling.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setAdapter(imageSelectAdapter);
        rvImage.setNestedScrollingEnabled(false);

        imageSelectAdapter.getEmptyLayout().setOnClickListener(v -> checkPermission());
    }

    public void checkPermission() {
        // Only write permission is checked, though both storage permissions are requested; the
        // answer arrives in onRequestPermissionsResult under CHOOSE_PHOTO.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, CHOOSE_PHOTO);
        } else{
            openAlbum();
        }

    }

    @Override
    protected void loadData() {
        // With no stored user the method stops here, so the mobile field stays empty and neither
        // OSS settings nor feedback types are requested.
        UserInfoBean user = UserUtils.getUser();
        if(user == null){
            return;
        }
        etMobile.setText(user.mobile);

        //初始化阿里云OSS信息
        feedbackViewModel.getALiyunConfig();
        //获取反馈类型信息
        feedbackViewModel.getFeedBackTypeList();
    }

    @OnClick(R.id.tv_submit)
    public void clickFeedbackSubmit(){
        // Trimmed before checking, so input of only spaces has length 0 and is rejected as empty.
        String content = etContent.getText().toString().trim();

        if(content.length() <= 0){
            ToastUtil.getInstance().showHintDialog("反馈内容不可为空", false);
            return;
        }

        if(content.length() > 500){
            ToastUtil.getInstance().showHintDialog("反馈内容最多500字", false);
            return;
        }
        String mobile = etMobile.getText().toString().trim();
        List<String> imgList = imageSelectAdapter.getData();
        String type = mQuestionTypeAdapter.getTypes();
        // The contact-reply choice is sent as an int flag: 1 when checked, 0 otherwise.
        int isContact = mCbReply.isChecked() ? 1 :0;

        // No images: saves at once with "[]", an empty JSON array, as the image field.
        if(imageSelectAdapter.getData().size() == 0){
            feedbackViewModel.saveFeedBack(content, mobile, type, "[]", isContact);
        }else{
            showLoading();
            //OSS图片上传有回调
            OssServiceUtil.getInstance().setResultCallBack(
                    new OssServiceUtil.picResultCallback() {
                        @Override
                        public void onPicSuccess(List<String> listUrl) {
                            //成功后的操作
                            dismssLoading();
                            String imgs = GsonUtil.toJsonString(listUrl);
                            feedbackViewModel.saveFeedBack(content, mobile, type, imgs, isContact);
                        }

                        @Override
                        public void onPicError(String errorMessage) {
                            //失败后的操作
                            dismssLoading();
                            ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false);

                            if(StringUtils.isNotBlank(errorMessage)){
                                // A "403" error triggers a fresh OSS settings request so a later
                                // try can upload; the user has to tap submit again.
                                if(errorMessage.equals("403")){
                                    feedbackViewModel.getALiyunConfig();
                                }
                            }
                        }
                    }).uploadFiles(imgList);
        }
    }

    private void onFeedbackSuccess(String id){
        // A null id means the save failed; otherwise message 0 closes the screen after 1000 ms,
        // leaving time to read the hint.
        if(id == null){
            ToastUtil.getInstance().showHintDialog("提交失败", false);
        }else{
            ToastUtil.getInstance().showHintDialog("提交成功", true);
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void onFeedbackTypeSuccess(List<FeedBackTypeBean> beanList){
        // With no types the type section keeps whatever visibility the layout gives it.
        if(beanList == null || beanList.size() == 0){
            return;
        }else{
            mLlQuestionType.setVisibility(View.VISIBLE);
            mQuestionTypeAdapter.setNewData(beanList);
        }
    }

    public void openAlbum() {
        // Limits selection to the remaining slots: with 4 images already chosen, maxSelectable is
        // 9 - 4 = 5.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9 - imageSelectAdapter.getData().size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CHOOSE_PHOTO) {
            // grantResults[0] matches the first permission requested, write access; the picker
            // opens only when that was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAlbum();
            } else {
                ToastUtil.getInstance().showHintDialog("授权失败，无法操作", false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                if(resultCode == RESULT_OK) {
                    // The first batch replaces the adapter's empty data and later batches append,
                    // so earlier picks are kept.
                    if(imageSelectAdapter.getData().size() == 0){
                        imageSelectAdapter.setNewData(Matisse.obtainPathResult(data));
                    }else {
                        imageSelectAdapter.addData(Matisse.obtainPathResult(data));
                    }
                    // Set directly here as well as through the data-change listener.
                    mTvPhotoCount.setText(String.format("%s/9", imageSelectAdapter.getData().size()));

                    // Redraws the scroll content after the image grid has grown.
                    mSvContent.invalidate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so a pending delayed message does not keep the
     * activity alive; once it is gone the message does nothing.
     */
    private static class MyHandle extends Handler {

        private WeakReference<FeedbackActivity> weakActivity;

        public MyHandle(FeedbackActivity activity){
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if(weakActivity != null && weakActivity.get() != null) {
                FeedbackActivity activity = weakActivity.get();
                if (msg.what == 0) {
                    activity.finish();
                }
            }
            super.handleMessage(msg);
        }
    }
}
