/*
 * Shows H5 pages in the smtt WebView and connects them to native payment, sharing, file upload and
 * audio handling. The static launch helpers put url, title and an optional map into the Intent.
 * onInitilizeView reads them, sets up the WebView and loads the URL with WebUrlUtil parameters
 * added. webViewClient attaches or removes the "Android" JS bridge on each navigation and writes
 * the token, plat and map entries into localStorage. Presenter callbacks (WebContract.View) and
 * EventBus events raised by the bridge open payment screens, share posters or reload the page.
 * onPause takes audio focus and onResume gives it back.
 */
package com.brironex.app.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.alipay.sdk.app.EnvUtils;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.constants.PayResultCallBack;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.PayUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.utils.WebUrlUtil;
import com.brironex.app.common.view.JaneWebView;
import com.brironex.app.course.dialog.SharePracticeCampPosterDialog;
import com.brironex.app.course.dialog.ShareTrainGpPosterDialog;
import com.brironex.app.course.dialog.ShareTrainPracticePosterDialog;
import com.brironex.app.course.dialog.ShareVipReportPosterDialog;
import com.brironex.app.home.bean.ShareBean;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.constract.WebContract;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.presenter.WebPresenter;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.event.PlayStatusResultEvent;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.home.viewmodel.PayViewModel;
import com.brironex.app.home.viewmodel.WebViewModel;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;
import com.brironex.app.user.constant.NetServiceSettingEnum;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.AndroidtoJs;
import com.brironex.app.user.util.UserUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 网页加载页
 */
@BindEventBus
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View, PayResultCallBack {

    /**
     * Gets its title from the launch extra or later from the page; the right icon calls
     * onRightClick, and it is cleared for pages outside the Jane7Url.JANE7_H5 prefix.
     */
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;
    @BindView(com.brironex.prod.app.R.id.webview)
    JaneWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created in setView; receiveEvent uses it only to start the customer-service chat.
     */
    private IWXAPI iwxapi;
    private final String TAG = getClass().getName();

    /**
     * Puts Jane7Url.JANE7_H5 in front of the path, so the startsWith check in onInitilizeView
     * treats the page as internal and allows in-page back navigation and the share icon.
     */
    public static void launchJane7(Context context, String url) {
        launch(context, Jane7Url.JANE7_H5 + url, null);
    }

    public static void launchJane7(Context context, String url, String title) {
        launch(context, Jane7Url.JANE7_H5 + url, title);
    }

    /**
     * An empty URL starts nothing; FLAG_ACTIVITY_NEW_TASK lets callers pass a Context that is not
     * an Activity, such as the application.
     */
    public static void launch(Context context, String url, String title) {
        if (StringUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The map must be a Serializable implementation or the cast throws ClassCastException; each
     * entry is later written into the page's localStorage in onPageFinished.
     */
    public static void launch(Context context, String url, String title, Map<String, String> map) {
        if (StringUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("map", (Serializable) map);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Switches the Alipay SDK to its sandbox when BASE_URL equals the QA setting's
        // description; this runs before super.onCreate.
        if (NetServiceSettingEnum.QA.getDesc().equals(UrlConfig.BASE_URL)) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setPresenter() {
        mPresenter = new WebPresenter();
    }

    @Override
    protected void setView() {
        // The presenter is bound to this view before the WeChat API object is created, and both
        // exist before any payment or help-centre event can use them.
        mPresenter.init(this);
        iwxapi = WXAPIFactory.createWXAPI(mContext, UrlConfig.APP_ID, UrlConfig.IS_PROD);
    }

    @Override
    protected void onInitilizeView() {
        // isJaneWeb is computed once, from the launch URL, by prefix match; the per-navigation
        // bridge check uses isJaneUrl instead, which compares host and scheme.
        mWebUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        //判断是否简七内部链接
        isJaneWeb = StringUtils.isNotBlank(mWebUrl) && mWebUrl.startsWith(Jane7Url.JANE7_H5) ? true : false;
        // Null when the activity was started through an overload without a map; onPageFinished
        // checks for null before iterating.
        map = (Map<String, String>) getIntent().getSerializableExtra("map");

        Log.i(TAG, "onInitilizeView:url---> " + mWebUrl);

        if (!StringUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }

        if (!isJaneWeb) {
            // Icon resource 0 removes the share button, so pages outside the prefix cannot be
            // shared from the title bar.
            titleBar.setRightIcon(0);
        }
        titleBar.setOnTitleBarListener(this);

        //禁止长按
        webView.setOnLongClickListener(view -> true);

        WebSettings webSettings = webView.getSettings();
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        //扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);

        // Lets page audio and video start without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 设置默认字符编码
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setLoadsImagesAutomatically(true);

        // Mixed-content mode 0 lets HTTPS pages load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0：允许加载混合内容
            webSettings.setMixedContentMode(0);
        }

        // 启用JavaScript mode
        webSettings.setJavaScriptEnabled(true);

        // The bridge is set for the launch URL before the first load, so the first page already
        // has, or lacks, the "Android" object.
        updateJsBridge(mWebUrl);

        // saveData enables DOM storage, which the localStorage writes in onPageFinished depend on.
        saveData(webSettings);
        newWin(webSettings);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        //加载url
        webView.loadUrl(WebUrlUtil.Companion.addUrlParams(mWebUrl));

        // Logs whether the smtt X5 kernel extension is in use; a null value shows the page is
        // running on the fallback WebView.
        Trace.i(TAG, "webActivity url" + mWebUrl);
        Trace.i(TAG, "webActivity getX5WebViewExtension:" + webView.getX5WebViewExtension());
    }

    @Override
    protected void loadData() {
        // Opens PayResultActivity whenever getOrderResult posts a non-null order; null values are
        // ignored.
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        payViewModel.getGetOrderResult().observe(this, vo -> {
            if (vo == null) {
                return;
            }
            PayResultActivity.launch(this, vo);
        });

        webViewModel = new ViewModelProvider(this).get(WebViewModel.class);
        // Gets the data requested by WEB_VIP_REPORT_POSTER in receiveEvent and passes the five
        // counters to the poster dialog by position.
        webViewModel.getVipReportResult().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            ShareVipReportPosterDialog.createBuilder(this).setShareParam(bean.totalReadMinutes, bean.morningArticleCount, bean.nightItemCount, bean.castLiveCount, bean.shareCount).show();
        });
    }

    @Override
    public void onCreateOrder(OrderVo vo) {
        // Called when the presenter has created an order; the cashier screen is opened with its
        // order number.
        PayActivity.launch(this, vo.orderNo);
    }

    @Override
    public void onCreatePointOrder(String orderNo, int pointPrice) {
        PayActivity.launch(this, orderNo, pointPrice);
    }

    @Override
    public void onWxPayOrder(WxOrderResult result) {
        // An orderStatus of "PAY" means the order is already paid, so the result page opens
        // straight away; any other status starts WeChat payment.
        Trace.i(TAG, "获取微信支付参数：" + result.toString());
        //订单状态
        if ("PAY".equals(result.orderStatus)) {
            PayResultActivity.launchWeb(this, result.orderNo, result.product);
        } else {
            Trace.i(TAG, "唤起微信支付");
            WechatUtil.wechatPay(this, result);
        }

    }

    @Override
    public void onWxPayOrderError(String message) {
        ToastUtil.getInstance(this).showHintDialog(message, false);
    }

    @Override
    public void onAliPayOrder(AliOrderResult aliOrderResult) {
        Trace.i(TAG, "获取支付宝支付参数：" + aliOrderResult);
        // The result is kept in a field because onPaySucess reads orderNo and product from it
        // later; a null result or blank formStr shows a generic failure dialog.
        if (aliOrderResult != null && !StringUtils.isBlank(aliOrderResult.formStr)) {
            this.aliOrderResult = aliOrderResult;
            //订单状态
            if ("PAY".equals(aliOrderResult.orderStatus)) {
                onPaySucess();
            } else {
                Trace.i(TAG, "唤起支付宝支付");
                // Hands formStr to PayUtil together with this activity, which implements
                // PayResultCallBack and receives the outcome.
                PayUtil.getInstance(this).pay(1, aliOrderResult.formStr, null);
            }
        } else {
            ToastUtil.getInstance().showHintDialog("创建订单失败", false);
        }

    }

    @Override
    public void onAliPayOrderError(String message) {
        ToastUtil.getInstance(this).showHintDialog(message, false);
    }

    @Override
    public void onPaySucess() {
        // Depends on aliOrderResult having been set by onAliPayOrder; both the already-paid branch
        // and the PayUtil callback arrive here.
        PayResultActivity.launchWeb(this, aliOrderResult.orderNo, aliOrderResult.product);
    }

    /**
     * On failure or cancel the page stays as it is, and the H5 side keeps control.
     */
    @Override
    public void onPayFail() {

    }

    @Override
    public void onPayCancel() {

    }

    /**
     * With multiple windows off, target-blank links stay in this WebView;
     * setJavaScriptCanOpenWindowsAutomatically still lets window.open calls through.
     */
    private void newWin(WebSettings webSetting) {
        //html中的_bank标签就是新建窗口打开，有时会打不开，需要加以下
        //然后 复写 WebChromeClient的onCreateWindow方法
        webSetting.setSupportMultipleWindows(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * DOM storage and database storage back the localStorage that onPageFinished writes to; the
     * app cache goes in the app's cache directory.
     */
    private void saveData(WebSettings webSetting) {
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath()); /* 设置 Application Caches 缓存目录*/
    }

    // 判断页面是否与简七H5处于同一站点
    private static boolean isJaneUrl(String url) {
        // Matches only on host (ignoring case) and scheme, not path; the same host under another
        // scheme returns false. String.valueOf stops a missing base scheme from throwing.
        if (StringUtils.isEmpty(url)) return false;
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(Jane7Url.JANE7_H5);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && String.valueOf(base.getScheme()).equalsIgnoreCase(target.getScheme());
    }

    // 仅在简七站点页面提供原生桥接对象
    private void updateJsBridge(String url) {
        // webView is null after onDestroy, and bridge updates can still arrive from client
        // callbacks.
        if (webView == null) return;
        if (isJaneUrl(url)) {
            // A new AndroidtoJs holding this activity and the presenter is registered as "Android"
            // for pages on the Jane7 host; every other host has the name removed, so its scripts
            // do not get the native bridge.
            webView.addJavascriptInterface(new AndroidtoJs(this,mPresenter), "Android");
        } else {
            webView.removeJavascriptInterface("Android");
        }
    }

    // 转义写入JS单引号字符串的内容
    private static String escapeJs(String value) {
        // Backslashes are replaced first so the escapes added next are not doubled. For example,
        // it's becomes it\'s and a\b becomes a\\b; a null value becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Decides per navigation whether the WebView loads a URL itself, and injects page state once
     * loading ends.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs matched by this substring go to an external viewer; returning true stops the
            // WebView loading them.
            if (url.contains("pan.baidu.com")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
                return true;
            }
            if (url.startsWith("weixin://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    //判断手机是否安装
                    e.printStackTrace();
                }
                return true;
            }

            // URLs on this insurance path are loaded again with the app's parameters added;
            // returning true cancels the original request.
            if (url.contains("app.example/api/cps/insurance")) {
                view.loadUrl(WebUrlUtil.Companion.addUrlParams(url));
                return true;
            }
            // For every other URL the bridge follows the destination's host, then false lets the
            // WebView load it.
            updateJsBridge(url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Repeats the bridge update for page loads that never pass through
            // shouldOverrideUrlLoading, such as the first load and history navigation. It also
            // clears the previous page's share data so the new page must send its own.
            updateJsBridge(url);
            mShareBean = null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // The login token goes only to pages on the Jane7 host; the log masks a non-empty
            // token with asterisks.
            if (isJaneUrl(url)) {
                String token = UserUtils.getToken();
                Log.i("RetrofitClientImpl", "token：" + (StringUtils.isNotEmpty(token) ? "******" : token));

                view.evaluateJavascript("window.localStorage.setItem('token','" + escapeJs(token) + "');", null);
            }
            // plat is written on every page, whatever its host.
            view.evaluateJavascript("window.localStorage.setItem('plat','" + "android" + "');", null);

            // Caller-supplied entries are escaped and written again after every finished page,
            // including pages on other hosts.
            if (map != null && map.size() > 0) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    view.evaluateJavascript("window.localStorage.setItem('" + escapeJs(entry.getKey()) + "','" + escapeJs(entry.getValue()) + "');", null);
                }
            }
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);
        }


        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // Grants geolocation to every origin that asks; the false argument tells the kernel
            // not to remember the grant.
            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Passes the current view as the transport target, so content meant for a new window
            // loads in this same WebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // Reaching 100 hides the bar; any lower value shows it with that progress. Bugly's JS
            // monitor is switched on again at every progress update.
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            // 开启Bugly的js异常监控
            CrashReport.setJavascriptMonitor(WebActivity.this.webView, true);
            super.onProgressChanged(webView, newProgress);

        }

        // The older openFileChooser overloads keep the single-Uri callback, and onShowFileChooser
        // keeps the Uri-array one; all of them go through the permission request first.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            openFileChooseProcessPermission();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            openFileChooseProcessPermission();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            openFileChooseProcessPermission();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true means this class must answer filePathCallback; onActivityResult or
            // clearUploadMessage always does so.
            mUploadCallbackAboveL = filePathCallback;
            openFileChooseProcessPermission();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.d(TAG, "onReceivedTitle:" + title);
            // A non-empty page title replaces the title passed at launch.
            if (titleBar != null && StringUtils.isNotEmpty(title)) {
                titleBar.setTitle(title);
            }
        }

    };

    @Override
    public void receiveEvent(MessageEvent event) {
        // Every WebActivity instance in the stack is subscribed, so most cases go on only when
        // this instance is the top activity, compared by mCurrentActHashCode.
        Bundle bundle = event.getDatas();
        switch (event.what) {
            case EventCode.WEB_PRACTICE_POSTER:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                String sharePracticePoster = bundle.getString("event_web_js_practice_poster");
                SharePracticeCampPosterDialog.createBuilder(this).setShareParam(sharePracticePoster).show();

                break;

            case EventCode.WEB_VIP_REPORT_POSTER:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                // The result comes back through the getVipReportResult observer set up in
                // loadData.
                webViewModel.requestVipReport();
                break;
            case EventCode.WEB_TRAIN_POSTER:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                String bundleType = bundle.getString("event_web_js_train_type");
                String trainPosterUrl = bundle.getString("event_web_js_train_poster");
                // Type "0" shows the practice poster and "1" the GP poster; any other or blank
                // type shows nothing.
                if (StringUtils.isNotBlank(bundleType) && bundleType.equals("0")) {
                    ShareTrainPracticePosterDialog.createBuilder(mContext).setShareParam(trainPosterUrl).show();
                } else if (StringUtils.isNotBlank(bundleType) && bundleType.equals("1")) {
                    ShareTrainGpPosterDialog.createBuilder(mContext).setShareParam(trainPosterUrl).show();
                }

                break;

            case EventCode.WEB_LIVE_URL:
                // Returns unless getTwoActivity() equals this class name; otherwise the new URL
                // replaces mWebUrl and is loaded with parameters added, while isJaneWeb keeps its
                // launch value.
                if (!ScreenManager.getScreenManager().getTwoActivity().equals(WebActivity.class.getName())) {
                    return;
                }
                mWebUrl = bundle.getString("event_web_js_url");
                Trace.i("WebActivity", "直播新手福利刷新：" + mWebUrl);
                webView.loadUrl(WebUrlUtil.Companion.addUrlParams(mWebUrl));
                break;

            case EventCode.WEB_SHARE_TITLE:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                // Stored for onRightClick; onPageStarted clears it on the next navigation.
                mShareBean = (ShareBean) bundle.getSerializable("event_web_js_share_title");
                break;
            case EventCode.WEB_HELP_CENTER:
                //判断是否支持微信聊天
                if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                    // Sent only when the installed WeChat reports an API level at or above the
                    // threshold above; otherwise the event is ignored silently.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = UrlConfig.WX_ENTERPRISE_ID; // 企业ID
                    req.url = UrlConfig.WX_ENTERPRISE_URL; // 客服URL
                    iwxapi.sendReq(req);
                }
                break;
        }
    }

    /**
     * Non-null only between onPause requesting focus and onResume giving it back.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;
    @Subscribe
    @Override
    public void receivePlayStatus(PlayStatusResultEvent event) {
        if (event != null) {
            // Combined with OR, so once a pause is reported the flag stays true for the rest of
            // this activity's life.
            mAudioIsPause = mAudioIsPause || event.isPause();
            Trace.i("audioManager","原生音乐正在播放："+!mAudioIsPause);
        }

    }

    @Override
    public void onResume() {
        // Gives back the focus taken in onPause so native playback can take it again.
        if(audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
        // resumeTimers undoes the process-wide pauseTimers call made in onPause.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In-page back navigation applies only to pages launched under the Jane7 prefix; other
            // pages close on back.
            if (webView.canGoBack() && isJaneWeb) {
                webView.goBack();
                return true;
            } else
                onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If MainActivity is not in the task, for example when the page was opened from outside
        // the app, it is started so the user does not leave the app.
        if (!AppPageEnum.isExistMainActivity(mContext, MainActivity.class)) {
            startActivity(new Intent(mContext, MainActivity.class));
        }
    }

    @Override
    public void onPause() {
        // Takes music focus while native audio is paused. If another app then takes focus, the
        // listener passes code 5 for a transient loss or 12 for a permanent loss to
        // GlobalPlayService.
        if (mAudioIsPause) {
            audioManager = (AudioManager) mContext.getSystemService(AUDIO_SERVICE);
            Trace.i("audioManager", "判断是否有原生音乐处于暂停状态："+mAudioIsPause);

            listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                Trace.i("audioManager", "判断H5音乐处于状态：focusChange="+focusChange);
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    GlobalPlayService.luanhService(mContext, 5);
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    GlobalPlayService.luanhService(mContext, 12);
                }
            }
        };

        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        }
        super.onPause();
        webView.onPause();
        // pauseTimers stops JS timers for all WebViews in the process, and onResume restarts them.
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is taken off its parent and blanked, loading is stopped and its clients are
        // dropped before destroy. The field is then nulled so later bridge updates and onEvent
        // skip it.
        if (webView != null) {
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }

        // Sent whenever the page closes so a course detail screen can refresh.
        EventBusUtil.postEvent(EventCode.COURSE_DETAIL_REFRESH);
    }

    @Subscribe
    public void onEvent(UserInfoStatusEvnet evnet) {
        // A reload after a user-info change runs onPageFinished again, which writes the current
        // token.
        if (webView != null) {
            webView.reload();
        }
    }

    private void openFileChooseProcessPermission() {
        // File picking continues only when the grant result for request 10003 is not a denial;
        // otherwise clearUploadMessage answers the page with null so its file input is not left
        // waiting.
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 10003, (requestCode, grantResult) -> {
            if (requestCode ==10003 && grantResult != PackageManager.PERMISSION_DENIED) {
                //赋予权限成功
                openFileChooseProcess();
            } else {
                // 清理上传回调
                clearUploadMessage();
            }
        });

    }

    private void openFileChooseProcess() {

        // Builds a chooser with a gallery picker for images and a camera capture offered as an
        // extra option.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");//设置筛选类型文件

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The photo path comes from the image folder plus a timestamp and is kept in
        // mCameraFilePath so onActivityResult can fall back to it.
        mCameraFilePath =FileUtils.getImageFolder() + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg";
        // From API 24 the camera gets a content URI from the FileProvider authority, because file
        // URIs cannot be passed to other apps there; older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(this, "com.brironex.prod.app.fileProvider", new File(mCameraFilePath));
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }else {
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "打开选择文件/相机");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        startActivityForResult(chooserIntent, PHOTO_REQUEST);
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        // Starts from the current URL with app parameters removed and the current title, or a
        // fixed slogan when the title is blank. Non-empty fields from the page's share data
        // replace each default.
        String url = WebUrlUtil.Companion.delUrlParams(webView.getUrl());

        String title = "理财更简单，人生更自由";

        if (StringUtils.isNotBlank(titleBar.getTitle().toString())) {
            title = titleBar.getTitle().toString();
        }
        String desc = "";
        String shareImg = null;
        int needRecord = 0;

        if (mShareBean != null) {
            if (StringUtils.isNotEmpty(mShareBean.title)) {
                title = mShareBean.title;
            }

            if (StringUtils.isNotEmpty(mShareBean.desc)) {
                desc = mShareBean.desc;
            }

            if (StringUtils.isNotEmpty(mShareBean.icon)) {
                shareImg = mShareBean.icon;
            }

            if (StringUtils.isNotEmpty(mShareBean.url)) {
                url = mShareBean.url;
            }

            needRecord = mShareBean.needRecord;
        }

        // Shows the share dialog with the "H5" source name; needRecord stays 0 unless the page
        // supplied share data.
        ShareDialog.createBuilder(this)
                .setName("H5", title)
                .setShareParam(title, desc, url, shareImg).setNeedRecord(needRecord).show();
    }

    private void clearUploadMessage() {
        // Answers whichever callback is pending with null and drops it, because the WebView waits
        // for one answer to each chooser request.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes do not affect the pending upload callbacks.
        if (requestCode != PHOTO_REQUEST)
            return;

        Uri result = null;

        // A gallery pick returns its URI in data; a camera capture written to EXTRA_OUTPUT usually
        // returns no data.
        if (data != null && resultCode == RESULT_OK) {
            result = data.getData();
        }

        //未返回数据时使用相机拍照保存的文件
        if (result==null && StringUtils.isNotEmpty(mCameraFilePath)){
            // With no URI returned, an existing camera file is used as a file URI and the media
            // scanner is asked to index it.
            File cameraFile = new File(mCameraFilePath);
            if (cameraFile.exists()) {
                result = Uri.fromFile(cameraFile);
                //通知系统相册刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
            }
        }

        // From Lollipop the result goes to the Uri-array callback, below it to the single-Uri
        // callback; after delivering, the method returns early.
        if (result != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mUploadCallbackAboveL != null && result != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                mUploadCallbackAboveL = null;
                return;
            }

        } else if (result != null) {
            if (mUploadMessage != null && result != null) {

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                return;
            }
        }

        // Reached when there is no result or no matching callback, so the pending chooser still
        // gets a null answer.
        clearUploadMessage();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Used both to start the chooser and to pick out its result in onActivityResult.
     */
    private static final int PHOTO_REQUEST = 100;
    private static final int VIDEO_REQUEST = 120;
    /**
     * Pending single-Uri callback from the older openFileChooser overloads; set to null once
     * answered.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Pending Uri-array callback from onShowFileChooser; set to null once answered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Set once from the launch URL; controls the share icon and in-page back navigation.
     */
    private boolean isJaneWeb = false;
    /**
     * Holds the launch URL, or the last URL from a WEB_LIVE_URL event.
     */
    private String mWebUrl = "";
    /**
     * Extra localStorage entries passed at launch; null when none were given.
     */
    private Map<String, String> map;
    private PayViewModel payViewModel;
    private WebViewModel webViewModel;
    /**
     * Share data supplied by the current page; null until WEB_SHARE_TITLE arrives and cleared when
     * each page starts.
     */
    private ShareBean mShareBean;
    /**
     * Kept from onAliPayOrder for onPaySucess.
     */
    private AliOrderResult aliOrderResult;
    //是否Webview播放原生音乐，期间的音乐是否暂停
    private boolean mAudioIsPause = !MyApplication.getApplication().isPlay();

    //录像或拍照保存文件路径
    private String mCameraFilePath;
}
