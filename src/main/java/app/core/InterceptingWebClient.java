/*
 * Unpacks each WebView resource request into its URL string and header map and hands both to the
 * base client's interceptRequest. Whatever that method returns goes back to the WebView.
 */
package app.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

public final class InterceptingWebClient extends BaseWebClient {
    public InterceptingWebClient(WebViewHost host, RequestMonitor monitor, boolean flag) {
        super(host, monitor, flag);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webview, WebResourceRequest request) {
        // A null request or URL returns null, which tells the WebView to load the resource itself.
        if (request != null && request.getUrl() != null) {
            String url = request.getUrl().toString();
            Map requestHeaders = request.getRequestHeaders();

            return interceptRequest(webview, url, requestHeaders);
        }
        return null;
    }
}
