/*
 * A web view that also implements CrashReport.WebViewInterface by passing the two required calls
 * straight to its own settings and JavaScript bridge. The constructors add no setup; all
 * configuration is done by the code that creates the view.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface;
import com.tencent.smtt.sdk.WebView;

/**
 * The H5 page container (X5 web view) of WebActivity, which sets its settings, clients and
 * JavaScript bridge. WebActivity also hands it to Bugly's JavaScript monitor, which reaches the
 * page through CrashReport.WebViewInterface.
 */
public class JaneWebView extends WebView implements CrashReport.WebViewInterface {

    public JaneWebView(Context context) {
        super(context);
    }

    public JaneWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JaneWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Goes through the settings object, which holds the web view's script switch.
     */
    @Override
    public void setJavaScriptEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
    }

    @Override
    public void addJavascriptInterface(H5JavaScriptInterface javaScriptInterface, String name) {
        // Registers the monitor's bridge object on the page under the given name.
        super.addJavascriptInterface(javaScriptInterface, name);
    }
}
