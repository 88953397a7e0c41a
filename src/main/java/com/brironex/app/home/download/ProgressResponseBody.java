/*
 * The wrapped body's type and length pass through unchanged. source() builds, once, a buffered
 * reader over a counting ForwardingSource. On every read it calls update with the running total,
 * with done true once the underlying source is exhausted.
 */
package com.brironex.app.home.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Response body that reports, while it is read, how many bytes have come in so far.
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * 下载进度监听
     */
    public interface ProgressListener {
        /**
         * 开始读取前回调，contentLength 为本次响应的长度
         */
        void onPreExecute(long contentLength);

        /**
         * totalBytes 为本次响应已读取的字节数，done 为读取完毕
         */
        void update(long totalBytes, boolean done);

        /**
         * 下载失败
         */
        void failure();
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // The source is cached so repeated source() calls share one reader and one counter; a
            // new wrapper each time would restart the count at zero.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // The count starts at zero per response, so on a resumed download it leaves out bytes
            // saved earlier.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns -1 at the end of the stream
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    progressListener.update(totalBytesRead, bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
