/*
 * Reports and clears the app's local storage. On every resume it measures the base file path on
 * disk and sums the file sizes recorded in the database for downloaded audio, showing the
 * downloaded total and the remainder as cache. Three click targets open the download list, clear
 * only the cache, or clear everything. Both clearing actions first confirm in a dialog, then work
 * on a background thread and switch back to the UI thread to reset the labels. cleanAll removes
 * database rows and files, while cleanCache deletes files but keeps loading files still found in
 * the database.
 */
package com.brironex.app.user.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.constant.DownloadCourseTypeEnum;

import java.io.File;
import java.util.List;

public class Jane7CacheActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_load_size)
    TextView mTvLoadSize;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.act_jane7_cache;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setView() {
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sizes are recomputed on each resume, so they refresh after returning from the download
        // list or after a clear.
        this.showCacheData();
    }

    /**
     * The base path may be a directory or a single file, so the size helper is chosen by type; any
     * exception leaves both labels with their previous text.
     */
    private void showCacheData() {
        File imageCaheFile = new File(FileUtils.getBaseFilePath());
        long fileSize = 0;
        try {
            if (imageCaheFile.isDirectory()) {
                fileSize = FileUtils.getFileSizes(imageCaheFile);
            } else {
                fileSize = FileUtils.getFileSize(imageCaheFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
            return;
        }

        // 已下载
        long loadSize = 0;
        // The downloaded size comes from sizes stored in the database for all download types, not
        // from measuring files on disk.
        List<DaoAudioClassVo> loadVoList = MyApplication.getApplication().getDbAudioDao().searchLoadByDownloadType(DownloadCourseTypeEnum.ALL.getType());
        for (DaoAudioClassVo daoAudioClassVo : loadVoList) {
            loadSize += daoAudioClassVo.getFileSize();
        }
        mTvLoadSize.setText(FileUtils.FormatFileSizeToMB(loadSize));
        // Cache is what remains after downloads: with 500 MB on disk and 120 MB recorded, the
        // cache label shows about 380 MB; when recorded downloads exceed the disk size, the cache
        // label keeps its earlier text.
        if (loadSize > fileSize) {
            return;
        }
        mTvCacheSize.setText(FileUtils.FormatFileSizeToMB(fileSize - loadSize));
    }

    @OnClick({R.id.rl_jane_load, R.id.rl_jane_cache, R.id.tv_clean})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_jane_load:
                Jane7DownloadActivity.launch(mContext, 0);
                break;
            case R.id.rl_jane_cache:
                PromptMsgDialog.createBuilder(this)
                        .setTitle("是否确认清空缓存")
                        .setListener(new PromptMsgDialog.OnClickPromptListener() {
                            @Override
                            public void onPositiveClick() {
                                // Clearing runs only when isFileClear reports false for the base
                                // path; otherwise the dialog closes with no work done and no hint
                                // shown.
                                boolean isClear = FileUtils.isFileClear(FileUtils.getBaseFilePath());
                                if (!isClear) {
                                    cleanCache();
                                }
                            }

                            @Override
                            public void onNegtiveClick() {
                            }
                        }).show();
                break;
            case R.id.tv_clean:
                PromptMsgDialog.createBuilder(this)
                        .setTitle("是否确认全部清空")
                        .setListener(new PromptMsgDialog.OnClickPromptListener() {
                            @Override
                            public void onPositiveClick() {
                                boolean isClear = FileUtils.isFileClear(FileUtils.getBaseFilePath());
                                if (!isClear) {
                                    cleanAll();
                                }
                            }

                            @Override
                            public void onNegtiveClick() {
                            }
                        }).show();
                break;
        }
    }

    private void cleanAll() {
        // Database deletion and file removal both run off the UI thread; the labels are reset to
        // 0M only after both calls return.
        new Thread(() -> {
            MyApplication.getApplication().getDbAudioDao().deleteAll();
            FileUtils.deleteFileOfDir(FileUtils.getBaseFilePath(),true);
            runOnUiThread(() -> {
                mTvLoadSize.setText("0M");
                mTvCacheSize.setText("0M");
                ToastUtil.getInstance().showHintDialog("清理成功", true);
            });
        }).start();
    }

    private void cleanCache() {
        new Thread(() -> {
            List<String> fileDirName = FileUtils.getFileNames(FileUtils.getBaseFilePath());
            for (String s : fileDirName) {
                // Blank names are skipped so the built path never becomes ROOTPATH plus a bare
                // separator, which would target the root folder itself.
                if (StringUtils.isBlank(s)) {
                    continue;
                }
                String outPath = FileUtils.ROOTPATH + File.separator + s;
                // The audio_loading folder is not removed whole: each entry in it is deleted only
                // when searchByLocalName finds no database row, so downloads still tracked keep
                // their partial files.
                if (s.equals("audio_loading")) {
                    // keep loading files that are still tracked in the database
                    List<String> loadinglFileDirName = FileUtils.getFileNames(FileUtils.getAudioLoadingPath());
                    for (String loadinglName : loadinglFileDirName) {
                        if (StringUtils.isBlank(loadinglName)) {
                            continue;
                        }
                        DaoAudioClassVo audioClassVo = MyApplication.getApplication().getDbAudioDao().searchByLocalName(loadinglName);
                        if (audioClassVo == null) {
                            FileUtils.deleteFileDir(FileUtils.getAudioLoadingPath() + File.separator + loadinglName, true);
                        }
                    }
                } else {
                    FileUtils.deleteFileDir(outPath, true);
                }
            }
            // Only the cache label is reset here; the downloaded size stays as shown because
            // database rows are untouched.
            runOnUiThread(() -> {
                mTvCacheSize.setText("0M");
                ToastUtil.getInstance().showHintDialog("清除缓存成功", true);
            });
        }).start();
    }

}
