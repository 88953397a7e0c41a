/*
 * Wraps each HTML fragment in a full page with a viewport tag and an image-fitting style, then
 * loads it without a base URL. The WebViewClient set in init sends navigations to openLink, which
 * opens real links in WebActivity instead of in this view. The same client calls the dismiss
 * listener whenever a page finishes loading. setTextSize maps an ArticleFontSizeEnum index to a
 * text zoom, and onDestroy detaches and destroys the view, so it must be the last call.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.constant.ArticleFontSizeEnum;
import com.brironex.app.home.activity.WebActivity;

/**
 * Shows rich text (an HTML fragment from the server) inside the page: images fit the width, the
 * text size follows the article font setting, and links open in WebActivity. The dismiss
 * listener hears when the text has finished loading.
 */
public class MyWebView extends WebView {

    private OnDismissListener mOnDismissListener;

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        // The disabled wide viewport, together with the page's device-width meta tag, lays the
        // fragment out at the view's own width.
        settings.setUseWideViewPort(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true means the view doesn't navigate by itself.
                return openLink(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires after every finished load, including each loadText call.
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    private boolean openLink(String url) {
        // Returning false lets the view load blank, data: and about: URLs itself; any other URL
        // opens in WebActivity while this view stays on its page.
        if (StringUtils.isBlank(url) || url.startsWith("data:") || url.startsWith("about:")) {
            return false;
        }
        WebActivity.launch(getContext(), url, null);
        return true;
    }

    /**
     * Loads an HTML fragment; null or blank shows nothing.
     */
    public void loadText(String html) {
        String body = html == null ? "" : html;
        // The style caps images and videos at the view width with automatic height, so they scale
        // down and keep their proportions, and long words wrap instead of widening the page.
        String page = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
                + "<style>img,video{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + body + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    /**
     * index is an ArticleFontSizeEnum index (0 small to 4 extra large); unknown values give the
     * standard size.
     */
    public void setTextSize(int index) {
        // Starts from the standard size, so an index with no match keeps it; if two entries share
        // an index, the last one wins.
        float size = ArticleFontSizeEnum.STAND.getSize();
        for (ArticleFontSizeEnum value : ArticleFontSizeEnum.values()) {
            if (value.getIndex() == index) {
                size = value.getSize();
            }
        }
        // The size is used as a scale factor; e.g. 1.2 gives a text zoom of 120 percent.
        getSettings().setTextZoom(Math.round(size * 100));
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * Releases the page; the view can't be used afterwards.
     */
    public void onDestroy() {
        // Dropping the listener first keeps a load that is still finishing from calling back
        // during teardown.
        mOnDismissListener = null;
        stopLoading();
        // Removing the view from its parent first takes the destroyed view out of the layout.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
