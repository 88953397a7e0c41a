/*
 * Runs audio downloads one at a time, picking the next URL from the rows in DbAudioController and
 * driving DownloadUtil. startOrPause and pause both end in startDownLoad, which returns at once
 * while the manager reports a running download. Otherwise it asks searchSqLite for a URL and
 * starts a transfer into the loading directory. The listener callbacks post progress events and
 * write the pause flag or the finished state back to the row. Then they call startOrPause again,
 * so each finish, pause or error moves the queue on to the next row that is neither paused nor
 * downloaded.
 */
package com.brironex.app.user.util;

import android.os.Bundle;

import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.download.DownloadUtil;
import com.brironex.app.user.bean.DaoAudioClassVo;

import java.io.File;
import java.util.List;

public class DownloadSingerUtil {
    /**
     * URL of the download in progress or last chosen; startOrPause compares it with the caller's
     * URL to decide on a pause.
     */
    private String mLoadUrl = "";

    private DownloadUtil mDownloadManager = DownloadUtil.INSTANCE;

    private static volatile DownloadSingerUtil instance;

    public static DownloadSingerUtil getInstance(){
        if (instance == null) {
            synchronized (DownloadSingerUtil.class) {
                if (instance == null) {
                    instance = new DownloadSingerUtil();
                }
            }
        }
        return instance;
    }

    private DownloadSingerUtil(){
    }

    public void startOrPause(){
        startOrPause(null);
    }

    public void startOrPause(String url){
        //设置暂停
        if(StringUtils.isNotBlank(mLoadUrl) && StringUtils.isNotBlank(url) && mLoadUrl.equals(url)){
            mDownloadManager.pause();
        }else if(!mDownloadManager.getMStarted()){
            mLoadUrl = url;
        }
        startDownLoad();
    }

    public void pause(){
        mDownloadManager.pause();
        startDownLoad();
    }

    // 查找下一个待下载的地址，找不到时返回传入的地址
    private String searchSqLite(String mLoadUrl){
        // The parameter shadows the field, so the loop below changes only the local value. The
        // field is updated by the assignment in startDownLoad.
        if(StringUtils.isNotBlank(mLoadUrl)){
            DaoAudioClassVo checkResult = MyApplication.getApplication().getDbAudioDao().searchByFilePath(mLoadUrl);
            if(checkResult == null){
                return mLoadUrl;
            }
            // The given URL is kept if it has no row, or if its file is missing and it is not
            // flagged paused. Otherwise the first unpaused row still loading wins. If there is
            // none, the given URL is returned unchanged.
            if(!FileUtils.isFileExist(FileUtils.getAudioLoadingPath(checkResult.getFilePath())) && !checkResult.getPauseType()){
                return mLoadUrl;
            }
        }
        List<DaoAudioClassVo> audioInfoList = MyApplication.getApplication().getDbAudioDao().searchLoading();
        if(StringUtils.isEmpty(audioInfoList)) {
            return mLoadUrl;
        }
        for (DaoAudioClassVo info : audioInfoList) {
            if (!info.getPauseType()) {
                mLoadUrl = info.getFilePath();
                break;
            }
        }
        return mLoadUrl;
    }

    private void startDownLoad() {
        if (mDownloadManager.getMStarted()){
            return;
        }
        // 查找应该下载的
        mLoadUrl = searchSqLite(mLoadUrl);
        // A blank URL or one without a dot means nothing to download.
        if(StringUtils.isBlank(mLoadUrl) || !mLoadUrl.contains(".")){
            return;
        }
        Trace.i("下载任务" , "当前开始下载：" + mLoadUrl);

        //缓存路径
        String mPath = FileUtils.getAudioCachePath();
        //音频路径
        String Loading = FileUtils.getAudioLoadingPath();
        //创建音频文件夹
        FileUtils.createSDDir(FileUtils.ROOTPATH);
        FileUtils.createSDDir(Loading);
        // An already present file ends the call without starting anything.
        if(FileUtils.isFileExist(FileUtils.getAudioLoadingPath(mLoadUrl))){
            return;
        }

        // 清除缓存
        FileUtils.deleteFileOfDir(mPath,true);
        //儲存的 本地名稱
        String mFileName = SHA256Encrypt.bin2hex(mLoadUrl);
        final File mFilePath = new File(FileUtils.getAudioLoadingPath(),mFileName);
        // The URL is captured for the callbacks because the field can change before they run.
        final String finalMLoadUrl = mLoadUrl;
        mDownloadManager.initDownload(mFilePath, mLoadUrl, new DownloadUtil.DownloadListener() {
            @Override
            public void setMaxProgress(int maxProgress) {

            }

            @Override
            public void onProgress(int progress) {
                Bundle bundle = new Bundle();
                bundle.putString("event_msg_download_audio_url", finalMLoadUrl);
                // Progress is capped at 99, so a reported 100 becomes 99 and only downloadSuccess
                // posts 100.
                bundle.putInt("event_msg_download_audio_progress", progress>=99?99:progress);
                EventBusUtil.postEvent(EventCode.AUDIO_LOADING_PROGRESS , bundle);

                // The pause flag is reread from the database on every tick, so flagging the row
                // elsewhere stops the transfer at the next progress report.
                DaoAudioClassVo checkResult = MyApplication.getApplication().getDbAudioDao().searchByFilePath(finalMLoadUrl);
                if(checkResult != null ){
                    if(checkResult.getPauseType()){
                        mDownloadManager.pause();
                    }
                }
            }

            @Override
            public void downloadSuccess(File file) {
                EventBusUtil.postEvent(EventCode.AUDIO_LOADING_FINISH);

                Bundle bundle = new Bundle();
                bundle.putString("event_msg_download_audio_url", finalMLoadUrl);
                bundle.putInt("event_msg_download_audio_progress", 100);
                EventBusUtil.postEvent(EventCode.AUDIO_LOADING_PROGRESS , bundle);

                Trace.i("下载任务" , "下载完成");

                // 下载完成后改变数据库状态
                DaoAudioClassVo mCheckResult = MyApplication.getApplication().getDbAudioDao().searchByFilePath(finalMLoadUrl);
                if(mCheckResult != null){
                    try {
                        mCheckResult.setFileSize(FileUtils.getFileSize(new File(FileUtils.getAudioLoadingPath(finalMLoadUrl))));
                        // Writes "100" to PausePro, the value deleteAllOnLoading uses to tell
                        // finished rows from unfinished ones. Any exception here is only printed,
                        // and the queue still moves on.
                        mCheckResult.setPausePro(String.format("%d" ,(100)));
                        MyApplication.getApplication().getDbAudioDao().updateClassVo(mCheckResult);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // With no URL, an idle manager clears mLoadUrl, so searchSqLite goes straight to
                // the list of rows still loading.
                startOrPause();
            }

            @Override
            public void onDownloadPause() {
                DaoAudioClassVo checkResult = MyApplication.getApplication().getDbAudioDao().searchByFilePath(finalMLoadUrl);
                if(checkResult != null ){
                    if(!checkResult.getPauseType()){
                        // Flagging the row paused makes searchSqLite skip it, so the next call
                        // moves to another row instead of resuming this one.
                        checkResult.setPauseType(true);
                        MyApplication.getApplication().getDbAudioDao().updateClassVo(checkResult);
                    }
                }
                startOrPause();
            }

            @Override
            public void onDownloadError() {
                DaoAudioClassVo checkResult = MyApplication.getApplication().getDbAudioDao().searchByFilePath(finalMLoadUrl);
                if(checkResult != null ){
                    if(!checkResult.getPauseType()){
                        // An error is recorded the same way as a pause, which keeps a failing URL
                        // from being chosen again automatically.
                        checkResult.setPauseType(true);
                        MyApplication.getApplication().getDbAudioDao().updateClassVo(checkResult);
                    }
                }
                startOrPause();
            }
        });
        mDownloadManager.startDownLoad();
    }
}
