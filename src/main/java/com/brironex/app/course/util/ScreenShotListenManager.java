/*
 * Screenshots are reported through OnScreenShotListener while listening is on. startListen records
 * the start time and registers one observer each on the internal and external image tables. On any
 * change there, the observer queries the newest image row on the main thread and hands its path
 * and add time to handleMediaRowData, which filters by time, keyword and repeat. stopListen
 * unregisters both observers and resets the state; call it before starting again, because
 * startListen overwrites the observer fields.
 */
package com.brironex.app.course.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 监听系统截屏：观察媒体库新增图片，路径含截屏关键字且刚刚生成的视为一次截屏。
 */
public class ScreenShotListenManager {
    /**
     * These are matched as substrings of the lowercased path, so any folder or file name
     * containing one of them counts.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };
    /**
     * 图片加入媒体库的时间与当前时间相差在此范围内才算新截屏（秒）
     */
    private static final long MAX_COST_SECONDS = 10;

    private final Context mContext;
    /**
     * Both observers run on this main-looper handler, so the query and the listener callback run
     * on the main thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the paths already reported since the last start; startListen and stopListen both clear
     * it.
     */
    private final List<String> mHasCallbackPaths = new ArrayList<>();
    private OnScreenShotListener mListener;
    private long mStartListenTime;
    private MediaContentObserver mInternalObserver;
    private MediaContentObserver mExternalObserver;

    private ScreenShotListenManager(Context context) {
        mContext = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        mHasCallbackPaths.clear();
        // Stored in seconds to match DATE_ADDED, so images added before listening began can be
        // rejected.
        mStartListenTime = System.currentTimeMillis() / 1000;
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With notifyForDescendants true, changes to individual image URIs under each table also
        // arrive.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void stopListen() {
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
        mStartListenTime = 0;
        mHasCallbackPaths.clear();
    }

    private void handleMediaContentChange(Uri contentUri) {
        try (Cursor cursor = mContext.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            handleMediaRowData(path, dateAdded);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMediaRowData(String path, long dateAdded) {
        // Example: listening starts at t=1000 s. An image added at 1005 and seen at 1012 passes (7
        // ≤ 10), but seen at 1016 it fails (16 > 10). An image dated 998 fails the start check
        // whatever the current time.
        if (path == null || dateAdded < mStartListenTime
                || Math.abs(System.currentTimeMillis() / 1000 - dateAdded) > MAX_COST_SECONDS) {
            return;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        boolean isScreenShot = false;
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                isScreenShot = true;
                break;
            }
        }
        // 同一张截图可能触发多次变更，只回调一次
        if (!isScreenShot || mHasCallbackPaths.contains(path)) {
            return;
        }
        mHasCallbackPaths.add(path);
        if (mListener != null) {
            mListener.onShot(path);
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private class MediaContentObserver extends ContentObserver {
        private final Uri mContentUri;

        MediaContentObserver(Uri contentUri) {
            super(mUiHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaContentChange(mContentUri);
        }
    }
}
