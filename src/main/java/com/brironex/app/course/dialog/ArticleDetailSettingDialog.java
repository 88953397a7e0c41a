/*
 * Runs an article settings dialog with a font-size picker and an offline-audio row that shows
 * download state and can start a download. One instance per context is cached in a static field:
 * createBuilder reuses it while the given context has the same hashCode, and dismissal clears it.
 * Callers chain the audio setters before show(), which calls initData to draw the audio row from
 * the audio DAO record and the files on disk. setAudioPro feeds progress for the matching item and
 * redraws while the dialog is visible. A tap on the download button either records an
 * already-present file as finished or posts a DownloadAudioReqEvent and stores a record marked
 * "0".
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.view.TextSizeSelectView;
import com.brironex.app.home.event.DownloadAudioReqEvent;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.GlobalUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailSettingDialog extends BaseDialog implements View.OnClickListener {
    private Context context;

    private TextSizeSelectView mFontTextView;/*字号控制view*/
    private TextView mTvAudioSize, mTvAudioLoad;/*音频文件大小、下载按钮*/
    private ImageView mIvAudioLoaded;/*音频文件下载成功表示*/
    private LinearLayout mLlAudio;/*音频相关布局*/
    private String mFilePath;/*音频文件路径*/
    private String mItemCodeNo;/*课程itemCode*/
    private String mItemTitle;/*课程标题*/
    private String mCourseTitle;/*课程名称*/
    private String mCourseImage;/*封面*/
    private Integer mTime;/*音频时长*/
    private Integer mDownLoadType;/*下载类型*/
    private int mLoadPro;/*下载进度*/
    private long mFileSize;/*下载文件大小*/

    /**
     * Shared instance, set by createBuilder and reset to null by the dismiss listener, so the next
     * createBuilder builds a fresh dialog.
     */
    private static ArticleDetailSettingDialog mSettingDetailDialog;

    /**
     * Returns true once a cached dialog exists whose BaseDialog mContext has the same hashCode as
     * the given context; it does not check isShowing().
     */
    public static boolean isShow(Context context) {
        if (mSettingDetailDialog == null ||
                mSettingDetailDialog.mContext == null ||
                context.hashCode() != mSettingDetailDialog.mContext.hashCode())
            return false;
        return true;
    }

    public static ArticleDetailSettingDialog createBuilder(Context context) {
        // Same test as isShow; a missing cache, a null mContext or a different context hash builds
        // a new dialog and replaces the cached one.
        if (mSettingDetailDialog == null ||
                mSettingDetailDialog.mContext == null ||
                context.hashCode() != mSettingDetailDialog.mContext.hashCode())
            mSettingDetailDialog = new ArticleDetailSettingDialog(context);

        return mSettingDetailDialog;
    }

    private ArticleDetailSettingDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(View.inflate(context, R.layout.dialog_article_detail_setting, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Clearing the static reference on dismiss means the settings in the setters must be
        // applied again before the next show.
        setOnDismissListener(di -> mSettingDetailDialog = null);
        initView();
    }

    private void initView() {
        mFontTextView = findViewById(R.id.view_font_size);
        mTvAudioSize = findViewById(R.id.tv_audio_size);
        mTvAudioLoad = findViewById(R.id.tv_audio_load);
        mIvAudioLoaded = findViewById(R.id.iv_audio_loaded);
        mLlAudio = findViewById(R.id.ll_audio);

        mTvAudioLoad.setOnClickListener(this);
        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
        // On a pick, the size is saved globally and the dialog closes, then the size goes out
        // under ARTICLE_FONT_SIZE in a Bundle for listeners to apply.
        mFontTextView.setFontSizeListener(fontSize -> {
            GlobalUtils.setArticleFontSize(fontSize);
            dismiss();

            Bundle bundle = new Bundle();
            bundle.putInt("event_article_font_size", fontSize);
            EventBusUtil.postEvent(EventCode.ARTICLE_FONT_SIZE, bundle);
        });
    }

    private void initData() {
        //音频下载相关信息
        mLlAudio.setVisibility(StringUtils.isBlank(mFilePath) ? View.GONE : View.VISIBLE);
        // With no audio path the row stays hidden and nothing below is evaluated.
        if (StringUtils.isBlank(mFilePath)) return;

        // Shows the raw mFileSize number with no unit formatting.
        mTvAudioSize.setText(mFileSize + "");
        FileUtils.getAudioLoadingPath(mFilePath);
        DaoAudioClassVo audioVo = MyApplication.getApplication().getDbAudioDao().searchByFilePath(mFilePath);
        // Finished means a DB row exists for this path and the file at that row's loading path is
        // present.
        boolean isLoaded = audioVo != null && FileUtils.isFileExist(FileUtils.getAudioLoadingPath(audioVo.getFilePath()));
        // In progress needs both a cache file and a progress above zero, so a stale cache file
        // with mLoadPro 0 still shows "下载".
        boolean isLoading = FileUtils.isFileExist(FileUtils.getAudioCachePath(mFilePath)) && mLoadPro > 0;

        mIvAudioLoaded.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
        mTvAudioLoad.setVisibility(isLoaded ? View.GONE : View.VISIBLE);
        // "%%" prints a literal percent sign, so mLoadPro 45 shows "45%".
        mTvAudioLoad.setText(isLoading ? String.format("%s%%", mLoadPro) : "下载");
    }

    public ArticleDetailSettingDialog setAudioPath(String filePath) {
        this.mFilePath = filePath;
        return this;
    }

    public ArticleDetailSettingDialog setFileSize(long fileSize) {
        this.mFileSize = fileSize;
        return this;
    }

    public ArticleDetailSettingDialog setAudioVo(String courseCode, String itemTitle, String courseTitle, String courseImg,
                                                 Integer time, String path, Integer downLoadType) {
        this.mItemCodeNo = courseCode;
        this.mItemTitle = itemTitle;
        this.mCourseTitle = courseTitle;
        this.mCourseImage = courseImg;
        this.mTime = time;
        this.mFilePath = path;
        // A null download type is stored as 0.
        this.mDownLoadType = downLoadType == null ? 0 : downLoadType;
        return this;
    }

    /**
     * Progress for any other or blank course code resets mLoadPro to 0 without redrawing; a match
     * stores it and redraws only while showing.
     */
    public void setAudioPro(String courseCode, int pro) {
        if (StringUtils.isBlank(courseCode) || StringUtils.isBlank(mItemCodeNo) || !mItemCodeNo.equals(courseCode)) {
            this.mLoadPro = 0;
        } else {
            this.mLoadPro = pro;
            if (isShowing()) initData();
        }
    }

    @Override
    public void show() {
        // initData runs after super.show(), because the first show triggers onCreate, which binds
        // the views initData writes to.
        super.show();
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_audio_load:
                /*音频下载*/
                DaoAudioClassVo audioVo = MyApplication.getApplication().getDbAudioDao().searchByFilePath(mFilePath);
                // Here isLoading checks the DB row's loading-path file and isLoaded checks this
                // path's loading file. If the DB row's file exists, the tap does nothing.
                boolean isLoading = FileUtils.isFileExist(FileUtils.getAudioLoadingPath(audioVo != null ? audioVo.getFilePath() : ""));
                boolean isLoaded = FileUtils.isFileExist(FileUtils.getAudioLoadingPath(mFilePath));

                // The file is on disk but no DB row's file was found, so the file is treated as
                // complete and recorded with "100".
                if (!isLoading && isLoaded) {
                    ToastUtil.getInstance().showHintDialog("下载成功", true);
                    //重求文件大小
                    try {
                        // If sizing the file throws, the previous mFileSize is kept and still
                        // written to the record.
                        mFileSize = FileUtils.getFileSize(new File(FileUtils.getAudioLoadingPath(mFilePath)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mIvAudioLoaded.setVisibility(View.VISIBLE);
                    mTvAudioLoad.setVisibility(View.GONE);

                    DaoAudioClassVo dlAudioVo = new DaoAudioClassVo(null, mItemCodeNo, mItemTitle, mCourseTitle, mCourseImage, mTime,
                            "", mFileSize, mFilePath, SHA256Encrypt.bin2hex(mFilePath), mDownLoadType,
                            false, "100", false);
                    MyApplication.getApplication().getDbAudioDao().insert(dlAudioVo);
                } else if (!isLoading) {
                    ToastUtil.getInstance().showHintDialog("已开始下载", true);
                    EventBus.getDefault().post(new DownloadAudioReqEvent(mFilePath));
                    DaoAudioClassVo dlAudioVo = new DaoAudioClassVo(null, mItemCodeNo, mItemTitle, mCourseTitle, mCourseImage, mTime,
                            "", mFileSize, mFilePath, SHA256Encrypt.bin2hex(mFilePath), mDownLoadType,
                            false, "0", false);
                    MyApplication.getApplication().getDbAudioDao().insertOrReplace(dlAudioVo);
                }
                break;
        }
    }

}
