package com.brironex.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The H5 page container (X5 web view) of WebActivity, which sets its settings, clients and
 * JavaScript bridge.
 */
public class JaneWebView extends WebView {

    public JaneWebView(Context context) {
        super(context);
    }

    public JaneWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JaneWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
