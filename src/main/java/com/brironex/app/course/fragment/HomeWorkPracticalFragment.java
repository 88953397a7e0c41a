/*
 * Shows the practical part of a homework item: it parses the item's practicalItemJson into a task
 * list, shows any submitted screenshot with its review status, and lets the user pick one image
 * and submit it. setData builds the whole view from courseQuestionVo, and it runs both when
 * arguments arrive and when the presenter returns fresh data through onCourseQuestionInfo.
 * Submitting runs from the tv_submit click through the permission check, the Matisse picker,
 * onActivityResult, saveData, the OssServiceUtil upload and the presenter save to
 * onCourseQuestionSaveInfo. That last step refetches the item so that setData redraws the
 * submitted state. The submit button's text doubles as state, because onclick branches on
 * whichever label setData last wrote.
 */
package com.brironex.app.course.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.GlideImageEngine;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.adapter.HomeWorkPracticalQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.constract.HomeWorkContract;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.presenter.HomeWorkPresenter;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作业
 */
public class HomeWorkPracticalFragment extends BaseFragment<HomeWorkPresenter> implements HomeWorkContract.View {

    @BindView(com.brironex.prod.app.R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_demo)
    ImageView mIvPracticalImg;
    @BindView(R.id.tv_homework_remind)
    TextView mTvPracticalRemind;
    @BindView(R.id.ll_my_work)
    LinearLayout llMyHomework;
    @BindView(R.id.ll_title)
    LinearLayout llMyHomeworkTitle;
    @BindView(R.id.rv_homework)
    RecyclerView rvHomework2;

    /**
     * Shared request code for both the storage permission request and the picker result, so
     * onRequestPermissionsResult and onActivityResult each match on this same value.
     */
    private final int CHOOSE_PHOTO = 1; //相册结果
    private List<String> mSelectPhotos  = new ArrayList<>(); //选择的图片

    private int pageNum = 1;

    /**
     * Filled from the "phaseId" argument; Bundle.getLong yields 0 when the key is absent, so it is
     * not null once arguments have been received.
     */
    private Long phaseId = null;            //章节id
    /**
     * The hosting activity, cast in onAttach; attaching to any activity other than
     * HomeWorkActivity throws ClassCastException there.
     */
    private HomeWorkActivity mContext;
    /**
     * The homework item currently shown, replaced on each presenter refresh; rendering and
     * submitting both read it and return early while it is null.
     */
    private CourseQuestionVo courseQuestionVo;

    private Gson gson;
    private ConfigViewModel configViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_practical;
    }

    @Override
    protected void onInitilizeView(View rootView) {

    }

    @Override
    protected void setPresenter() {
        mPresenter = new HomeWorkPresenter();
        // getOSSConfig is called once here, before any upload, and again from onPicError after a
        // failed upload.
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        configViewModel.getOSSConfig();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
        gson = new Gson();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onReceiveArguments(Bundle args) {
        phaseId = args.getLong("phaseId");
        courseQuestionVo = (CourseQuestionVo) args.getSerializable("homework");
        // Renders at once; setData uses gson and the bound views, so it relies on setView and view
        // binding having run before the arguments are delivered.
        setData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (HomeWorkActivity) context;
    }

    @OnClick({
            com.brironex.prod.app.R.id.tv_submit
    })
    public void onclick(View view) {
        switch (view.getId()) {
            // The button text decides the action. The two go-to labels switch the activity to tab
            // 0 (choice) or tab 1 (Q&A), and the completed label only shows a hint. Any other
            // label, such as the initial upload or re-upload text, starts the image upload flow.
            // If a label in setData changes without a matching change here, clicks on it fall into
            // the upload branch.
            case com.brironex.prod.app.R.id.tv_submit: //提交
                if (mTvSubmit.getText().toString().equals("去完成选择题")) {
                    ((HomeWorkActivity) getActivity()).selectTab(0);
                } else if (mTvSubmit.getText().toString().equals("去完成问答题")) {
                    ((HomeWorkActivity) getActivity()).selectTab(1);
                } else if (mTvSubmit.getText().toString().equals("已完成")) {
                    ToastUtil.getInstance().showHintDialog("您已完成所有作业啦～", true);
                } else {
                    checkPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去实操题
     * @param questionJsonVo
     */
    private void goPractical(CourseQuestionJsonVo questionJsonVo) {
        if (questionJsonVo == null) {
            return;
        }

        // linkType 2 opens an in-app page built from the target fields, and 1 opens targetUrl in a
        // web activity; any other value does nothing.
        switch (questionJsonVo.linkType) {
            case 2: //app
                AppPageEnum.gotoAppPage(getContext(), questionJsonVo.targetType, questionJsonVo.targetCode, null, questionJsonVo.targetAnchor, questionJsonVo.subType);
                break;
            case 1: //h5
                AppPageEnum.toWebActivity(getContext(), questionJsonVo.targetUrl, null);
                break;
        }
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked, but both write and read are requested; the
        // answer returns to onRequestPermissionsResult under CHOOSE_PHOTO.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请读写权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, CHOOSE_PHOTO);
        } else {
            // 有权限，直接打开相册
            openAlbum();
        }
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        // The picker allows one image in portrait only; its result comes back to this fragment's
        // onActivityResult with CHOOSE_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true) //有序选择图片
                .maxSelectable(1) //最大选择数量为1
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(CHOOSE_PHOTO);
    }

    //系统相册权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // Only the first grant result is checked, which belongs to WRITE_EXTERNAL_STORAGE,
                // the first permission requested; an empty array from a cancelled request counts
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 有权限，直接打开相册
                    openAlbum();
                } else {
                    Toast.makeText(getContext(), "授权失败，无法操作", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:  //判断requestCode
                // A cancelled picker gives a non-OK result, which leaves the selection untouched
                // and uploads nothing.
                if (resultCode == RESULT_OK) {
                    mSelectPhotos.clear();
                    // 获取图片的真实路径
                    mSelectPhotos = Matisse.obtainPathResult(data);
                    saveData(mSelectPhotos);//上传图片并保存题目
                }
                break;
        }
    }

    /**
     * 数据填充
     * courseQuestionVo为null时，直接return不填充
     */
    public void setData() {
        if (courseQuestionVo == null) {
            return;
        }
        pageNum = 1;
        // Gson returns null for null or empty input, so that case is replaced by an empty list and
        // the adapter always gets a list.
        List<CourseQuestionJsonVo> questionVoList = gson.fromJson(courseQuestionVo.practicalItemJson, new TypeToken<List<CourseQuestionJsonVo>>(){}.getType());
        if (questionVoList == null) {
            questionVoList = new ArrayList<>();
        }

        // A new adapter and layout manager are installed on every call, so re-rendering after a
        // save discards the old list state.
        HomeWorkPracticalQuickAdapter practicalQuickAdapter = new HomeWorkPracticalQuickAdapter(questionVoList);
        rvHomework2.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHomework2.setAdapter(practicalQuickAdapter);

        practicalQuickAdapter.addChildClickViewIds(R.id.ll_teach);
        practicalQuickAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The item is read from the adapter's data by position; ll_teach is the only child id
            // registered for clicks.
            CourseQuestionJsonVo questionJsonVo = (CourseQuestionJsonVo) adapter1.getData().get(position);
            if (view.getId() == R.id.ll_teach) {
                goPractical(questionJsonVo);
            }
        });

        // A record with non-blank practicalSubmitJson counts as submitted, whatever its review
        // status.
        if (courseQuestionVo.questionRecordPractical != null && StringUtils.isNotBlank(courseQuestionVo.questionRecordPractical.practicalSubmitJson)) { //已提交
            llMyHomeworkTitle.setVisibility(View.VISIBLE);
            llMyHomework.setVisibility(View.VISIBLE);
            // A checkStatus of 1 means approved; every other value is shown as not passed, with
            // the re-upload label.
            if (courseQuestionVo.questionRecordPractical.checkStatus == 1) { //1:审批通过
                mTvPracticalRemind.setText("作业已完成，棒棒的～\n记得点击下方按钮领取奖励");
                // getInitTab(2) gives the tab that still needs work. A result of 1 maps to the Q&A
                // label and 0 to the choice label; any other value maps to the completed label. A
                // result of 2 also hides the button.
                int initTab = ((HomeWorkActivity)getActivity()).getInitTab(2);
                String tab = initTab == 1 ? "去完成问答题" : initTab == 0 ? "去完成选择题" : "已完成";
                mTvSubmit.setText(tab);
                if (initTab == 2) {
                    mTvSubmit.setVisibility(View.GONE);
                }
            } else { //未通过
                mTvPracticalRemind.setText("啊哦，截图内容好像不符合作业要求哦～");
                mTvSubmit.setText("重新上传");
            }

            // The placeholder background is cleared before loading; practicalSubmitJson holds a
            // JSON array of image paths, and only index 0 is shown.
            mIvPracticalImg.setBackground(null);
            List<String> photoList = GsonUtil.gsonToList(courseQuestionVo.questionRecordPractical.practicalSubmitJson, String.class);
            IImageLoader.getInstance().loadImage(getContext(), photoList.get(0), mIvPracticalImg, 0);
        } else { //未提交
            llMyHomeworkTitle.setVisibility(View.GONE);
            llMyHomework.setVisibility(View.GONE);
            // This initial label falls through to the else branch in onclick, which starts the
            // upload.
            mTvSubmit.setText("上传实操截图  领取奖励");
        }
    }

    private void saveData(List<String> photos) {
        if (courseQuestionVo == null) {
            return;
        }
        // isFastClickShort returning false marks a repeat within a short interval; that upload is
        // refused with an in-progress hint.
        if (!FastClickUtils.isFastClickShort()) { //短时间内不可重复点击
            ToastUtil.getInstance().showHintDialog("内容正在上传中...", true);
            return;
        }

        // questionType 3 marks a practical submission, where the choice fragment sends 1; the item
        // JSON and updateVersion are copied from the current item.
        CourseQuestionRecordVo questionRecordVo = new CourseQuestionRecordVo();
        questionRecordVo.questionId = courseQuestionVo.id;
        questionRecordVo.itemId = courseQuestionVo.itemId;
        questionRecordVo.practicalItemJson = courseQuestionVo.practicalItemJson;
        questionRecordVo.updateVersion = courseQuestionVo.updateVersion;
        questionRecordVo.questionType = 3;

        // The loading view stays up through both the upload and the save; it is dismissed in
        // onPicError or in onCourseQuestionSaveInfo.
        showLoading();
        // onPicSuccess stores the uploaded paths as a JSON array in practicalSubmitJson before
        // saving, so the record is saved only after an upload succeeds.
        OssServiceUtil ossServiceUtil = OssServiceUtil.getInstance().setResultCallBack(new OssServiceUtil.picResultCallback() {
            @Override
            public void onPicSuccess(List<String> filePaths) {
                questionRecordVo.practicalSubmitJson = GsonUtil.toJsonString(filePaths);
                mPresenter.saveCourseQuestionInfo(questionRecordVo);
            }

            @Override
            public void onPicError(String msg) {
                dismssLoading();
                ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false);
                //重新获取oss
                configViewModel.getOSSConfig();
            }
        });
        ossServiceUtil.uploadFiles(photos);
    }

    @Override
    public void onCourseQuestionInfo(CourseQuestionVo info) {
        // Each refetch replaces the item and re-renders the whole fragment from it.
        courseQuestionVo = info;
        setData();
    }

    @Override
    public void onCourseQuestionTextInfo(PageInfo<CourseQuestionRecordVo> info) {

    }

    @Override
    public void onDelCourseQuestionTextInfo(Long questionId, int position) {

    }

    @Override
    public void onCourseQuestionSaveInfo(CourseItemVo itemVo) {
        dismssLoading();
        if (itemVo == null) {
            return;
        }
        Trace.i("实操作业", String.format("onCourseQuestionSaveInfo：isCompleted=%s；isHomework=%s", itemVo.isCompleted, itemVo.isHomework));
        // Both flags must equal 1 before the activity is told the homework is finished.
        if (itemVo.isCompleted == 1 && itemVo.isHomework == 1) {
            mContext.setHomeWorkFinish(true);
        }

        // VipStatusEvent is posted for every non-null save result, whether or not the homework
        // finished.
        EventBus.getDefault().post(new VipStatusEvent());

        if (courseQuestionVo == null) {
            return;
        }

        // Refetches by itemId; the answer arrives in onCourseQuestionInfo, which redraws the
        // submitted state.
        mPresenter.getCourseQuestionInfo(courseQuestionVo.itemId);
    }

}
