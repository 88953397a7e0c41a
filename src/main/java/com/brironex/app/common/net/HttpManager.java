package com.brironex.app.common.net;

import android.os.Handler;
import android.os.Looper;

import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.AppManagerUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.util.UserUtils;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API services, made by Retrofit against UrlConfig.BASE_URL (rebuilt when that host changes).
 * Every request carries the login token in the "token" header (when logged in), "plat: android"
 * and the app's User-Agent; Call callbacks arrive on the main thread.
 */
public class HttpManager {

    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_PLAT = "plat";

    private static final long TIMEOUT_SECONDS = 30;

    private static HttpManager instance;

    private static OkHttpClient okHttpClient;

    private Retrofit retrofit;
    private String retrofitBaseUrl;
    private final Map<Class<?>, Object> services = new HashMap<>();

    private HttpManager() {
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public ApiServiceImpl getApiService() {
        return getApiService(ApiServiceImpl.class);
    }

    /**
     * One instance per service interface while the host stays the same.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getApiService(Class<T> service) {
        if (retrofit == null || !UrlConfig.BASE_URL.equals(retrofitBaseUrl)) {
            retrofitBaseUrl = UrlConfig.BASE_URL;
            retrofit = newRetrofit(retrofitBaseUrl, getOkHttpClient());
            services.clear();
        }
        Object api = services.get(service);
        if (api == null) {
            api = retrofit.create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    /**
     * The shared client with the app's headers and timeouts.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = newClientBuilder().build();
        }
        return okHttpClient;
    }

    private static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = UserUtils.getToken();
                    if (StringUtils.isNotBlank(token)) {
                        builder.header(HEADER_TOKEN, token);
                    }
                    builder.header(HEADER_PLAT, "android");
                    builder.header("User-Agent", toHeaderValue(AppManagerUtils.Companion.getUserAgent()));
                    return chain.proceed(builder.build());
                });
    }

    /**
     * Gson for bodies (dates in the server's "yyyy-MM-dd HH:mm:ss"), Call and RxJava 2 Observable
     * returns, callbacks on the main thread.
     */
    public static Retrofit newRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * Header values must be printable ASCII; anything else becomes '?'.
     */
    private static String toHeaderValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return sb.toString();
    }
}
