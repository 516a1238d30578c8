// Stand-in for SafeDK's creative tracking (an ad-safety service that no registry serves): it logs
// and hands back the response it is given.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.safedk.android.utils.Logger;

public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static void onResourceLoaded(String sdkPackage, WebView view, String url) {
        Logger.d("onResourceLoaded " + sdkPackage + " " + url);
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdkPackage, WebView view,
            WebResourceRequest request, WebResourceResponse response) {
        Logger.d("onWebViewResponseWithHeaders " + sdkPackage + " " + (request == null ? null : request.getUrl()));
        return response;
    }
}
