package com.brironex.app.common.net.retrofit;

import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.retrofit.bean.ReturnInterface;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * The Retrofit behind RetrofitClientImpl: same headers and converters as HttpManager, for a given
 * base URL, plus the given heads (when not null) on every request. With a ReturnInterface,
 * onProgress receives the download percentage (0 to 100) of each response body while it is read.
 */
public class RetrofitService {

    protected Retrofit retrofit;

    public RetrofitService() {
    }

    protected void initRetrofit(String baseUrl, Map<String, String> heads) {
        retrofit = HttpManager.newRetrofit(baseUrl, withHeads(heads));
    }

    protected void initRetrofit(final ReturnInterface returnInterface, String baseUrl, Map<String, String> heads) {
        OkHttpClient client = withHeads(heads).newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    if (response.body() == null) {
                        return response;
                    }
                    return response.newBuilder()
                            .body(new ProgressBody(response.body(), returnInterface))
                            .build();
                })
                .build();
        retrofit = HttpManager.newRetrofit(baseUrl, client);
    }

    private static OkHttpClient withHeads(final Map<String, String> heads) {
        if (heads == null) {
            return HttpManager.getOkHttpClient();
        }
        return HttpManager.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> entry : heads.entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /**
     * Needs initRetrofit first.
     */
    protected <T> T doCreateClass(Class<T> service) {
        if (retrofit == null) {
            throw new IllegalStateException("call Build() before getCallClass()");
        }
        return retrofit.create(service);
    }

    @SuppressWarnings("unchecked")
    protected void doRequest(Call call, Callback callBack) {
        call.enqueue(callBack);
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ReturnInterface listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ReturnInterface listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(track(body.source()));
            }
            return source;
        }

        private Source track(Source delegate) {
            return new ForwardingSource(delegate) {
                long read = 0;
                int lastPercent = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    read += count == -1 ? 0 : count;
                    long total = contentLength();
                    int percent = count == -1 ? 100 : total > 0 ? (int) (read * 100 / total) : -1;
                    if (percent >= 0 && percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                    return count;
                }
            };
        }
    }
}
