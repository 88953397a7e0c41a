/*
 * Uploads local files with the OkHttp client on one background thread and reports results through
 * a main-thread Handler. init must receive a config with a non-blank endPoint, and
 * setResultCallBack should be called, before uploadFiles, because uploadFiles takes both at call
 * time; later changes affect only the next batch. Each file goes through upload, which builds the
 * object URL and returns either the address named in the server's reply or that URL.
 */
package com.brironex.app.home.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.brironex.app.home.bean.AliConfigBean;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片上传：按 /file/upload/config 下发的配置（endPoint、bucketName、临时凭证），把本地文件逐个
 * PUT 到 {endPoint}/{bucketName}/{文件名}，全部成功后按原顺序回调文件地址；已是网络地址的原样保留。
 * 回调在主线程。
 */
public class OssServiceUtil {
    private static OssServiceUtil mInstance;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * A single thread, so batches from overlapping calls run one after another and never in
     * parallel.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AliConfigBean mConfig;
    private picResultCallback mCallback;

    public static synchronized OssServiceUtil getInstance() {
        if (mInstance == null) {
            mInstance = new OssServiceUtil();
        }
        return mInstance;
    }

    /**
     * 保存上传配置，每次重新获取配置后调用
     */
    public void init(AliConfigBean config) {
        mConfig = config;
    }

    public OssServiceUtil setResultCallBack(picResultCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * 按顺序上传，结果顺序与 paths 一致
     */
    public void uploadFiles(List<String> paths) {
        final picResultCallback callback = mCallback;
        final AliConfigBean config = mConfig;
        // Copied so later changes to the caller's list do not reach the background task.
        final List<String> localPaths = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        if (config == null || config.endPoint == null || config.endPoint.trim().length() == 0) {
            postError(callback, "上传配置未获取");
            return;
        }
        mExecutor.execute(() -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < localPaths.size(); i++) {
                String path = localPaths.get(i);
                // Null entries are skipped, so the result list can be shorter than paths; the
                // remaining entries keep their order.
                if (path == null) {
                    continue;
                }
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    urls.add(path);
                    continue;
                }
                try {
                    urls.add(upload(config, new File(path), i));
                } catch (IOException e) {
                    postError(callback, e.getMessage() == null ? "上传失败" : e.getMessage());
                    return;
                }
            }
            mHandler.post(() -> {
                if (callback != null) {
                    callback.onPicSuccess(urls);
                }
            });
        });
    }

    private String upload(AliConfigBean config, File file, int index) throws IOException {
        if (!file.isFile()) {
            throw new IOException("文件不存在：" + file.getPath());
        }
        String name = file.getName();
        String ext = "";
        // The extension is taken from the last dot and lowercased, e.g. "Photo.JPG" gives ".jpg"
        // and MimeTypeMap is asked about "jpg"; a name with no dot gets no extension and an
        // octet-stream body.
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            ext = name.substring(dot).toLowerCase();
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.length() > 0 ? ext.substring(1) : "");
        // Millisecond time plus the list index keeps names within one batch distinct, e.g. index 2
        // of a jpg gives "<millis>_2.jpg".
        String objectName = System.currentTimeMillis() + "_" + index + ext;
        String base = config.endPoint.endsWith("/") ? config.endPoint.substring(0, config.endPoint.length() - 1) : config.endPoint;
        if (!base.startsWith("http://") && !base.startsWith("https://")) {
            base = "https://" + base;
        }
        // A null bucketName places the object directly under the base.
        String url = base + "/" + (config.bucketName == null ? "" : config.bucketName + "/") + objectName;
        Request.Builder builder = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file));
        if (config.securityToken != null) {
            builder.header("x-oss-security-token", config.securityToken);
        }
        try (Response response = mClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("上传失败：" + response.code());
            }
            // 服务端以 {respCode, respMsg, data} 返回时，data 为文件地址
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            try {
                JSONObject json = new JSONObject(text);
                // This IOException is not a JSONException, so it escapes the inner catch and fails
                // the whole batch.
                if (json.has("respCode") && json.optInt("respCode") != 200) {
                    throw new IOException(json.optString("respMsg", "上传失败"));
                }
                String data = json.optString("data", "");
                // A data value that does not start with http falls through to the computed upload
                // URL.
                if (data.startsWith("http")) {
                    return data;
                }
            } catch (org.json.JSONException ignored) {
                // 非 JSON 应答：文件地址即上传地址
            }
            return url;
        }
    }

    /**
     * With a null callback the message is dropped, although the post still runs.
     */
    private void postError(picResultCallback callback, String msg) {
        mHandler.post(() -> {
            if (callback != null) {
                callback.onPicError(msg);
            }
        });
    }

    public interface picResultCallback {
        void onPicSuccess(List<String> picUrls);

        void onPicError(String msg);
    }
}
