/*
 * Installs a chrome client on a WebView that turns a page's fullscreen video request into a
 * fullscreen overlay. showCustomView lays the player view over the whole decor view on a black
 * frame, sets the window fullscreen and forces sensor landscape. hideCustomView undoes each step
 * and then tells the page. mCustomView marks whether fullscreen is active, and
 * mOriginalOrientation carries the orientation between the two calls.
 */
package com.brironex.app.note.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * 网页内视频全屏播放：网页请求全屏时把视频视图铺满窗口并横屏，退出全屏时还原。
 */
public class WebVideoUtil {
    private final Activity mActivity;
    private View mCustomView;
    private FrameLayout mFullscreenContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;

    public WebVideoUtil(Activity activity, WebView webView) {
        this.mActivity = activity;
        // JavaScript is turned on for every page this WebView loads, not only for video.
        webView.getSettings().setJavaScriptEnabled(true);
        // setWebChromeClient replaces any client set on this WebView earlier, so its other
        // callbacks no longer run.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // 已在全屏时不再重复进入
        if (mCustomView != null) {
            // A second request while fullscreen is refused by telling the page its view is hidden;
            // the current overlay stays as it is.
            callback.onCustomViewHidden();
            return;
        }
        // Saved before landscape is forced, so that hideCustomView can restore it, for example
        // portrait.
        mOriginalOrientation = mActivity.getRequestedOrientation();
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mFullscreenContainer = new FrameLayout(mActivity);
        mFullscreenContainer.setBackgroundColor(Color.BLACK);
        mFullscreenContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(mFullscreenContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCustomView = view;
        mCustomViewCallback = callback;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    private void hideCustomView() {
        if (mCustomView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        // Removing the container also detaches the player view it holds.
        decor.removeView(mFullscreenContainer);
        mFullscreenContainer = null;
        mCustomView = null;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(mOriginalOrientation);
        // The callback runs only after the window is restored, and it is cleared so it fires once
        // per fullscreen session.
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }
    }
}
