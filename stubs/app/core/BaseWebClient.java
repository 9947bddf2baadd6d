package app.core;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's internal ad WebView client: intercepts nothing, so every
 * request loads normally.
 */
public class BaseWebClient extends WebViewClient {

    public BaseWebClient(WebViewHost host, RequestMonitor monitor, boolean flag) {}

    /** Null lets the WebView load the URL itself. */
    public WebResourceResponse interceptRequest(WebView webView, String url, Map headers) {
        return null;
    }
}
