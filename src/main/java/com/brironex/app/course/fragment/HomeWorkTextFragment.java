/*
 * Shows one lesson's written homework inside HomeWorkActivity: the question's text prompts, the
 * user's own answers, and a paged list of everyone's answers with like buttons. Question data
 * arrives either through the "homework" argument or through onCourseQuestionInfo, and both paths
 * run setData, which rebuilds the prompt and own-answer lists and requests page 1 of all answers
 * from HomeWorkPresenter. The presenter replies through the HomeWorkContract.View callbacks, and
 * pageNum is the page counter shared by the load-more listener and onCourseQuestionTextInfo. A
 * submission goes from the record dialog to an OSS image upload, then to saveCourseQuestionInfo,
 * then to onCourseQuestionSaveInfo. That callback requests the question again, so the screen
 * refreshes through setData.
 */
package com.brironex.app.course.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.GlideImageEngine;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.adapter.HomeWorkTextMessageQuickAdapter;
import com.brironex.app.course.adapter.HomeWorkTextQuickAdapter;
import com.brironex.app.course.adapter.HomeWorkTextRecordQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.constant.ProductLikeTypeEnum;
import com.brironex.app.course.constract.HomeWorkContract;
import com.brironex.app.course.dialog.HomeWorkTextRecordDialog;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.presenter.HomeWorkPresenter;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.prod.app.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 实操作业
 */

public class HomeWorkTextFragment extends BaseFragment<HomeWorkPresenter> implements HomeWorkContract.View, View.OnClickListener {

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    @BindView(com.brironex.app.R.id.rv_homework2)
    RecyclerView rvHomework2;

    @BindView(com.brironex.app.R.id.rv_homework2_record)
    RecyclerView rvHomework2Record;

    @BindView(com.brironex.app.R.id.rv_homework2_text)
    RecyclerView rvHomework2Text;

    /**
     * Parses the question's textItemJson into prompt items in setData, so it must exist before
     * setData runs.
     */
    private Gson gson;

    /**
     * OSS configuration is fetched once at setup and fetched again after an image upload fails.
     */
    public ConfigViewModel configViewModel;

    /**
     * Created on the first tap of tv_btn and reused after that. onClick reads the typed text, the
     * anonymity flag and the picked images from it, and onDestroy cancels it and drops the
     * reference.
     */
    private HomeWorkTextRecordDialog homeWorkTextRecordDialog;

    /**
     * Bundle.getLong yields 0 when the key is absent. This id is sent with every answers-page
     * request.
     */
    private Long phaseId;

    private CommonGridDialog dialogMoreGrid;

    /**
     * Holds this user's own answers, each with a delete icon. The messages adapter below holds
     * everyone's answers and is filled page by page.
     */
    private HomeWorkTextRecordQuickAdapter homeWorkTextRecordQuickAdapter;
    private HomeWorkTextMessageQuickAdapter textMessageQuickAdapter;

    //调用相册
    private final int CHOOSE_PHOTO = 1;

    //选择的图片
    private List<String> mSelectPhotos = new ArrayList<>();

    /**
     * The 1-based page of the all-answers list. Load-more increments it, setData and a successful
     * delete reset it to 1, and onCourseQuestionTextInfo clears the list only when it is 1.
     */
    private int pageNum = 1;

    private CourseQuestionVo courseQuestionVo;

    /**
     * Header above all answers that shows the answer count. It is built in code by initView, not
     * inflated from the layout.
     */
    private Jane7DarkTextView mTvAllTextCount;


    /**
     * Host activity set in onAttach. It is used to mark the lesson's homework as finished.
     */
    private HomeWorkActivity mContext;

    /**
     * Creates the presenter and the config view model, and starts the OSS config fetch so it can
     * be ready before an image upload.
     */
    @Override
    protected void setPresenter() {
        mPresenter = new HomeWorkPresenter();
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        //获取OSS配置文件
        configViewModel.getOSSConfig();
    }

    @Override
    protected void setView() {
        // Binds the presenter to this view and creates the Gson instance that setData needs.
        mPresenter.init(this);
        gson = new Gson();


    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_homework_text;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onReceiveArguments(Bundle bundle) {
        // Reads the phase id and the serialized question, then builds the screen from them right
        // away.
        phaseId = bundle.getLong("phaseId");
        courseQuestionVo = (CourseQuestionVo) bundle.getSerializable("homework");

        setData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be HomeWorkActivity; any other host throws
        // ClassCastException here.
        mContext = (HomeWorkActivity) context;

    }

    @Override
    protected void onInitilizeView(View rootView) {
        //初始化控件
        initView();
        //添加监听事件
        initListener();
    }


    private void initView() {
        //回答总数
        mTvAllTextCount = new Jane7DarkTextView(getContext());
        mTvAllTextCount.setTextSize(15);
        mTvAllTextCount.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text));
        mTvAllTextCount.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ee));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds a 15dp left margin and a 15dp top margin, converted to pixels for this device.
        layoutParams.setMargins(DensityUtils.dip2px(getContext(), 15), DensityUtils.dip2px(getContext(), 15), 0, 0);
        mTvAllTextCount.setLayoutParams(layoutParams);

        //文字详情
        rvHomework2Text.setLayoutManager(new LinearLayoutManager(getContext()));
        textMessageQuickAdapter = new HomeWorkTextMessageQuickAdapter();
        // Putting the count view in the header keeps it above every answer row as pages are
        // appended.
        textMessageQuickAdapter.setHeaderView(mTvAllTextCount);

        rvHomework2Text.setAdapter(textMessageQuickAdapter);
        //点赞
        textMessageQuickAdapter.addChildClickViewIds(com.brironex.app.R.id.tv_like, com.brironex.app.R.id.tv_reply_like);
        // item子view的点击事件
        textMessageQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseQuestionRecordVo data = (CourseQuestionRecordVo) adapter.getData().get(position);
            Integer likeType = null;
            Integer liked = null;
            // Each tap flips the local flag and count before the server call, so the row updates
            // at once. For example, likeCount 4 with isLiked 1 becomes 3 with isLiked 0, and liked
            // 0 is sent. tv_like uses the TEXT type for the answer, while tv_reply_like uses
            // TEXT_REPLY for the reply under it.
            if (view.getId() == com.brironex.app.R.id.tv_like) {
                likeType = ProductLikeTypeEnum.TEXT.getCode();
                if (data.isLiked == 1) {
                    data.isLiked = 0;
                    data.likeCount--;
                    liked = 0;
                } else {
                    data.isLiked = 1;
                    data.likeCount++;
                    liked = 1;
                }
            } else if (view.getId() == com.brironex.app.R.id.tv_reply_like) {
                likeType = ProductLikeTypeEnum.TEXT_REPLY.getCode();
                if (data.isReplyLiked == 1) {
                    data.isReplyLiked = 0;
                    data.replyLikeCount--;
                    liked = 0;
                } else {
                    data.isReplyLiked = 1;
                    data.replyLikeCount++;
                    liked = 1;
                }
            }
            // Only the two child ids registered above reach this listener, so likeType and liked
            // are both set. The whole list is redrawn because the counts changed.
            mPresenter.saveProductLike(likeType, data.id, liked);
            adapter.notifyDataSetChanged();

        });

    }

    private void initListener() {
        // The next page is appended by onCourseQuestionTextInfo, which also ends the load-more
        // animation.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            mPresenter.getCourseQuestionTextInfo(courseQuestionVo.itemId, phaseId, pageNum);
        });
    }

    /**
     * 文字记录
     */
    @OnClick(com.brironex.app.R.id.tv_btn)
    public void onclickSend() {
        // Opens the record dialog, which gets this fragment as its click listener, so its submit
        // and image taps come back to onClick.
        if (homeWorkTextRecordDialog == null) {
            homeWorkTextRecordDialog = new HomeWorkTextRecordDialog(getContext(), courseQuestionVo, this);
        }
        if (!homeWorkTextRecordDialog.isShowing()) {
            homeWorkTextRecordDialog.show();
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Builds a text record from the dialog's contents, uploads any picked images, and
            // saves the record only after the upload succeeds.
            case R.id.tv_submit: {
                if (courseQuestionVo == null) {
                    return;
                }
                // When FastClickUtils.isFastClickShort returns false, the tap is treated as a
                // repeat: a hint says the content is uploading and nothing is sent.
                if (!FastClickUtils.isFastClickShort()) {
                    ToastUtil.getInstance().showHintDialog("内容正在上传中...", true);
                    return;
                }

                String etContent = homeWorkTextRecordDialog.getEtContent();

                // Empty text stops the submission with a prompt to enter a written answer.
                if (StringUtils.isEmpty(etContent)) {
                    ToastUtil.getInstance().showHintDialog("请输入文字评价", false);
                    return;
                }
                CourseQuestionRecordVo courseQuestionRecordVo = new CourseQuestionRecordVo();
                courseQuestionRecordVo.questionId = courseQuestionVo.id;
                courseQuestionRecordVo.itemId = courseQuestionVo.itemId;
                courseQuestionRecordVo.textItemJson = courseQuestionVo.textItemJson;
                courseQuestionRecordVo.textSubmitJson = etContent;
                courseQuestionRecordVo.updateVersion = courseQuestionVo.updateVersion;
                // Type 2 marks a text record. The question's textItemJson and updateVersion are
                // copied so the saved answer carries the prompt set it answers.
                courseQuestionRecordVo.questionType = 2;
                courseQuestionRecordVo.isAnonymous = homeWorkTextRecordDialog.isAnonymous();

                // These are local paths of the images picked in the dialog. They are uploaded
                // first, and the list returned by the upload becomes picList.
                List<String> data = homeWorkTextRecordDialog.getData();


                // The loading indicator stays up until one of the two upload callbacks dismisses
                // it.
                showLoading();
                //开始上传
                OssServiceUtil.getInstance().setResultCallBack(new OssServiceUtil.picResultCallback() {

                    @Override
                    public void onPicSuccess(List<String> picJson) {
                        dismssLoading();
                        // The save happens only inside this success callback, so a failed upload
                        // leaves nothing saved.
                        courseQuestionRecordVo.picList = picJson;
                        mPresenter.saveCourseQuestionInfo(courseQuestionRecordVo);
                    }

                    @Override
                    public void onPicError(String msg) {
                        dismssLoading();
                        ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false);
                        // Fetches the OSS config again so the next attempt can use fresh settings.
                        configViewModel.getOSSConfig();
                    }
                }).uploadFiles(data);

                break;
            }
            // Opens the image picker, asking for storage permission first if needed.
            case R.id.img_logo: {
                checkPermission();
                break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the dialog and clears the reference so a later onclickSend builds a new dialog.
        if (homeWorkTextRecordDialog != null) {
            homeWorkTextRecordDialog.cancel();
            homeWorkTextRecordDialog = null;
        }
    }

    /**
     * Only the write permission is checked. If it is missing, both storage permissions are
     * requested under CHOOSE_PHOTO, and the album opens from onRequestPermissionsResult.
     */
    public void checkPermission() {
        //检查权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, CHOOSE_PHOTO);
        } else {
            openAlbum();
        }
    }

    /**
     * Caps the total at 9 images: with 3 already in the dialog, at most 6 more can be chosen. The
     * picked paths come back to onActivityResult under CHOOSE_PHOTO.
     */
    public void openAlbum() {
        Matisse.from(this) //传入Fragment
                .choose(MimeType.ofImage()) //选择展示的种类
                .countable(true) //显示选择的数量
                .maxSelectable(9 - homeWorkTextRecordDialog.getData().size()) //最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //屏幕方向
                .thumbnailScale(0.8f) //缩略图大小
                .theme(com.brironex.app.R.style.Matisse_Dracula) //不同主题
                .imageEngine(new GlideImageEngine()) //使用的图片加载引擎
                .forResult(CHOOSE_PHOTO); //设置作为标记的请求值
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CHOOSE_PHOTO) {
            // Only the first result is checked, which is the write-storage permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                openAlbum();
            else {
                Toast.makeText(getContext(), "授权失败，无法操作", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the paths Matisse returned and hands them to the dialog through addData.
        if (requestCode == CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            mSelectPhotos.clear();
            mSelectPhotos = Matisse.obtainPathResult(data);

            homeWorkTextRecordDialog.addData(mSelectPhotos);
        }
    }


    public void setData() {

        if (courseQuestionVo == null) {
            return;
        }

        // Each rebuild starts the all-answers list again from page 1.
        pageNum = 1;
        mPresenter.getCourseQuestionTextInfo(courseQuestionVo.itemId, phaseId, pageNum);


        List<CourseQuestionJsonVo> textItems = gson.fromJson(courseQuestionVo.textItemJson, new TypeToken<List<CourseQuestionJsonVo>>() {
        }.getType());
        // A null parse result, as from a null textItemJson, becomes an empty list so the adapter
        // always gets a list.
        if (textItems == null) {
            textItems = new ArrayList<>();
        }

        HomeWorkTextQuickAdapter homeWorkTextQuickAdapter = new HomeWorkTextQuickAdapter(textItems);
        rvHomework2.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHomework2.setAdapter(homeWorkTextQuickAdapter);


        //回答
        homeWorkTextRecordQuickAdapter = new HomeWorkTextRecordQuickAdapter(courseQuestionVo.questionRecordTextList);
        // The own-answers list shows questionRecordTextList from the current question.
        rvHomework2Record.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHomework2Record.setAdapter(homeWorkTextRecordQuickAdapter);

        homeWorkTextRecordQuickAdapter.addChildClickViewIds(com.brironex.app.R.id.iv_del);

        // item子view的点击事件
        homeWorkTextRecordQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The delete icon passes both the record id and its row position, so the row can be
            // removed when the delete succeeds.
            CourseQuestionRecordVo data = (CourseQuestionRecordVo) adapter.getData().get(position);
            switch (view.getId()) {
                case com.brironex.app.R.id.iv_del: {
                    //删除
                    showDelDialog(data.id, position);
                    break;
                }
                default:
                    break;
            }
        });

        // No footer is added when the user has no answers of their own.
        if (StringUtils.isEmpty(courseQuestionVo.questionRecordTextList)) {
            return;
        }

        // No footer is added when getInitTab(1) returns 1. For 2 the button asks the user to
        // finish the practical questions, for 0 it asks them to finish the choice questions, and
        // any other value leaves it blank. A tap selects that tab.
        int initTab = ((HomeWorkActivity) getActivity()).getInitTab(1);
        if (initTab == 1) {
            return;
        }

        View foot = LayoutInflater.from(getContext()).inflate(com.brironex.app.R.layout.layout_footer_homework_select, null);
        TextView tvBtn = foot.findViewById(com.brironex.app.R.id.tv_btn);

        String select = "";
        if (initTab == 2) {
            select = "去完成实操题";
        } else if (initTab == 0) {
            select = "去完成选择题";
        } else {
            select = "";
        }
        tvBtn.setText(select);

        tvBtn.setOnClickListener(view -> {
            ((HomeWorkActivity) getActivity()).selectTab(initTab);
        });

        // The footer sits below the user's own answers.
        homeWorkTextRecordQuickAdapter.setFooterView(foot);

    }

    @Override
    public void onCourseQuestionInfo(CourseQuestionVo courseQuestionVo) {
        // Replaces the held question and rebuilds every list from it.
        this.courseQuestionVo = courseQuestionVo;
        setData();

    }

    @Override
    public void onCourseQuestionTextInfo(PageInfo<CourseQuestionRecordVo> pageInfo) {
        // The load-more animation is always ended first, even when the method returns early.
        refreshLayout.finishLoadMore();
        if (courseQuestionVo == null) {
            return;
        }

        if (pageNum == 1) {
            // Page 1 replaces the list and later pages append to it.
            textMessageQuickAdapter.getData().clear();
        }

        // Whether the all-answers list shows depends on whether the user has answers of their own,
        // not on this page's content.
        if (courseQuestionVo.questionRecordTextList == null || courseQuestionVo.questionRecordTextList.size() <= 0) {
            rvHomework2Text.setVisibility(View.GONE);
        } else {
            rvHomework2Text.setVisibility(View.VISIBLE);

        }

        List<CourseQuestionRecordVo> questionRecordVoList = pageInfo == null ? null : pageInfo.list;
        if (questionRecordVoList != null) {
            // The count is the size of this page only. A page of 10 shows 10, even after earlier
            // pages were appended.
            mTvAllTextCount.setText("共" + questionRecordVoList.size() + "条回答");
            textMessageQuickAdapter.addData(questionRecordVoList);
        }

        textMessageQuickAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCourseQuestionSaveInfo(CourseItemVo courseItemVo) {
        // Clears and closes the dialog whether or not a result came back.
        if (homeWorkTextRecordDialog != null) {
            homeWorkTextRecordDialog.clearText();
            homeWorkTextRecordDialog.dismiss();
        }

        if (courseItemVo == null) {
            return;
        }

        Trace.i("实操作业", String.format("onCourseQuestionSaveInfo：isCompleted=%s；isHomework=%s", courseItemVo.isCompleted, courseItemVo.isHomework));
        // Both flags must equal 1 before the activity is told the homework is finished.
        if (courseItemVo.isCompleted == 1 && courseItemVo.isHomework == 1) {
            //当前课程作业已完成
            mContext.setHomeWorkFinish(true);
        }

        // A VipStatusEvent is posted after each save result that is not null and after each delete
        // result.
        EventBus.getDefault().post(new VipStatusEvent());
        if (courseQuestionVo == null) {
            return;
        }
        // The reply arrives in onCourseQuestionInfo, which runs setData and refreshes all three
        // lists.
        mPresenter.getCourseQuestionInfo(courseQuestionVo.itemId);
    }

    @Override
    public void onDelCourseQuestionTextInfo(Long id, int position) {
        EventBus.getDefault().post(new VipStatusEvent());
        //移除该数据
        if (homeWorkTextRecordQuickAdapter != null
                && homeWorkTextRecordQuickAdapter.getData() != null
                && homeWorkTextRecordQuickAdapter.getData().size() > position) {
            // The size check skips removal when the position no longer fits the list.
            homeWorkTextRecordQuickAdapter.getData().remove(position);
            homeWorkTextRecordQuickAdapter.notifyDataSetChanged();
        }
        if (courseQuestionVo == null) {
            return;
        }
        // Reloads page 1 so the deleted answer also leaves the all-answers list.
        pageNum = 1;
        mPresenter.getCourseQuestionTextInfo(courseQuestionVo.itemId, phaseId, pageNum);

    }


    private void showDelDialog(Long id, int position) {
        // The grid has one entry, the delete action, so it is item 0 in the click handler below.
        List<CommonGridDataVo> moreGridDatas = new ArrayList<>();
        CommonGridDataVo commonGridDataVo1 = new CommonGridDataVo("删除", DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_share_delete,
                com.brironex.app.R.mipmap.ic_share_delete_dark));
        moreGridDatas.add(commonGridDataVo1);
        dialogMoreGrid = new CommonGridDialog(getActivity(), moreGridDatas);
        dialogMoreGrid.show();
        dialogMoreGrid.setmOutSideCancel(true);
        dialogMoreGrid.setOnClickListener((dialog, which) -> {
            switch (which) {
                case 0: {
                    dialogMoreGrid.dismiss();
                    //删除
                    //弹窗
                    PromptMsgDialog.createBuilder(getContext())
                            .setTitle("删除回答")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    // The result comes back in onDelCourseQuestionTextInfo, with
                                    // the same id and position.
                                    mPresenter.delCourseQuestionTextInfo(id, position);
                                }

                                @Override
                                public void onNegtiveClick() {

                                }
                            }).show();
                    break;
                }

            }
        });
    }


}
