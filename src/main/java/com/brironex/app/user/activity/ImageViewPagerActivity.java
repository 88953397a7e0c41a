/*
 * Shows a full-screen, swipeable gallery of image URLs with a "current/total" counter, and lets
 * the user save the image being shown. setView reads the starting position and URL list from the
 * intent, feeds the list to SamplePagerAdapter and keeps the counter in step with page changes.
 * Each page is a PhotoView that closes the screen on tap. On long press it offers a save action,
 * which asks for storage write permission before handing the URL to downloadImg. downloadImg
 * writes the file through DownloadUtil and passes the finished file to
 * QrCodeUtil.updatePhotoMedia.
 */
package com.brironex.app.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.NetWorkUtil;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.home.dialog.ActionSheetDialog;
import com.brironex.app.home.download.DownloadUtil;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.prod.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewPagerActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList or the cast
     * throws.
     */
    public static void launch(Context context, List<String> imgList, int pos) {
        Intent intent = new Intent(context, ImageViewPagerActivity.class);
        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("urls", (ArrayList<String>) imgList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return com.brironex.app.R.layout.activity_image_viewpager;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

        titleBar.setOnTitleBarListener(this);
        int pos = getIntent().getIntExtra("pos", 0);
        List<String> list = getIntent().getStringArrayListExtra("urls");
        viewPager.setScroll(true);
        viewPager.setAdapter(new SamplePagerAdapter(list));
        viewPager.setCurrentItem(pos);
        // The counter is one-based: starting at pos 0 with three URLs shows "1/3". The URL list
        // must be non-null here, even though the adapter accepts an empty one.
        tvCount.setText(pos + 1 + "/" + list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvCount.setText(position + 1 + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onInitilizeView() {

    }

    @Override
    protected void loadData() {

    }

    class SamplePagerAdapter extends PagerAdapter {

        private List<String> urls;

        public SamplePagerAdapter(List<String> urls) {
            // When StringUtils.isEmpty reports the list empty, a new empty ArrayList is used
            // instead, which gives a pager with no pages.
            this.urls = StringUtils.isEmpty(urls) ? new ArrayList<>() : urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            IImageLoader.getInstance().loadImage(ImageViewPagerActivity.this, urls.get(position), photoView, 0);
            photoView.setOnClickListener(view -> finish());
            photoView.setOnLongClickListener(v -> {
                ActionSheetDialog.createBuilder(mContext)
                        .setCancelableOnTouchMenuOutside(true)
                        .setCancelButtonTitle("取消")
                        .addItems("保存图片")
                        .setItemClickListener(which -> {
                            // The download runs only when the callback carries request code 10001,
                            // the code requested here, and the permission was granted; a refusal
                            // does nothing.
                            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10001, (requestCode, grantResult) -> {
                                if (requestCode == 10001) {
                                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                                        downloadImg(urls.get(position));
                                    }
                                }
                            });
                        }).showMenu();
                // Returning false leaves the long press unconsumed.
                return false;
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the PhotoView returned by instantiateItem, which isViewFromObject
            // matches by reference.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void downloadImg(String url) {

        DownloadUtil downloadUtil = DownloadUtil.INSTANCE;

        // The file name is SHA256Encrypt.bin2hex of the URL plus ".jpg", and the check below looks
        // for that name inside the image folder.
        String name = SHA256Encrypt.bin2hex(url) + ".jpg";
        String SDDir = FileUtils.getImageFolder();

        // If the file is already there, only the saved-folder message is shown and no download
        // starts.
        if (FileUtils.isFileExist(FileUtils.getImageFolder(name))) {
            ToastUtil.getInstance().showHintDialog(String.format("图片已保存到%s文件夹", FileUtils.getImageFolder()), true);
            return;
        } else {

            // The message is chosen by network state before the download starts; in both branches
            // the code goes on to the download below.
            if (NetWorkUtil.isNetworkAvailable()) {
                ToastUtil.getInstance().showHintDialog(String.format("图片已保存到%s文件夹", FileUtils.getImageFolder()), true);
            } else {
                ToastUtil.getInstance().showHintDialog("网络异常，请稍后再试～", false);
            }
        }

        FileUtils.createSDDir(SDDir);

        File file = new File(SDDir, name);

        FileUtils.createSDDir(SDDir);


        // Only a successful download acts, by passing the written file to
        // QrCodeUtil.updatePhotoMedia; the progress, error and pause callbacks are ignored.
        downloadUtil.initDownload(file, url, new DownloadUtil.DownloadListener() {
            @Override
            public void setMaxProgress(int maxProgress) {

            }

            @Override
            public void onProgress(int currentProgress) {

            }

            @Override
            public void downloadSuccess(File file) {

                QrCodeUtil.updatePhotoMedia(file, mContext);
            }

            @Override
            public void onDownloadError() {

            }

            @Override
            public void onDownloadPause() {

            }
        });

        // initDownload must run first, so that DownloadUtil.INSTANCE holds this file, URL and
        // listener when the download starts.
        downloadUtil.startDownLoad();


    }


}
