/*
 * Lists the messages left on a product, lets the user like messages and replies, and posts new
 * messages with optional images. The product code comes from the intent extra productCode.
 * loadData and load-more pass pageNum to the presenter, and onMessageListSuccess fills the adapter
 * and a header with the total. Sending opens ProductMessageDialog, which gets this activity as its
 * second argument. onClick then handles picking an image and submitting, where images are uploaded
 * through OssServiceUtil before the message is saved with the returned remote paths.
 */
package com.brironex.app.course.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FileUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.ProductMessageQuickAdapter;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.course.constant.ProductLikeTypeEnum;
import com.brironex.app.course.constract.ProductMessageContract;
import com.brironex.app.course.dialog.ProductMessageDialog;
import com.brironex.app.course.presenter.ProductMessagePresenter;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.brironex.prod.app.R;

import java.util.List;

public class ProductMessageActivity extends BaseActivity<ProductMessagePresenter> implements ProductMessageContract.View, View.OnClickListener {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;


    private TextView tvCount;
    private ProductMessageQuickAdapter adapter;
    private ProductMessageDialog productMessageDialog;
    private String productCode;

    /**
     * One request code is shared by the storage permission request and the album picker, so both
     * results are matched on the same value.
     */
    private final int CHOOSE_PHOTO = 1;

    /**
     * Page last requested; load-more raises it, while loadData and a successful save reset it to
     * 1.
     */
    private int pageNum = 1;

    private ConfigViewModel configViewModel;


    @Override
    protected void setPresenter() {
        mPresenter = new ProductMessagePresenter();
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // The OSS config is requested as soon as the view model exists, ahead of any upload.
        configViewModel.getOSSConfig();

    }

    @Override
    protected void setView() {
        mPresenter.init(this);
        // Every list and save request passes productCode, so it must be set before getMessageList
        // is first called.
        productCode = getIntent().getStringExtra("productCode");

    }

    @Override
    protected void onInitilizeView() {
        titleBar.setTitle("留言");
        titleBar.setOnTitleBarListener(this);

        // The count line is built in code and added as the adapter's header view above the
        // messages.
        tvCount = new TextView(ProductMessageActivity.this);
        tvCount.setTextSize(13f);
        tvCount.setTextColor(getResources().getColor(com.brironex.app.R.color.color_text));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dip2px(ProductMessageActivity.this, 20), DensityUtils.dip2px(ProductMessageActivity.this, 15), 0, 0);
        tvCount.setLayoutParams(params);

        rv.setLayoutManager(new LinearLayoutManager(ProductMessageActivity.this));
        adapter = new ProductMessageQuickAdapter();
        adapter.addHeaderView(tvCount);
        rv.setAdapter(adapter);
        adapter.setEmptyView(com.brironex.app.R.layout.layout_empty_message);

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            mPresenter.getMessageList(productCode, pageNum);
        });
        //单条评论的点赞和回复的点赞
        adapter.addChildClickViewIds(com.brironex.app.R.id.tv_like, com.brironex.app.R.id.tv_reply_like);
        // Only tv_like and tv_reply_like are registered, so one of the two branches runs. Each tap
        // flips the flag and count locally and sends optType 1 for a like or 0 for an unlike. For
        // example, isLiked 1 with likeCount 5 becomes isLiked 0, likeCount 4 and optType 0.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ProductMessageVo messageVo = (ProductMessageVo) adapter1.getData().get(position);

            Integer likeType = null;
            Integer optType = null;
            if (view.getId() == com.brironex.app.R.id.tv_like) {
                likeType = ProductLikeTypeEnum.MESSAGE.getCode();
                if (messageVo.isLiked == 1) {
                    messageVo.isLiked = 0;
                    messageVo.likeCount--;
                    optType = 0;
                } else {
                    messageVo.isLiked = 1;
                    messageVo.likeCount++;
                    optType = 1;
                }
            } else if (view.getId() == com.brironex.app.R.id.tv_reply_like) {
                likeType = ProductLikeTypeEnum.MESSAGE_REPLY.getCode();
                if (messageVo.isReplyLiked == 1) {
                    messageVo.isReplyLiked = 0;
                    messageVo.replyLikeCount--;
                    optType = 0;
                } else {
                    messageVo.isReplyLiked = 1;
                    messageVo.replyLikeCount++;
                    optType = 1;
                }

            }
            mPresenter.saveProductLike(likeType, messageVo.id, optType);
            // The whole list is redrawn so the new count shows without waiting for the server.
            adapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        mPresenter.getMessageList(productCode, pageNum);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_product_message;
    }

    @Override
    public void onMessageListSuccess(PageInfo<ProductMessageVo> pageInfo) {
        // The header shows the server total, not the number of messages loaded so far.
        tvCount.setText("共" + pageInfo.count + "条留言");

        if (pageNum == 1) {
            adapter.getData().clear();
        }
        adapter.addData(pageInfo.list);

        // More pages remain only while fewer items are loaded than the total and the last page was
        // not empty. Otherwise load-more is ended so the list stops asking for pages.
        if (adapter.getData().size() < pageInfo.count && pageInfo.list.size() != 0) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }


    }

    @Override
    public void onSaveMessageSuccess(String result) {
        // The dialog is non-null here, since saveProductMessage is reached only from the submit
        // branch, which already reads productMessageDialog.
        productMessageDialog.dismiss();
        // The list reloads from page 1 so the new message appears along with the updated total.
        pageNum = 1;
        mPresenter.getMessageList(productCode, pageNum);
    }

    @Override
    public void onSaveMessageError(String errorMsg) {
        ToastUtil.getInstance().showHintDialog(errorMsg, false);
    }

    @OnClick(R.id.tv_send)
    public void onclickSend() {
        // The dialog is created on the first tap and reused after that; onDestroy clears it.
        if (productMessageDialog == null) {
            productMessageDialog = new ProductMessageDialog(this, this);
        }

        if (!productMessageDialog.isShowing()) {
            productMessageDialog.show();
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_logo) {
            checkPermission();
        } else if (id == R.id.tv_submit) {
            // A message that is empty after trimming is dropped without feedback.
            String content = productMessageDialog.getEtContent().getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                return;
            }
            List<String> localPaths = productMessageDialog.getData();
            showLoading();

            // The callback is set on the shared OssServiceUtil instance each time, right before
            // uploadFiles starts with the paths picked in the dialog.
            OssServiceUtil.getInstance().setResultCallBack(new OssServiceUtil.picResultCallback() {
                @Override
                public void onPicSuccess(List<String> remotePaths) {
                    dismssLoading();

                    // The message is saved with the uploaded remote paths instead of the local
                    // file paths.
                    mPresenter.saveProductMessage(productCode, content, remotePaths);


                }

                @Override
                public void onPicError(String show) {
                    dismssLoading();

                    ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false);
                    // The OSS config is fetched again so a retry does not reuse the config that
                    // just failed.
                    configViewModel.getOSSConfig();

                }
            }).uploadFiles(localPaths);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (productMessageDialog != null) {
            // Cancelling here keeps the dialog from outliving the activity's window.
            productMessageDialog.cancel();
            productMessageDialog = null;
        }
    }


    public void checkPermission() {
        // Both storage permissions are requested when write access is missing; if it is already
        // granted, the album opens right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, CHOOSE_PHOTO);
        } else {
            openAlbum();
        }
    }

    public void openAlbum() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);//打开相册
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // Only the first result, for write access, decides whether the album opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    Toast.makeText(ProductMessageActivity.this, "授权失败，无法操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked Uri is turned into a file path and added to the dialog's images
                    // for the next submit.
                    Uri uri = data.getData();
                    String realPathFromUri = FileUtil.getFilePathByUri(ProductMessageActivity.this, uri);

                    productMessageDialog.addData(realPathFromUri);

                }
        }
    }
}
