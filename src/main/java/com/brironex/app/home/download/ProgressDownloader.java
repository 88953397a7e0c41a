/*
 * download(startsPoint) requests everything from that byte on, and pause cancels the running call;
 * a later download with a new offset resumes. The network interceptor wraps each body in
 * ProgressResponseBody. The listener gets onPreExecute from save, then update calls while save
 * reads the stream. save writes into destination by random access, either at the requested offset
 * or from zero.
 */
package com.brironex.app.home.download;

import android.os.Environment;

import com.brironex.app.common.base.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into one file, from a given byte offset on (HTTP Range), so a paused download
 * can go on where it stopped. Progress and failure go to the ProgressListener, on OkHttp's thread.
 */
public class ProgressDownloader {
    private final String url;
    private final File destination;
    private final ProgressResponseBody.ProgressListener progressListener;
    private final OkHttpClient client;
    private Call call;

    public ProgressDownloader(File destination, String url, ProgressResponseBody.ProgressListener progressListener) {
        this.destination = destination;
        this.url = url;
        this.progressListener = progressListener;
        // The body is wrapped in the network interceptor, so every byte read is counted.
        client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                })
                .build();
    }

    /**
     * 默认下载目录（应用外部存储的 Download 目录）
     */
    public static String getDefaultFilePath() {
        File dir = MyApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is used; save creates any missing parent folders.
            dir = new File(MyApplication.getApplication().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }

    public File getFile() {
        return destination;
    }

    /**
     * 从 startsPoint 字节处开始下载
     */
    public void download(final long startsPoint) {
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + startsPoint + "-")
                .build();
        // Each download replaces call, so pause cancels only the latest request.
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call is a pause, not a failure.
                if (!call.isCanceled()) {
                    progressListener.failure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                save(call, response, startsPoint);
            }
        });
    }

    /**
     * 暂停下载
     */
    public void pause() {
        if (call != null) {
            call.cancel();
        }
    }

    private void save(Call call, Response response, long startsPoint) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            progressListener.failure();
            return;
        }
        // 206 answers the range; a plain 200 sends the whole file, which is written from the start.
        long offset = response.code() == 206 ? startsPoint : 0;
        // This is the length of this response only, so on a 206 it counts just the remaining
        // bytes; OkHttp gives -1 when the length is unknown.
        progressListener.onPreExecute(body.contentLength());
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream();
             RandomAccessFile out = new RandomAccessFile(destination, "rw")) {
            if (offset == 0) {
                // Truncating drops leftover bytes of an earlier, longer file that would otherwise
                // trail the new content.
                out.setLength(0);
            }
            // "rw" keeps existing bytes, so seeking to the offset writes the range after what is
            // already saved.
            out.seek(offset);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // pause ends the read with an IOException on the cancelled call; that case stays
            // silent.
            if (!call.isCanceled()) {
                progressListener.failure();
            }
        }
    }
}
